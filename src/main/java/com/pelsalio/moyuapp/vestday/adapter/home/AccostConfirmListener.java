/*
 * Handles the confirm of an AccostDialog opened by AccostRequestCallback: it sets chat_type to 1
 * on that callback's bean and redraws that row in its adapter.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import com.pelsalio.moyuapp.dialog.AccostDialog;

class AccostConfirmListener implements AccostDialog.AccostDialogListener {
    final AccostRequestCallback requestCallback;

    AccostConfirmListener(AccostRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onAccost() {
        requestCallback.bean.setChat_type(1);
        requestCallback.adapter.notifyItemChanged(requestCallback.position, "");
    }
}
