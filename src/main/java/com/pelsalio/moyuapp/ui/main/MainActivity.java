package com.pelsalio.moyuapp.ui.main;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lcw.library.imagepicker.ImagePicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.base.api.ApiConfig;
import com.pelsalio.moyuapp.bean.accost.AccostExtraBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.base.httpbean.AppConfigInfoBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.home.LeakCallBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.me.CheckQsnBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.message.MaleOnline;
import com.pelsalio.moyuapp.session.AppConstants;
import com.pelsalio.moyuapp.call.CallInfo;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.callback.HttpResponseErrorCode;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.MissCallDialog;
import com.pelsalio.moyuapp.dialog.SecurityLimitClosePop;
import com.pelsalio.moyuapp.dialog.UnReadMsgDialog;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.dialog.KickedOfflineDialog;
import com.pelsalio.moyuapp.dialog.MaleOnlineDialog;
import com.pelsalio.moyuapp.event.AppConfigEvent;
import com.pelsalio.moyuapp.event.CallEvaluateEvent;
import com.pelsalio.moyuapp.event.CompleteHeadEvent;
import com.pelsalio.moyuapp.event.CompressHeadEvent;
import com.pelsalio.moyuapp.event.FastClickEvent;
import com.pelsalio.moyuapp.event.FirstCallPayEvent;
import com.pelsalio.moyuapp.event.GetUserInfoEvent;
import com.pelsalio.moyuapp.event.LeakCallEvent;
import com.pelsalio.moyuapp.event.LoginOutEvent;
import com.pelsalio.moyuapp.event.MainTabEvent;
import com.pelsalio.moyuapp.event.MessageRefreshEvent;
import com.pelsalio.moyuapp.event.ReadMsgEvent;
import com.pelsalio.moyuapp.event.ShowUnreadDialogEvent;
import com.pelsalio.moyuapp.event.TaskActionEvent;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.update.AppUpdater;
import com.pelsalio.moyuapp.helper.MainHandler;
import com.pelsalio.moyuapp.listener.CallStateListener;
import com.pelsalio.moyuapp.location.LocationManager;
import com.pelsalio.moyuapp.receiver.NetBroadcastReceiver;
import com.pelsalio.moyuapp.ui.evaluate.activity.CallEvaluateActivity;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityHeadActivity;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.fragment.MessageNewFragment;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.ui.voice.VoiceWindowManager;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.AppShortCutUtil;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.DownLoadUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.MessageUtils;
import com.pelsalio.moyuapp.utils.PermissionInter;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.PersissionUtils;
import com.pelsalio.moyuapp.utils.RongPushReceiver;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.vestday.fragments.VestDynamicFragment;
import com.pelsalio.moyuapp.vestday.fragments.VestHomeAllFragment;
import com.pelsalio.moyuapp.vestday.fragments.VestNewMeFragment;
import com.pelsalio.moyuapp.view.MyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import lib.ui.toast.util.ToastHelper;

import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen that holds the four tab pages. It observes MessageEvent for IM messages and
 * connection changes, subscribes to EventBus on the main thread, and sends the batched greeting
 * messages. Both registrations are undone in onDestroy.
 */
public class MainActivity extends BaseActivity implements Observer {

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;

    @BindView(R.id.tv_message)
    TextView tvMsg;

    @BindView(R.id.tv_me)
    TextView tvMe;

    @BindView(R.id.vp_main)
    MyViewPager vpMain;
    @BindView(R.id.tv_chat_message_count)
    TextView tvMsgCount;
    private MainTabAdpter mAdapter;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * never exits.
     */
    private long exitTime = 0;
    /**
     * Time of the last accepted tab switch. setMainIndex ignores switches that come within 500 ms
     * of it.
     */
    private long curClickTime;
    /**
     * Reconnect attempts since the last good connection. It returns to 0 on connect and whenever
     * the status listener is installed.
     */
    private int connNum = 0;
    private static final int MSG_REFRESH_CALL = 100;
    private static final int REFRESH_TIME = 10 * 1000;

    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 0x66;

    /**
     * These flags stop a second user-info or missed-call request from starting while one is still
     * running.
     */
    private boolean isLoadUserInfo, isLoadMissCall;
    /**
     * Time of the last user-info load from onResume. It starts at 0, so the first resume always
     * loads.
     */
    private long loadInfoTime;
    /**
     * 权限申请
     */
    private List<PermissionItem> permissionItems = new ArrayList<>();

    /**
     * Set only on the CONNECTED status. Unread counts are not queried before it is set.
     */
    private boolean isRongYunLogin;
    private List<String> tags = new ArrayList<>();

    protected ImmersionBar mImmersionBar;
    private boolean huawei = false;
    /**
     * 退出登录
     */
    private KickedOfflineDialog mLogOutDialog;
    private SecurityLimitClosePop securityLimitClosePop;
    private MaleOnlineDialog onlineDialog;
    /**
     * Media downloaded for the current greeting batch, one file per type, shared by all targets.
     * The fields are package-visible so the download callbacks can store into them.
     * startAddChatBean clears them when each batch starts.
     */
    File imageFile;
    File videoFile;
    File soundFile;
    /**
     * Written as JSON into the sender's user info on every greeting message. startAddChatBean sets
     * auto_msg on it for each batch.
     */
    private AccostExtraBean msgExtra = new AccostExtraBean();


