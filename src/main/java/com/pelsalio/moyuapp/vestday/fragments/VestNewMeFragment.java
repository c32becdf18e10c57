/*
 * Shows the current user's own profile page: a header filled from user info cached in Shareds, a
 * server-driven banner, a function list and a guide strip, loaded by separate OkGo posts. init()
 * registers with EventBus and the MessageEvent observable and starts the loads, and onDestroy()
 * removes both registrations. onResume() refetches the user info, stores it in Shareds, then
 * redraws the header from there. Avatar paths from CompressHeadEvent are compressed with Luban,
 * uploaded through OssUtils and saved with UPDATE_POSTER before the cached info and header image
 * change. Clicks route to other activities, dialogs or an identity check.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogDetailBean;
import com.pelsalio.moyuapp.bean.guide.DialogCompleteHeadBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.bean.home.BannerBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.me.CoinBean;
import com.pelsalio.moyuapp.bean.me.MeFunctionData;
import com.pelsalio.moyuapp.bean.me.VestMeFunctionBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.IdentityDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideUpHeadDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.CompressHeadEvent;
import com.pelsalio.moyuapp.event.MainTabEvent;
import com.pelsalio.moyuapp.event.TaskRefreshEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.account.activity.MyNewAccountActivity;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.adapter.BannerAdapter;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.me.activity.ChargeSettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyAttentionActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyFansActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyVisitorActivity;
import com.pelsalio.moyuapp.ui.me.activity.SettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.me.adapter.MeWomanGuideItemAdapter;
import com.pelsalio.moyuapp.ui.message.activity.MsgFriendActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.SerSessionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.SpUtilsTagKey;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.vestday.adapter.me.MeFunctionAdapter;
import com.pelsalio.moyuapp.view.CirImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Receives EventBus events (main tab switch, task refresh, compressed avatar) and also
 * java.util.Observable updates from MessageEvent, which arrive through update() because the class
 * is an Observer.
 */
