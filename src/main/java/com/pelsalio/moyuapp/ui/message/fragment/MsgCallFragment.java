/*
 * Shows the call history list from CALL_HISTORIES with pull-to-refresh and load-more, and pages it
 * the same way DliStarFragment does. getCallListData runs one request at a time under isRefresh;
 * page 1 replaces the list, and later pages append or mark the end. The fragment also listens on
 * EventBus for RefreshCallListEvent, registering in init and unregistering in onDestroy. A tap on
 * the tab at index 3 in MessageNewFragment therefore reloads the list from page 1. loadData makes
 * the first fetch.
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
import com.pelsalio.moyuapp.bean.message.CallHistoriesBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.RefreshCallListEvent;
import com.pelsalio.moyuapp.ui.message.adapter.CallHistoriesAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgCallFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;

    private CallHistoriesAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean isInitCache = false;
    /**
     * Last page number that loaded successfully. It starts at 1 and moves only in onSuccess.
     */
    private int page = 1;
    /**
     * True while a request is in flight, so pulls and tab events that arrive in the meantime are
     * dropped instead of sent.
     */
    private boolean isRefresh;
    public static MsgCallFragment getInstance() {
        return new MsgCallFragment();
    }

    @Override
    public void init() {
        // Registers for RefreshCallListEvent from here until onDestroy unregisters. Events reach
        // this fragment through that whole span, whichever tab is showing.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initData() {
        super.initData();
        mater_header.setColorSchemeColors(
                Color.parseColor("#D042F0"),
                Color.parseColor("#F55FB0")
        );
        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new CallHistoriesAdapter(mActivity);
        rv_list.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for page 1 so that the list is replaced.
                getCallListData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one loaded, which page takes when it arrives.
                // For example, after page 2, the next load-more asks for page 3.
                getCallListData(page + 1);
            }
        });
    }

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_msg_call, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getCallListData(page);
    }

    private void getCallListData(final int pageNum) {
        if (isRefresh) {
            // Dropped while another page loads; the page number stays, and the header or footer
            // that this pull opened closes.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            return;
        }
        isRefresh = true;
        // The page number goes out as the page parameter, and the request is tagged with this
        // fragment. The callback picks replace or append from pageNum alone.
        OkGo.<LzyResponse<CallHistoriesBean>>post(ApiUrls.CALL_HISTORIES)
                .tag(this)
                .params("page", pageNum)
                .execute(new JsonCallback<LzyResponse<CallHistoriesBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallHistoriesBean>> response) {
                        // A late response that arrives after the activity is closing or gone
                        // returns here, and updates no views, isRefresh or page.
                        if (getActivity() == null
                                || getActivity().isFinishing()
                                || getActivity().isDestroyed()) {
                            return;
                        }
                        isRefresh = false;
                        // Set only on success, so a failed load-more leaves page where it was, and
                        // the next pull retries the same page number.
                        page = pageNum;

                        if (pageNum == 1) {

                            mAdapter.updateItems(response.body().data.getList());
                            // Page 1 closes the header after 500 ms, makes the list visible and
                            // shows the empty text only when the new list has zero items.
                            refreshLayout.finishRefresh(500);
                            rv_list.setVisibility(View.VISIBLE);
                            if (response.body().data.getList().size() > 0) {
                                tv_null.setVisibility(View.GONE);
                            } else {
                                tv_null.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A later page never shows the empty text. An empty page puts the
                            // footer into its no-more-data state instead of appending.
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
                    public void onError(Response<LzyResponse<CallHistoriesBean>> response) {
                        super.onError(response);
                        Logger.d("  onError  ");
                        // Clear the guard so that the next request can start, and end the
                        // header or footer.
                        isRefresh = false;
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. Without it, the bus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so the handler can start a request and touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCallListEvent(RefreshCallListEvent event) {
        // Only index 3, the "来电" page this list is, reloads it. Every other index is ignored.
        if (event.getIndex() != 3) {
            return;
        }

        // Stops when the host activity is missing or closing, because the response handler works
        // on views.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        // The reload goes ahead only when ClickUtils.isFastClick() returns true; otherwise the
        // event is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Logger.d(" loadData ---> ");
        // Reloads from page 1, which replaces the list.
        getCallListData(1);
    }

}
