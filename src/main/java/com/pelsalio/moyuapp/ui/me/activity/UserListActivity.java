/*
 * Base for screens that show users from one endpoint: a subclass inflates its layout and calls
 * showList once, which wires the views and loads page 1. load posts the current page. Page 1
 * replaces the rows and switches between the list and the empty view, later pages append, and an
 * empty later page marks the end. The page counter is shared by refresh and load-more and moves
 * only after a successful load.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.home.HomeListBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.MyAttentionAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A screen that lists users from one endpoint, page by page, with pull-to-refresh and an empty
 * view. A row opens the user's page.
 */
public abstract class UserListActivity extends AppCompatActivity {

    private String url;
    /**
     * Next page to request; refresh resets it to 1, and each non-empty success, or any page-1
     * success, raises it by one.
     */
    private int page = 1;
    private MyAttentionAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView list;
    private TextView empty;

    /**
     * Stores the url and views before anything else, because load reads them; load is started at
     * the end here and by both listeners.
     */
    protected void showList(String title, String url, ImageView back, TextView tvTitle, MaterialHeader header,
                            SmartRefreshLayout refreshLayout, RecyclerView list, TextView empty) {
        this.url = url;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.empty = empty;
        tvTitle.setText(title);
        back.setOnClickListener(v -> finish());
        header.setColorSchemeColors(Color.parseColor("#D042F0"), Color.parseColor("#F55FB0"));
        adapter = new MyAttentionAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            load();
        });
        refreshLayout.setOnLoadMoreListener(layout -> load());
        load();
    }

    private void load() {
        OkGo.<LzyResponse<HomeListBean>>post(url)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        if (isFinishing()) return;
                        List<ItemUserInfoBean> users = response.body().data.getList();
                        // Example: refresh succeeds with 20 users, so page becomes 2; load-more
                        // gets 20 more, so page becomes 3; a third load gets none, so no-more-data
                        // is shown and page stays 3.
                        if (page == 1) {
                            adapter.updateItems(users);
                            refreshLayout.finishRefresh();
                            boolean none = users == null || users.isEmpty();
                            list.setVisibility(none ? View.GONE : View.VISIBLE);
                            empty.setVisibility(none ? View.VISIBLE : View.GONE);
                            // Raised even when page 1 is empty, so a following load-more asks for
                            // page 2.
                            page++;
                        } else if (users != null && !users.isEmpty()) {
                            adapter.addItems(users);
                            refreshLayout.finishLoadMore();
                            page++;
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeListBean>> response) {
                        super.onError(response);
                        // Both animations are stopped as failed, since either kind of request may
                        // be pending; page is unchanged, so the next try repeats the same page.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
