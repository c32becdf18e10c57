/*
 * Shows one tab of a paged home list in a pull-to-refresh RecyclerView. Users whose own gender is
 * 0 get the USER_LIST feed and everyone else the HOST_LIST feed, each requested by tab type, page
 * number and any search filters. The refresh and load-more listeners call getListData. Its
 * callbacks replace the adapter contents on page 1 and append on later pages, with pager holding
 * the next page to ask for. EventBus events handled on the main thread switch between list and
 * two-column grid layouts, apply search filters, scroll to the top and play a gift animation over
 * the list; init registers for them and onDestroy unregisters. For users with a non-zero gender,
 * scrolling past the eighth item may open a guide video-call dialog, gated by a stored one-hour
 * timestamp.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.guide.AllDialogBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogVideoCallDetailBean;
import com.pelsalio.moyuapp.bean.guide.GuideCacheBean;
import com.pelsalio.moyuapp.bean.home.HomeListBean;
import com.pelsalio.moyuapp.bean.home.HostListBean;
import com.pelsalio.moyuapp.bean.search.SearchChoiceBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.GuideVideoCallDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.event.ClassifyEvent;
import com.pelsalio.moyuapp.event.FastClickEvent;
import com.pelsalio.moyuapp.event.SearchEvent;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeItemAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VestHomeItemFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;

    @BindView(R.id.iv_gift)
    ImageView ivGIft;

    @BindView(R.id.tv_null)
    TextView tvNull;

    /**
     * Two-column staggered manager used while isNormalType is false; it is created once and reused
     * across layout toggles.
     */
    private StaggeredGridLayoutManager mGridManager;

    /**
     * Vertical linear manager: the initial layout, and the one used while isNormalType is true.
     */
    private LinearLayoutManager mLinearManager;

    /**
     * Next page to request, starting at 1. Refresh resets it to 1. A page-1 response always moves
     * it to 2, while later pages advance it only when they bring items.
     */
    private int pager = 1;

    //类型
    private String type = "rec";

    private VestHomeItemAdapter mHomeItemAdapter;
    /**
     * True when the signed-in profile's gender is 0; getListData then loads the user list instead
     * of the host list.
     */
    private boolean isShowMan;

    /**
     * True while the linear layout is shown (adapter layout type 1) and false for the grid (type
     * 0); each ClassifyEvent flips it.
     */
    private boolean isNormalType;

    /**
     * Filters from the last SearchEvent; each entry is sent as an extra POST field named by its
     * type.
     */
    private List<SearchChoiceBean> paramList = new ArrayList<>();


    /**
     * Set while a gift animation runs, so later AccostGiftEvents are dropped until the shrink
     * animation ends or fails.
     */
    private boolean isPlayAnim;

    /**
     * Counts getListData calls, load-more included; only the refresh listener reads it.
     */
    private int refreshCount = 0;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the bundle has no "type" key, getString returns null and overwrites the "rec"
            // default.
            type = arguments.getString("type");
        }

        // A missing profile counts as non-zero gender, so it falls to the host list.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }

        mater_header.setColorSchemeColors(Color.parseColor("#D042F0"), Color.parseColor("#F55FB0"));

        initAdapter();

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh stops any playing audio and restarts paging from page 1.
            AudioUtil.getInstance().stop();
            pager = 1;
            getListData();

            //多次刷新后发送定位弹窗事件
            if (3 < refreshCount) {
                // getListData has already bumped refreshCount here. For example, if the first load
                // set it to 1, the third pull makes it 4 and posts the event, and every pull after
                // that posts again.
                EventBus.getDefault().post(new MessageEventBus("SHOW_LOCATION_POP_YIP_EVENT", "SHOW_LOCATION_POP_YIP_EVENT"));
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps pager as it is, so it asks for the page after the last one that
            // loaded.
            getListData();
        });
    }

    /**
     * Stores the tab type in the arguments bundle, which init reads back, so the type survives the
     * fragment being re-created.
     */
    public static VestHomeItemFragment getInstance(String type) {
        VestHomeItemFragment fragment = new VestHomeItemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // pager is still 1 here, so the callback replaces the list rather than appending to it.
        super.initData();


        //获取列表数据
        getListData();

    }

    /**
     * 获取主播列表--默认界面
     */
    private void getHostList() {
        PostRequest request = OkGo.post(ApiUrls.HOST_LIST);
        request.params("type", type);
        request.params("page", pager);

        if (paramList != null && paramList.size() > 0) {
            for (SearchChoiceBean bean : paramList) {
                KLog.d(" type = " + bean.getType() + "  value = " + bean.getValue());
                // Filter values become extra form fields named by each bean's type, sent alongside
                // type and page.
                request.params(bean.getType(), bean.getValue());
            }
        }

        // NO_CACHE sends every call to the network; the tag lets OkGo cancel requests grouped
        // under this fragment.
        request.cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<HostListBean>>() {

            @Override
            public void onError(Response<LzyResponse<HostListBean>> response) {
                super.onError(response);
                KLog.d(" onError -->> ");
                // A failure closes both the refresh and load-more indicators as failed and leaves
                // pager unchanged, so the next pull repeats the same page.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<LzyResponse<HostListBean>> response) {
                KLog.d("getHostList -->>  ", "onSuccess");
                // Skips all UI work once the host activity is finishing or the fragment is
                // detached.
                if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                    return;
                }
                // 主播列表获取数据
                if (pager == 1) {
                    if (mHomeItemAdapter != null) {
                        mHomeItemAdapter.updateItems(response.body().data.getList());
                    }
                    refreshLayout.finishRefresh(500);
                    rv_list.setVisibility(View.VISIBLE);
                    // pager moves to 2 even when page 1 is empty; in that case the empty-text view
                    // replaces the list.
                    pager++;
                    if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                        rv_list.setVisibility(View.GONE);
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages append. An empty or null page marks the end so load-more stops,
                    // and pager stays where it is.
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        if (mHomeItemAdapter != null) {
                            mHomeItemAdapter.addItems(response.body().data.getList());
                        }
                        refreshLayout.finishLoadMore();
                        pager++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }
        });
    }

    @Override
    public View initView() {

        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_home_item, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassEvent(ClassifyEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        // Each ClassifyEvent flips the layout, reusing the stored managers. notifyDataSetChanged
        // then rebinds every row with the new adapter layout type.
        isNormalType = !isNormalType;
        if (mHomeItemAdapter != null) {
            if (isNormalType) {
                if (mLinearManager == null) {
                    mLinearManager = new LinearLayoutManager(mActivity);
                    mLinearManager.setOrientation(LinearLayoutManager.VERTICAL);
                }
                rv_list.setLayoutManager(mLinearManager);
                mHomeItemAdapter.setLayoutType(1);
            } else {
                if (mGridManager == null) {
                    mGridManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                }
                rv_list.setLayoutManager(mGridManager);
                mHomeItemAdapter.setLayoutType(0);
            }
            mHomeItemAdapter.notifyDataSetChanged();
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    /*
     * Description: 打招呼送礼物事件
     */
    public void onAccostGiftEvent(AccostGiftEvent event) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        KLog.d(" isHidden =  " + isHidden());

        // Every registered instance of this fragment receives the event, but only the tab the user
        // currently sees plays the animation.
        if (!getUserVisibleHint() || isHidden()) return;

        // Only type 1 events animate; every other type is ignored here.
        if (event.getType() == 1) {
            KLog.d(" AccostGiftEvent -->>  " + new Gson().toJson(event));
            starGiftLargeAnimation(event.getGiftUrl(), event.getLocation());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {

        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }

        // Filters reach only the visible tab; hidden tabs keep their previous filters.
        if (!getUserVisibleHint() || !isVisible()) {
            return;
        }

        KLog.d("  onSearchEvent -->> isVisible = " + isVisible() + " getUserVisibleHint = " + getUserVisibleHint());

        if (paramList != null) {
            paramList.clear();
            // The previous filters are replaced, not merged.
            paramList.addAll(event.getList());
        }
        if (refreshLayout != null) {
            // autoRefresh fires the refresh listener, which resets pager to 1 and reloads with the
            // new filters.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastClickEvent(FastClickEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        KLog.d(" onFastClickEvent -->> index = " + event.getTag());
        // Only the "main" tag scrolls, and only when the adapter holds at least one item.
        if (event.getTag().equals("main") && rv_list != null) {
            if (mHomeItemAdapter != null && mHomeItemAdapter.getDatas() != null && mHomeItemAdapter.getDatas().size() > 0) {
                KLog.d("  滚动到第一项 -->> ");
                rv_list.smoothScrollToPosition(0);
            }
        }

    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Both managers are built up front. The list starts in linear mode with adapter type 1,
        // matching isNormalType = true.
        if (mGridManager == null) {
            mGridManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
        }

        if (mLinearManager == null) {
            mLinearManager = new LinearLayoutManager(mActivity);
        }

        if (mHomeItemAdapter == null) {
            mHomeItemAdapter = new VestHomeItemAdapter(mActivity, type);
        }
        mHomeItemAdapter.setLayoutType(1);
        isNormalType = true;
        rv_list.setLayoutManager(mLinearManager);
        rv_list.setAdapter(mHomeItemAdapter);


        //性别不为0时监听滚动，用于弹出引导视频弹窗
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() != 0) {
            // The listener, and with it the guide dialog, exists only for a known profile with
            // non-zero gender, the same users who see the host list.
            rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Positions are read from the manager that is attached: the list's in list mode.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mGridManager != null) {
                        int[] first = new int[mGridManager.getSpanCount()];
                        //交错网格布局的findFirstVisibleItemPositions方法返回的同样是一个数组，需要传递一个大小刚好与列数相同的空数组，否则会抛出IllegalArgumentException
                        int[] firstVisibleItem = isNormalType ? new int[]{mLinearManager.findFirstVisibleItemPosition()} : mGridManager.findFirstVisibleItemPositions(first);

                        KLog.d(" firstVisibleItem = " + firstVisibleItem[0]);

                        //首页弹窗
                        if (firstVisibleItem.length > 0 && firstVisibleItem[0] > 7) {
                            // Fires when the scroll settles with the first visible position above
                            // 7, e.g. position 8 at the top. An empty list reports -1 in list mode
                            // and never qualifies.
                            showGuideVideoDialog();
                        }
                    }
                }
            });
        }

    }

    /**
     * 获取用户列表
     */
    private void getUserList() {
        PostRequest request = OkGo.post(ApiUrls.USER_LIST);
        request.params("type", type);
        request.params("page", pager);

        if (paramList != null && paramList.size() > 0) {
            for (SearchChoiceBean bean : paramList) {
                KLog.d(" type = " + bean.getType() + "  value = " + bean.getValue());
                request.params(bean.getType(), bean.getValue());
            }
        }
        // Same request shape and paging rules as getHostList, but against USER_LIST with
        // HomeListBean rows.
        request.cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<HomeListBean>>() {
            @Override
            public void onError(Response<LzyResponse<HomeListBean>> response) {
                super.onError(response);
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                KLog.d("getUserListData -->>  ", "onSuccess");
                if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                    return;
                }
                // 用户列表获取数据
                if (pager == 1) {
                    if (mHomeItemAdapter != null) {
                        mHomeItemAdapter.updateItems(response.body().data.getList());
                    }
                    refreshLayout.finishRefresh(500);
                    pager++;
                    if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                        rv_list.setVisibility(View.GONE);
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        if (mHomeItemAdapter != null) {
                            mHomeItemAdapter.addItems(response.body().data.getList());
                        }
                        refreshLayout.finishLoadMore();
                        pager++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }
        });
    }


    /**
     * 是否显示引导视频弹窗，1个小时一次
     */
    private boolean isShowGuideVideoDialog() {

        // Holds JSON of the user id and the time the dialog was last attempted, written by
        // showGuideVideoDialog.
        String result = SpUtils.getString("guide_video_call", "");

        if (!TextUtils.isEmpty(result)) {
            GuideCacheBean guideCacheBean = new Gson().fromJson(result, GuideCacheBean.class);
            if (guideCacheBean != null) {
                // The one-hour gate applies only when the stored entry belongs to the current
                // user; another user's entry is ignored.
                if (guideCacheBean.getUserId() == Shareds.getInstance().getUserId()) {
                    // 60 * 60 * 1000 = 3,600,000 ms: a stamp 59 minutes old blocks the dialog,
                    // while one 61 minutes old lets it through.
                    if (System.currentTimeMillis() - guideCacheBean.getTime() < 60 * 60 * 1000l) {
                        KLog.d(" 时间间隔小于 1小时");
                        return false;
                    }
                }
            }

        }

        // Beyond the time gate, the dialog config must be loaded and hold a "call_video" entry
        // whose show flag is non-zero.
        if (ShowDialogHelper.extraDialogMap.size() == 0) return false;

        AllDialogBean.ShowListDTO dto = ShowDialogHelper.extraDialogMap.get("call_video");

        if (dto == null || dto.getShow() == 0) {
            KLog.d(" dto = null ");
            return false;
        }
        return true;
    }


    /**
     * 播放大动画
     */
    private void starGiftLargeAnimation(String url, int[] location) {

        // With no activity, URL or image view, nothing plays and the busy flag is cleared.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || TextUtils.isEmpty(url) || ivGIft == null) {
            isPlayAnim = false;
            return;
        }


        // One animation at a time: a gift arriving while another plays is dropped, not queued.
        if (isPlayAnim) return;
        isPlayAnim = true;
        ivGIft.setVisibility(View.VISIBLE);

        ImageLoadeUtils.loadImage(mActivity, url, ivGIft);

        // Pops the gift in over 2000 ms, scaling from 0 up to 1.2 and back to 1 while fading in.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0.0f, 1.2f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivGIft, "alpha", 0.0f, 1.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY).with(alpha);
        animatorSet.setDuration(2000);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                KLog.d(" -- playLargeAnimation -->> start");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                KLog.d(" -- playLargeAnimation -->> end ");

                // If the screen went away during the pop-in, the chain stops here and the flag is
                // released.
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || ivGIft == null) {
                    isPlayAnim = false;
                    return;
                }

                //播放小动画 位移透明
                playSmallAnimation(ivGIft, location);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * 移动的动画
     */
    private void playSmallAnimation(ImageView ivEmo, int[] location) {
        try {
            int[] locationEnd = new int[2];
            // The image's current screen position is the start point and the event's location is
            // the target.
            ivEmo.getLocationOnScreen(locationEnd);
            int tranX = 0;
            int tranY = 0;
            if (null != location) {
                // Offset is target minus start: a target of (100, 500) with the image at (300,
                // 800) gives -200 and -300. A null location leaves both at 0, so the gift shrinks
                // and fades in place.
                tranX = location[0] - locationEnd[0];
                tranY = location[1] - locationEnd[1];
            }

            ObjectAnimator translationX = ObjectAnimator.ofFloat(ivEmo, "translationX", 0, tranX);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(ivEmo, "translationY", 0, tranY);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(ivEmo, "alpha", 1.0f, 0.0f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivEmo, "scaleX", 1.0f, 0.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivEmo, "scaleY", 1.0f, 0.0f);

            AnimatorSet smallAnimation = new AnimatorSet();
            smallAnimation.setDuration(1000);
            // Moves, fades and shrinks the gift together over 1000 ms.
            smallAnimation.playTogether(translationX, translationY, alpha, scaleX, scaleY);
            smallAnimation.start();
            smallAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (ivEmo != null) {
                        // Resetting translation and hiding the view readies it for the next gift,
                        // whose pop-in assumes translation 0.
                        ivEmo.setTranslationX(0);
                        ivEmo.setTranslationY(0);
                        ivEmo.setVisibility(View.GONE);
                    }
                    // Clearing the flag here is what lets the next AccostGiftEvent play.
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        } catch (Exception e) {
            // A failure while building the animation still releases the flag and hides the gift,
            // so later events are not blocked.
            isPlayAnim = false;
            if (ivEmo != null) ivEmo.setVisibility(View.GONE);

            KLog.d(" Exception =  " + e.toString());
        }
    }


    private void getListData() {

        // Both branches read pager and paramList, and their callbacks advance pager.
        if (isShowMan) {
            // 获取用户列表
            getUserList();
        } else {
            //获取主播列表
            getHostList();
        }

        // Counted when the request is sent, whether or not it later succeeds.
        refreshCount++;

    }


    /**
     * 弹出首页弹窗
     */
    private void showGuideVideoDialog() {
        KLog.d(" showGuideVideoDialog -->> ");
        if (!isShowGuideVideoDialog()) return;

        //存储当前的id 时间
        GuideCacheBean guideCacheBean = new GuideCacheBean(Shareds.getInstance().getUserId(), System.currentTimeMillis());
        // The timestamp is saved before the request, so the one-hour wait starts even if the
        // request fails or returns no dialog.
        SpUtils.put("guide_video_call", new Gson().toJson(guideCacheBean));

        //显示弹窗
        PostRequest request = OkGo.post(ApiUrls.ALL_DIALOG);
        // Asks the server for the "call_video" popup content.
        request.params("pop_type", "call_video");

        request.tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
                KLog.d(" showGuideVideoDialog onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {

                // Nothing shows if the activity is gone or the body carries no data.
                if (mActivity == null || mActivity.isFinishing() || response == null || response.body().data == null)
                    return;

                KLog.d(" showGuideVideoDialog onSuccess -->>  " + new Gson().toJson(response.body().data));

                DialogVideoCallDetailBean data = response.body().data.getCall_video();

                // A response without call_video content shows nothing.
                if (data == null) return;
                //显示弹窗
                GuideVideoCallDialog guideVideoCallDialog = new GuideVideoCallDialog(mActivity, data);
                guideVideoCallDialog.show();
            }
        });
    }
}
