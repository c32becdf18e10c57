package com.pelsalio.moyuapp.dialog.userGuide;

import android.app.Activity;

import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.dialog.HintDialog;

/**
 * The new host's gift pack: each task with its reward, and which are done.
 */
public class GuideWomanUserDialog extends HintDialog {

    public GuideWomanUserDialog(Activity activity, DialogGuideNewBean bean) {
        super(activity, "新人大礼包");
        StringBuilder tasks = new StringBuilder();
        for (DialogGuideNewBean.TaskListBean task : bean.getTask_list()) {
            tasks.append(task.getTitle()).append("  ").append(task.getReward())
                    .append(task.getStatus() == 1 ? "（已完成）" : "").append('\n');
        }
        setShowHint(tasks.toString().trim());
    }
}