    /**
     * Thin wrapper around DownLoadUtils.downFile. It logs the outcome and passes it unchanged to
     * the given callback.
     */
    private void downLoadFile(String url, DownLoadUtils.onCallBack callback) {
        DownLoadUtils.downFile(url,new DownLoadUtils.onCallBack() {
            @Override
            public void onError(Response<File> response) {
                LogUtils.d(" DownLoadFile  onError ");
                callback.onError(response);
            }

            @Override
            public void onSuccess(File response) {
                LogUtils.d(" DownLoadFile  onSuccess ");
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Registers the connectivity receiver only from API 24 on. On older versions the field stays
     * null, so onDestroy skips unregistering.
     */
    private void addNetReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mNetBroadcastReceiver = new NetBroadcastReceiver();
            registerReceiver(mNetBroadcastReceiver, filter);
        }
    }

    /**
     * what 1 installs the IM status listener and hides the keyboard; it is sent 1000 ms after
     * initIM. what 0 runs the update check; it is sent 1000 ms after init. Messages are ignored
     * once the activity is finishing.
     */
    private MainHandler weakHandler = new MainHandler(msg -> {
        if (isFinishing()) {
            return false;
        }
        switch (msg.what) {
            case 1:
                setIMStatusListener();
                AppUtil.hideSoftInput(mContext);
                break;
            case 0:
                AppUpdater.updateDiy(mContext, 1);
                break;
        }
        return false;
    });

    /**
     * 拨打视频电话
     */
    private void callVideo() {
        // Requests a video call to CallInfo.hostUserId. The call is sent only when the server data
        // carries user_info. Error codes map to dialogs: 100010 offers phone binding; 100007,
        // 100008 and 100009 offer top-up; 100013 and 100014 show a hint. Any other code falls back
        // to JsonCallback's default handling.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");
        PostRequest videoRequest = OkGo.post(ApiUrls.CALL_VIDEO)
                .params("host_user_id", "" + CallInfo.hostUserId);
        videoRequest.tag(MyApplication.getInstance());
        videoRequest.execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if (mContext == null) {
                    return;
                }
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                if (response != null && response.body().data != null) {
                    if (response.body().data.getUser_info() == null) {
                        return;
                    }
                    CallManager.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                    CallManager.getInstance().sendVideoCall(response.body().data.getUser_info(), AppConstants.CALL_SOURCE, response.body().data.jHConfig);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                Throwable exception = response.getException();
                if (exception instanceof MyServerException) {
                    MyServerException throwable = (MyServerException) exception;
                    if (throwable.getCode() == 100010) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去绑定");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                //绑定手机号
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100007) {
                        //余额不足
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100008) {
                        //余额不足
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100013) {
                        HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                        hintDialog.setShowHint(throwable.getMsg());
                        hintDialog.setCancalText("确定");
                        hintDialog.show();
                    } else if (throwable.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                        //余额不足
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100014) {
                        HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                        hintDialog.setShowHint(throwable.getMsg());
                        hintDialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Calling this again from onNewIntent adds no second observer, because java.util.Observable
     * keeps each observer only once. The FU video manager is created only if it is absent. The
     * status listener follows a second later through weakHandler.
     */
    private void initIM() {
        MessageEvent.getInstance();
        MessageEvent.getInstance().addObserver(this);
        loginIM();
        CallManager.getInstance().login(Shareds.getInstance().getImAccount());
        if (MyApplication.getInstance().videoManager() == null) {
            MyApplication.getInstance().initFU();
        }
        weakHandler.sendEmptyMessageDelayed(1, 1000);
    }


    /**
     * Rebuilds the tab pages. The adapter is created once and refilled on later calls. A "rong"
     * scheme, taken from the intent data or the "scheme" extra, opens the message tab; anything
     * else opens home.
     */
    private void initMainTab() {
        Uri uri = getIntent().getData();
        String scheme = "";
        if (uri != null) {
            scheme = uri.getScheme();
        } else {
            scheme = getIntent().getStringExtra("scheme");
        }
        if (mAdapter == null) {
            mAdapter = new MainTabAdpter(getSupportFragmentManager());
            vpMain.setAdapter(mAdapter);
        }
        mAdapter.clear();
        // A limit of 4 keeps all four pages alive, so switching tabs does not recreate them.
        vpMain.setOffscreenPageLimit(4);
        // This page order defines the indexes setMainIndex uses: 0 home, 1 dynamic, 2 message, 3
        // me.
        mAdapter.addFragment(new VestHomeAllFragment());
        mAdapter.addFragment(new VestDynamicFragment());
        mAdapter.addFragment(new MessageNewFragment());
        mAdapter.addFragment(new VestNewMeFragment());
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(scheme) && scheme.equals("rong")) {
            setMainIndex("msg");
        } else {
            setMainIndex("main");
        }

        getAgreementUrl();
    }

    /**
     * Stores the agreement links locally. A response with no body or data leaves the saved copy as
     * it was.
     */
    public void getAgreementUrl() {
        PostRequest getAgreementBeanRequest = OkGo.post(ApiUrls.AGREEMENT_URL);
        getAgreementBeanRequest.tag(this);
        getAgreementBeanRequest.execute(new JsonCallback<LzyResponse<AgreementBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<AgreementBean>> response) {
                if (response == null || response.body() == null || response.body().data == null) {
                    return;
                }
                //获取成功，保存在本地
                SpUtils.INSTANCE.setAgreementBean(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<AgreementBean>> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Shows the unread total of SYSTEM and PRIVATE conversations on the message tab and on the
     * launcher badge. Nothing happens until IM has reported CONNECTED. A count of 0 hides the tab
     * badge, and 0 is still pushed to the launcher badge.
     */
    public void getMessageCount() {
        if (!isRongYunLogin) {
            return;
        }
        RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LogUtils.d("getMessageCount -->> 消息未读数 onSuccess = " + integer);
                if (integer > 0) {
                    if (tvMsgCount != null) {
                        tvMsgCount.setVisibility(View.VISIBLE);
                        tvMsgCount.setText(integer + "");
                    }
                    setRedNum(integer);
                } else {
                    setRedNum(integer);
                    if (tvMsgCount != null) {
                        tvMsgCount.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.d("getMessageCount -->>  onError = " + errorCode);
            }
        }, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PRIVATE);

    }

    /**
     * Sound call back to CallInfo.hostUserId. The call is sent only when the server returns permit
     * 1. Error codes get the same dialogs as in callVideo.
     */
    public void index_call() {
        PostRequest index_callRequest = OkGo.post(ApiUrls.CALL_SOUND).params("host_user_id", "" + CallInfo.hostUserId);
        index_callRequest.tag(this);
        index_callRequest.execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if (response.body().data != null) {
                    if (response.body().data.getPermit() == 1) {
                        CallManager.getInstance().sendSoundCall(response.body().data.getUser_info(), AppConstants.CALL_SOURCE);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                Throwable exception = response.getException();
                if (exception instanceof MyServerException) {
                    MyServerException throwable = (MyServerException) exception;
                    if (throwable.getCode() == 100010) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去绑定");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                //绑定手机号
                                Intent intent = new Intent(MainActivity.this, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100007) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100008) {
                        //余额不足
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100013) {
                        HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                        hintDialog.setShowHint(throwable.getMsg());
                        hintDialog.setCancalText("确定");
                        hintDialog.show();
                    } else if (throwable.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                        //余额不足
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                        dialog.setShowHint(throwable.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (throwable.getCode() == 100014) {
                        HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                        hintDialog.setShowHint(throwable.getMsg());
                        hintDialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Reconnects while connNum is 0 through 5, so at most six attempts follow a drop. After that
     * the counter keeps growing. It returns to 0 only on a good connect or when
     * setIMStatusListener runs.
     */
    private void reConnectIM() {
        if (5 >= connNum) {
            loginIM();
        }
        connNum++;
    }

    private IRongCoreListener.ConnectionStatusListener connectionStatusListener;

    /**
     * Must run on destroy. The listener is an inner class that holds this activity, and it is
     * registered on the static RongCoreClient.
     */
    private void removeConnectionStatusListener() {
        if (connectionStatusListener != null) {
            RongCoreClient.removeConnectionStatusListener(connectionStatusListener);
        }
    }

    /**
     * Location starts once the permission request completes, whether or not the permissions were
     * granted. Background location is in the list only from API 29, where Android asks for it
     * separately.
     */
    private void checkPermissions() {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        if (huawei) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> getLocationInfo());
        } else {
            rxPermissions.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> getLocationInfo());
        }
    }


    /**
     * 查询是否激活青少年模式
     */
    private void checkQSN() {
        // Shows the locked popup only when switchs is 1. Any other value, or an empty response,
        // leaves the screen usable.
        PostRequest qsnRequest = OkGo.post(ApiUrls.CHECK_QSN)
                .tag(this);
        qsnRequest.execute(new JsonCallback<LzyResponse<CheckQsnBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CheckQsnBean>> response) {
                if (response == null || response.body() == null || response.body().data == null) {
                    return;
                }
                if (1 == response.body().data.switchs) {
                    //激活青少年模式
                    showLockQsnPop();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CheckQsnBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Cancels only the notification posted with id 1.
     */
    private void clearNotify() {
        NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

    /**
     * The tabs are built only when this request ends, either on success with data or on error.
     * Both paths store the asset hosts in SpUtils before initMainTab runs. A success without data
     * builds no tabs.
     */
    private void getAppConfigInfo() {
        PostRequest configInfo = OkGo.post(ApiUrls.APP_CONFIG_INFO)
                .cacheMode(CacheMode.NO_CACHE);
        configInfo.tag(this).execute(new JsonCallback<LzyResponse<AppConfigInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<AppConfigInfoBean>> response) {

                // Config that arrives after the activity is gone is dropped, and the tab build
                // with it.
                if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || isDestroyed()) {
                    return;
                }
                if (response != null && response.body().data != null) {
                    AppConfigInfoBean bean = response.body().data;
                    EventBus.getDefault().post(new AppConfigEvent(bean));

                    SpUtils.put("SHOW_SHORT_VIDEO", response.body().data.short_video);
                    SpUtils.put("SHOW_YH_VIDEO", response.body().data.dis_video_status);

                    // Only a positive value replaces ApiConfig.clearMsgMinutes; 0 or less keeps
                    // the current one.
                    if (bean.getClear_msg_minutes() > 0) {
                        ApiConfig.clearMsgMinutes = bean.getClear_msg_minutes();
                    }
                    if (response.body().data != null && response.body().data.getAsset_host() != null) {
                        SpUtils.put("image", response.body().data.getAsset_host().getImage());
                        SpUtils.put("voice", response.body().data.getAsset_host().getVoice());
                        SpUtils.put("video", response.body().data.getAsset_host().getVideo());
                    } else {
                        // Fallback hosts, used when the server sends no asset_host. The same
                        // values are stored on error.
                        SpUtils.put("image", "http://img-assets.example/");
                        SpUtils.put("voice", "http://av-assets.example/");
                        SpUtils.put("video", "http://av-assets.example/");
                    }
                    //需要在获取配置信息后，进行UI渲染的操作
                    initMainTab();


                }
            }

            @Override
            public void onError(Response<LzyResponse<AppConfigInfoBean>> response) {
                super.onError(response);
                SpUtils.put("image", "http://img-assets.example/");
                SpUtils.put("voice", "http://av-assets.example/");
                SpUtils.put("video", "http://av-assets.example/");
                //需要在获取配置信息后，进行UI渲染的操作
                initMainTab();
            }
        });
    }

    /**
     * Picks a head image for CompleteHeadEvent. The result comes back in onActivityResult under
     * REQUEST_CODE_CHOOSE_IMAGE_MORE.
     */
    private void getImage() {
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(0)
                .setShowOriginal(false)
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);
    }

    private void getLocationInfo() {
        LocationManager.getInstance().startLocaltion();
    }

    /**
     * Reads install wake-up data from the launch intent. appWakeUpAdapter adds the channel to
     * later requests.
     */
    private void getOpenWakeUp() {
        LogUtils.d(" getOpenWakeUp  wakeUp = " + OpenInstall.getWakeUp(getIntent(), appWakeUpAdapter));
    }

    /**
     * Only one user-info request runs at a time. The flag is cleared in onFinish, so a failed
     * request can be retried straight away.
     */
    private void getUserInfo() {
        if (isLoadUserInfo) {
            return;
        }
        isLoadUserInfo = true;
        PostRequest userInfoRequest = OkGo.post(ApiUrls.USER_INFO).cacheMode(CacheMode.NO_CACHE);
        userInfoRequest.tag(this).execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                Shareds.getInstance().setMyInfo(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                super.onError(response);
                isLoadUserInfo = false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isLoadUserInfo = false;
            }
        });
    }

    private NetBroadcastReceiver mNetBroadcastReceiver;

    public boolean isMsgIndex() {
        return vpMain != null && vpMain.getCurrentItem() == 2;
    }

    /**
     * A single dialog is reused. type matters only on the first call; later calls just show the
     * existing dialog again.
     */
    public void kickedOffline(int type) {
        if (mLogOutDialog == null) {
            mLogOutDialog = new KickedOfflineDialog(this, type);
            mLogOutDialog.show();
        } else if (!mLogOutDialog.isShowing()) {
            mLogOutDialog.show();
        }
    }

    /**
     * IM 连接
     */
    public void loginIM() {

        // The status listener is set before connect, so changes during the connect attempt reach
        // MessageEvent. Without a token no connect is tried, and a toast asks the user to log in
        // again.
        RongIMClient.setConnectionStatusListener(MessageEvent.getInstance());
        if (TextUtils.isEmpty(Shareds.getInstance().getIm_Token())) {
            LogUtils.d(" 融云连接 loginIM -->> im_Token = null");
        }
        if (!TextUtils.isEmpty(Shareds.getInstance().getIm_Token())) {
            LogUtils.d(" 融云连接 loginIM -->> im_Token != null");
            RongIMClient.connect(Shareds.getInstance().getIm_Token(), new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    LogUtils.d(" 融云连接  onSuccess");
                    EventBus.getDefault().post(new MessageRefreshEvent());
                    // Success resets the retry count, so later drops get the full six attempts.
                    connNum = 0;
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                    LogUtils.d(" 融云连接  onError = " + connectionErrorCode.toString());
                    // Compared by enum name. Only a wrong token shows a toast; other errors are
                    // only logged.
                    if (connectionErrorCode != null && connectionErrorCode.toString().equals("RC_CONN_TOKEN_INCORRECT")) {
                        ToastUtil.showToast("IM连接失败,请重新登录~");
                    }
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    LogUtils.d(" 融云连接  onSuccess");
                }

            });
        } else {
            ToastHelper.showToast("im_token异常，请重新登录~");
        }
    }


    /**
     * The image is downloaded once per batch and imageFile is reused for later targets. A target
     * that runs before the download ends starts another download.
     */
    private void sendImageMessage(String targetId, ChatAutoBean bean, UserInfo userInfo) {
        if (imageFile == null) {
            downLoadFile(bean.getContent(), new ImageDownloadCallback(this, targetId, userInfo));
        } else {
            setItemImage(imageFile, targetId, userInfo);
        }
    }


    /**
     * The same UserInfo object is shared by every target and message in a batch, so its extra is
     * rewritten from msgExtra each time. "[收到新招呼]" is the push text.
     */
    private void sendTextMessage(String targetId, ChatAutoBean bean, UserInfo userInfo) {
        MessageContent content = TextMessage.obtain(bean.getContent());
        if (userInfo != null) {
            userInfo.setExtra(new Gson().toJson(msgExtra));
            content.setUserInfo(userInfo);
        }
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);

        RongIMClient.getInstance().sendMessage(message, "[收到新招呼]", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.d(" onAttached -->>  ");
            }

            @Override
            public void onSuccess(Message message) {

                // The same event is posted on both success and error, so listeners hear once per
                // message whatever the outcome.
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                LogUtils.d(" sendTextMessage -->>  onError = " + errorCode.getMessage());
            }
        });
    }

    /**
     * Spaces out the batch sends and the post-download sends. It is created with the activity on
     * the main thread, so its tasks run there.
     */
    Handler mChatHandler = new Handler();

    private void sendVideoMessage(String targetId, ChatAutoBean bean, UserInfo userInfo) {
        if (videoFile == null) {
            downLoadFile(bean.getContent(), new VideoDownloadCallback(this, targetId, userInfo));
        } else {
            setItemVideo(targetId, videoFile, userInfo);
        }
    }


    private void sendSoundMessage(String targetId, ChatAutoBean bean, UserInfo userInfo) {
        if (soundFile == null) {
            downLoadFile(bean.getContent(), new SoundDownloadCallback(this, targetId, bean));
        } else {
            setItemSound(targetId, soundFile, bean);
        }
    }

    /**
     * Package-visible and final so SoundSendRunnable can call it. A null file sends nothing and
     * posts no event. The duration comes from the ChatAutoBean, not from the file.
     */
    final void setItemSound(String targetId, File file, ChatAutoBean bean) {
        if (file == null) {
            return;
        }

        Message message = MessageUtils.initVoiceMessage(targetId, file.getPath(), bean.getDuration(), msgExtra);
        RongIMClient.getInstance().sendMediaMessage(message, "[语音]", null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.d("setItemSound onSuccess ");
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                LogUtils.d(" setItemSound onError  errorCode = " + errorCode.getMessage());
            }

        });
    }