public class VestNewMeFragment extends BaseFragment implements Observer {

    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_attention_num)
    TextView mTvAttentionNum;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tv_visitor_num)
    TextView mTvVisitorNum;
    @BindView(R.id.rv_bottom)
    RecyclerView rvFunction;

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rv_woman_guide)
    RecyclerView mRvWomanGuide;
    @BindView(R.id.ll_woman_guide)
    LinearLayout mRlWomanTop;
    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Created lazily by initTopGuideAdapter(), so repeated guide loads reuse one adapter and one
     * layout manager.
     */
    private MeWomanGuideItemAdapter mTopGuideItemAdapter;
    private MeFunctionAdapter mFunctionAdapter;

    /**
     * Backing list shared by the function adapter and its click listener: the listener resolves a
     * tapped position against this list, so the adapter contents and this list must be updated
     * together, as initFunction() and getFunctionData() do.
     */
    private List<VestMeFunctionBean> mFunctionList = new ArrayList<>();
    @BindView(R.id.llpaysetting)
    LinearLayout llpaysetting;
    @BindView(R.id.ivreal)
    ImageView ivreal;
    @BindView(R.id.tv_inivite)
    TextView tv_inivite;
    @Override
    public void init() {
        // Both registrations happen before any request starts, and onDestroy() removes both;
        // leaving one out would keep delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        MessageEvent.getInstance().addObserver(this);
        getBanner();
        initFunction();
        // showUI() runs last and, when the cached gender is 0, starts another POP_DIALOG_DETAIL
        // request for the guide strip.
        showUI();
    }

    @Override
    public View initView() {
        // Inflated with a null root, so the layout_ attributes of the layout's root are not
        // resolved against a parent here.
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_new_me, null);
    }

    /**
     * One handler for every bound click target; the header, edit, attention, fans, visitor and
     * gift-pack targets act only when ClickUtils.isFastClick() returns true, and otherwise the
     * click is dropped.
     */
    @OnClick({R.id.iv_head, R.id.ll_setting, R.id.tv_edit, R.id.ll_attention, R.id.ll_fans, R.id.ll_visitor,
            R.id.ll_gfriend, R.id.stvgopay, R.id.ll_help, R.id.tv_account, R.id.llauthcenter, R.id.tv_fuli,
            R.id.ll_woman_guide_big_gift, R.id.llfacesetting, R.id.llpaysetting, R.id.tv_inivite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llpaysetting:
                toGetMoneySettingActivity();
                break;
            case R.id.llfacesetting:
                toFaceActivity();
                break;
            case R.id.tv_fuli://每日福利
                toTaskActivity();
                break;
            case R.id.llauthcenter: //身份认证
                toIdentityCenterActivity();
                break;
            case R.id.tv_account://我的账户
                toMyAccountActivity();
                break;
            case R.id.ll_help://帮助客服
                toHelpActivity();
                break;
            case R.id.stvgopay://充值
                toCostActivity();
                break;
            case R.id.ll_gfriend://私信
                // Opened directly through ActivityUtils, with no UmEvent logged as most other
                // targets do.
                ActivityUtils.startActivity(MsgFriendActivity.class);
                break;
            case R.id.tv_edit:
            case R.id.iv_head:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                toUserInfoDetailActivity();
                break;
            case R.id.ll_attention:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                toAttentionActivity();
                break;
            case R.id.ll_fans:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                toFansActivity();
                break;
            case R.id.ll_visitor:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                toVisitorActivity();
                break;
            case R.id.ll_woman_guide_big_gift://女用户大礼包
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                showGuideWomanGiftDialog();
                break;
            case R.id.tv_inivite:
                toInviteActivity();
                break;
            case R.id.ll_setting:
                toSettingActivity();
                break;
        }
    }
    /**
     * Shows a loading dialog and posts CHECK_IDENTITY; every outcome closes that dialog first.
     * Success opens ChargeSettingActivity. A failure carrying a MyServerException with code 400005
     * or 400006 shows IdentityDialog instead, and any other failure still opens
     * ChargeSettingActivity. So with code 400005 the user sees the identity dialog and the charge
     * screen is not opened.
     */
    private void checkIdentity() {
        LoadingDialogUtil.getInstance().showLoadingDialog(getActivity());
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.CHECK_IDENTITY)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        if (response!=null&&response.getException()!=null&&response.getException() instanceof MyServerException) {
                            MyServerException e = (MyServerException) response.getException();
                            if (e != null) {
                                Logger.d("  onError  code =" + response.code());
                                // The value compared is the server's error code held in the
                                // exception, not the HTTP status logged just above.
                                switch (e.getCode()) {
                                    case 400005:
                                    case 400006:
                                        showIdentityDialog();//展示身份认证对话框
                                        break;
                                    default:
                                        toChargeActivity();
                                        break;
                                }
                            }else{
                                toChargeActivity();
                            }
                        }else{
                            toChargeActivity();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        // After the loading dialog is closed, a detached fragment starts no
                        // activity.
                        if (isDetached()) {
                            return;
                        }
                        toChargeActivity();
                    }
                });
    }
    private void showIdentityDialog(){
        IdentityDialog pd=new IdentityDialog(getActivity());
        pd.show();
    }

    /**
     * Chooses the layout variant from the cached user's gender. A value of 0 loads the guide strip
     * from the server and shows the pay setting row. Any other value, or no cached user, hides
     * both the pay setting row and the guide container.
     */
    private void showUI() {
        if (Shareds.getInstance().getMyInfo() != null &&
                Shareds.getInstance().getMyInfo().getGender() == 0) {
            initTopGuideData();
            llpaysetting.setVisibility(View.VISIBLE);
        } else {
            llpaysetting.setVisibility(View.GONE);
            mRlWomanTop.setVisibility(View.GONE);
        }
    }

    private void coin_my_info() {
        // Caching is disabled so the coin data is never served from OkGo's cache. It is requested
        // from onResume() and from update() whenever a payment, coin change or call-end event
        // arrives.
        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.COIN_MY_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || !isDetached()) {
                            return;
                        }
                    }
                });
    }

    /**
     * 收费设置
     */
    private void toGetMoneySettingActivity() {
        // The charge settings screen is never opened directly from here; it is reached only
        // through the identity check in checkIdentity().
        checkIdentity();
        // The analytics event is sent as soon as the request is queued, not after it returns, so
        // it fires whatever the identity result is.
        UmEvent.onEventObject("me_feessettings", "我的-收费设置","收费设置");
    }

    private void toAttentionActivity() {
        startActivity(new Intent(mActivity, MyAttentionActivity.class));
        UmEvent.onEventObject("me_followers", "我的-关注","关注");
    }

    private void toFansActivity() {
        startActivity(new Intent(mActivity, MyFansActivity.class));
        UmEvent.onEventObject("me_fans", "我的-粉丝","粉丝");
    }

    private void toVisitorActivity() {
        startActivity(new Intent(mActivity, MyVisitorActivity.class));
        UmEvent.onEventObject("me_visitors", "我的-访客","访客");
    }

    private void toUserInfoDetailActivity() {
        UserDetailNewActivity.toActivity(mActivity, Shareds.getInstance().getUserId());
        UmEvent.onEventObject("me_edit", "我的-编辑资料","编辑资料");
    }

    private void toMyAccountActivity() {
        MyNewAccountActivity.toActivity();
        UmEvent.onEventObject("me_account", "我的-账户","账户");
    }

    private void toIdentityCenterActivity (){
        startActivity(new Intent(getActivity(), IdentityCenterActivity.class));
    }

    private void toCostActivity() {
        startActivity(new Intent(mActivity, TopUpMoneyActivity.class));
        UmEvent.onEventObject("me_pay", "我的-充值","充值");
    }

    /**
     * Replaces the locally seeded function rows with the server list. Nothing changes when the
     * response, its data or its list is null, or when the activity is gone, so the seeded
     * "setting" row stays in that case.
     */
    private void getFunctionData() {
        OkGo.<LzyResponse<MeFunctionData>>post(ApiUrls.ME_FUNCTION_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MeFunctionData>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MeFunctionData>> response) {
                        if (response != null && response.body().data != null && response.body().data.getList() != null) {
                            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                                return;
                            }

                            // Clearing before addAll drops the "setting" row added by
                            // initFunction(). Afterwards the list holds exactly the server items:
                            // a server list of three items gives three rows, not four.
                            mFunctionList.clear();

                            mFunctionList.addAll(response.body().data.getList());

                            if (mFunctionAdapter != null) {
                                mFunctionAdapter.updateItems(mFunctionList);
                            }

                            // Stops at the first item of type "invite"; this method only ever
                            // makes tv_inivite visible and never hides it.
                            for (int i = 0; i < mFunctionList.size(); i++) {
                                if (mFunctionList.get(i).getType().equals("invite")) {
                                    tv_inivite.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<MeFunctionData>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Seeds the list with one local "setting" row so a settings entry shows before the network
     * reply. Builds the adapter, its layout manager and its click listener only once, then
     * requests the server list through getFunctionData().
     */
    private void initFunction() {
        Logger.d("  initFunction -->>");
        VestMeFunctionBean settingBean = new VestMeFunctionBean();
        settingBean.setType("setting");
        mFunctionList.add(settingBean);

        if (mFunctionAdapter == null) {
            mFunctionAdapter = new MeFunctionAdapter(mActivity);
            rvFunction.setLayoutManager(new LinearLayoutManager(mActivity));
            rvFunction.setAdapter(mFunctionAdapter);
            mFunctionAdapter.setOnItemClickListener(new MeFunctionAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Guards against a position that is no longer in the list, which can happen
                    // when getFunctionData() has replaced the list with fewer items.
                    if (position >= mFunctionList.size()) {
                        return;
                    }
                    // The row's type string picks the action; types not listed here fall through,
                    // so an unknown server type does nothing on tap.
                    switch (mFunctionList.get(position).getType()) {
                        //收费设置
                        case "cost":
                            toGetMoneySettingActivity();
                            break;
                        //我的账户
                        case "account":
                            toMyAccountActivity();
                            break;
                        //人脸识别
                        case "face":
                            toFaceActivity();
                            break;
                        //帮助客服
                        case "help":
                            toHelpActivity();
                            break;
                        case "task":
                            toTaskActivity();
                            break;
                        case "identify":
                            toIdentityCenterActivity();
                            break;
                        case "invite":
                            toInviteActivity();
                            break;
                        case "setting":
                            toSettingActivity();
                            break;
                    }

                }
            });
        }
        // Pushes the seeded list right away so the settings row is visible while getFunctionData()
        // is in flight.
        mFunctionAdapter.updateItems(mFunctionList);

        getFunctionData();
    }

    private void toFaceActivity() {
        FaceSettingActivity.toActivity(mActivity);
    }

    /**
     * Opens the shared web view with the invite link from the cached user info as the "url" extra
     * and a fixed title. The link is whatever Shareds held at that moment, for example the copy
     * stored by the last getUserInfo().
     */
    private void toInviteActivity() {
        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
        intent.putExtra("url", Shareds.getInstance().getMyInfo().getInvite_link());
        intent.putExtra("title", "邀请有奖");
        startActivity(intent);
        UmEvent.onEventObject("me_Invitation", "我的-邀请有奖","邀请有奖");
    }

    /**
     * Reached only from checkIdentity(), on success or on any error other than the two identity
     * codes.
     */
    private void toChargeActivity() {
        startActivity(new Intent(mActivity, ChargeSettingActivity.class));
    }

    /**
     * Banner request with caching disabled. On success the list goes to initBanner(). A detached
     * fragment, a missing activity or missing data makes it return, leaving the banner as it was.
     */
    private void getBanner() {
        OkGo.<LzyResponse<BannerBean>>post(ApiUrls.BANNER)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<BannerBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<BannerBean>> response) {
                        super.onError(response);
                        Logger.d("  onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<BannerBean>> response) {
                        if (isDetached() || mActivity == null || response == null || response.body().data == null || response.body().data.getList() == null) {
                            return;
                        }

                        List<BannerBean.ListBean> list = response.body().data.getList();
                        Logger.d("  list = " + list.size());
                        initBanner(list);
                    }
                });
    }

    /**
     * Hides the banner for a null or empty list. Otherwise it rebuilds the indicator, autoplay and
     * adapter on every call. The indicator's bottom margin is 10 dp, converted to pixels by
     * ScreenUtils.dip2px.
     */
    private void initBanner(List<BannerBean.ListBean> list) {

        if (mBanner == null) {
            return;
        }

        if (list == null || list.size() <= 0) {

            mBanner.setVisibility(View.GONE);

            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        IndicatorView indicatorView = new IndicatorView(mActivity)
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);
        indicatorView.getParams().bottomMargin = ScreenUtils.dip2px(mActivity, 10);

        mBanner.setIndicator(indicatorView);

        mBanner.setAutoPlay(true);

        BaseRecyclerMoreAdapter<BannerBean.ListBean> baseRecyclerAdapter = new BannerAdapter(mActivity);

        mBanner.setAdapter(baseRecyclerAdapter);

        // Items are pushed after setAdapter, so the banner receives them through the adapter it
        // already holds.
        baseRecyclerAdapter.updateItems(list);
    }

    /**
     * Creates and attaches the guide adapter with a horizontal LinearLayoutManager only on the
     * first call; later calls leave it in place, so only data updates follow.
     */
    private void initTopGuideAdapter() {

        if (mTopGuideItemAdapter == null) {
            // 女用户新手引导
            mTopGuideItemAdapter = new MeWomanGuideItemAdapter(mActivity);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvWomanGuide.setLayoutManager(layoutManager);
            mRvWomanGuide.setAdapter(mTopGuideItemAdapter);
            mRlWomanTop.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Requests the "host_new" popup detail and drives the guide strip from its task list. A
     * missing or empty list hides the container. A non-empty list shows it, creates the adapter if
     * needed and replaces its items. It runs from showUI(), the "me" tab event and
     * TaskRefreshEvent, so the strip follows task changes.
     */
    private void initTopGuideData() {

        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.POP_DIALOG_DETAIL)
                .params("pop_type", "host_new")
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (response != null && response.body().data != null) {

                            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                                return;
                            }

                            DialogGuideNewBean dialogGuideNewBean = response.body().data.getHost_new();

                            if (dialogGuideNewBean == null || dialogGuideNewBean.getTask_list() == null || dialogGuideNewBean.getTask_list().size() == 0) {
                                mRlWomanTop.setVisibility(View.GONE);
                                return;
                            }

                            mRlWomanTop.setVisibility(View.VISIBLE);

                            // Must come before updateItems: on the first load mTopGuideItemAdapter
                            // is still null, and the items would otherwise be skipped.
                            initTopGuideAdapter();

                            if (mTopGuideItemAdapter != null) {
                                mTopGuideItemAdapter.updateItems(dialogGuideNewBean.getTask_list());
                            }

                        }
                    }
                });

    }
    private void toTaskActivity() {
        EveryRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖","每日有奖");
    }

    /**
     * Reacts only to a MainTabEvent whose tag is "me", and only when ClickUtils.isFastClick()
     * returns true, so some repeated tab events are dropped. Each accepted event reloads the guide
     * strip and then checks the avatar prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabEvent(MainTabEvent event) {
        if (mActivity == null
                || mActivity.isFinishing()
                || mActivity.isDestroyed()
                || isDetached()) {
            return;
        }

        if (!event.tag.equals("me")) {
            return;
        }

        if (!ClickUtils.isFastClick()) {
            return;
        }

        initTopGuideData();

        showCompleteHeadDialog();
    }

    /**
     * 完善头像弹窗
     */
    private void showCompleteHeadDialog() {

        // A JSON value stored under "guide_dialog_put_head" can suppress the prompt: when it
        // parses to a NotifyRemindBean whose isCanShow() is false, no request is made. An empty
        // stored value skips this check and always requests the "user_avatar" popup. That popup is
        // shown only if the reply carries avatar data.
        String dialogCompletePersonInfo = SpUtils.getString("guide_dialog_put_head", "");
        if (!TextUtils.isEmpty(dialogCompletePersonInfo)) {
            Gson gson = new Gson();

            NotifyRemindBean notifyRemindBean = gson.fromJson(dialogCompletePersonInfo, NotifyRemindBean.class);

            if (notifyRemindBean != null && !notifyRemindBean.isCanShow()) {
                return;
            }
        }

        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.POP_DIALOG_DETAIL)
                .params("pop_type", "user_avatar")
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (response != null && response.body().data != null) {

                            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                                return;
                            }

                            DialogCompleteHeadBean completeHeadBean = response.body().data.getUser_avatar();
                            if (completeHeadBean == null) {
                                return;
                            }

                            GuideUpHeadDialog dialog = new GuideUpHeadDialog(mActivity, completeHeadBean);
                            dialog.show();
                        }
                    }
                });

    }

    /**
     * Observer callback from MessageEvent. Non-EventBean data and an unusable activity are
     * ignored. Payment success, coin change and call end all lead to the same coin_my_info()
     * refresh.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || data == null || !(data instanceof EventBean)) {
            return;
        }

        EventBean eventBean = (EventBean) data;

        if (eventBean.isPay_success() || eventBean.isMsg_user_coin_change()) {
            coin_my_info();
        } else if (eventBean.isMsg_call_over()) {
            coin_my_info();
        }

    }

    /**
     * Delivered on the main thread. A null image list is ignored; otherwise every path goes to
     * compressImages().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompressHeadEvent(CompressHeadEvent event) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }

        if (event.getImages() == null) {
            return;
        }

        Logger.d(" onCompressHeadEvent -->> ");

        compressImages(event.getImages());

    }

    /**
     * Starts one independent Luban job per path, so results can arrive in any order. Each
     * successful file triggers its own upload and avatar update, so with two paths the avatar ends
     * as whichever update succeeds last.
     */
    private void compressImages(List<String> images) {

        for (int i = 0; i < images.size(); i++) {
            Luban.with(mActivity)
                    .load(images.get(i))                                         // 传入要压缩的图片
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression. The path is
                            // lowercased first, so "a.GIF" is excluded too.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only an existing output file is uploaded. A compression error is shown
                            // as a toast.
                            if (file != null && file.exists()) {
                                updateImage(file.getPath());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If e.getMessage() returns null, Java string concatenation makes the
                            // toast end in "null".
                            String errorMsg = "压缩出错" + e.getMessage();
                            ToastUtil.showToast(errorMsg);

                        }
                    }).launch();    //启动压缩
        }

    }

    /**
     * Uploads the local file through OssUtils. On success the returned object name, not a full
     * URL, goes to updateHead(). On failure the only result is a log line and a toast.
     */
    private void updateImage(String path) {
        OssUtils.putOnePhoto(mActivity, path, new OssUtils.LoadCallBack() {
            @Override
            public void onError(String url) {
                Logger.d(" 上传失败 onError ");
                ToastUtil.showToast("上传失败");
            }

            @Override
            public void onSuccess(String name) {
                Logger.d(" 上传成功 onSuccess name = " + name);
                updateHead(name);
            }
        });
    }

    /**
     * 更新头像
     */
    private void updateHead(String poster) {
        // Saves the uploaded object name as the user's poster on the server. Only after the server
        // accepts it is the full URL formed by prefixing SpUtilsTagKey.getOssPhotoPath(): prefix P
        // and name n give Pn. If the request fails, the cached info and the header keep the old
        // avatar.
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_POSTER)
                .params("poster", poster)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        Logger.d("updateUserInfo --->> ", "onError");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        Logger.d("updateUserInfo --->> ", "onSuccess");

                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                            return;
                        }
                        String real = SpUtilsTagKey.getOssPhotoPath() + poster;
                        Logger.d(" undateHead =  " + real);

                        // The cached info is read, changed and written back, so later reads from
                        // Shareds return the new avatar. With no cached user, only the image view
                        // is updated.
                        LoginBean.UserInfoBean mUserInfo = Shareds.getInstance().getMyInfo();
                        if (mUserInfo != null) {
                            mUserInfo.setAvatar(real);
                            Shareds.getInstance().setMyInfo(mUserInfo);
                        }
                        ImageLoadeUtils.loadImage(real, mIvHead);
                    }
                });
    }

    /**
     * 更新界面信息
     */
    private void initUI() {
        // Reads only the cached user info, which getUserInfo() stores just before calling here.
        // Returns early when detached or when no user is cached.
        if (isDetached()) {
            return;
        }
        LoginBean.UserInfoBean mUserInfo = Shareds.getInstance().getMyInfo();
        if (mUserInfo == null) {
            return;
        }

        ImageLoadeUtils.loadImage(mUserInfo.getAvatar(), mIvHead);
        mTvName.setText(mUserInfo.getNick_name());
        // Concatenating with "" always yields a String, so the CharSequence overload of setText is
        // used rather than the resource-id overload.
        mTvId.setText("ID: " + mUserInfo.getUser_profile_id() + "");
        if (mUserInfo.getReal_avatar() == 1) {
            ivreal.setVisibility(View.VISIBLE);
        } else {
            ivreal.setVisibility(View.GONE);
        }
        mTvAttentionNum.setText(mUserInfo.getFollow_num() + "");
        mTvFansNum.setText(mUserInfo.getFans_num() + "");
        mTvVisitorNum.setText(mUserInfo.getVisit_num() + "");

        // getResources() needs the fragment to be attached, so the gender icon and background are
        // set only when isAdded() is true; the age text below is set either way.
        if (isAdded()) {
            Drawable drawable = null;
            // A gender of 1 picks one background and icon pair; every other value, including 0,
            // picks the other pair.
            if (mUserInfo.getGender() == 1) {
                tvSex.setBackgroundResource(R.mipmap.sex_bog_bg);
                drawable = getResources().getDrawable(R.mipmap.sex_nan);
            } else {
                tvSex.setBackgroundResource(R.mipmap.sex_bg);
                drawable = getResources().getDrawable(R.mipmap.sex_w_g);
            }
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
            // first set to the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSex.setCompoundDrawables(drawable, null, null, null);
        }

        tvSex.setText(mUserInfo.getAge() + "");
    }

    /**
     * Runs every time the fragment resumes, so the header data and coin info are refetched after
     * returning from any activity opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();

        coin_my_info();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        // The reply is stored in Shareds before initUI() runs, because initUI()
                        // reads the user from Shareds rather than from this response.
                        if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                            return;
                        }
                        Shareds.getInstance().setMyInfo(response.body().data);
                        initUI();

                    }
                });
    }

    /**
     * 更新任务状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskRefreshEvent(TaskRefreshEvent event) {
        // Any TaskRefreshEvent reloads the guide strip while the activity and fragment are still
        // usable.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        initTopGuideData();
    }

    /**
     * Fetches the same "host_new" popup as initTopGuideData() but opens GuideWomanUserDialog with
     * it. A missing or empty task list shows nothing and no message.
     */
    private void showGuideWomanGiftDialog() {

        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.POP_DIALOG_DETAIL)
                .params("pop_type", "host_new")
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                        Logger.d("  onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (response != null && response.body().data != null) {

                            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                                return;
                            }

                            DialogGuideNewBean dialogGiftBean = response.body().data.getHost_new();
                            if (dialogGiftBean == null || dialogGiftBean.getTask_list() == null || dialogGiftBean.getTask_list().size() == 0) {
                                return;
                            }

                            GuideWomanUserDialog dialog = new GuideWomanUserDialog(mActivity, dialogGiftBean);
                            dialog.show();

                        }
                    }
                });
    }

    /**
     * Help opens a customer-service session through SerSessionUtils rather than an activity of
     * this app.
     */
    private void toHelpActivity() {
        SerSessionUtils.startServiceSeeeion();
    }

    private void toSettingActivity() {
        startActivity(new Intent(mActivity, SettingActivity.class));
    }

    /**
     * Mirrors init(): both registrations made there are removed here, after super.onDestroy().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        MessageEvent.getInstance().deleteObserver(this);
    }
}
