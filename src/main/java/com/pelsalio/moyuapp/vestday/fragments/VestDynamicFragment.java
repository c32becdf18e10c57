/*
 * Loads moments page by page from USER_DYNAMIC_LIST into a DynamicListAdapter under a
 * SmartRefreshLayout. page is the shared state: pull-to-refresh resets it to 1, load-more reuses
 * it, and each successful response with rows moves it on by one. init needs root from initView,
 * and the load callback needs the adapter and refresh layout from init.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.dynamic.adapter.DynamicListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The moments tab: everyone's moments, newest first, page by page.
 */
public class VestDynamicFragment extends BaseFragment {

    private View root;
    private SmartRefreshLayout refreshLayout;
    private DynamicListAdapter adapter;
    /**
     * Next page to request. Example: after a refresh fills page 1 it is 2, a load-more that
     * returns rows makes it 3, and an empty load-more leaves it at 3.
     */
    private int page = 1;

    @Override
    public View initView() {
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dl_star_layout, null);
        return root;
    }

    @Override
    public void init() {
        adapter = new DynamicListAdapter(mActivity, "VestDynamicFragment");
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            load();
        });
        refreshLayout.setOnLoadMoreListener(layout -> load());
    }

    @Override
    public void initData() {
        load();
    }

    private void load() {
        // Always sends profile_user_id 0; tagging the request with this fragment lets it be
        // cancelled by tag.
        OkGo.<LzyResponse<DynamicListBean>>post(ApiUrls.USER_DYNAMIC_LIST)
                .params("profile_user_id", 0)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        // The reply can arrive after the fragment is detached, and its views must
                        // not be touched then.
                        if (!isAdded()) return;
                        List<DynamicListBean.ListBean> moments = response.body().data.getList();
                        // Page 1 replaces the list and shows tv_null only when it is empty; later
                        // pages append, and an empty later page ends loading more.
                        if (page == 1) {
                            adapter.updateItems(moments);
                            refreshLayout.finishRefresh();
                            root.findViewById(R.id.tv_null).setVisibility(moments.isEmpty() ? View.VISIBLE : View.GONE);
                            page++;
                        } else if (!moments.isEmpty()) {
                            adapter.addItems(moments);
                            refreshLayout.finishLoadMore();
                            page++;
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<DynamicListBean>> response) {
                        // Both indicators are closed as failed, since nothing records whether the
                        // request came from a refresh or a load-more; page is left as it was, so a
                        // retry asks for the same page.
                        super.onError(response);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