    /**
     * Package-visible and final so ImageSendRunnable can call it. A null file sends nothing and
     * posts no event.
     */
    final void setItemImage(File file, String targetId, UserInfo userInfo) {
        if (file == null) {
            return;
        }
        MessageContent content = MessageUtils.initImageMessageContent(file.getPath(), file.getName());
        if (userInfo != null) {
            userInfo.setExtra(new Gson().toJson(msgExtra));
            content.setUserInfo(userInfo);
        }
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        RongIMClient.getInstance().sendMessage(message, "[图片]", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
            }
        });
    }

    /**
     * Package-visible and final so VideoSendRunnable can call it. A null file sends nothing and
     * posts no event.
     */
    final void setItemVideo(String targetId, File file, UserInfo userInfo) {
        if (file == null) {
            return;
        }
        MessageContent content = MessageUtils.initVideoMessageContent(file.getPath(), file.getName());
        if (userInfo != null) {
            userInfo.setExtra(new Gson().toJson(msgExtra));
            content.setUserInfo(userInfo);
        }
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);

        RongIMClient.getInstance().sendMessage(message, "[小视频]", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.d("sendVideoMessage -->> onError ", errorCode.getMessage());
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

            }
        });
    }

    /**
     * A call back is offered only when all of these hold: the call state is -1, a call back is
     * pending, the host user id is nonzero, and no call screen is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus eventBus) {
        if (mContext == null) {
            return;
        }
        if ("PAY_DG_SUCCESS_EVENT".equals(eventBus.getTag())) {
            //判断是否在挂断状态,若是可用状态,用户是否离开页面了
            if (CallManager.getInstance().getCallState() == CallManager.STATE_IDLE && CallInfo.callBackPending && CallInfo.hostUserId != 0 &&
                    !(ActivityUtils.getTopActivity() instanceof VideoCallActivity) &&
                    !(ActivityUtils.getTopActivity() instanceof SoundCallActivity)) {
                showCallBackDialog();
                // Cleared right after showing, so the prompt appears once per pending call even
                // though every greeting send posts this event.
                CallInfo.callBackPending = false;
            }
        }
        if (huawei && "SHOW_LOCATION_POP_YIP_EVENT".equals(eventBus.getTag())) {
            showLocationPermissionsTipPop();
        }
    }

    /**
     * Back is handled here without calling super, so the activity closes only on a second press
     * within 2000 ms. For example, presses at 0 ms and 1500 ms close it; presses at 0 ms and 2500
     * ms only show the toast again. IM is disconnected before finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastHelper.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                //断开连接
                RongIMClient.getInstance().disconnect();

                //2秒内再次按下返回键，关闭页面
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvaluateEvent(CallEvaluateEvent evaluateEvent) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        showEvaluateActivity();
    }

    /**
     * Opens only when the user info is loaded and its gender is not 0.
     */
    private void showEvaluateActivity() {
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() != 0) {
            CallEvaluateActivity.toActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(GetUserInfoEvent infoEvent) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.d(" refreshUserInfo -->> ");
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setReadStatus(ReadMsgEvent readMsgEvent) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        getMessageCount();
    }

    /**
     * 红点的显示
     */
    public void setRedNum(int count) {
        LogUtils.d(" setRedNum  count =  " + count);
        AppShortCutUtil.setCount(count, this);
    }

    /**
     * Starts a video call to the conversation's user unless a call is already in progress.
     * CallManager is filled in before VideoCallActivity opens. Without video permission only a
     * toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstCallPayEvent(FirstCallPayEvent firstCallPayEvent) {
        if (firstCallPayEvent == null || firstCallPayEvent.getBean() == null || mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        ConversationBean conversation = firstCallPayEvent.getBean();
        CallManager.getInstance().checkCallState(new CallStateListener() {
            @Override
            public void onState(boolean isCalling) {
                if (isCalling) {
                    return;
                }
                PermissionUtils.checkVideoPermission(MainActivity.this, isOk -> {
                    if (isOk) {
                        //没有拨号
                        CallManager.getInstance().setSupportFace(true);
                        CallManager.getInstance().setToUserId(conversation.getUser_id());
                        CallManager.getInstance().setFormSystem(1);
                        CallManager.getInstance().setCallState(CallManager.STATE_CALLING);
                        CallManager.getInstance().setToNick(conversation.getNick_name());
                        VideoCallActivity.toActivity();
                    } else {
                        ToastUtil.showToast(AppConstants.NO_VIDEO_PERMISSION_TIP);
                    }
                });
            }
        });
    }

    /**
     * Starts the head picker; onActivityResult posts the chosen paths for compression.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteHeadEvent(CompleteHeadEvent completeHeadEvent) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        getImage();

    }

    /**
     * The batch is sent from the permission helper's onFinish. Deny and close send nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickChatEvent(QuickChatBean quickChatBean) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        if (huawei) {
            showStoragePermissionsTipPop(quickChatBean);
        } else {
            PersissionUtils.setOnPermissionInter(new PermissionInter() {

                @Override
                public void onGuarantee() {

                }

                @Override
                public void onClose() {

                }

                @Override
                public void onFinish() {
                    startAddChatBean(quickChatBean);
                }

                @Override
                public void onDeny() {

                }
            });
            if (permissionItems == null) {
                permissionItems = new ArrayList<>();
                permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写", R.drawable.permission_ic_storage));
                permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读", R.drawable.permission_ic_storage));
            }
            PersissionUtils.setPermissionList(mContext, permissionItems);
        }
    }

    /**
     * Once refused, DENIDE_LOCATION_EVENT is stored and this prompt is not shown again. If
     * location is already granted, the lookup starts without a prompt.
     */
    private void showLocationPermissionsTipPop() {
        if (SpUtils.getBoolean("DENIDE_LOCATION_EVENT", false)) {
            return;
        }
        if (com.blankj.utilcode.util.PermissionUtils.isGranted("LOCATION")) {
            getLocationInfo();
        } else {
            ConfirmDialog dialog = new ConfirmDialog(mContext, "定位权限申请说明");
            dialog.setShowHint("为确保精匹配功能正常使用，请先开启定位权限");
            dialog.setOkText("确认开启");
            dialog.setCancelText("取消");
            dialog.setOnSureListener(() -> {
                requestLocationPermissions();
            });
            dialog.setOnCancelListener(() -> {
                SpUtils.put("DENIDE_LOCATION_EVENT", true);
            });
            dialog.show();
        }
    }

    /**
     * 存储权限说明弹框
     */
    private void showStoragePermissionsTipPop(QuickChatBean quickChatBean) {
        // Either button ends in sending the batch. Storage access only decides whether the voice
        // and video files can be downloaded.
        LogUtils.i("showPermissionsTipPop", com.blankj.utilcode.util.PermissionUtils.isGranted("STORAGE"));
        if (com.blankj.utilcode.util.PermissionUtils.isGranted("STORAGE")) {
            startAddChatBean(quickChatBean);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(mContext, "权限申请说明");
            dialog.setShowHint("为确保打招呼功能正常使用，请先开启存储权限（才能成功下载已经上传的语音，视频文件，然后发送，否则只能发送文字消息。）");
            dialog.setOkText("确认开启");
            dialog.setCancelText("取消");
            dialog.setOnSureListener(() -> {
                requestStoragePermissions(quickChatBean);
            });
            dialog.setOnCancelListener(() -> {
                startAddChatBean(quickChatBean);
            });
            dialog.show();
        }
    }

    /**
     * Offers to call the host back: a sound call when CallInfo.callType is 0, otherwise video.
     * Both paths first make sure no call is running and the permission is granted.
     */
    private void showCallBackDialog() {
        LogUtils.d("  showCallBackDialog -->> ");
        ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
        dialog.setShowHint("对方已挂断,是否立即回拨?");
        dialog.setCancelText("取消");
        dialog.setOkText("确定");
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
            @Override
            public void onClickOk() {
                // Drops taps that ClickUtils rejects.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (CallInfo.callType == AppConstants.CALL_TYPE_SOUND) {
                    CallManager.getInstance().checkCallState(new CallStateListener() {
                        @Override
                        public void onState(boolean isCalling) {
                            if (isCalling) {
                                return;
                            }
                            PermissionUtils.checkSoundPermission(MainActivity.this, isOk -> {
                                if (isOk) {
                                    index_call();
                                } else {
                                    ToastUtil.showToast(AppConstants.NO_SOUND_PERMISSION_TIP);
                                }
                            });
                        }
                    });
                } else {
                    CallManager.getInstance().checkCallState(new CallStateListener() {
                        @Override
                        public void onState(boolean isCalling) {
                            if (isCalling) {
                                return;
                            }
                            PermissionUtils.checkVideoPermission(MainActivity.this, isOk -> {
                                if (isOk) {
                                    callVideo();
                                } else {
                                    ToastUtil.showToast(AppConstants.NO_VIDEO_PERMISSION_TIP);
                                }
                            });
                        }
                    });
                }
                // The dialog closes at once; the call itself starts later in the asynchronous
                // callbacks.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Built once and reused. It cannot be closed by an outside touch or by the back key.
     */
    private void showLockQsnPop() {
        if (securityLimitClosePop == null) {
            securityLimitClosePop
                    = (SecurityLimitClosePop) new XPopup.Builder(mContext)
                    .isClickThrough(false)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnTouchOutside(Boolean.FALSE)  //点击外部是否消失
                    .dismissOnBackPressed(Boolean.FALSE)  //点击返回键是否消失
                    .asCustom(new SecurityLimitClosePop(mContext));
        }
        securityLimitClosePop.show();
    }

    /**
     * 延迟检查未接来电
     */
    private void showMissCallDialog() {
        // Posts LeakCallEvent 3000 ms after start so missed calls are fetched. It is skipped if
        // the activity is finishing by then.
        if (weakHandler != null) {
            weakHandler.postDelayed(() -> {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                // 检查是否存在未接电话信息
                EventBus.getDefault().post(new LeakCallEvent());
            }, 3 * 1000);
        }
    }

    /**
     * 文件权限
     */
    private void requestStoragePermissions(QuickChatBean quickChatBean) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        // Denied or granted, the batch is still sent. The rationale always asks again.
        com.blankj.utilcode.util.PermissionUtils.permission("STORAGE").rationale(new com.blankj.utilcode.util.PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
            @Override
            public void onDenied(final List<String> deniedForeverPermissions, final List<String> deniedPermissions) {
                ToastUtil.showToast("您已拒绝存储权限。");
                startAddChatBean(quickChatBean);
            }

            @Override
            public void onGranted(final List<String> permissionsGranted) {
                startAddChatBean(quickChatBean);
            }
        }).theme(activity -> ScreenUtils.setFullScreen(activity)).request();
    }

    /**
     * 定位权限
     */
    private void requestLocationPermissions() {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        com.blankj.utilcode.util.PermissionUtils.permission("LOCATION").rationale(new com.blankj.utilcode.util.PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {

            }
        }).callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
            @Override
            public void onDenied(final List<String> deniedForeverPermissions, final List<String> deniedPermissions) {
                // The stored denial keeps showLocationPermissionsTipPop from asking again.
                ToastUtil.showToast("您已拒绝APP获取位置权限。");
                SpUtils.put("DENIDE_LOCATION_EVENT", true);
            }

            @Override
            public void onGranted(final List<String> permissionsGranted) {
                getLocationInfo();
            }
        }).theme(activity -> ScreenUtils.setFullScreen(activity)).request();
    }

    /**
     * Sends every auto message to every target in the list. Nothing is sent without the user's own
     * info. isFromMan batches use auto_msg 2, all others 1.
     */
    private void startAddChatBean(QuickChatBean quickChatBean) {
        if (quickChatBean == null) return;
        if (isDestroyed() || isFinishing()) {
            return;
        }
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo == null) {
            return;
        }
        if (msgExtra == null) {
            msgExtra = new AccostExtraBean();
        }
        if (quickChatBean.isFromMan()) {
            msgExtra.setAuto_msg(2);
        } else {
            msgExtra.setAuto_msg(1);
        }
        UserInfo userInfo = new UserInfo(String.valueOf(myInfo.getUser_id()), myInfo.getNick_name(), Uri.parse(myInfo.getAvatar()));
        //每个对象间隔1秒发送
        imageFile = null;
        // Clearing the cached files makes each batch download its own media.
        videoFile = null;
        soundFile = null;
        if (quickChatBean.getList() != null && quickChatBean.getAuto_msgs() != null) {
            List<ChatAutoBean> autoMsgs = quickChatBean.getAuto_msgs();
            for (int i = 0; i < quickChatBean.getList().size(); i++) {
                String targetId = quickChatBean.getList().get(i);
                // Target i runs i * 1000 ms later; for example, three targets run at 0, 1000 and
                // 2000 ms. For one target the messages go out in list order.
                mChatHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (ChatAutoBean b : autoMsgs) {
                            // Entries with no type are skipped, and so are unknown types.
                            if (TextUtils.isEmpty(b.getMsg_type())) {
                                continue;
                            }
                            switch (b.getMsg_type()) {
                                case "text":
                                    sendTextMessage(targetId, b, userInfo);
                                    break;
                                case "image":
                                    sendImageMessage(targetId, b, userInfo);
                                    break;
                                case "voice":
                                    sendSoundMessage(targetId, b, userInfo);
                                    break;
                                case "video":
                                    sendVideoMessage(targetId, b, userInfo);
                                    break;
                            }

                        }
                    }
                }, i * 1000);
            }
        }


    }


    @OnClick({R.id.ll_home, R.id.ll_hot, R.id.fl_message, R.id.ll_me, R.id.rl_dynamic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                setMainIndex("main");
                break;
            case R.id.ll_hot:
                setMainIndex("accost");
                break;
            case R.id.fl_message:
                setMainIndex("msg");
                break;
            case R.id.ll_me:
                setMainIndex("me");
                break;
            case R.id.rl_dynamic:
                setMainIndex("dynamic");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * EventBus is registered before IM and the requests start, so the events they post reach this
     * activity's subscribers.
     */
    @Override
    protected void init() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).init();

        if (permissionItems == null) {
            permissionItems = new ArrayList<>();
        }
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读", R.drawable.permission_ic_storage));
        MyApplication.getInstance().initSDK();

        SpUtils.put("AGREE_REGISTER_XY", true);
        EventBus.getDefault().register(this);
        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);
        initIM();
        // The flag is cleared first so the HMS update is resolved only once.
        if (RongPushReceiver.needUpdate) {
            RongPushReceiver.needUpdate = false;
            RongPushClient.resolveHMSCoreUpdate(this);
        }
        weakHandler.sendEmptyMessageDelayed(0, 1000);
        checkPermissions();
        addNetReceiver();
        getAppConfigInfo();
        getOpenWakeUp();
        clearNotify();
        showMissCallDialog();
        checkQSN();
    }

    /**
     * A non-empty channel from the wake-up is added as a common parameter to every later OkGo
     * request.
     */
    AppWakeUpAdapter appWakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData bean) {
            String code = bean.getChannel();
            String bindData = bean.getData();
            if (!TextUtils.isEmpty(code)) {
                HttpParams param = new HttpParams();
                param.put("channel", code);
                OkGo.getInstance().addCommonParams(param);
            }
            LogUtils.d("onWakeUp -->> ", " channelCode = " + code + "  ,bindData = " + bindData);
        }
    };

    /**
     * A non-empty "tag" extra selects that tab and stops here. With call state 1 the home tab is
     * shown, and the call screen reopens if an invitation still exists. An "identify" extra opens
     * that chat over the message tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(" onNewIntent -->> ");
        initIM();
        clearNotify();
        OpenInstall.getWakeUp(intent, appWakeUpAdapter);
        Bundle bundle = intent.getExtras();
        if (intent.hasExtra("tag")) {
            String tag = intent.getStringExtra("tag");
            if (!TextUtils.isEmpty(tag)) {
                setMainIndex(tag);
                return;
            }
        }

        if (CallManager.getInstance().getCallState() == 1) {
            setMainIndex("main");
            CallManager.getInstance().checkCallState(new CallStateListener() {
                @Override
                public void onState(boolean isCalling) {
                    if ((mContext == null && isDestroyed()) || isFinishing()) return;
                    LogUtils.d(" isCalling -->> " + isCalling);
                    if (isCalling) {
                        if (CallManager.getInstance().getRemoteInvitation() == null && CallManager.getInstance().getLocalInvitation() == null) {
                            return;
                        }
                        if (CallManager.getInstance().getCallType() == AppConstants.CALL_TYPE_SOUND) {
                            SoundCallActivity.toActivity();
                        } else {
                            VideoCallActivity.toActivity();
                        }
                    }
                }
            });
        }
        if (bundle == null) {
            return;
        }
        if (!TextUtils.isEmpty(bundle.getString("identify"))) {
            setMainIndex("msg");
            Intent intent2 = new Intent(mContext, ChatActivity.class);
            intent2.putExtra("im_account", bundle.getString("identify"));
            startActivity(intent2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_MORE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Selected paths come back under "selectItems". A null or empty list posts nothing.
            List<String> pathList = data.getStringArrayListExtra("selectItems");
            //压缩图片
            if (pathList == null || pathList.size() == 0) {
                return;
            }
            EventBus.getDefault().post(new CompressHeadEvent(pathList));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio keeps playing while the voice floating window is shown.
        if (!VoiceWindowManager.getInstance().getIsShown()) {
            AudioUtil.getInstance().stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(" onResume -->> ");
        getMessageCount();
        // User info reloads at most once per 15000 ms of resumes. For example, resumes at 0 s and
        // 10 s load once, and a resume at 20 s loads again.
        if (System.currentTimeMillis() - loadInfoTime > 15000) {
            loadInfoTime = System.currentTimeMillis();
            getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before the window goes. The receiver, observer, EventBus and IM
        // listener registrations are all undone before super.onDestroy.
        if (mLogOutDialog != null && mLogOutDialog.isShowing()) {
            mLogOutDialog.dismiss();
        }
        if (onlineDialog != null && onlineDialog.isShowing()) {
            onlineDialog.dismiss();
        }
        if (mNetBroadcastReceiver != null) {
            unregisterReceiver(mNetBroadcastReceiver);
        }
        appWakeUpAdapter = null;
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
        LocationManager.getInstance().stopLocaltion();
        removeConnectionStatusListener();
        super.onDestroy();

    }

    @Override
    public void update(Observable o, Object arg) {
        // Handles MessageEvent notifications. Any message except a recall refreshes the unread
        // count. Connection states drive kick-out, reconnect, blocking and the CONNECTED flag. For
        // EventBean, the flags are checked in order and only the first true one acts.
        if (o instanceof MessageEvent.MyObservable) {
            if (arg instanceof Message) {
                Message message = (Message) arg;
                if (message != null) {
                    if (message.getContent() instanceof RecallNotificationMessage) {
                    } else {
                        getMessageCount();
                    }
                }
            } else if (arg instanceof RongIMClient.ConnectionStatusListener.ConnectionStatus) {
                LogUtils.d("main", "(RongIMClient.ConnectionStatusListener.ConnectionStatus) data" + arg);
                switch ((RongIMClient.ConnectionStatusListener.ConnectionStatus) arg) {
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        kickedOffline(0);
                        break;
                    case UNCONNECTED:
                        reConnectIM();
                        break;
                    case CONN_USER_BLOCKED:
                        userBlockedByAdmin();
                        break;
                    case CONNECTED:
                        // Enables getMessageCount and resets the retry count.
                        isRongYunLogin = true;
                        connNum = 0;
                        LogUtils.d("main", "onSuccess: 登录成功===================================");
                        getMessageCount();
                        break;
                }
            } else if (arg instanceof EventBean) {
                EventBean bean = (EventBean) arg;
                if (bean.isOutLineMessage()) {
                    getMessageCount();
                } else if (bean.isUpdate_user_info()) {
                    getUserInfo();
                } else if (bean.isMsg_call_over()) {
                    getMessageCount();
                } else if (bean.isMaleOnline()) {
                    if (mContext == null) {
                        return;
                    }
                    if (mContext == null || mContext.isDestroyed() || isFinishing()) {
                        return;
                    }
                    MaleOnline male = bean.getMaleOnline();

                    onlineDialog = new MaleOnlineDialog(mContext, male);
                    onlineDialog.show();
                } else if (bean.getIndex()) {
                    setMainIndex("main");
                }
            }
        }
    }

    /**
     * Logs out of IM, clears QQ and WeChat authorisation and the local user data, then starts a
     * new MainActivity with logout set and finishes this one.
     */
    public void userBlockedByAdmin() {
        ToastUtil.showToast("你被冻结使用了");
        RongIMClient.getInstance().logout();
        //三方登录信息清除
        UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);
        Shareds.getInstance().clear();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUnreadDialogEvent(ShowUnreadDialogEvent showUnreadDialogEvent) {

        // A dialog appears only for a conversation that has an avatar.
        if (mContext == null || isFinishing() || isDestroyed() || showUnreadDialogEvent.getConversation() == null) {
            return;
        }
        LogUtils.d(" onShowUnreadDialogEvent -->> ");
        if (showUnreadDialogEvent.getConversation() != null && !TextUtils.isEmpty(showUnreadDialogEvent.getConversation().getAvatar())) {
            new UnReadMsgDialog(mContext, showUnreadDialogEvent.getConversation()).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent loginOutEvent) {
        LogUtils.d("  LoginOutEvent -->>");
        if (isFinishing() || isDestroyed() || mContext == null) {
            return;
        }
        kickedOffline(1);
    }

    /**
     * Only one request runs at a time; the flag is cleared in onFinish. Each missed-call entry
     * gets its own dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLeakCallEvent(LeakCallEvent event) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        if (isLoadMissCall) {
            return;
        }
        isLoadMissCall = true;
        PostRequest getLeakCallInfoRequest = OkGo.post(ApiUrls.LEAK_CALL);
        getLeakCallInfoRequest.tag(this)
                .execute(new JsonCallback<LzyResponse<LeakCallBean>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isLoadMissCall = false;
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LeakCallBean>> response) {
                        LogUtils.d("  onSuccess ");
                        if (mContext == null || isDestroyed() || isFinishing()) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }
                        if (response.body().data == null || response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                            return;
                        }
                        for (LeakCallBean.ListBean listBean : response.body().data.getList()) {
                            new MissCallDialog(MainActivity.this, listBean).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LeakCallBean>> response) {
                        super.onError(response);
                        LogUtils.d("  onError ");

                    }
                });
    }

    /**
     * A call within 500 ms of the last accepted one posts FastClickEvent and changes nothing.
     * Every accepted index posts MainTabEvent and clears all four selections first. Indexes: main
     * 0, dynamic 1, msg 2, me 3.
     */
    public void setMainIndex(String index) {
        if (System.currentTimeMillis() - curClickTime < 500) {
            EventBus.getDefault().post(new FastClickEvent(index));
            return;
        }
        curClickTime = System.currentTimeMillis();
        tvHome.setSelected(false);
        tvDynamic.setSelected(false);
        tvMsg.setSelected(false);
        tvMe.setSelected(false);
        EventBus.getDefault().post(new MainTabEvent(index));
        switch (index) {
            case "msg":
                vpMain.setCurrentItem(2);
                UmEvent.onEventObject("nav_message", "底部-消息", "消息");
                tvMsg.setSelected(true);
                break;
            case "main":
                vpMain.setCurrentItem(0);
                UmEvent.onEventObject("nav_talk", "底部-语聊", "语聊");
                tvHome.setSelected(true);
                break;
            case "me":
                vpMain.setCurrentItem(3);
                tvMe.setSelected(true);
                UmEvent.onEventObject("nav_me", "底部-我的", "我的");
                break;
            case "dynamic":
                vpMain.setCurrentItem(1);
                UmEvent.onEventObject("nav_moments", "底部-动态", "动态");
                tvDynamic.setSelected(true);
                break;
        }
    }

    /**
     * A network loss, a drop, a suspend or a timeout retries through reConnectIM, CONNECTED resets
     * the counter, and TOKEN_INCORRECT shows the token toast. The listener object is created once
     * but is added to RongCoreClient on every call.
     */
    public void setIMStatusListener() {
        connNum = 0;
        if (connectionStatusListener == null) {
            connectionStatusListener = new IRongCoreListener.ConnectionStatusListener() {
                @Override
                public void onChanged(final ConnectionStatus status) {
                    switch (status) {
                        case CONNECTING:
                            ToastUtil.showToast("im连接中...");
                            break;
                        case CONNECTED:
                            connNum = 0;
                            break;
                        case NETWORK_UNAVAILABLE:
                        case UNCONNECTED:
                        case SUSPEND:
                        case TIMEOUT:
                            reConnectIM();
                            break;
                        case TOKEN_INCORRECT:
                            ToastUtil.showToast("im Token 过期,请重新登录");
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        RongCoreClient.addConnectionStatusListener(connectionStatusListener);
    }

    /**
     * Maps task actions to screens; unknown actions do nothing. "invite" reads its link from the
     * stored user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskActionEvent event) {
        if (mContext == null || isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.d("  onTaskEvent -->> " + event.getAction());
        switch (event.getAction()) {
            case "moment":
                setMainIndex("dynamic");
                break;
            case "invite":
                if (Shareds.getInstance().getMyInfo() == null) {
                    break;
                }
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("url", Shareds.getInstance().getMyInfo().getInvite_link());
                intent.putExtra("title", "邀请有奖");
                mContext.startActivity(intent);
                break;
            case "recharge":
                Intent intent1 = new Intent(mContext, TopUpMoneyActivity.class);
                mContext.startActivity(intent1);
                break;
            case "verify":
                Intent intent2 = new Intent(mContext, IdentityCenterActivity.class);
                mContext.startActivity(intent2);
                break;
            case "fix_profile":
            case "profile":
                UserEditInfoActivity.toActivity(mContext);
                break;
            case "msg_back":
            case "say_hi":
                setMainIndex("msg");
                break;
            case "real_person":
                toBindCardActivity();
                break;
            case "real_avatar":
                //刷头像
                IdentityHeadActivity.toActivity(mContext);
                break;
        }
    }

    private void toBindCardActivity() {
        Intent intent = new Intent(this, IdentityCardActivity.class);
        startActivity(intent);
    }

    /**
     * NEW_TASK is required because the activity is started from the application context, not from
     * an activity.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * onNewIntent reads the tag extra to pick a tab. An empty tag is not added.
     */
    public static void toActivity(String tag) {
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        MyApplication.getInstance().startActivity(intent);
    }

}
