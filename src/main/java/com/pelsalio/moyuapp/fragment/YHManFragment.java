/*
 * Shows a paged, pull-to-refresh list of users for one type argument. withType stores the type in
 * the fragment's arguments, init reads it back and builds the views and the adapter, and initData
 * fetches the first page. getListData picks the endpoint from the signed-in user's gender, and its
 * callback either replaces the rows when page is 1 or appends them, moving page on after each
 * answered page. Subclasses change only the row adapter, through createAdapter.
 */
package com.pelsalio.moyuapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.home.HomeListBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeItemManAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The third home page: users of its type, page by page, in VestHomeItemManAdapter rows. Viewers
 * of gender 0 get the user list, others the host list, as on the other home pages.
 */
public class YHManFragment extends BaseFragment {

    /**
     * Read from the arguments in init; protected so a subclass can build its adapter with it.
     */
    protected String type;
    /**
     * Next page to request: 1 means the next reply replaces the list, and each answered page moves
     * it on by one.
     */
    private int page = 1;
    private BaseRecyclerMoreAdapter<ItemUserInfoBean> adapter;
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private View tvNull;
    private View root;

    public static YHManFragment newInstance(String type) {
        return withType(new YHManFragment(), type);
    }

    /**
     * Shared by the subclass so every fragment stores its type under the same "type" key; init
     * reads that key without a null check on the arguments, so fragments must be made through
     * newInstance or this method.
     */
    static <F extends YHManFragment> F withType(F fragment, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called once from init after type is set, so an override may use type.
     */
    protected BaseRecyclerMoreAdapter<ItemUserInfoBean> createAdapter() {
        return new VestHomeItemManAdapter(mActivity);
    }

    @Override
    public View initView() {
        // Inflated with no parent; init reads its views from root, so initView must run before
        // init.
        root = LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_home_item, null);
        return root;
    }

    @Override
    public void init() {
        // Read before createAdapter runs, because the subclass adapter is built with type.
        type = getArguments().getString("type");
        rvList = root.findViewById(R.id.rv_list);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        tvNull = root.findViewById(R.id.tv_null);
        ((MaterialHeader) root.findViewById(R.id.mater_header)).setColorSchemeColors(Color.parseColor("#D042F0"), Color.parseColor("#F55FB0"));
        adapter = createAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(adapter);
        // A pull resets page to 1 so that the reply replaces the rows instead of being appended.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            getListData();
        });
        // Load-more asks for the current page, which the last successful reply already advanced.
        refreshLayout.setOnLoadMoreListener(layout -> getListData());
    }

    @Override
    public void initData() {
        getListData();
    }

    private void getListData() {
        // A missing profile counts as not gender 0, so such a viewer gets the host list.
        boolean showMan = Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0;
        // The request is tagged with the fragment, so OkGo can cancel it by that tag.
        OkGo.<LzyResponse<HomeListBean>>post(showMan ? ApiUrls.USER_LIST : ApiUrls.HOST_LIST)
                .params("type", type)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        // Drops the reply when the screen is gone or going, since the views below
                        // may no longer be shown.
                        if (mActivity == null || mActivity.isFinishing() || isDetached()) return;
                        List<ItemUserInfoBean> list = response.body().data.getList();
                        // Worked example: the first load with page 1 replaces the rows and sets
                        // page to 2; a load-more then asks for page 2, appends and sets page 3; an
                        // empty page 3 marks no more data and leaves page at 3.
                        if (page == 1) {
                            adapter.updateItems(list);
                            refreshLayout.finishRefresh();
                            // An empty or null first page hides the list and shows the empty view;
                            // page still moves on to 2.
                            boolean empty = list == null || list.isEmpty();
                            rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
                            tvNull.setVisibility(empty ? View.VISIBLE : View.GONE);
                            page++;
                        } else if (list != null && !list.isEmpty()) {
                            adapter.addItems(list);
                            refreshLayout.finishLoadMore();
                            page++;
                        } else {
                            // An empty or null later page ends load-more for good without changing
                            // page.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeListBean>> response) {
                        super.onError(response);
                        // Both are finished as failed because the callback does not know whether a
                        // refresh or a load-more started it; page is unchanged, so the next try
                        // asks for the same page.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
