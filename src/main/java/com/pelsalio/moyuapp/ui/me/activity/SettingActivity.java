/*
 * Runs the account settings screen: it sends users to related screens, toggles a stored
 * notification flag, clears the cache and logs out. Four requests tagged with the activity decide
 * what is shown. The cash-out switch, sent once from init, shows or hides the cash-out row. The
 * invitation binding and the third-party binding list are fetched again on each onResume. The
 * invitation reply is kept in bindInfoBean, which the invitation row's click handler reads later.
 * Logout goes through a confirm dialog and then auth_logout, which clears the IM, call, share-auth
 * and stored session state and restarts at the login screen. An EventBus subscription, registered
 * in init, opens an undismissable popup when a "KQQSNMS_EVENT" message arrives.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.cashout.COSwitchBean;
import com.pelsalio.moyuapp.bean.invitationMan.InvitationBindInfoBean;
import com.pelsalio.moyuapp.bean.login.BindOtherAccountBean;
import com.pelsalio.moyuapp.bean.login.BindOtherInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.dialog.SecurityLimitClosePop;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.ui.cashout.CashOutMainActivity;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.login.BindOtherAccountActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.me.adapter.BindIconAdapter;
import com.pelsalio.moyuapp.ui.message.activity.SayHelloSettingActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.update.AppUpdater;
import com.pelsalio.moyuapp.utils.ActivityTask;
import com.pelsalio.moyuapp.utils.CacheUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.NotificationUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.orhanobut.logger.Logger;

import io.rong.imlib.RongIMClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_versions)
    TextView tv_versions;

    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.llcashout)
    LinearLayout llcashout;
    @BindView(R.id.llzfdashan)
    LinearLayout llzfdashan;
    @BindView(R.id.tvpyxi)
    TextView tvpyxi;
    @BindView(R.id.tv_versions_title)
    TextView tv_versions_title;
    @BindView(R.id.tv_sys_setting)
    TextView tv_sys_setting;
    @BindView(R.id.tv_black)
    TextView tv_black;
    @BindView(R.id.tv_zhuxiao)
    TextView tv_zhuxiao;
    @BindView(R.id.rl_bind_account)
    RelativeLayout rlBindAccount;
    @BindView(R.id.rv_bind_account)
    RecyclerView rvBind;
    /**
     * Created on the first bind-list response and then reused, so later refreshes only swap the
     * items.
     */
    private BindIconAdapter mBindIconAdapter;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;

    @BindView(R.id.tv_invitation_id)
    TextView tvInvitationInfo;
    @BindView(R.id.tv_cache_title)
    TextView tv_cache_title;
    private HintDialog commonTwoDialog;

    /**
     * Holds the most recently shown security popup; each matching event builds a new one.
     */
    private SecurityLimitClosePop securityLimitClosePop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    @OnClick({R.id.tvaccountserc, R.id.tvplayprice, R.id.tvsettingfecebeaut, R.id.ivnotiswich, R.id.tv_sys_setting,
            R.id.tvpyxi, R.id.tvaboutapp, R.id.tvqsn, R.id.llcashout, R.id.tvsetsayhello})
    public void onClick(View view) {
        // Every case but ivnotiswich opens another screen; ivnotiswich flips a stored flag in
        // place instead.
        switch (view.getId()) {
            case R.id.tvpyxi:
                ActivityUtils.startActivity(YinSActivity.class);
                break;
            case R.id.ivnotiswich://开启或者关闭通知
                showNotiSwichView();
                break;
            case R.id.llcashout://我的返现
                ActivityUtils.startActivity(CashOutMainActivity.class);
                break;
            case R.id.tvplayprice:
                ActivityUtils.startActivity(ChargeSettingActivity.class);
                break;
            case R.id.tvsettingfecebeaut:
                FaceSettingActivity.toActivity(mContext);
                break;
            case R.id.tvaccountserc:
                ActivityUtils.startActivity(BindOtherAccountActivity.class);
                break;
            case R.id.tvsetsayhello:
                ActivityUtils.startActivity(SayHelloSettingActivity.class);
                break;
            case R.id.tvqsn:
                ActivityUtils.startActivity(SecurityLimitActivity.class);
                break;
            case R.id.tvaboutapp:
                ActivityUtils.startActivity(AboutAppActivity.class);
                break;
            case R.id.tv_sys_setting:
                NotificationUtils.openPermissionSetting(mContext);
                break;
        }
    }

    @BindView(R.id.ivnotiswich)
    ImageView ivnotiswich;

    /**
     * Flips the stored flag between "open" and "close". Any value other than "close", including an
     * unset one, counts as open, so the first tap stores "close" and shows icon_hide_off. The
     * icons used match the mapping in init.
     */
    private void showNotiSwichView() {
        String account = Shareds.getInstance().getNotiAccount();
        if ("close".equals(account)) {
            ivnotiswich.setImageResource(R.mipmap.icon_show_off);
            Shareds.getInstance().setNotiAccount("open");
        } else {
            ivnotiswich.setImageResource(R.mipmap.icon_hide_off);
            Shareds.getInstance().setNotiAccount("close");
        }

    }

    @Override
    protected void init() {
        // The cash-out switch is requested first, and the subscriber is registered so messageEvent
        // can receive "KQQSNMS_EVENT" while the screen exists.
        showButtion();
        EventBus.getDefault().register(this);
        String account = Shareds.getInstance().getNotiAccount();
        // The initial icon follows the same rule as showNotiSwichView: only the exact string
        // "close" shows the hidden icon.
        if ("close".equals(account)) {
            ivnotiswich.setImageResource(R.mipmap.icon_hide_off);
        } else {
            ivnotiswich.setImageResource(R.mipmap.icon_show_off);
        }
        // The two rows show only when a cached profile exists and its gender is 0; a missing
        // profile hides them.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            llzfdashan.setVisibility(View.VISIBLE);
            tvpyxi.setVisibility(View.VISIBLE);
        } else {
            llzfdashan.setVisibility(View.GONE);
            tvpyxi.setVisibility(View.GONE);
        }
        tv_versions.setText(Utils.getVerName(this) + "");
        // If reading the cache size throws, the exception is only printed and tv_cache keeps its
        // layout text.
        try {
            tv_cache.setText(CacheUtil.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_cache_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCache();
            }
        });
        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes ahead only when isFastClick returns true; otherwise it is
                // dropped. Each gated handler in init uses this same pattern.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                showLoginOutPop();
            }
        });
        rlBindAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                BindOtherAccountActivity.toActivity();
            }
        });
        tv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent blackListIntent = new Intent(mContext, BlackListActivity.class);
                startActivity(blackListIntent);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_zhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent cancelIntent = new Intent(mContext, CancelPhoneActivity.class);
                startActivity(cancelIntent);
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent xieyiIntent = new Intent(mContext, CommonWebViewActivity.class);
                // Title and URL come from the stored AgreementBean: this row uses agreement_url
                // and the privacy row below uses policy_url, both opened in the same web view
                // screen.
                AgreementBean agreementBean = SpUtils.INSTANCE.getAgreementBean();
                xieyiIntent.putExtra("title", agreementBean.policy_info.agreement_url.name);
                xieyiIntent.putExtra("url", agreementBean.policy_info.agreement_url.link_url);
                startActivity(xieyiIntent);
            }
        });
        tv_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent xieyiIntent = new Intent(mContext, CommonWebViewActivity.class);
                AgreementBean agreementBean = SpUtils.INSTANCE.getAgreementBean();
                xieyiIntent.putExtra("title", agreementBean.policy_info.policy_url.name);
                xieyiIntent.putExtra("url", agreementBean.policy_info.policy_url.link_url);
                startActivity(xieyiIntent);
            }
        });
        tv_versions_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the updater with mode 2; unlike most rows in init this one has no
                // isFastClick gate.
                AppUpdater.updateDiy(mContext, 2);
            }
        });
        llInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // The binding screen opens only when no invite code is bound and the record is not
                // expired. Before the first invitation response arrives, bindInfoBean is null and
                // the screen opens with null.
                if (bindInfoBean != null && !TextUtils.isEmpty(bindInfoBean.getInvite_code())) {
                    return;
                }
                if (bindInfoBean != null && bindInfoBean.getExpired() == 1) {
                    return;
                }
                InvitationManActivity.toActivity(mContext, bindInfoBean);
            }
        });
    }

    //注销之后 退出第三方
    private boolean isLogout = false;

    private void auth_logout() {
        if (isLogout) {
            return;
        }
        isLogout = true;
        // The loading dialog is closed in both onError and onSuccess.
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        OkGo.<LzyResponse>post(ApiUrls.AUTH_LOGOUT)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {

                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                        isLogout = false;
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        // Local logout runs only if the activity is still alive. It logs out of IM
                        // and calls, removes QQ and WeChat auth, clears Shareds, opens login,
                        // removes four SpUtils keys and finishes all tracked activities. If the
                        // activity is already finishing, only the dialog closes and isLogout stays
                        // true.
                        if (mContext != null && !isDestroyed() && !isFinishing()) {
                            RongIMClient.getInstance().logout();
                            CallManager.getInstance().logout();
                            UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
                            UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);
                            Shareds.getInstance().clear();
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            startActivity(intent);
                            isLogout = false;
                            SpUtils.remove("SET_CONVERSATION_TO_TOP_AUTO");
                            SpUtils.remove("DENIDE_LOCATION_EVENT");
                            SpUtils.remove("SHOW_SHORT_VIDEO");
                            SpUtils.remove("SHOW_YH_VIDEO");
                            ActivityTask.getInstance().finishAll();
                        }

                    }
                });
    }

    /**
     * Asks the server whether cash-out is on: switchX 1 shows the row, and any other value hides
     * it. Null data leaves the row as the layout set it.
     */
    private void showButtion() {
        OkGo.<LzyResponse<COSwitchBean>>post(ApiUrls.CASH_OUT_SWITCH)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<COSwitchBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<COSwitchBean>> response) {

                        // Skips the view updates if the screen was closed while the request was
                        // pending.
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                            return;
                        }

                        if (response != null && response.body().data != null) {
                            int isON = response.body().data.switchX;
                            if (1 == isON) {
                                llcashout.setVisibility(View.VISIBLE);
                            } else {
                                llcashout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<COSwitchBean>> response) {
                        super.onError(response);
                        Logger.d(" onError ");
                    }
                });
    }

    /**
     * Confirms first; on OK it clears the cache, reads the size again for tv_cache and shows a
     * toast.
     */
    private void showCache() {
        final ConfirmDialog dialog = new ConfirmDialog(mContext, "确认清理缓存？");
        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
            @Override
            public void onClickOk() {
                CacheUtil.clearAllCache(SettingActivity.this);
                try {
                    tv_cache.setText(CacheUtil.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showToast("缓存已清理");
            }
        });
        dialog.show();
    }


    /**
     * On confirm, the analytics event is sent right after the request starts, whatever the logout
     * result.
     */
    private void showLoginOutPop() {

        final ConfirmDialog dialog = new ConfirmDialog(mContext, "退出登录");
        dialog.setOnSureListener(() -> {
            auth_logout();
            UmEvent.onEventObject("me_set_logout", "设置-退出登录", "设置-退出登录");
        });
        dialog.show();
    }

    /**
     * Both requests repeat on every resume, so changes made on the invitation or binding screens
     * show when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBindInvitaionInfo();
        initBindData();
    }

    /**
     * Null until the first successful invitation response; read by the invitation row's click
     * handler.
     */
    private InvitationBindInfoBean bindInfoBean;

    private void getBindInvitaionInfo() {
        OkGo.<LzyResponse<InvitationBindInfoBean>>post(ApiUrls.INVITATION_BIND_INFO)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<InvitationBindInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<InvitationBindInfoBean>> response) {
                        // This check looks only at isDestroyed, while the other callbacks also
                        // stop when the activity is finishing.
                        if (mContext == null || mContext.isDestroyed()) {
                            return;
                        }

                        if (response == null || response.body().data == null) {
                            return;
                        }
                        bindInfoBean = response.body().data;
                        // Expired is checked first, so an expired record with a code still hides
                        // the row. Otherwise an empty code shows "去绑定" and a bound code shows the
                        // code itself.
                        if (bindInfoBean.getExpired() == 1) {
                            tvInvitationInfo.setText("已失效");
                            llInvitation.setVisibility(View.GONE);
                        } else if (TextUtils.isEmpty(bindInfoBean.getInvite_code())) {
                            tvInvitationInfo.setText("去绑定");
                            llInvitation.setVisibility(View.VISIBLE);
                        } else {
                            llInvitation.setVisibility(View.VISIBLE);
                            tvInvitationInfo.setText(bindInfoBean.getInvite_code() + "");
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<InvitationBindInfoBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void initBindData() {
        OkGo.<LzyResponse<BindOtherInfoBean>>post(ApiUrls.BIND_OTHER_INFO)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<BindOtherInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BindOtherInfoBean>> response) {
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                            return;
                        }
                        // A null list leaves the adapter untouched, so the row keeps the last list
                        // it showed.
                        if (response != null && response.body().data != null) {
                            if (response.body().data.getList() != null) {
                                initBindAdapter(response.body().data.getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<BindOtherInfoBean>> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * The first call sets up a horizontal layout manager and the adapter; every call then passes
     * the new list to updateItems.
     */
    private void initBindAdapter(List<BindOtherAccountBean> bindOtherAccountBeanList) {
        if (mBindIconAdapter == null) {
            mBindIconAdapter = new BindIconAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBind.setLayoutManager(linearLayoutManager);
            rvBind.setAdapter(mBindIconAdapter);
        }
        mBindIconAdapter.updateItems(bindOtherAccountBeanList);
    }


    /**
     * Delivered on the main thread so the popup can be built directly; messages with any tag other
     * than "KQQSNMS_EVENT" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus messageEventBus) {
        if (mContext == null) return;
        if ("KQQSNMS_EVENT".equals(messageEventBus.getTag())) {//弹框
            showLockQsnPop();
        }
    }

    /**
     * The popup can't be dragged, clicked through, or dismissed by an outside touch or the back
     * key, so it closes only through its own controls.
     */
    private void showLockQsnPop() {
        (securityLimitClosePop = (SecurityLimitClosePop) new XPopup.Builder(mContext)
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new SecurityLimitClosePop(mContext))).show();
    }
}
