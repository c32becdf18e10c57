/*
 * Adds one text row per task to the hint's parent layout, placed after the hint and before that
 * parent's last child. Done tasks (status 1) are marked and take no clicks. Tapping any other task
 * posts a TaskActionEvent with the task's action and closes the dialog.
 */
package com.pelsalio.moyuapp.dialog.userGuide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.event.TaskActionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The new host's gift pack: each task with its reward, and which are done. A tap on a task not
 * yet done closes the pack and starts the task's action.
 */
public class GuideWomanUserDialog extends HintDialog {

    public GuideWomanUserDialog(Activity activity, DialogGuideNewBean bean) {
        super(activity, "新人大礼包");
        ViewGroup body = (ViewGroup) findViewById(R.id.tv_hint).getParent();
        for (DialogGuideNewBean.TaskListBean task : bean.getTask_list()) {
            // The root of item_tag must be a TextView for this cast. It is inflated without being
            // attached; addView below attaches it.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tag, body, false);
            // Title "Upload", reward "10" and status 1 give "Upload  10（已完成）".
            row.setText(task.getTitle() + "  " + task.getReward() + (task.getStatus() == 1 ? "（已完成）" : ""));
            if (task.getStatus() != 1) {
                row.setOnClickListener(v -> {
                    EventBus.getDefault().post(new TaskActionEvent(task.getAction()));
                    dismiss();
                });
            }
            // Inserting at childCount - 1 keeps the parent's last child at the end. With children
            // hint and X and three tasks, the order becomes hint, task1, task2, task3, X.
            body.addView(row, body.getChildCount() - 1);
        }
    }
}
