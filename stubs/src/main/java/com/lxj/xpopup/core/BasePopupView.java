// Stand-in for XPopup's BasePopupView; see com.lxj.xpopup.XPopup. A subclass gives its layout in
// getImplLayoutId() and finds its views in onCreate().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private final Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        dialog = new Dialog(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /** Set by XPopup.Builder. */
    public void setDismissRules(boolean onTouchOutside, boolean onBackPressed) {
        dialog.setCanceledOnTouchOutside(onTouchOutside);
        dialog.setCancelable(onBackPressed);
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog.setContentView(this);
            // Every popup opens at the bottom here, unlike XPopup, where the popup's kind (centre,
            // bottom, attached and others) sets where it shows.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }
}
