/*
 * Loads a paged list from ATTENTION_LIST into a MyAttentionAdapter list, with pull-to-refresh and
 * load-more. initData wires the list, the adapter and both pull listeners. loadData then fetches
 * the page held in page, which starts at 1. Every fetch runs through getData, which lets only one
 * request run at a time through isRefresh and moves page forward only when a response succeeds.
 * Page 1 replaces the list and shows or hides the empty text, while later pages either append or
 * mark the end of the data.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.home.HomeListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.MyAttentionAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DliStarFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;
    private MyAttentionAdapter mAdapter;
    /**
     * Last page number that loaded successfully, and load-more asks for the one after it. It
     * starts at 1, so the first loadData asks for page 1.
     */
    private int page = 1;
    /**
     * True while a request is in flight. getData sets it and onSuccess or onError clears it, so
     * pulls that overlap a request are dropped rather than sent.
     */
    private boolean isRefresh;

    public static DliStarFragment getInstance() {
        return new DliStarFragment();
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {
        super.initData();
        // Sets the two colors of the spinning header shown during pull-to-refresh.
        mater_header.setColorSchemeColors(
                Color.parseColor("#D042F0"),
                Color.parseColor("#F55FB0")
        );
        rv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MyAttentionAdapter(mActivity);
        rv_list.setAdapter(mAdapter);

        /** 刷新加载*/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for page 1 so that onSuccess takes the replace branch instead of
                // appending.
                getData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one loaded, which page takes when it arrives.
                // For example, after pages 1 and 2 have loaded, the next load-more asks for page 3.
                getData(page + 1);
            }
        });
    }

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_dl_star_layout, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData(page);
    }

    private void getData(final int pageNum) {
        if (isRefresh) {
            // Dropped while another page loads; the page number stays, and the header or footer
            // that this pull opened closes.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            return;
        }
        isRefresh = true;
        // The request is tagged with this fragment and sends pageNum as the page parameter. The
        // callback chooses between replacing and appending by comparing pageNum with 1, not by
        // which pull started the request.
        OkGo.<LzyResponse<HomeListBean>>post(ApiUrls.ATTENTION_LIST)
                .tag(this)
                .params("page", pageNum)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        // A response that arrives after the host activity is gone or closing
                        // touches no views and returns here, before isRefresh and page are
                        // updated.
                        if (getActivity() == null
                                || getActivity().isFinishing()
                                || getActivity().isDestroyed()) {
                            return;
                        }
                        isRefresh = false;
                        // page moves only here, so a failed load-more leaves it unchanged. For
                        // example, after page 2 loads, a load-more for page 3 that fails leaves
                        // page at 2, and the next pull asks for page 3 again.
                        page = pageNum;
                        if (pageNum == 1) {
                            mAdapter.updateItems(response.body().data.getList());
                            // Closes the refresh header after a 500 ms delay. The list is then
                            // made visible, and the empty text is shown only when the new list has
                            // zero items.
                            refreshLayout.finishRefresh(500);
                            rv_list.setVisibility(View.VISIBLE);
                            if (response.body().data.getList().size() > 0) {
                                tv_null.setVisibility(View.GONE);
                            } else {
                                tv_null.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Later pages keep the empty text hidden. A non-empty page is appended
                            // and the footer closes. An empty page means the data has ended, so
                            // the footer switches to its no-more-data state and nothing is added.
                            tv_null.setVisibility(View.GONE);
                            if (response.body().data.getList().size() > 0) {
                                mAdapter.addItems(response.body().data.getList());
                                refreshLayout.finishLoadMore();
                            } else {

                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeListBean>> response) {
                        super.onError(response);
                        // Clear the guard so the next refresh or load-more can start, and end
                        // the header or footer.
                        isRefresh = false;
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

}
