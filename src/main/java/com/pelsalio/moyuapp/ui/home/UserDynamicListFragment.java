/*
 * Shows one user's posts in a vertical list, fetching them page by page from the user dynamic list
 * endpoint for the user id given at construction. initView inflates the layout. init, which needs
 * the bound views, restores the id from the arguments, turns off pull-to-refresh, hooks load-more
 * to the same fetch and installs the adapter. initData sends the first request. A page counter and
 * a cache flag, both fields, decide whether each response replaces the list, extends it or leaves
 * it alone.
 */
package com.pelsalio.moyuapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.dynamic.adapter.DynamicListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class UserDynamicListFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private DynamicListAdapter mAdapter;
    /**
     * Next page to request. Page 1 always moves it to 2, while later pages move it only when they
     * return items, so an empty or failed load leaves it unchanged.
     */
    private int page = 1;
    /**
     * Lets only the first cached response reach the adapter; cached responses that come after it
     * are ignored, and only their network results change the list.
     */
    private boolean isInitCache = false;


    private int profile_user_id;


    /**
     * The system recreates the fragment through this one; init takes profile_user_id back from the
     * arguments.
     */
    public UserDynamicListFragment() {

    }

    public UserDynamicListFragment(int profile_user_id) {
        this.profile_user_id = profile_user_id;
        Bundle args = new Bundle();
        args.putInt("profile_user_id", profile_user_id);
        setArguments(args);
    }


    private void getUserListData() {

        // FIRST_CACHE_THEN_REQUEST makes OkGo hand any stored copy to onCacheSuccess before the
        // network result reaches onSuccess, so page 1 can be drawn twice. The tag ties the request
        // to this fragment for cancelling by tag.
        OkGo.<LzyResponse<DynamicListBean>>post(ApiUrls.USER_DYNAMIC_LIST)
                .params("profile_user_id", profile_user_id)
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
            @Override
            public void onCacheSuccess(Response<LzyResponse<DynamicListBean>> response) {
                if (!isInitCache) {
                    isInitCache = true;
                    mAdapter.updateItems(response.body().data.getList());
                    if (response.body().data.getList().size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {

                // Example: initData fetches page 1, whose items replace whatever the cache showed,
                // and page becomes 2. A load-more then fetches page 2 and appends it, and page
                // becomes 3. If page 3 comes back empty, the footer switches to no-more-data and
                // page stays 3.
                if (page == 1) {
                    mAdapter.updateItems(response.body().data.getList());
                    rv_list.setVisibility(View.VISIBLE);
                    page = page + 1;
                } else {

                    if (response.body().data.getList().size() > 0) {
                        mAdapter.addItems(response.body().data.getList());
                        refreshLayout.finishLoadMore();
                        page = page + 1;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new DynamicListAdapter(mActivity, "UserDynamicListFragment");
        rv_list.setAdapter(mAdapter);
    }



    @Override
    public void init() {
        if (getArguments() != null) {
            profile_user_id = getArguments().getInt("profile_user_id");
        }

        // Only loading more is offered, and with refresh disabled nothing in this class ever
        // resets page back to 1.
        refreshLayout.setEnableRefresh(false);
        /**
         * 上拉加载数据
         */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                getUserListData();
            }
        });


        // The callbacks use mAdapter without a null check, so the adapter must exist before any
        // response arrives.
        initAdapter();
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        getUserListData();

    }


    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_dynamic_list, null);
    }

}
