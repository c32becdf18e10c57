/*
 * OK posts a CompleteHeadEvent on the default EventBus instead of opening a screen, so a
 * subscriber registered elsewhere does the picking. On screen, the tap only closes the dialog.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import com.pelsalio.moyuapp.event.CompleteHeadEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Asks the host for a cover photo: OK goes to picking one.
 */
public class GuideCompletePhotoDialog extends ConfirmDialog {

    public GuideCompletePhotoDialog(Activity activity) {
        super(activity, "完善资料");
        setShowHint("上传封面照片，获得更多推荐");
        setOkText("去上传");
        setOnSureListener(() -> EventBus.getDefault().post(new CompleteHeadEvent()));
    }
}
