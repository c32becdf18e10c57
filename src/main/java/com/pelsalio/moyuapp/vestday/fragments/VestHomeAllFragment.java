/*
 * Runs the home screen: a two- or three-page ViewPager with a MagicIndicator tab strip, a grid of
 * entrance tiles, a note bar that mirrors the top message in MsgHelper.mList, and a queue of
 * startup popups. init registers with EventBus, builds the tab titles from the user's gender and
 * the stored SHOW_YH_VIDEO flag, and then starts several independent OkGo requests whose callbacks
 * can arrive in any order. The popup queue is driven by ShowDialogEvent: getAllDialog fills
 * mDialogList and posts the first event, and onDialogEvent takes the entry at dialogIndex,
 * advances the index and shows that popup. Each popup posts the next event when it closes or has
 * nothing to show. Most network callbacks check that the host activity and fragment are still
 * alive before touching views or opening dialogs.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.accost.ManAccostShowBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.guide.AllDialogBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogAuchorInviteBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.bean.guide.DialogNewCallDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogNewRechargeBean;
import com.pelsalio.moyuapp.bean.home.HomeTopEntranceBean;
import com.pelsalio.moyuapp.bean.home.HomeTopTabBean;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.home.VoicePopDetailBean;
import com.pelsalio.moyuapp.bean.home.WelfareBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.me.CancelBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.message.MsgTopBean;
import com.pelsalio.moyuapp.bean.message.MsgTopEvent;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.AuchorInviteDialog;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.FastMatchCardDialog;
import com.pelsalio.moyuapp.dialog.FastMatchLevelDialog;
import com.pelsalio.moyuapp.dialog.FastMatchNoteDialog;
import com.pelsalio.moyuapp.dialog.FastMatchPhoneDialog;
import com.pelsalio.moyuapp.dialog.GuideCompleteIdentityDialog;
import com.pelsalio.moyuapp.dialog.GuideCompletePhotoDialog;
import com.pelsalio.moyuapp.dialog.LuckPiPeiDialog;
import com.pelsalio.moyuapp.dialog.ManAccostDialog;
import com.pelsalio.moyuapp.dialog.NewUserFreeCouponsDialog;
import com.pelsalio.moyuapp.dialog.NewUserPayFirstDialog;
import com.pelsalio.moyuapp.dialog.OldUserDiscountDialog;
import com.pelsalio.moyuapp.dialog.SearchDialog;
import com.pelsalio.moyuapp.dialog.WelfareDialog;
import com.pelsalio.moyuapp.dialog.WomanIdentityDialog;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.dialog.tree.TreeActionDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.AppConfigEvent;
import com.pelsalio.moyuapp.event.BannerActionEvent;
import com.pelsalio.moyuapp.event.ClassifyEvent;
import com.pelsalio.moyuapp.event.ShowDialogEvent;
import com.pelsalio.moyuapp.listener.CallStateListener;
import com.pelsalio.moyuapp.listener.DialogDismissListener;
import com.pelsalio.moyuapp.session.AppConstants;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchManager;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartCallActivity;
import com.pelsalio.moyuapp.ui.home.RankingListActivity;
import com.pelsalio.moyuapp.ui.home.adapter.HomeEntryTabAdapter;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.MsgHelper;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StringUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeTabAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VestHomeAllFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_sort)
    SuperTextView mIvSort;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tv_mt_nick_name)
    TextView tvMtNickName;
    @BindView(R.id.iv_mt_head)
    ImageView ivMtHead;
    @BindView(R.id.tv_mt_total)
    TextView tvMtTotal;
    @BindView(R.id.cl_mt_note)
    ConstraintLayout clMtNote;
    /**
     * Holds the last index pop detail, written in the getIndexPopDetail callback and read only
     * inside that callback to choose between the recommend popup and the account-cancel prompt.
     */
    private VoicePopDetailBean voicePopDetailBean;

    /**
     * Default titles, replaced in init before initMagicIndicator runs; the navigator's tab count
     * and the pager's offscreen limit are both taken from this list's size.
     */
    private List<String> mTitle = Arrays.asList("精选", "新人");
    /**
     * Read from SpUtils in init; 0 gives two titles and any other value gives three. The same
     * value is passed to VestHomeTabAdapter, so the titles and the adapter are built from one
     * reading.
     */
    private int showYhVideoTab = 0;
    /**
     * Last page reported by onPageSelected; onMsgEvent reads it so a message event does not show
     * the note bar while page 2 is in front.
     */
    private int viewPagerPosition = 0;
    /**
     * Pager adapter created once in init with the child fragment manager, so its pages are nested
     * fragments tied to this fragment's lifecycle.
     */
    private VestHomeTabAdapter mHomePageAdapter;
    @BindView(R.id.rv_top_list)
    RecyclerView rvTopList;

    /**
     * Created lazily by the first non-empty entrance list, together with the grid layout manager,
     * so a later list reuses the same adapter and RecyclerView setup.
     */
    private HomeEntryTabAdapter mEntranceTabAdapter;

    @BindView(R.id.iv_classify)
    ImageView ivClassify;

    /**
     * Queue of startup popups in the order the server sent them, filled by getAllDialog and walked
     * by onDialogEvent through dialogIndex.
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();

    /**
     * Submits option 0 to CANCEL_LOGIN_OUT with caching off and shows a toast for the result; it
     * is called only from the OK button of the confirm dialog built in getIndexPopDetail.
     */
    private void cancelLoginOut() {
        OkGo.<LzyResponse<CancelBean>>post(ApiUrls.CANCEL_LOGIN_OUT)
                .cacheMode(CacheMode.NO_CACHE)
                .params("option", 0)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CancelBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CancelBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CancelBean>> response) {
                        // The toast is skipped once the activity is gone or finishing, or the
                        // fragment is detached, because the response can arrive after the user has
                        // left.
                        if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                            return;
                        }
                        // A result of 1 counts as success; any other value, including 0, shows the
                        // retry toast.
                        if (response.body().data.getResult() == 1) {
                            ToastUtil.showToast("提交成功~");
                        } else {
                            ToastUtil.showToast("提交失败,请重试~");
                        }
                    }

                });
    }

    @Override
    public void init() {
        // Must run before any request below, because their callbacks post ShowDialogEvent to this
        // same fragment; EventBus throws if the same subscriber is registered twice, and onDestroy
        // undoes this registration.
        EventBus.getDefault().register(this);
        // SHOW_YH_VIDEO defaults to 0, so a missing key gives the two-tab layout.
        showYhVideoTab = SpUtils.getInt("SHOW_YH_VIDEO", 0);
        // Gender 0 gets the first title set; a null user info falls through to the else branch
        // together with every other gender.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            if (showYhVideoTab == 0) {
                mTitle = Arrays.asList("精选", "活跃");
            } else {
                mTitle = Arrays.asList("精选", "活跃", "特惠视频");
            }
        } else {
            if (showYhVideoTab == 0) {
                mTitle = Arrays.asList("精选", "找对象");
            } else {
                mTitle = Arrays.asList("精选", "找对象", "特惠视频");
            }
        }

        // The adapter is handed showYhVideoTab, not mTitle, so its page count and the title list
        // agree only because both are derived from the same flag.
        mHomePageAdapter = new VestHomeTabAdapter(getChildFragmentManager(), showYhVideoTab);
        mViewPager.setAdapter(mHomePageAdapter);
        // The limit equals the title count, so every page fragment stays alive while the user
        // swipes between tabs; with three titles the limit is 3.
        mViewPager.setOffscreenPageLimit(mTitle.size());
        // The navigator reads mTitle while it is built, so the title list has to be final before
        // this call, and the pager must already have its adapter for ViewPagerHelper.bind to
        // follow it.
        initMagicIndicator();
        mViewPager.setCurrentItem(0);

        // These requests are not chained: the recommend popup, the accost popup and the queued
        // startup popups can each appear regardless of the others.
        getIndexPopDetail();
        showManAccostDialog();
        getAllDialog();
        getEntranceList();
        // Gender 0 starts with the classify button selected; the click handler toggles from
        // whatever state is set here.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            ivClassify.setSelected(true);
        }
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so layout parameters on the root view are not resolved
        // against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_home_all, null);
    }

    @OnClick({R.id.iv_sort, R.id.iv_search, R.id.cl_mt_note, R.id.iv_classify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
            // Search and sort share one handler and both open the same SearchDialog.
            case R.id.iv_sort:
                // The tap proceeds only when ClickUtils.isFastClick returns true; otherwise the
                // method returns before logging the analytics event.
                if (!ClickUtils.isFastClick())
                    return;
                UmEvent.onEventObject("hp_screen", "首页_筛选", "筛选");
                new SearchDialog(mActivity).show();
                break;
            case R.id.cl_mt_note:
                if (!ClickUtils.isFastClick())
                    return;
                // Opens a chat with the first entry of MsgHelper.mList, the same entry the note
                // bar shows; a null or empty list makes the tap do nothing.
                if (MsgHelper.mList != null && MsgHelper.mList.size() > 0) {
                    // A null first entry or a null target id shows a toast and leaves the switch
                    // without starting ChatActivity.
                    if (MsgHelper.mList.get(0) == null || MsgHelper.mList.get(0).getTargetId() == null) {
                        ToastUtil.showToast("id为空");
                        break;
                    }
                    Intent intent = new Intent(mActivity, ChatActivity.class);
                    intent.putExtra("im_account", MsgHelper.mList.get(0).getTargetId());
                    startActivity(intent);
                }
                break;
            case R.id.iv_classify:
                if (!ClickUtils.isFastClick())
                    return;
                // The selected state is flipped locally before ClassifyEvent is posted, so
                // subscribers that read this button see the new state.
                ivClassify.setSelected(!ivClassify.isSelected());
                EventBus.getDefault().post(new ClassifyEvent());
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in init; without it EventBus would keep a reference to this
        // fragment and deliver events after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the tab strip from mTitle and binds it to mViewPager, then adds a page listener that
     * tracks the current page and shows or hides the note bar.
     */
    private void initMagicIndicator() {

        // Bottom padding leaves room for the 5dp indicator line beneath the titles.
        mMagicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a line of fixed width, 12dp here, instead of matching the
                // title width; a 2.5dp radius on a 5dp-high line gives fully rounded ends.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // The badge wrapper receives the selection callbacks; each override calls super
                // first and then switches the inner title between bold and normal, so only the
                // selected tab is bold.
                BadgePagerTitleView badgeView = new BadgePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                // The position indexes mTitle directly, so getCount and the titles come from the
                // same list.
                titleView.setText(mTitle.get(position));
                titleView.setTextSize(20);
                // Unselected titles are gray and the selected title is dark;
                // ScaleTransitionPagerTitleView blends between the two colors as the pager
                // scrolls.
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setPadding(PUtil.dip2px(5));
                titleView.setSelectedColor(Color.parseColor("#121E36"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selects the tapped page and then clears any badge on that tab.
                        mViewPager.setCurrentItem(position);
                        badgeView.setBadgeView(null);
                    }
                });
                badgeView.setInnerPagerTitleView(titleView);
                return badgeView;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager scrolls and selections; taps on titles are
        // handled by the listener set above.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so that onMsgEvent applies the same page rule when a message update
                // arrives later.
                viewPagerPosition = position;
                // Pages 0 and 1 show the note bar only when MsgHelper.mList has entries, and page
                // 2 always hides it; with at most three titles no other position occurs.
                if (position == 0 || position == 1) {
                    if (MsgHelper.mList != null && MsgHelper.mList.size() > 0) {
                        clMtNote.setVisibility(View.VISIBLE);
                    } else {
                        clMtNote.setVisibility(View.GONE);
                    }
                } else if (position == 2) {
                    clMtNote.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 获取入口列表
     */
    private void getEntranceList() {
        // Fetches the tiles for the top entrance grid; a failure only runs the base callback, so
        // the grid stays empty.
        OkGo.<LzyResponse<HomeTopEntranceBean>>post(ApiUrls.HOME_TOP_ENTRANCE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeTopEntranceBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<HomeTopEntranceBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeTopEntranceBean>> response) {
                        // Views are touched only while the activity is alive and the fragment is
                        // attached; response.body() itself is assumed to be non-null here.
                        if (getActivity() != null && !getActivity().isFinishing() &&
                                !getActivity().isDestroyed() && !isDetached() && response != null && response.body().data != null) {
                            if (response.body().data.getList() != null) {
                                initTopEntranceView(response.body().data.getList());
                            }
                        }
                    }
                });
    }

    //render the top tab
    private void initTopEntranceView(List<HomeTopTabBean> list) {
        // A null or empty list returns before the adapter is created, so the grid keeps no layout
        // manager until a non-empty list arrives.
        if (list == null || list.size() == 0)
            return;
        // Grid of four columns; a list of six tiles, for example, fills one full row and two cells
        // of a second row.
        if (mEntranceTabAdapter == null) {
            mEntranceTabAdapter = new HomeEntryTabAdapter(this.mActivity);
            rvTopList.setLayoutManager(new GridLayoutManager(mActivity, 4));
            rvTopList.setAdapter(mEntranceTabAdapter);
        }

        // The listener is set on every call, replacing the previous one; entry strings not matched
        // below are ignored.
        mEntranceTabAdapter.setOnItemClickListenter(new HomeEntryTabAdapter.OnItemClickListener() {
            @Override
            public void onClick(String entry) {
                switch (entry) {
                    // The analytics event depends on gender, while the call flow itself branches
                    // again inside toVideoCall.
                    case "video_match":
                        if (!ClickUtils.isFastClick())
                            return;
                        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() != 0) {
                            UmEvent.onEventObject("hp_fllow_vcall", "首页_视频随心聊", "视频随心聊");
                        } else {
                            UmEvent.onEventObject("hp_speed_vcall", "首页_视频速配", "视频速配");
                        }
                        toVideoCall();
                        break;
                    case "voice_match":
                        if (!ClickUtils.isFastClick())
                            return;
                        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() != 0) {
                            UmEvent.onEventObject("hp_fllow_scall", "首页_语音随心聊", "语音随心聊");
                        } else {
                            UmEvent.onEventObject("hp_speed_scall", "首页_语音速配", "语音速配");
                        }
                        toSoundCall();
                        break;
                    // Needs the user info for the invite link; without it the tap does nothing.
                    case "invite":
                        if (!ClickUtils.isFastClick())
                            return;
                        if (Shareds.getInstance().getMyInfo() == null)
                            return;
                        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                        intent.putExtra("url", Shareds.getInstance().getMyInfo().getInvite_link());
                        intent.putExtra("title", "邀请有奖");
                        startActivity(intent);
                        UmEvent.onEventObject("me_Invitation", "我的-邀请有奖", "邀请有奖");
                        break;
                    // The iterator below removes tiles of type free_call and rank before addItems,
                    // so this method adds no tiles that would send these two entries.
                    case "free_call":
                        if (!ClickUtils.isFastClick()) {
                            return;
                        }
                        showWelfareDialog();
                        break;
                    case "rank":
                        if (!ClickUtils.isFastClick()) {
                            return;
                        }
                        UmEvent.onEventObject("hp_ranklist", "首页_排行榜", "排行榜");
                        Intent rankIntent = new Intent(mActivity, RankingListActivity.class);
                        mActivity.startActivity(rankIntent);
                        break;
                    case "daily_task":
                        if (!ClickUtils.isFastClick()) {
                            return;
                        }
                        // Opens the daily task page through a static helper, which needs no local
                        // context.
                        EveryRedPackActivity.toActivity();
                        break;
                }
            }
        });
        //将排行榜和免费时长 过滤掉
        Iterator<HomeTopTabBean> iterator = list.iterator();
        // Iterator.remove is used so items can be dropped while walking the list; the caller's
        // list is changed in place, and a tile whose type is null throws NullPointerException on
        // equals.
        while (iterator.hasNext()) {
            HomeTopTabBean item = iterator.next();
            if (item.getType().equals("rank") || item.getType().equals("free_call")) {
                iterator.remove();
            }
        }
        mEntranceTabAdapter.addItems(list);

    }

    /**
     * Cursor into mDialogList; it starts at 0 and only grows, by one per ShowDialogEvent handled,
     * and getAllDialog clears the list without touching this index.
     */
    private int dialogIndex;


    private void showWomanIdentity() {
        new WomanIdentityDialog(getActivity()).show();
    }

    /**
     * 进入语音通话
     */
    private void toSoundCall() {
        // Gender other than 0 goes to the follow-heart call after a microphone check; gender 0 and
        // a null user info both go to the fast-match flow through nextCall.
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo != null && myInfo.getGender() != 0) {
            PermissionUtils.checkSoundPermission(mActivity, granted -> {
                if (granted) {
                    UmEvent.onEventObject(UmEvent.MESSAGE_RDM_VOICE, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_RDM_VOICE_NAME);
                    startHearCall(AppConstants.CALL_TYPE_SOUND);
                } else {
                    ToastUtil.showToast(AppConstants.SOUND_PERMISSION_DENIED_TIP);
                }
            });

        } else {
            // The anonymous Consumer and the lambda above have the same shape; both show the same
            // tip when the permission is denied.
            PermissionUtils.checkSoundPermission(mActivity, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    if (granted) {
                        nextCall(AppConstants.CALL_TYPE_SOUND);
                    } else {
                        ToastUtil.showToast(AppConstants.SOUND_PERMISSION_DENIED_TIP);
                    }
                }
            });
        }
    }

    private void showWelfareDialog() {
        Logger.d(" showWelfareDialog --->> ");
        // Fetches welfare info and shows WelfareDialog with it; this is reached from the free_call
        // tile handler and from the daily_gift banner action.
        OkGo.<LzyResponse<WelfareBean>>post(ApiUrls.WELFARE_INFO).tag(this)
                .execute(new JsonCallback<LzyResponse<WelfareBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<WelfareBean>> response) {
                        super.onError(response);
                        // The exception message is shown when there is one, otherwise a toast with
                        // an empty text.
                        if (response != null && response.getException() != null) {
                            ToastUtil.showToast(response.getException().getMessage());
                        } else {
                            ToastUtil.showToast("");
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<WelfareBean>> response) {
                        if (getActivity() == null) {
                            return;
                        }
                        // A missing body or data shows nothing and gives no feedback to the user.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        new WelfareDialog(getActivity(), response.body().data).show();
                    }
                });
    }

    /**
     * Asks CallManager whether a call is already active and opens FllowHeartCallActivity only when
     * it is not, so a second call screen is not started over a live call.
     */
    private void startHearCall(final int callType) {
        if (mActivity == null) {
            return;
        }
        CallManager.getInstance().checkCallState(new CallStateListener() {
            @Override
            public void onState(boolean isInCall) {
                if (!isInCall) {
                    FllowHeartCallActivity.toActivity(callType, false);
                }
            }
        });
    }

    private void toVideoCall() {
        // Unlike toSoundCall, a null user info returns here without starting any flow.
        LoginBean.UserInfoBean info = Shareds.getInstance().getMyInfo();
        if (info == null) {
            return;
        }
        // Gender other than 0 checks the video permission and opens the follow-heart call; gender
        // 0 checks it and asks the server for a fast match.
        if (info.getGender() != 0) {
            PermissionUtils.checkVideoPermission(getActivity(), granted -> {
                if (granted) {
                    startHearCall(AppConstants.CALL_TYPE_VIDEO);
                } else {
                    ToastUtil.showToast(AppConstants.VIDEO_PERMISSION_DENIED_TIP);
                }
            });
        } else {
            PermissionUtils.checkVideoPermission(getActivity(), granted -> {
                if (granted) {
                    nextCall(AppConstants.CALL_TYPE_VIDEO);
                } else {
                    ToastUtil.showToast(AppConstants.VIDEO_PERMISSION_DENIED_TIP);
                }
            });
        }

    }

    /**
     * Asks NEXT_CALL for a match of the given type; on success it stores the CallBean in
     * FastMatchManager, places the call through CallManager and opens FastMatchActivity, and on a
     * server error it maps the error code to a dialog.
     */
    private void nextCall(final int callType) {
        try {
            OkGo.<LzyResponse<CallBean>>post(ApiUrls.NEXT_CALL)
                    .params("call_type", callType)
                    .tag(this)
                    .execute(new JsonCallback<LzyResponse<CallBean>>(false) {
                        @Override
                        public void onError(Response<LzyResponse<CallBean>> response) {
                            super.onError(response);
                            // Only MyServerException is handled here; network or parsing failures
                            // end after super.onError with no dialog.
                            if (response == null || response.getException() == null || !(response.getException() instanceof MyServerException)) {
                                return;
                            }
                            MyServerException ex = (MyServerException) response.getException();
                            if (ex == null) {
                                return;
                            }
                            // Each known code opens its own dialog with the same callType, and any
                            // other code shows the server message. For example, 400015 with
                            // CallBean data whose tip is set opens FastMatchNoteDialog with that
                            // tip; without CallBean data the message stays empty.
                            switch (ex.getCode()) {
                                case 400006:
                                    new FastMatchCardDialog(mActivity, callType).show();
                                    break;
                                case 400015:
                                    String msg = "";
                                    if (ex.getData() != null && ex.getData() instanceof CallBean) {
                                        CallBean call = (CallBean) ex.getData();
                                        if (call != null) {
                                            msg = call.getTip();
                                        }
                                    }
                                    new FastMatchNoteDialog(mActivity, callType, msg).show();
                                    break;
                                case 400016:
                                    //等级不足
                                    new FastMatchLevelDialog(mActivity, callType).show();
                                    break;
                                case 100010:
                                    //未绑定手机号
                                    new FastMatchPhoneDialog(mActivity, callType).show();
                                    break;
                                default:
                                    ToastUtil.showToast(ex.getMsg());
                                    break;
                            }
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<CallBean>> response) {
                            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                                return;
                            }
                            // A response without user_info cannot place a call, so the method
                            // returns before FastMatchManager is touched.
                            if (response == null || response.body().data == null || response.body().data.getUser_info() == null) {
                                return;
                            }
                            // The CallBean is stored before the call is placed and before
                            // FastMatchActivity is opened, so it is already set when either of
                            // them runs.
                            FastMatchManager.getInstance().setCallBean(response.body().data);
                            //去调通话 打开通话界面
                            if (callType == AppConstants.CALL_TYPE_SOUND) {
                                CallManager.getInstance().sendSoundCall(response.body().data.getUser_info(), AppConstants.FAST_MATCH_CALL_FROM);
                            } else {
                                // support_face of 1 enables face support and any other value
                                // disables it; this is set before sendVideoCall so the video call
                                // uses the new setting.
                                CallManager.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                                CallManager.getInstance().sendVideoCall(response.body().data.getUser_info(), AppConstants.FAST_MATCH_CALL_FROM, response.body().data.jHConfig);
                            }
                            // Opened for both call types once the call has been sent.
                            FastMatchActivity.toActivity(callType, false);

                        }
                    });


        } catch (Exception e) {
            // Only exceptions thrown while building and sending the request are caught here;
            // exceptions inside the callbacks are not covered by this block.
            e.printStackTrace();
        }
    }

    /**
     * 获取首页的 小提示
     */
    private void getIndexPopDetail() {
        // The detail drives two independent popups: the recommend list when apply_host is not
        // shown, and the cancel prompt when cancel_info is non-empty; both can appear from one
        // response.
        OkGo.<LzyResponse<VoicePopDetailBean>>post(ApiUrls.INDEX_POP_DETAIL)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<VoicePopDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<VoicePopDetailBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<VoicePopDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                            return;
                        }
                        // response.body() is assumed to be non-null; only the data inside it is
                        // null-checked below.
                        voicePopDetailBean = response.body().data;
                        // A null bean, a null apply_host or a show value other than 1 all lead to
                        // the recommend request; only show equal to 1 skips it.
                        if (voicePopDetailBean == null || voicePopDetailBean.getApply_host() == null || voicePopDetailBean.getApply_host().getShow() != 1) {
                            //apply_host 未展示时才拉取匹配推荐
                            getReCommendList();
                        }
                        if (voicePopDetailBean != null && !TextUtils.isEmpty(voicePopDetailBean.getCancel_info())) {

                            //弹窗注销弹窗
                            ConfirmDialog dialog = new ConfirmDialog(mActivity, "温馨提示");
                            // OK submits the cancel request and closes the dialog; cancel only
                            // closes it.
                            dialog.setShowHint(voicePopDetailBean.getCancel_info());
                            dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                                @Override
                                public void onClickOk() {
                                    cancelLoginOut();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new ConfirmDialog.OnCancelClickListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * 获取匹配主播弹窗
     */
    private void getReCommendList() {
        // Fetches recommended hosts with caching off and shows LuckPiPeiDialog unless the stored
        // "today_no_tips" value equals today's formatted date.
        OkGo.<LzyResponse<RecListBean>>post(ApiUrls.RECOMMEND_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                            return;
                        }
                        String today = StringUtils.formatTime();
                        // The stored string is compared with StringUtils.formatTime, so it must
                        // have been saved in that same format; on a match nothing is shown for the
                        // rest of that day.
                        if (Shareds.getInstance().getString("today_no_tips", "").equals(today)) {

                        } else if (response.body().data != null && response.body().data.getList() != null && !response.body().data.getList().isEmpty()) {
                            // An empty or null list shows nothing; otherwise the dialog gets both
                            // the list and the auto messages.
                            new LuckPiPeiDialog(getActivity(), response.body().data.getList(), response.body().data.getAuto_msgs()).show();
                        }
                    }
                });


    }

    /**
     * 运行时状态处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgTopViewEvent(MessageEventBus event) {
        // Only the field is re-read; the titles, adapter and navigator built in init keep the
        // value read at that time.
        showYhVideoTab = SpUtils.getInt("SHOW_YH_VIDEO", 0);
    }

    /**
     * Mirrors the first entry of MsgHelper.mList in the note bar: avatar, name and unread count.
     * For example, an unread count of 3 shows "3条未读消息". A null or empty list, or tab 2 being
     * shown, hides the bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(final MsgTopEvent event) {

        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Applies the same rule as onPageSelected, so the bar's visibility agrees whichever of the
        // two updates it last.
        if (MsgHelper.mList != null && MsgHelper.mList.size() > 0 && viewPagerPosition != 2) {
            clMtNote.setVisibility(View.VISIBLE);
            MsgTopBean msgTopBean = MsgHelper.mList.get(0);
            // The avatar, name and count all come from the first entry, the same one the note bar
            // tap opens in ChatActivity.
            ImageLoadeUtils.loadImage(this.mActivity, msgTopBean.getImg(), ivMtHead);
            tvMtNickName.setText(msgTopBean.getName());
            tvMtTotal.setText(msgTopBean.getUnReadCount() + "条未读消息");
        } else {
            clMtNote.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigEvent(AppConfigEvent event) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        if (event.getInfoBean() == null) {
            return;
        }
    }

    /**
     * Closing the photo guide posts the next ShowDialogEvent, so the startup queue moves to its
     * next entry.
     */
    private void showGuideCompeltePhotoDialog() {
        GuideCompletePhotoDialog guideCompletePhotoDialog = new GuideCompletePhotoDialog(mActivity);
        guideCompletePhotoDialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        guideCompletePhotoDialog.show();
    }

    /**
     * Closing the identity guide posts the next ShowDialogEvent, so the startup queue moves to its
     * next entry.
     */
    private void showGuideComleteIdentityDialog() {
        GuideCompleteIdentityDialog guideCompleteIdentityDialog = new GuideCompleteIdentityDialog(mActivity);
        guideCompleteIdentityDialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        guideCompleteIdentityDialog.show();
    }

    /**
     * Fetches the host_invite detail and shows the invite dialog. A missing invite block or a
     * stored preference that forbids showing posts the next event instead, while a null data block
     * returns without posting, which halts the queue.
     */
    private void showAuthorInviteDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL).params("pop_type", "host_invite").tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        DialogAuchorInviteBean authorInviteData = response.body().data.getHost_invite();
                        if (authorInviteData == null) {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                            return;
                        }

                        // The preference is stored as JSON and parsed with Gson; an empty string
                        // skips the check, and malformed JSON throws JsonSyntaxException inside
                        // this callback.
                        String json = Shareds.getInstance().getString("guide_auchor_invite_dialog", "");
                        if (!TextUtils.isEmpty(json)) {
                            NotifyRemindBean notifyRemindBean = new Gson().fromJson(json, NotifyRemindBean.class);
                            // isCanShow false skips the dialog but still advances the queue by
                            // posting the event.
                            if (notifyRemindBean != null && !notifyRemindBean.isCanShow()) {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                                return;
                            }
                        }

                        AuchorInviteDialog auchorInviteDialog = new AuchorInviteDialog(mActivity, authorInviteData);
                        auchorInviteDialog.setCloseListener(new DialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        auchorInviteDialog.show();

                    }
                });
    }

    /**
     * Opened through showDialog rather than show; closing it posts the next ShowDialogEvent.
     */
    private void showDaySignDialog() {
        DaySignDialog daySignDialog = new DaySignDialog(mActivity);
        daySignDialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        daySignDialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(BannerActionEvent event) {
        if (mActivity == null || mActivity.isFinishing() || isDetached()) {
            return;
        }
        switch (event.getAction()) {
            case "daily_gift":
                showWelfareDialog();
                break;
            case "wish_tree":
                TreeActionDialog treeActionDialog = new TreeActionDialog(mActivity);
                treeActionDialog.setFrom(1);
                treeActionDialog.show();
                break;
            default:
                ToastUtil.showToast("请下载最新版本哦");
                break;
        }
    }

    /**
     * Each event shows at most one popup. For a list [sign_in, new_call], the first event shows
     * sign_in and sets the index to 1; closing it shows new_call and sets the index to 2; the next
     * event finds 2 out of range and the queue ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowDialogEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || isDetached()) {
            return;
        }

        // An empty list or an index past the end ends the queue quietly; the constructor argument
        // of the event is not read here.
        if (mDialogList == null || mDialogList.size() == 0) {
            return;
        }
        if (dialogIndex < 0 || dialogIndex >= mDialogList.size()) {
            return;
        }
        AllDialogBean.ShowListDTO showDialog = mDialogList.get(dialogIndex);

        // The index advances before the dialog is shown, so an entry is never retried. If its
        // detail request fails, no event is posted, and the chain waits for the next
        // ShowDialogEvent from elsewhere.
        dialogIndex += 1;
        // Each popup method is responsible for posting the next event when it closes or has
        // nothing to show; the sign_in, old_recharge and profile guides post on close only.
        switch (showDialog.getType()) {
        case "sign_in":
            showDaySignDialog();
            break;
        case "new_call":
            showCallFreeDialog();
            break;
        case "host_new":
            showNewWomanGuideDialog();
            break;
        case "old_recharge":
            showOldUserDiscountDialog();
            break;
        case "new_recharge":
            showNewUserFirstPayDialog();
            break;
        case "host_invite"://主播端获取主播邀请弹窗
            showAuthorInviteDialog();
            break;
        case "host_fix_profile1":
            showGuideComleteIdentityDialog();
            break;
        case "host_fix_profile2":
            showGuideCompeltePhotoDialog();
            break;
            // An empty or unknown type posts the next event at once, so an unsupported popup is
            // skipped instead of halting the queue.
            case "":
            default:
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
        }
    }

    /**
     * Both collections are cleared before the request is sent, so they stay empty until the
     * response arrives. Entries with show equal to 1 and trigger_num 0 join the startup queue, and
     * entries with show 1 and any other trigger_num go to ShowDialogHelper.extraDialogMap keyed by
     * type.
     */
    private void getAllDialog() {
        mDialogList.clear();
        ShowDialogHelper.extraDialogMap.clear();
        OkGo.<LzyResponse<AllDialogBean>>post(ApiUrls.ALL_DIALOG_LIST).tag(this).execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogBean>> response) {
                super.onError(response);
            }
            @Override
            public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached() || response == null || response.body().data == null) {
                    return;
                }
                try {
                    List<AllDialogBean.ShowListDTO> showList = response.body().data.getShow_list();
                    if (showList != null && showList.size() > 0) {
                        for (AllDialogBean.ShowListDTO dialog : showList) {
                            // Entries whose show is not 1 are dropped from both collections.
                            if (dialog.getShow() == 1) {
                                if (dialog.getTrigger_num() == 0) {
                                    mDialogList.add(dialog);
                                } else {
                                    ShowDialogHelper.extraDialogMap.put(dialog.getType(), dialog);
                                }
                            }
                        }
                    }
                    if (mDialogList != null && mDialogList.size() > 0) {
                        // The first event starts the queue; with no queued entries nothing is
                        // posted and onDialogEvent is never entered from here.
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }
                } catch (Exception e) {
                    // Any exception while sorting the entries is printed; entries added before the
                    // exception stay in the queue, but the first event is not posted.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Closing the discount dialog posts the next ShowDialogEvent, so the startup queue moves to
     * its next entry.
     */
    private void showOldUserDiscountDialog() {
        OldUserDiscountDialog oldUserDiscountDialog = new OldUserDiscountDialog(mActivity);
        oldUserDiscountDialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        oldUserDiscountDialog.show();
    }

    /**
     * Fetches the new_recharge detail. Closing the pay dialog, or a missing new_recharge block,
     * moves the chain on.
     */
    private void showNewUserFirstPayDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL).params("pop_type", "new_recharge").tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // A null data block returns without posting an event, which halts the
                        // queue just as a failed request does.
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        DialogNewRechargeBean newRechargeData = response.body().data.getNew_recharge();
                        if (newRechargeData == null) {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                            return;
                        }
                        NewUserPayFirstDialog newUserPayFirstDialog = new NewUserPayFirstDialog(mActivity, newRechargeData);
                        newUserPayFirstDialog.setCloseListener(new DialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        newUserPayFirstDialog.show();
                    }
                });

    }

    /**
     * Fetches the host_new detail. The guide dialog is shown only when its task list has at least
     * one task; closing it, or a list with no task, moves the chain on.
     */
    private void showNewWomanGuideDialog() {
        // Unlike the other detail requests this one is sent without tag(this). The liveness check
        // comes after the data check, and the dialog advances the queue through
        // setOnDismissListener, which runs on any dismissal.
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL).params("pop_type", "host_new")
               .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {

                   @Override
                   public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                       super.onError(response);

                   }

                   @Override
                   public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {

                       if (response == null || response.body().data == null) {
                           return;
                       }
                       if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                           return;
                       }
                       DialogGuideNewBean hostNew = response.body().data.getHost_new();

                       // An empty or missing task list counts the same as a missing host_new block
                       // and skips to the next queue entry.
                       if (hostNew == null || hostNew.getTask_list() == null || hostNew.getTask_list().size() == 0) {
                           EventBus.getDefault().post(new ShowDialogEvent(1));
                           return;
                       }
                       GuideWomanUserDialog guideWomanUserDialog = new GuideWomanUserDialog(mActivity, hostNew);
                       guideWomanUserDialog.setOnDismissListener(dialog -> EventBus.getDefault().post(new ShowDialogEvent(1)));
                       guideWomanUserDialog.show();
                   }
               });
    }

    /**
     * Fetches the new_call detail and shows the free coupons dialog; a missing new_call block, or
     * closing the dialog, posts the next ShowDialogEvent, while a null data block returns without
     * posting.
     */
    private void showCallFreeDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL).params("pop_type", "new_call").tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        DialogNewCallDetailBean newCallDetailBean = response.body().data.getNew_call();
                        if (newCallDetailBean == null) {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                            return;
                        }
                        NewUserFreeCouponsDialog newUserFreeCouponsDialog = new NewUserFreeCouponsDialog(mActivity, newCallDetailBean);
                        newUserFreeCouponsDialog.setCloseListener(new DialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        newUserFreeCouponsDialog.show();
                    }
                });
    }

    /**
     * Shows the accost popup for users whose gender is not 0, unless the stored ManAccostShowBean
     * says isRemind; it runs independently of the startup queue.
     */
    private void showManAccostDialog() {
        // A null user info skips the gender check, so the request is still made in that case.
        if (Shareds.getInstance().getMyInfo() != null) {
            if (Shareds.getInstance().getMyInfo().getGender() == 0) {
                return;
            }
        }
        String json = SpUtils.getString("man_accost_show_dialog", "");
        if (!TextUtils.isEmpty(json)) {
            // An empty stored string skips parsing; malformed JSON would throw JsonSyntaxException
            // out of this method and, through init, out of the fragment's setup.
            ManAccostShowBean man = new Gson().fromJson(json, ManAccostShowBean.class);
            if (man != null && man.isRemind()) {
                return;
            }
        }

        OkGo.<LzyResponse<RecListBean>>post(ApiUrls.MAN_ACCOST_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        List<RecListBean.ListBean> listData = response.body().data.getList();
                        // A null or empty list shows nothing; otherwise the dialog receives both
                        // the list and the auto messages.
                        if (listData == null || listData.size() <= 0) {
                            return;
                        }
                        new ManAccostDialog(mActivity, listData, response.body().data.getAuto_msgs()).show();
                    }

                });
    }

}
