/*
 * Shows a vertically paged feed that snaps one item at a time, loaded page by page from one of two
 * home-list endpoints. It also runs a startup popup queue and plays a gift fly-in animation.
 * initData sends both the feed request and the popup-list request. Popups with trigger_num 0 are
 * queued in mDialogList and shown one by one: each ShowDialogEvent shows the entry at dialogIndex,
 * and that popup's close or dismiss listener, or a skip, posts the next event. AccostGiftEvent
 * starts a two-stage gift animation guarded by isPlayAnim. EventBus registration starts in init
 * and ends in onDestroy.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.guide.AllDialogBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogAuchorInviteBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.bean.guide.DialogNewCallDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogNewRechargeBean;
import com.pelsalio.moyuapp.bean.home.HomeListBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.AuchorInviteDialog;
import com.pelsalio.moyuapp.dialog.GuideCompleteIdentityDialog;
import com.pelsalio.moyuapp.dialog.GuideCompletePhotoDialog;
import com.pelsalio.moyuapp.dialog.NewUserFreeCouponsDialog;
import com.pelsalio.moyuapp.dialog.NewUserPayFirstDialog;
import com.pelsalio.moyuapp.dialog.OldUserDiscountDialog;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.event.ShowDialogEvent;
import com.pelsalio.moyuapp.listener.DialogDismissListener;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeItemBigAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VestFirstFragment extends BaseFragment {

    /**
     * These four views are assigned by VestFirstFragment_ViewBinding, which sets them back to null
     * on unbind.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_gift)
    ImageView ivGIft;

    /**
     * Created once in initAdapter; a page-1 response replaces its items and later pages append to
     * them.
     */
    private VestHomeItemBigAdapter mItemBigAdapter;

    /**
     * Next page to request. A pull-to-refresh resets it to 1, and it is incremented only after a
     * successful non-empty load, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Sent as the "type" parameter of every feed request; nothing in this class changes it.
     */
    private String type = "rec";

    /**
     * Popups to show at startup, in server order; only entries with show == 1 and trigger_num == 0
     * are added.
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();
    /**
     * Position of the next popup in mDialogList; onDialogEvent advances it before showing each
     * entry.
     */
    private int dialogIndex = 0;

    /**
     * Recomputed by getListData before each feed request to choose the endpoint.
     */
    private boolean isShowMan = false;
    /**
     * Set while a gift animation runs: starGiftLargeAnimation ignores new gifts while it is true,
     * and the end of playSmallAnimation clears it.
     */
    private boolean isPlayAnim = false;

    @Override
    public View initView() {
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_show_big_image, null);
    }

    @Override
    public void init() {
        // Registers the ShowDialogEvent and AccostGiftEvent subscribers below; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initAdapter();

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Stops any playing audio and restarts at page 1, which makes the response replace the
            // list instead of appending to it.
            AudioUtil.getInstance().stop();
            page = 1;
            getListData();
        });

        // Load-more reuses the current page value, which already points one past the last page
        // loaded.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> getListData());
    }

    @Override
    public void initData() {
        super.initData();
        // The feed and popup requests are sent back to back and complete independently.
        getListData();
        getAllDialog();
    }

    private void getAllDialog() {
        // Both the local queue and the shared extraDialogMap are emptied first so entries from an
        // earlier fetch do not mix with the new ones.
        mDialogList.clear();
        ShowDialogHelper.extraDialogMap.clear();

        PostRequest<LzyResponse<AllDialogBean>> request = OkGo.post(ApiUrls.ALL_DIALOG_LIST);
        request.tag(this).execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                // The result is dropped if the activity is gone or the fragment is detached, since
                // every popup needs a live activity.
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached() || response == null || response.body().data == null) {
                    return;
                }
                try {
                    List<AllDialogBean.ShowListDTO> show_list = response.body().data.getShow_list();
                    if (show_list != null && show_list.size() > 0) {
                        for (AllDialogBean.ShowListDTO dialogListDTO : show_list) {
                            // Example: entries {show 1, trigger_num 0, "sign_in"}, {show 1,
                            // trigger_num 3, "new_call"} and {show 0, ...} give a queue of
                            // ["sign_in"], put "new_call" into extraDialogMap under its type, and
                            // ignore the third. A later entry with the same type replaces the
                            // earlier one in the map.
                            if (dialogListDTO.getShow() == 1) {
                                if (dialogListDTO.getTrigger_num() == 0) {
                                    mDialogList.add(dialogListDTO);
                                } else {
                                    ShowDialogHelper.extraDialogMap.put(dialogListDTO.getType(), dialogListDTO);
                                }
                            }
                        }
                    }
                    // This first event starts the popup chain; with an empty queue nothing is
                    // posted and no popup appears.
                    if (mDialogList != null && mDialogList.size() > 0) {
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }
                } catch (Exception e) {
                    // An exception while sorting entries skips the post above, so no popup chain
                    // starts.
                    e.printStackTrace();
                }

            }
        });
    }

    private void getListData() {
        // Gender 0 selects HOME_LIST_SHOW_MAN. Any other gender, or no stored profile, selects
        // HOME_LIST_SHOW_WOMAN. The check runs on every request, so a profile change takes effect
        // at the next refresh or load-more.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }
        PostRequest<LzyResponse<HomeListBean>> request = OkGo.post(isShowMan ? ApiUrls.HOME_LIST_SHOW_MAN : ApiUrls.HOME_LIST_SHOW_WOMAN);
        request.params("type", type);
        request.params("page", page);
        request.tag(this).execute(new JsonCallback<LzyResponse<HomeListBean>>() {
            @Override
            public void onError(Response<LzyResponse<HomeListBean>> response) {
                super.onError(response);
                // Both are finished as failed because this one callback serves either gesture.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                    return;
                }
                // Page 1 replaces the list and ends the refresh after a 500 ms delay. Example: 5
                // items show the list and set page to 2. No items hide the list and show tvEmpty,
                // but page still becomes 2.
                if (page == 1) {
                    if (mItemBigAdapter != null) {
                        mItemBigAdapter.updateItems(response.body().data.getList());
                    }
                    refreshLayout.finishRefresh(500);
                    page++;
                    if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                        rvList.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                        rvList.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For later pages, a non-empty result is appended and page advances. An empty
                    // result marks the footer as having no more data and leaves page unchanged.
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        if (mItemBigAdapter != null) {
                            mItemBigAdapter.addItems(response.body().data.getList());
                        }
                        refreshLayout.finishLoadMore();
                        page++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    private void initAdapter() {
        // The null check keeps the snap helper, layout manager and adapter from being set up more
        // than once.
        if (mItemBigAdapter == null) {
            // A PagerSnapHelper on a vertical LinearLayoutManager makes each fling settle on a
            // single item.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(rvList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.setLayoutManager(layoutManager);

            mItemBigAdapter = new VestHomeItemBigAdapter(mActivity);
            rvList.setAdapter(mItemBigAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent event) {
        // Gifts are ignored when the activity is gone or the fragment is detached.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        // Also ignored when this fragment is not the visible page or is hidden, so only the
        // on-screen page plays the animation.
        if (!getUserVisibleHint() || isHidden()) {
            return;
        }
        // Only type 1 events animate. Their location is the screen point the gift later shrinks
        // toward.
        if (event.getType() == 1) {
            String giftUrl = event.getGiftUrl();
            int[] location = event.getLocation();
            starGiftLargeAnimation(giftUrl, location);
        }
    }

    /**
     * Two stages: a 2000 ms grow and fade-in, then a 1000 ms shrink toward location. A gift that
     * comes while one is playing is dropped, and the running one keeps the flag.
     */
    private void starGiftLargeAnimation(String giftUrl, int[] location) {
        if (isPlayAnim) {
            return;
        }
        // A missing activity, URL or image view ends the call without touching the view.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || TextUtils.isEmpty(giftUrl) || ivGIft == null) {
            isPlayAnim = false;
            return;
        }
        isPlayAnim = true;
        ivGIft.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(mActivity, giftUrl, ivGIft);
        // The evenly spaced keyframes 0, 1.2, 1 make the gift grow past full size around the
        // midpoint of the 2000 ms and then settle at 1. Alpha 0, 1, 1 fades it in over the first
        // half and keeps it opaque.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0f, 1.2f, 1f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(ivGIft, "alpha", 0f, 1f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorScaleX).with(animatorScaleY).with(animatorAlpha);
        animatorSet.setDuration(2000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The second stage normally clears isPlayAnim. When it cannot run, the flag is
                // cleared here instead so later gifts still play.
                if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing() && ivGIft != null) {
                    playSmallAnimation(ivGIft, location);
                } else {
                    isPlayAnim = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    //播放缩小动画
    private void playSmallAnimation(ImageView mImgGift, int[] location) {
        try {
            int[] viewLocation = new int[2];
            // The shrink target is measured from the gift's current on-screen position. Example:
            // gift at (400, 800) with location (100, 200) gives distanceX -300 and distanceY -600.
            // A null location keeps both at 0, so the gift shrinks and fades in place.
            mImgGift.getLocationOnScreen(viewLocation);
            int distanceX = 0;
            int distanceY = 0;
            if (location != null) {
                distanceX = location[0] - viewLocation[0];
                distanceY = location[1] - viewLocation[1];
            }
            ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(mImgGift, "translationX", 0f, distanceX);
            ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(mImgGift, "translationY", 0f, distanceY);
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(mImgGift, "alpha", 1f, 0f);
            ObjectAnimator animatorSX = ObjectAnimator.ofFloat(mImgGift, "scaleX", 1f, 0f);
            ObjectAnimator animatorSY = ObjectAnimator.ofFloat(mImgGift, "scaleY", 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000);
            // Move, fade and both scales run together over 1000 ms, ending fully transparent at
            // scale 0.
            set.playTogether(animatorTransX, animatorTransY, animatorAlpha, animatorSX, animatorSY);
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (mImgGift != null) {
                        // Translation is reset and the view hidden so the next gift starts from
                        // its layout position; starGiftLargeAnimation makes it visible again.
                        mImgGift.setTranslationX(0);
                        mImgGift.setTranslationY(0);
                        mImgGift.setVisibility(View.GONE);
                    }

                    // Clearing the flag here is what lets the next AccostGiftEvent start an
                    // animation.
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
            // On any exception the flag is cleared and the view hidden so later gifts are not
            // blocked.
            isPlayAnim = false;
            if (mImgGift != null) {
                mImgGift.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }


    /**
     * 显示弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowDialogEvent event) {
        // The chain stops when dialogIndex runs past the queue. Example: with three queued popups,
        // the fourth event returns here. The event's own value is not read.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || isDetached()
                || mDialogList == null || mDialogList.size() == 0 || dialogIndex < 0 || dialogIndex >= mDialogList.size()) {
            return;
        }

        AllDialogBean.ShowListDTO showListDTO = mDialogList.get(dialogIndex);
        // The index moves on before the popup is shown, so the next event always picks the
        // following entry.
        dialogIndex++;
        String type = showListDTO.getType();
        switch (type) {
            case "sign_in":
                showDaySignDialog();
                break;
            case "new_call":
                showCallFreeDialog();
                break;
            case "new_recharge":
                showNewUserFirstPayDialog();
                break;
            case "old_recharge":
                showOldUserDiscountDialog();
                break;
            case "host_new":
                showNewWomanGuideDialog();
                break;
            case "host_invite":
                showAuthorInviteDialog();
                break;
            case "host_fix_profile1"://待完善形象照弹窗
                showGuideComleteIdentityDialog();
                break;
            case "host_fix_profile2"://待完善封面图
                showGuideCompeltePhotoDialog();
                break;
            default:
                // Unrecognised types are skipped by asking for the next popup straight away.
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;

        }
    }

    /**
     * 待完善形象照弹窗
     */
    private void showGuideComleteIdentityDialog() {
        // Shown without a detail request; closing it posts the next event.
        GuideCompleteIdentityDialog dialog = new GuideCompleteIdentityDialog(mActivity);
        dialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        dialog.show();
    }

    /**
     * 待完善封面图
     */
    private void showGuideCompeltePhotoDialog() {
        // Shown without a detail request; closing it posts the next event.
        GuideCompletePhotoDialog dialog = new GuideCompletePhotoDialog(mActivity);
        dialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        dialog.show();
    }

    /**
     * 主播邀请弹窗
     */
    private void showAuthorInviteDialog() {
        // The invite content comes from the detail endpoint with pop_type "host_invite".
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.post(ApiUrls.DIALOG_DETAIL);
        request.params("pop_type", "host_invite");
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || response == null || response.body().data == null) {
                            return;
                        }
                        // With no invite data the popup is skipped and the next one requested.
                        DialogAuchorInviteBean anchorInviteBean = response.body().data.getHost_invite();
                        if (anchorInviteBean == null) {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                            return;
                        }

                        // A stored NotifyRemindBean JSON whose isCanShow() is false suppresses
                        // this popup and moves to the next. An empty stored value counts as no
                        // preference, and the popup shows.
                        String dialog_status = Shareds.getInstance().getString("guide_auchor_invite_dialog", "");
                        if (!TextUtils.isEmpty(dialog_status)) {
                            NotifyRemindBean notifyRemindBean = new Gson().fromJson(dialog_status, NotifyRemindBean.class);
                            if (notifyRemindBean != null && !notifyRemindBean.isCanShow()) {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                                return;
                            }
                        }
                        // Built from the server's invite data; closing it continues the queue.
                        AuchorInviteDialog dialog = new AuchorInviteDialog(mActivity, anchorInviteBean);
                        dialog.setCloseListener(new DialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        dialog.show();
                    }
                });
    }

    /**
     * 主播新人弹窗
     */
    private void showNewWomanGuideDialog() {
        // The new-host content comes from the detail endpoint with pop_type "host_new".
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.post(ApiUrls.DIALOG_DETAIL);
        request.params("pop_type", "host_new");
        request.execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> dialogBeanLzyResponse) {
                if (dialogBeanLzyResponse == null || dialogBeanLzyResponse.body().data == null || mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }
                DialogGuideNewBean dialogGuideNewBean = dialogBeanLzyResponse.body().data.getHost_new();
                // Shown only when the server returns at least one task; otherwise the next popup
                // is requested.
                if (dialogGuideNewBean != null && dialogGuideNewBean.getTask_list() != null && dialogGuideNewBean.getTask_list().size() != 0) {
                    GuideWomanUserDialog guideWomanUserDialog = new GuideWomanUserDialog(mActivity, dialogGuideNewBean);
                    // This dialog continues the queue through the standard dismiss listener
                    // instead of a close listener.
                    guideWomanUserDialog.setOnDismissListener(dialog -> EventBus.getDefault().post(new ShowDialogEvent(1)));
                    guideWomanUserDialog.show();
                } else {
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                }
            }
        });
    }

    /**
     * 新用户试聊券弹窗
     */
    private void showCallFreeDialog() {
        // The free-call coupon details come from the detail endpoint with pop_type "new_call".
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.post(ApiUrls.DIALOG_DETAIL);
        request.params("pop_type", "new_call");
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> dialogBeanLzyResponse) {
                        if (mActivity == null || mActivity.isFinishing() || dialogBeanLzyResponse == null || dialogBeanLzyResponse.body().data == null) {
                            return;
                        }
                        DialogNewCallDetailBean dialogNewCallBean = dialogBeanLzyResponse.body().data.getNew_call();
                        // Missing coupon data skips to the next popup.
                        if (dialogNewCallBean == null) {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                            return;
                        }
                        NewUserFreeCouponsDialog dialog = new NewUserFreeCouponsDialog(mActivity, dialogNewCallBean);
                        dialog.setCloseListener(new DialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        dialog.show();
                    }
                });
    }

    /**
     * 新用户首冲弹窗
     */
    private void showNewUserFirstPayDialog() {
        // The first-recharge offer comes from the detail endpoint with pop_type "new_recharge".
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.post(ApiUrls.DIALOG_DETAIL);
        request.params("pop_type", "new_recharge");
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> dialogBeanLzyResponse) {
                        if (mActivity == null || mActivity.isFinishing() || dialogBeanLzyResponse == null || dialogBeanLzyResponse.body().data == null) {
                            return;
                        }
                        DialogNewRechargeBean newRechargeBean = dialogBeanLzyResponse.body().data.getNew_recharge();

                        // Missing recharge data skips to the next popup.
                        if (newRechargeBean == null) {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                            return;
                        }

                        NewUserPayFirstDialog dialog = new NewUserPayFirstDialog(mActivity, newRechargeBean);
                        dialog.setCloseListener(new DialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        dialog.show();
                    }
                });
    }


    //老用户充值优惠弹窗
    private void showOldUserDiscountDialog() {
        // Shown directly, with no detail request; closing it continues the queue.
        OldUserDiscountDialog dialog = new OldUserDiscountDialog(mActivity);
        dialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        dialog.show();
    }

    //每日签到弹窗
    private void showDaySignDialog() {
        // Shown through showDialog instead of show; its close listener continues the queue.
        DaySignDialog daySignDialog = new DaySignDialog(mActivity);
        daySignDialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        daySignDialog.showDialog();
    }
}
