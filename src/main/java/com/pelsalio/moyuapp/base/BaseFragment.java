/*
 * Template for pages: onCreateView asks the subclass for its view and binds it. Only on the first
 * creation does it then run the hooks init, initData and loadData, in that order.
 */
package com.pelsalio.moyuapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Inflates the page through initView() and binds its views. The first time, it then calls init(),
 * initData() and loadData(), once per instance.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    /**
     * Held on the instance, so when the view is rebuilt for the same fragment the hooks do not run
     * again, though binding does.
     */
    private boolean isInit;

    public abstract View initView();

    public abstract void init();

    public void initData() {
    }

    protected void loadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must return the inflated view; the inflater and container passed in are not
        // used.
        View view = initView();
        ButterKnife.bind(this, view);
        if (!isInit) {
            isInit = true;
            init();
            initData();
            loadData();
        }
        return view;
    }
}
