/*
 * Finds the me screen's views by id, sets fourteen fields on the fragment, and wires sixteen views
 * to its single onClick. Some views get both a field and a listener, some only a field, and some
 * only a listener. Every clicked view is also kept here so unbind can take its listener off;
 * unbind nulls the fragment's fields, clears the listeners, and may run only once.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.to.aboomy.pager2banner.Banner;

/**
 * Binds VestNewMeFragment's views and clicks by id. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
public class VestNewMeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind relies on it.
     */
    private VestNewMeFragment target;
    /**
     * Held only so unbind can clear each listener; these are the sixteen views wired to onClick,
     * whether or not the fragment has a field for them.
     */
    private View viewIvHead;
    private View viewLlpaysetting;
    private View viewTvInivite;
    private View viewLlSetting;
    private View viewTvEdit;
    private View viewLlAttention;
    private View viewLlFans;
    private View viewLlVisitor;
    private View viewLlGfriend;
    private View viewStvgopay;
    private View viewLlHelp;
    private View viewTvAccount;
    private View viewLlauthcenter;
    private View viewTvFuli;
    private View viewLlWomanGuideBigGift;
    private View viewLlfacesetting;

    @UiThread
    public VestNewMeFragment_ViewBinding(VestNewMeFragment target, View source) {
        this.target = target;
        // One scratch variable reused for each view that needs both a cast and a listener.
        View view;
        // The head image gets a field typed CirImageView and a click; castView throws if the view
        // under iv_head is another type, and the message names mIvHead and onClick.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
        viewIvHead = view;
        // Every listener forwards the tapped view to target.onClick, so onClick must switch on the
        // view's id; the debouncing base drops further taps until the main thread has moved past
        // the one being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views: one call finds and casts each, and there is no listener to remove
        // later.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mTvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
        target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
        target.mTvVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'mTvVisitorNum'", TextView.class);
        // The field named rvFunction is bound to the view with id rv_bottom, so the layout must
        // keep that id.
        target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvFunction'", RecyclerView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.mRvWomanGuide = Utils.findRequiredViewAsType(source, R.id.rv_woman_guide, "field 'mRvWomanGuide'", RecyclerView.class);
        // mRlWomanTop is declared as a LinearLayout here, so the view under ll_woman_guide must be
        // one.
        target.mRlWomanTop = Utils.findRequiredViewAsType(source, R.id.ll_woman_guide, "field 'mRlWomanTop'", LinearLayout.class);
        // mBanner is typed as the pager2banner Banner, not MyBanner.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        // llpaysetting and tv_inivite take the same field-plus-listener path as the head image.
        view = Utils.findRequiredView(source, R.id.llpaysetting, "field 'llpaysetting' and method 'onClick'");
        target.llpaysetting = Utils.castView(view, R.id.llpaysetting, "field 'llpaysetting'", LinearLayout.class);
        viewLlpaysetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivreal is a field only and gets no click.
        target.ivreal = Utils.findRequiredViewAsType(source, R.id.ivreal, "field 'ivreal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_inivite, "field 'tv_inivite' and method 'onClick'");
        target.tv_inivite = Utils.castView(view, R.id.tv_inivite, "field 'tv_inivite'", TextView.class);
        viewTvInivite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views only take a click: the fragment has no field for them, and the
        // description names just the method, which is all an error message would report.
        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
        viewLlSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
        viewTvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
        viewLlAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
        viewLlFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'onClick'");
        viewLlVisitor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gfriend, "method 'onClick'");
        viewLlGfriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // stvgopay and the rows after it follow the same click-only pattern; their ids are the
        // only thing onClick can tell them apart by.
        view = Utils.findRequiredView(source, R.id.stvgopay, "method 'onClick'");
        viewStvgopay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
        viewLlHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account, "method 'onClick'");
        viewTvAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llauthcenter, "method 'onClick'");
        viewLlauthcenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fuli, "method 'onClick'");
        viewTvFuli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_woman_guide_big_gift is wired here on its own, while ll_woman_guide only gets a
        // field.
        view = Utils.findRequiredView(source, R.id.ll_woman_guide_big_gift, "method 'onClick'");
        viewLlWomanGuideBigGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llfacesetting is the last listener set, and unbind clears it last too, so both lists run
        // in the same order.
        view = Utils.findRequiredView(source, R.id.llfacesetting, "method 'onClick'");
        viewLlfacesetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is read into a local so its fields can be cleared after this binding drops
        // it.
        VestNewMeFragment target = this.target;
        // Calling unbind twice throws here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fourteen bound fields are nulled; click-only views never had fields on the
        // fragment.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mTvAttentionNum = null;
        target.mTvFansNum = null;
        target.mTvVisitorNum = null;
        target.rvFunction = null;
        target.tvSex = null;
        target.mRvWomanGuide = null;
        target.mRlWomanTop = null;
        target.mBanner = null;
        target.llpaysetting = null;
        target.ivreal = null;
        target.tv_inivite = null;

        // The anonymous listeners capture target, so a listener left in place would keep the
        // fragment reachable from its old views; each one is removed before the reference is
        // dropped.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewLlpaysetting.setOnClickListener(null);
        viewLlpaysetting = null;
        viewTvInivite.setOnClickListener(null);
        viewTvInivite = null;
        // Click-only views are cleared the same way as the field-backed ones, since their
        // listeners capture the fragment just the same.
        viewLlSetting.setOnClickListener(null);
        viewLlSetting = null;
        viewTvEdit.setOnClickListener(null);
        viewTvEdit = null;
        viewLlAttention.setOnClickListener(null);
        viewLlAttention = null;
        viewLlFans.setOnClickListener(null);
        viewLlFans = null;
        viewLlVisitor.setOnClickListener(null);
        viewLlVisitor = null;
        viewLlGfriend.setOnClickListener(null);
        viewLlGfriend = null;
        viewStvgopay.setOnClickListener(null);
        viewStvgopay = null;
        viewLlHelp.setOnClickListener(null);
        viewLlHelp = null;
        viewTvAccount.setOnClickListener(null);
        viewTvAccount = null;
        viewLlauthcenter.setOnClickListener(null);
        viewLlauthcenter = null;
        viewTvFuli.setOnClickListener(null);
        viewTvFuli = null;
        viewLlWomanGuideBigGift.setOnClickListener(null);
        viewLlWomanGuideBigGift = null;
        viewLlfacesetting.setOnClickListener(null);
        viewLlfacesetting = null;
    }
}
