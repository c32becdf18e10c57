/*
 * Finds ten views in the fragment's layout and assigns them to its fields, wiring four of them
 * (search, sort, note, classify) to the fragment's onClick. The wired views are also kept here so
 * unbind can detach their listeners; unbind then nulls every field and may run only once per
 * binding.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds VestHomeAllFragment's views and clicks by id. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
public class VestHomeAllFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and relies on that to refuse a second call.
     */
    private VestHomeAllFragment target;
    /**
     * Kept only for unbind, which removes the click listener from each.
     */
    private View viewIvSearch;
    private View viewIvSort;
    private View viewClMtNote;
    private View viewIvClassify;

    @UiThread
    public VestHomeAllFragment_ViewBinding(VestHomeAllFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView then castView splits lookup and cast so one view can take both a field
        // and a listener; the quoted text names them in the exception if the id is missing or the
        // type differs.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
        target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        viewIvSearch = view;
        // Every click goes to the same target.onClick, which must tell the views apart by id; the
        // debouncing base drops further taps until the main thread has moved past the one being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
        target.mIvSort = Utils.castView(view, R.id.iv_sort, "field 'mIvSort'", SuperTextView.class);
        viewIvSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no click are looked up and cast in one call.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tvMtNickName = Utils.findRequiredViewAsType(source, R.id.tv_mt_nick_name, "field 'tvMtNickName'", TextView.class);
        target.ivMtHead = Utils.findRequiredViewAsType(source, R.id.iv_mt_head, "field 'ivMtHead'", ImageView.class);
        target.tvMtTotal = Utils.findRequiredViewAsType(source, R.id.tv_mt_total, "field 'tvMtTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_mt_note, "field 'clMtNote' and method 'onClick'");
        target.clMtNote = Utils.castView(view, R.id.cl_mt_note, "field 'clMtNote'", ConstraintLayout.class);
        viewClMtNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'rvTopList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_classify, "field 'ivClassify' and method 'onClick'");
        target.ivClassify = Utils.castView(view, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
        viewIvClassify = view;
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
        // Read into a local first so the fields can still be cleared after this.target is nulled.
        VestHomeAllFragment target = this.target;
        // A second unbind throws rather than running with a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding on to it.
        target.mIvSearch = null;
        target.mIvSort = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.tvMtNickName = null;
        target.ivMtHead = null;
        target.tvMtTotal = null;
        target.clMtNote = null;
        target.rvTopList = null;
        target.ivClassify = null;

        // Listeners come off the kept views, which would otherwise still call onClick on the
        // fragment.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvSort.setOnClickListener(null);
        viewIvSort = null;
        viewClMtNote.setOnClickListener(null);
        viewClMtNote = null;
        viewIvClassify.setOnClickListener(null);
        viewIvClassify = null;
    }
}
