/*
 * Binds the views of a user profile screen to fields of UserDetailNewActivity through
 * ButterKnife's Unbinder contract, and sends clicks on 22 of them to the activity's single onClick
 * method. The constructor finds each view by resource id inside a root view and casts it to the
 * declared field type. It stores the view on the activity, and for a clickable view it also keeps
 * its own reference so the listener can be removed later. unbind() reverses this: it detaches the
 * activity, nulls each bound field on it and clears each stored listener. Construction has to
 * happen on the UI thread after the layout exists, and unbind() can succeed only once.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.to.aboomy.pager2banner.Banner;

public class UserDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound-or-not flag: it is non-null from construction until unbind(), which
     * checks it and clears it so that a second call fails at once instead of touching nulled
     * fields.
     */
    private UserDetailNewActivity target;
    /**
     * These hold the 22 views given click listeners, each set once in the constructor, named by id.
     * unbind() calls setOnClickListener(null) on every one without a null check, so it relies on
     * the constructor having finished.
     */
    private View viewTvGiftMore;
    private View viewStvseewechat;
    private View viewStvsetwechat;
    private View viewTvAttention;
    private View viewTvId;
    private View viewTvGift;
    private View viewTvSign;
    private View viewFlEdit;
    private View viewLlMl;
    private View viewLlHq;
    private View viewFlVideo;
    private View viewLlAddDt;
    private View viewLlVoice;
    private View viewLlvoiceme;
    private View viewTveditbaseinfo;
    private View viewLlAddLoveTags;
    private View viewIvBack;
    private View viewIvMore;
    private View viewTvMomentMore;
    private View viewFlMsg;
    private View viewTvPhone;
    private View viewFldsahn;

    /**
     * Uses the window's decor view as the search root, so every id below must be present in the
     * activity's window when this runs. If the content has not been set yet, findRequiredView
     * throws on the first id.
     */
    @UiThread
    public UserDetailNewActivity_ViewBinding(UserDetailNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDetailNewActivity_ViewBinding(UserDetailNewActivity target, View source) {
        this.target = target;

        // Reused scratch slot for each clickable view. The view is looked up untyped first so the
        // same reference can get the listener and be kept in a view* field, whatever cast is
        // applied to the activity field.
        View view;
        // Lookup and cast happen in one call for views that only need a field. The quoted
        // description goes into the exception message when the id is missing, so it names the
        // member a maintainer should check.
        target.mFlexibleLayout = Utils.findRequiredViewAsType(source, R.id.flexblelayout, "field 'mFlexibleLayout'", FlexibleLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        // For views that are both a field and a click target, the description names the method as
        // well, so a missing view reports both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_gift_more, "field 'tvGiftMore' and method 'onClick'");
        // Casts the same View to the field's type, so a mismatch between the layout and the
        // declared class fails here rather than at the activity's first use of the field.
        target.tvGiftMore = Utils.castView(view, R.id.tv_gift_more, "field 'tvGiftMore'", TextView.class);
        // Kept in this object for two reasons: unbind() nulls the activity fields before it
        // removes listeners, and some click targets have no activity field at all.
        viewTvGiftMore = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
        // turns it back on with a posted runnable. A second tap on this or any other bound view
        // before that runnable runs is dropped instead of calling onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view goes to the same onClick with the tapped view as its
                // argument, so the activity has to tell them apart by the view's id.
                target.onClick(p0);
            }
        });
        target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.stvseewechat, "field 'stvseewechat' and method 'onClick'");
        target.stvseewechat = Utils.castView(view, R.id.stvseewechat, "field 'stvseewechat'", SuperTextView.class);
        viewStvseewechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stvsetwechat, "field 'stvsetwechat' and method 'onClick'");
        target.stvsetwechat = Utils.castView(view, R.id.stvsetwechat, "field 'stvsetwechat'", SuperTextView.class);
        viewStvsetwechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.stvhaswechat = Utils.findRequiredViewAsType(source, R.id.stvhaswechat, "field 'stvhaswechat'", SuperTextView.class);
        target.stvtrueidcard = Utils.findRequiredViewAsType(source, R.id.stvtrueidcard, "field 'stvtrueidcard'", SuperTextView.class);
        target.ivaliavrtrue = Utils.findRequiredViewAsType(source, R.id.ivaliavrtrue, "field 'ivaliavrtrue'", ImageView.class);
        target.tvTitleTags = Utils.findRequiredViewAsType(source, R.id.tv_title_tags, "field 'tvTitleTags'", TextView.class);
        target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onClick'");
        target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", SuperTextView.class);
        viewTvAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound only as fields get no listener and so need no view* field here; unbind()
        // just nulls them on the activity.
        target.stvage = Utils.findRequiredViewAsType(source, R.id.stvage, "field 'stvage'", SuperTextView.class);
        target.stvonline = Utils.findRequiredViewAsType(source, R.id.stvonline, "field 'stvonline'", SuperTextView.class);
        target.stvcity = Utils.findRequiredViewAsType(source, R.id.stvcity, "field 'stvcity'", SuperTextView.class);
        target.stvtli = Utils.findRequiredViewAsType(source, R.id.stvtli, "field 'stvtli'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvID' and method 'onClick'");
        target.tvID = Utils.castView(view, R.id.tv_id, "field 'tvID'", TextView.class);
        viewTvId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvMeiliLevel = Utils.findRequiredViewAsType(source, R.id.tv_meili_level, "field 'mTvMeiliLevel'", TextView.class);
        target.tvHqLevel = Utils.findRequiredViewAsType(source, R.id.tv_hq_level, "field 'tvHqLevel'", TextView.class);
        target.mRvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'mRvMoment'", RecyclerView.class);
        target.mTvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'mTvIsReal'", TextView.class);
        target.mTvIsHead = Utils.findRequiredViewAsType(source, R.id.tv_is_head, "field 'mTvIsHead'", TextView.class);
        target.mTvIsPhone = Utils.findRequiredViewAsType(source, R.id.tv_is_phone, "field 'mTvIsPhone'", TextView.class);
        target.mTvIsWx = Utils.findRequiredViewAsType(source, R.id.tv_is_wx, "field 'mTvIsWx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onClick'");
        target.mTvGift = Utils.castView(view, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        viewTvGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
        target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", SuperTextView.class);
        viewTvSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlwechatrview = Utils.findRequiredViewAsType(source, R.id.rlwechatrview, "field 'rlwechatrview'", RelativeLayout.class);
        target.tvTitleGift = Utils.findRequiredViewAsType(source, R.id.tv_title_gift, "field 'tvTitleGift'", TextView.class);
        target.tvTitleMoment = Utils.findRequiredViewAsType(source, R.id.tv_title_moment, "field 'tvTitleMoment'", TextView.class);
        target.llMoment = Utils.findRequiredViewAsType(source, R.id.ll_moment, "field 'llMoment'", LinearLayout.class);
        target.tvTitleVerfy = Utils.findRequiredViewAsType(source, R.id.tv_title_verfy, "field 'tvTitleVerfy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_edit, "field 'flEdit' and method 'onClick'");
        target.flEdit = Utils.castView(view, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
        viewFlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ml, "field 'llMl' and method 'onClick'");
        target.llMl = Utils.castView(view, R.id.ll_ml, "field 'llMl'", LinearLayout.class);
        viewLlMl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hq, "field 'llHq' and method 'onClick'");
        target.llHq = Utils.castView(view, R.id.ll_hq, "field 'llHq'", LinearLayout.class);
        viewLlHq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo' and method 'onClick'");
        target.flVideo = Utils.castView(view, R.id.fl_video, "field 'flVideo'", TextView.class);
        viewFlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id and the view* field follow ll_add_dt while the activity field is llAddMoment, so
        // searching for either name finds only half of this binding.
        view = Utils.findRequiredView(source, R.id.ll_add_dt, "field 'llAddMoment' and method 'onClick'");
        target.llAddMoment = Utils.castView(view, R.id.ll_add_dt, "field 'llAddMoment'", LinearLayout.class);
        viewLlAddDt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
        target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        viewLlVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llvoiceme, "field 'llvoiceme' and method 'onClick'");
        target.llvoiceme = Utils.castView(view, R.id.llvoiceme, "field 'llvoiceme'", LinearLayout.class);
        viewLlvoiceme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
        target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        target.ivNoteEdit = Utils.findRequiredViewAsType(source, R.id.iv_note_edit, "field 'ivNoteEdit'", ImageView.class);
        target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
        target.tvCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_coupon_note, "field 'tvCouponNote'", TextView.class);
        target.tvTitleSocial = Utils.findRequiredViewAsType(source, R.id.tv_title_social, "field 'tvTitleSocial'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tveditbaseinfo, "field 'tveditbaseinfo' and method 'onClick'");
        target.tveditbaseinfo = Utils.castView(view, R.id.tveditbaseinfo, "field 'tveditbaseinfo'", TextView.class);
        viewTveditbaseinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvSocial = Utils.findRequiredViewAsType(source, R.id.rv_social, "field 'rvSocial'", RecyclerView.class);
        target.llAddSocial = Utils.findRequiredViewAsType(source, R.id.ll_add_social, "field 'llAddSocial'", LinearLayout.class);
        target.tvTitleLove = Utils.findRequiredViewAsType(source, R.id.tv_title_love, "field 'tvTitleLove'", TextView.class);
        target.rvLoveTags = Utils.findRequiredViewAsType(source, R.id.rv_love_tags, "field 'rvLoveTags'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_love_tags, "field 'llLoveTags' and method 'onClick'");
        target.llLoveTags = Utils.castView(view, R.id.ll_add_love_tags, "field 'llLoveTags'", LinearLayout.class);
        viewLlAddLoveTags = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlplaypricerview = Utils.findRequiredViewAsType(source, R.id.rlplaypricerview, "field 'rlplaypricerview'", RelativeLayout.class);
        target.tvplprice = Utils.findRequiredViewAsType(source, R.id.tvplprice, "field 'tvplprice'", TextView.class);
        // From here on the views are click targets only. The activity keeps no field for them, so
        // the view* reference in this object is the only handle unbind() has for removing their
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_moment_more, "method 'onClick'");
        viewTvMomentMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onClick'");
        viewFlMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
        viewTvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fldsahn, "method 'onClick'");
        viewFldsahn = view;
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
        // Copied to a local because the field is cleared two steps later, yet the activity is
        // still needed for nulling its fields.
        UserDetailNewActivity target = this.target;
        // A null target means unbind already ran. Throwing here keeps the setOnClickListener calls
        // below from running on view references that the first call already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments, any code in the activity that reads a bound field after
        // unbinding gets null, so such code must check for null or not run at that point.
        target.mFlexibleLayout = null;
        target.mScrollView = null;
        target.clBottom = null;
        target.rvGift = null;
        target.tvGiftMore = null;
        target.llAddTags = null;
        target.stvseewechat = null;
        target.stvsetwechat = null;
        target.stvhaswechat = null;
        target.stvtrueidcard = null;
        target.ivaliavrtrue = null;
        target.tvTitleTags = null;
        target.rvTags = null;
        target.mBanner = null;
        target.mTvUsername = null;
        target.mTvAttention = null;
        target.stvage = null;
        target.stvonline = null;
        target.stvcity = null;
        target.stvtli = null;
        target.tvID = null;
        target.mTvMeiliLevel = null;
        target.tvHqLevel = null;
        target.mRvMoment = null;
        target.mTvIsReal = null;
        target.mTvIsHead = null;
        target.mTvIsPhone = null;
        target.mTvIsWx = null;
        target.mTvGift = null;
        target.tv_sign = null;
        target.rlwechatrview = null;
        target.tvTitleGift = null;
        target.tvTitleMoment = null;
        target.llMoment = null;
        target.tvTitleVerfy = null;
        target.flEdit = null;
        target.llMl = null;
        target.tvLevelTitle = null;
        target.llHq = null;
        target.flVideo = null;
        target.llAddMoment = null;
        target.llVoice = null;
        target.llvoiceme = null;
        target.lvv = null;
        target.tvVoiceTime = null;
        target.ivNoteEdit = null;
        target.ivGIft = null;
        target.tvCouponNote = null;
        target.tvTitleSocial = null;
        target.tveditbaseinfo = null;
        target.rvSocial = null;
        target.llAddSocial = null;
        target.tvTitleLove = null;
        target.rvLoveTags = null;
        target.llLoveTags = null;
        target.rlplaypricerview = null;
        target.tvplprice = null;

        // Each listener is an anonymous class that captures the activity, so removing it from the
        // view breaks the reference from the view back to the activity.
        viewTvGiftMore.setOnClickListener(null);
        viewTvGiftMore = null;
        viewStvseewechat.setOnClickListener(null);
        viewStvseewechat = null;
        viewStvsetwechat.setOnClickListener(null);
        viewStvsetwechat = null;
        viewTvAttention.setOnClickListener(null);
        viewTvAttention = null;
        viewTvId.setOnClickListener(null);
        viewTvId = null;
        viewTvGift.setOnClickListener(null);
        viewTvGift = null;
        viewTvSign.setOnClickListener(null);
        viewTvSign = null;
        viewFlEdit.setOnClickListener(null);
        viewFlEdit = null;
        viewLlMl.setOnClickListener(null);
        viewLlMl = null;
        viewLlHq.setOnClickListener(null);
        viewLlHq = null;
        viewFlVideo.setOnClickListener(null);
        viewFlVideo = null;
        viewLlAddDt.setOnClickListener(null);
        viewLlAddDt = null;
        viewLlVoice.setOnClickListener(null);
        viewLlVoice = null;
        viewLlvoiceme.setOnClickListener(null);
        viewLlvoiceme = null;
        viewTveditbaseinfo.setOnClickListener(null);
        viewTveditbaseinfo = null;
        viewLlAddLoveTags.setOnClickListener(null);
        viewLlAddLoveTags = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewTvMomentMore.setOnClickListener(null);
        viewTvMomentMore = null;
        viewFlMsg.setOnClickListener(null);
        viewFlMsg = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
        // With the last view* field cleared, this object holds no views, in line with the null
        // target set at the start of the method.
        viewFldsahn.setOnClickListener(null);
        viewFldsahn = null;
    }
}
