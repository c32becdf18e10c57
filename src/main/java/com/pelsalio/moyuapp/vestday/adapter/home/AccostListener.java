/*
 * Receives AccostDialog's confirmation and uses the callback's bean, position and adapter to mark
 * that row chat_type 1 and redraw it.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import com.pelsalio.moyuapp.dialog.AccostDialog;

class AccostListener implements AccostDialog.AccostDialogListener {
    final AccostCallback callback;

    AccostListener(AccostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAccost() {
        callback.bean.setChat_type(1);
        callback.adapter.notifyItemChanged(callback.position, "");
    }
}
