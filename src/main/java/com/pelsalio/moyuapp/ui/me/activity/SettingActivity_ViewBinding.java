/*
 * Looks up SettingActivity's views inside one root view, stores them in the activity's fields, and
 * routes taps on ten of them to the activity's single onClick(View). The constructor does every
 * lookup and listener setup in order, so it must run after the layout is inflated, and any missing
 * id stops it with an exception. The View fields keep the click targets so that unbind can detach
 * every listener and null every field. unbind may be called only once, and it lets the activity
 * and its views be released.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/**
 * Binds SettingActivity's views and clicks by id. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the binding was already
     * released.
     */
    private SettingActivity target;
    /**
     * Each view* field holds a view that got a click listener, so unbind can remove the listener
     * even from views that have no field in the activity.
     */
    private View viewLlcashout;
    private View viewTvpyxi;
    private View viewTvSysSetting;
    private View viewIvnotiswich;
    private View viewTvaccountserc;
    private View viewTvplayprice;
    private View viewTvsettingfecebeaut;
    private View viewTvaboutapp;
    private View viewTvqsn;
    private View viewTvsetsayhello;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's content
        // is reachable; called before setContentView, the lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;
        // Reused for each clickable view: it is found once, then cast into its field, remembered
        // in a view* field and given its listener.
        View view;
        target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_versions = Utils.findRequiredViewAsType(source, R.id.tv_versions, "field 'tv_versions'", TextView.class);
        target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
        target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
        // The description names both the field and the onClick method, so a missing llcashout id
        // reports which binding failed.
        view = Utils.findRequiredView(source, R.id.llcashout, "field 'llcashout' and method 'onClick'");
        target.llcashout = Utils.castView(view, R.id.llcashout, "field 'llcashout'", LinearLayout.class);
        viewLlcashout = view;
        // ButterKnife's debouncing listener ignores further clicks on any bound view until the
        // current click has been handled and the main thread has re-enabled them, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten clickable views call the same onClick, which must tell them apart by the
                // view passed in, for example by its id.
                target.onClick(p0);
            }
        });
        // llzfdashan is looked up only for its field and gets no listener, unlike llcashout.
        target.llzfdashan = Utils.findRequiredViewAsType(source, R.id.llzfdashan, "field 'llzfdashan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvpyxi, "field 'tvpyxi' and method 'onClick'");
        target.tvpyxi = Utils.castView(view, R.id.tvpyxi, "field 'tvpyxi'", TextView.class);
        viewTvpyxi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_versions_title = Utils.findRequiredViewAsType(source, R.id.tv_versions_title, "field 'tv_versions_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sys_setting, "field 'tv_sys_setting' and method 'onClick'");
        target.tv_sys_setting = Utils.castView(view, R.id.tv_sys_setting, "field 'tv_sys_setting'", TextView.class);
        viewTvSysSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_black = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tv_black'", TextView.class);
        target.tv_zhuxiao = Utils.findRequiredViewAsType(source, R.id.tv_zhuxiao, "field 'tv_zhuxiao'", TextView.class);
        target.rlBindAccount = Utils.findRequiredViewAsType(source, R.id.rl_bind_account, "field 'rlBindAccount'", RelativeLayout.class);
        target.rvBind = Utils.findRequiredViewAsType(source, R.id.rv_bind_account, "field 'rvBind'", RecyclerView.class);
        target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
        target.tvInvitationInfo = Utils.findRequiredViewAsType(source, R.id.tv_invitation_id, "field 'tvInvitationInfo'", TextView.class);
        target.tv_cache_title = Utils.findRequiredViewAsType(source, R.id.tv_cache_title, "field 'tv_cache_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivnotiswich, "field 'ivnotiswich' and method 'onClick'");
        target.ivnotiswich = Utils.castView(view, R.id.ivnotiswich, "field 'ivnotiswich'", ImageView.class);
        viewIvnotiswich = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views get only a listener: the activity has no field for them, so the
        // view* field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.tvaccountserc, "method 'onClick'");
        viewTvaccountserc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvplayprice, "method 'onClick'");
        viewTvplayprice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvsettingfecebeaut, "method 'onClick'");
        viewTvsettingfecebeaut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvaboutapp, "method 'onClick'");
        viewTvaboutapp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvqsn, "method 'onClick'");
        viewTvqsn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvsetsayhello, "method 'onClick'");
        viewTvsetsayhello = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Can run once per binding: it releases the activity's fields first and then the listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws here instead of failing later on the view* fields, which are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer reaches the activity even if a later
        // step throws.
        this.target = null;

        // Once these fields are null, any use of them after unbind fails with a
        // NullPointerException rather than touching released views.
        target.tv_cache = null;
        target.iv_back = null;
        target.tv_versions = null;
        target.tv_logout = null;
        target.tv_xieyi = null;
        target.tv_yinsi = null;
        target.llcashout = null;
        target.llzfdashan = null;
        target.tvpyxi = null;
        target.tv_versions_title = null;
        target.tv_sys_setting = null;
        target.tv_black = null;
        target.tv_zhuxiao = null;
        target.rlBindAccount = null;
        target.rvBind = null;
        target.llInvitation = null;
        target.tvInvitationInfo = null;
        target.tv_cache_title = null;
        target.ivnotiswich = null;

        // Each listener captured the activity; removing it from the view drops that reference, so
        // a view that outlives the activity does not keep it in memory.
        viewLlcashout.setOnClickListener(null);
        viewLlcashout = null;
        viewTvpyxi.setOnClickListener(null);
        viewTvpyxi = null;
        viewTvSysSetting.setOnClickListener(null);
        viewTvSysSetting = null;
        viewIvnotiswich.setOnClickListener(null);
        viewIvnotiswich = null;
        viewTvaccountserc.setOnClickListener(null);
        viewTvaccountserc = null;
        viewTvplayprice.setOnClickListener(null);
        viewTvplayprice = null;
        viewTvsettingfecebeaut.setOnClickListener(null);
        viewTvsettingfecebeaut = null;
        viewTvaboutapp.setOnClickListener(null);
        viewTvaboutapp = null;
        viewTvqsn.setOnClickListener(null);
        viewTvqsn = null;
        viewTvsetsayhello.setOnClickListener(null);
        viewTvsetsayhello = null;
    }
}
