/*
 * Fills a list of user profile rows and handles the actions each row offers: opening the profile,
 * starting a chat, sending a greeting gift, or starting a video call. onBindViewHolder fills a row
 * from the item at its position and attaches the click listeners. The chat button picks startChat
 * or showAccostGift from the item's chat_type. The video button runs startCallVideo, which checks
 * the call state and then permission before callVideo posts the request. Server errors from these
 * requests are mapped to dialogs by error code. A successful greeting sets the item's chat_type to
 * 1 and rebinds the row, so the same button then opens a chat.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.callback.HttpResponseErrorCode;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.listener.CallStateListener;
import com.pelsalio.moyuapp.session.AppConstants;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailFlexAdapter;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.glideUtils.CornerTransform;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VestHomeItemWoManAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {
    /**
     * List kind given by the caller. In this adapter only the value "nearby" changes the output:
     * it allows the distance label to show.
     */
    private String type;
    /**
     * The same object as the base adapter's context, kept with the FragmentActivity type because
     * the video permission check needs it.
     */
    private FragmentActivity mActivity;

    public VestHomeItemWoManAdapter(FragmentActivity mContext, String type) {
        super(mContext);
        this.type = type;
        this.mActivity = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The item is read from the base adapter's mDatas before the holder type is checked, so
        // position must be a valid index even for other holder types.
        final ItemUserInfoBean item = mDatas.get(position);
        if (holder instanceof HomeListHolder) {
            final HomeListHolder homeHolder = (HomeListHolder) holder;
            homeHolder.iv_head.setVisibility(View.VISIBLE);
            // The avatar is loaded with only its top two corners rounded (see setImage).
            setImage(homeHolder.iv_head, item.getAvatar());

            homeHolder.tvName.setText(item.getNick_name());
            if (!TextUtils.isEmpty(item.getCity())) {
                homeHolder.tvCity.setVisibility(View.VISIBLE);
                // The city is appended after a " | " separator so it reads as a continuation of
                // the name line. An empty city hides the label entirely.
                homeHolder.tvCity.setText(" | " + item.getCity());
            } else {
                homeHolder.tvCity.setVisibility(View.GONE);
            }
            // Distance shows only when three things are true: the adapter type is "nearby", and
            // the item has a distance. For example, a "rec" list hides the label even when the
            // item carries a distance.
            if (!TextUtils.isEmpty(type) && type.equals("nearby") && !TextUtils.isEmpty(item.getDistance())) {
                homeHolder.tvDistance.setVisibility(View.VISIBLE);
                homeHolder.tvDistance.setText(item.getDistance());
            } else {
                homeHolder.tvDistance.setVisibility(View.GONE);
            }
            homeHolder.vOnline.setVisibility(item.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
            if (true) {
                homeHolder.vOnline.setVisibility(View.VISIBLE);
            }
            homeHolder.tvAge.setText(item.getAge() + "岁");
            // The two badges follow integer flags. Only the value 1 shows each badge; any other
            // value hides it.
            homeHolder.tvIsTureMan.setVisibility(item.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
            homeHolder.ivHigh.setVisibility(item.getIs_recommend() == 1 ? View.VISIBLE : View.GONE);

            homeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row opens that user's profile by user id.
                    UserDetailNewActivity.toActivity(mContext, item.getUser_id());

                }
            });

            // The button icon reflects chat_type at bind time. Value 1 shows the chat icon; every
            // other value shows the greeting icon.
            if (item.getChat_type() == 1) {
                homeHolder.ivChatOne.setImageResource(R.mipmap.icon_yd_vest_liao);
            } else {
                homeHolder.ivChatOne.setImageResource(R.mipmap.icon_yd_vest_accost);
            }


            homeHolder.ivChatOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click proceeds only when ClickUtils.isFastClick() returns true;
                    // otherwise it is dropped.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }


                    // chat_type is read when the click happens, not when the row was bound. So
                    // after showAccostGift sets it to 1, the next tap goes straight to startChat.
                    if (item.getChat_type() == 1) {
                        startChat(item.getUser_id());
                    } else {
                        /**
                         打招呼功能
                         打招呼成功后 将 item 的 chat_type  更改为 1 并刷新该项
                         打招呼成功后 将此event弹出


                         chat_type =0   打招呼   发送
                         chat_type =1   聊天    直接去聊天界面

                         */
                        int[] targetView = new int[2];//创建一个长度为2的数组来存储坐标
                        // The avatar's on-screen x and y are captured here and travel with the
                        // gift event, so the event carries where the avatar sits.
                        homeHolder.iv_head.getLocationOnScreen(targetView); //调用View的getLocationOnScreen()方法
                        // position is the index captured at bind time. The success handler uses it
                        // to refresh this row.
                        showAccostGift(item.getUser_id(), targetView, position, item);
                    }
                }
            });

            // At most three tags are shown. For example, five tags give the first three; two tags
            // give both. subList's view is copied into a new list.
            if (item.getTags() != null && item.getTags().size() > 0) {
                Logger.d("  tags = " + item.getTags().size());
                List<String> list = new ArrayList<>();
                if (item.getTags().size() > 3) {
                    list.addAll(item.getTags().subList(0, 3));
                } else {
                    list.addAll(item.getTags());
                }

                homeHolder.rvTags.setVisibility(View.VISIBLE);
                // A new layout manager and tag adapter are created on every bind. The tag list is
                // then pushed through updateItems.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                homeHolder.rvTags.setLayoutManager(flexboxLayoutManager);
                BaseRecyclerMoreAdapter<String> mTagsAdapter = new UserDetailFlexAdapter(mContext, 3);
                homeHolder.rvTags.setAdapter(mTagsAdapter);
                mTagsAdapter.updateItems(list);
            } else {
                Logger.d("  tags = null");
                // Rows without tags hide the tag list, so a recycled row does not keep the
                // previous user's tags.
                homeHolder.rvTags.setVisibility(View.GONE);
            }
            homeHolder.mVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    // Each row's video button starts a call to that row's user, through the state
                    // and permission checks in startCallVideo.
                    startCallVideo(item.getUser_id());
                }
            });

        }
    }

    /**
     * Starts a video call only when CallManager reports no call in progress. If a call is busy, it
     * returns without any message. Otherwise it checks video permission: when granted it calls
     * callVideo; when denied it shows the no-permission toast.
     */
    private void startCallVideo(int id) {
        CallManager.getInstance().checkCallState(new CallStateListener() {
            @Override
            public void onState(boolean isBusy) {
                if (isBusy) {
                    return;
                }
                PermissionUtils.checkVideoPermission(mActivity, granted -> {
                    if (granted) {
                        callVideo(id);
                    } else {
                        ToastUtil.showToast(AppConstants.NO_PERMISSION_TIP);
                    }
                });
            }
        });
    }


    /**
     * Shows a loading dialog and posts the host user id and call source to the video-call
     * endpoint. The request is tagged with the application instance, not with this adapter. Each
     * outcome closes the loading dialog in its handler.
     */
    private void callVideo(int id) {
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.CALL_VIDEO)
                .params("host_user_id", String.valueOf(id))
                .params("from", AppConstants.CALL_FROM)
                .tag(MyApplication.getInstance()).execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if (mContext == null) {
                    return;
                }
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // The call is sent only when the response carries data with user info. Before
                // sending, the support_face flag (1 means supported) is stored on CallManager.
                if (response != null && response.body().data != null && response.body().data.getUser_info() != null) {

                    //判断是否支持虚拟背景
                    CallManager.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);

                    CallManager.getInstance().sendVideoCall(response.body().data.getUser_info(),
                            AppConstants.CALL_FROM, response.body().data.jHConfig);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();

                // Server errors are handled by code. 100010 offers phone binding. 100007, 100008
                // and the balance code 100009 offer top-up. 100013 and 100014 show a hint with the
                // server's message. Any other code, or any non-server exception, falls through to
                // JsonCallback's default error handling.
                if (response.getException() instanceof MyServerException) {
                    MyServerException exception = (MyServerException) response.getException();
                    if (exception.getCode() == 100010) {
                        ConfirmDialog mConfirmDialog = new ConfirmDialog(mContext, "温馨提示");
                        mConfirmDialog.setShowHint(exception.getMsg());
                        mConfirmDialog.setOkText("去绑定");
                        mConfirmDialog.setCancelText("取消");
                        mConfirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                // The dialog's OK button opens the bind-phone screen from the
                                // adapter's context.
                                mContext.startActivity(intent);

                            }
                        });
                        mConfirmDialog.show();
                    } else if (exception.getCode() == 100007) {
                        ConfirmDialog mConfirmDialog = new ConfirmDialog(mContext, "温馨提示");
                        mConfirmDialog.setShowHint(exception.getMsg());
                        mConfirmDialog.setOkText("去充值");
                        mConfirmDialog.setCancelText("取消");
                        mConfirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        mConfirmDialog.show();
                    } else if (exception.getCode() == 100008) {
                        ConfirmDialog mConfirmDialog = new ConfirmDialog(mContext, "温馨提示");
                        mConfirmDialog.setShowHint(exception.getMsg());
                        mConfirmDialog.setOkText("去充值");
                        mConfirmDialog.setCancelText("取消");
                        mConfirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        mConfirmDialog.show();
                    } else if (exception.getCode() == 100013) {
                        HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                        hintDialog.setShowHint(exception.getMsg());
                        // Only this hint sets its button text. The 100014 hint below keeps the
                        // dialog's default.
                        hintDialog.setCancalText("确定");
                        hintDialog.show();
                    } else if (exception.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                        ConfirmDialog mConfirmDialog = new ConfirmDialog(mContext, "温馨提示");
                        mConfirmDialog.setShowHint(exception.getMsg());
                        mConfirmDialog.setOkText("去充值");
                        mConfirmDialog.setCancelText("取消");
                        mConfirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        mConfirmDialog.show();
                    } else if (exception.getCode() == 100014) {
                        HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                        hintDialog.setShowHint(exception.getMsg());
                        hintDialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                // Adds nothing beyond the JsonCallback default.
                super.onFinish();
            }
        });
    }


    /**
     * Row holder whose fields are filled by ButterKnife through the generated ViewBinding class.
     * Every field is non-null after construction, because each lookup is required.
     */
    static class HomeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_online)
        LinearLayout vOnline;

        @BindView(R.id.tv_is_ture_man)
        TextView tvIsTureMan;

        @BindView(R.id.iv_high)
        ImageView ivHigh;

        @BindView(R.id.tv_city)
        TextView tvCity;

        @BindView(R.id.tv_age)
        TextView tvAge;

        @BindView(R.id.iv_chat_one)
        ImageView ivChatOne;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rv_tags)
        RecyclerView rvTags;
        @BindView(R.id.iv_video)
        ImageView mVideo;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so the fields stay bound for the holder's
            // lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView can attach the row itself. Every view
        // type gets the same HomeListHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vest_home_woman, parent, false);
        HomeListHolder homeListHolder = new HomeListHolder(view);
        return homeListHolder;
    }

    private void setImage(ImageView iv, String url) {

        // The 12dp corner radius is converted to pixels for the current screen density before the
        // transform is built.
        int sdp12 = ScreenUtils.dip2px(mContext, 12.0F);
        CornerTransform transformation = new CornerTransform(mContext, sdp12);
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // Glide loads the url into the image with the corner transform applied, scoped to the
        // adapter's context.
        Glide.with(mContext).load(url).apply(new RequestOptions().transforms(transformation)).into(iv);
    }


    /**
     * 打招呼送礼物
     */
    private void showAccostGift(int id, int[] targetView, int position, ItemUserInfoBean item) {
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST)
                .params("chat_user_id", id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        Logger.d(" onSuccess  = " + new Gson().toJson(response.body().data));
                        if (mContext == null) {
                            return;
                        }
                        if (response != null && response.body().data != null) {
                            if (response != null && response.body().data != null) {
                                String giftIcon = response.body().data.getGift_show_image();

                                // Setting chat_type to 1 before notifyItemChanged makes the rebind
                                // show the chat icon. It also makes the next tap open a chat
                                // rather than greet again.
                                item.setChat_type(1);
                                notifyItemChanged(position, "");

                                // The event goes out only when the gift image is non-empty. Any
                                // EventBus subscriber receives the image, the value 1 and the
                                // avatar coordinates.
                                if (!TextUtils.isEmpty(giftIcon)) {
                                    AccostGiftEvent accostGiftEvent = new AccostGiftEvent(giftIcon, 1, targetView);
                                    EventBus.getDefault().post(accostGiftEvent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                        // The default error handling runs first, then the code-specific dialogs
                        // below.
                        super.onError(response);
                        Logger.d(" onError =  " + response.getException().getMessage());

                        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                                AccostNoteDialog accostNoteDialog = new AccostNoteDialog(mContext);
                                accostNoteDialog.show();
                            } else if (exception.getCode() == 400015) {

                                Object data = exception.getData();
                                // The dialog is shown only when the exception carries
                                // ChatAccostBean data. Otherwise code 400015 does nothing beyond
                                // the default handling.
                                if (data != null && data instanceof ChatAccostBean) {
                                    ChatAccostBean accostBean = (ChatAccostBean) data;
                                    AccostDialog accostDialog = new AccostDialog(mContext, accostBean, id, 1);
                                    accostDialog.show();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Posts the target user id with source "6". On success it opens ChatActivity with the returned
     * IM account under "im_account". When the response has automatic messages, they are also
     * attached as a Serializable under "auto_bean". The cast requires the returned list to be
     * Serializable.
     */
    private void startChat(int toUserId) {
        /*跳转至聊天页面*/
        Logger.d("startOneChat  toUserId = " + toUserId);
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", toUserId)
                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // A missing context or missing data ends the handler without opening the
                        // chat screen.
                        if (mContext == null || response.body().data == null) {
                            return;
                        }
                        Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));

                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());

                        List<?> autoBeanList = response.body().data.getAutoMsgs();
                        if (autoBeanList != null && autoBeanList.size() > 0) {
                            Logger.d(" autoMsgs =  " + new Gson().toJson(autoBeanList));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) autoBeanList);
                            intent.putExtras(bundle);
                        }
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                    }
                });
    }

}
