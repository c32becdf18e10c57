/*
 * RecyclerView adapter for a home list of users, with one HomeListHolder row per ItemUserInfoBean
 * in mDatas. onBindViewHolder fills each row from its bean and sets the click handlers. The row
 * opens the user's detail page and the chat icon opens ChatActivity directly. The one-key icon
 * either starts a chat through START_CHAT or sends an accost through CHAT_ACCOST, depending on the
 * signed-in user's gender. The video icon checks call state and permission before posting
 * VIDEO_CALL. Both one-key requests set the bean's chat_type to 1 on success and refresh the row,
 * so the next bind shows the chat icon instead.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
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
import com.pelsalio.moyuapp.session.AppConstants;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.listener.CallStateListener;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.adapter.HomeItemImageAdapter;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.SayHelloSettingActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VestHomeItemManAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {
    private int imgH;
    /**
     * Kept next to the base class's mContext because the video permission check is handed this
     * activity.
     */
    private FragmentActivity mActivity;

    public VestHomeItemManAdapter(FragmentActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        imgH = ScreenUtils.dip2px(mActivity, 80f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not read. Passing parent with
        // attachToRoot false gives the row the parent's layout params and leaves attaching it to
        // RecyclerView.
        return new HomeListHolder(LayoutInflater.from(mContext).inflate(R.layout.vest_item_home_list_man, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // mDatas is held by BaseRecyclerMoreAdapter. position must be a valid index into it, or
        // get throws.
        ItemUserInfoBean item = mDatas.get(position);
        int gender = item.getGender();
        // onCreateViewHolder only ever creates HomeListHolder, so this check passes for every row
        // it produced.
        if (holder instanceof HomeListHolder) {
            HomeListHolder mHolder = (HomeListHolder) holder;
            // An empty or null avatar skips the load and clears the image of the row's previous
            // bind.
            if (!TextUtils.isEmpty(item.getAvatar()))
                ImageLoadeUtils.loadCornerImage(mContext, item.getAvatar(), 8, mHolder.iv_head);
            else
                Glide.with(mContext).clear(mHolder.iv_head);
            mHolder.tvName.setText(item.getNick_name());

            // Hiding the city when it is empty or null stops a recycled row from keeping the
            // previous user's city visible.
            if (!TextUtils.isEmpty(item.getCity())) {
                mHolder.tvCity.setVisibility(View.VISIBLE);
                mHolder.tvCity.setText(item.getCity());
            } else {
                mHolder.tvCity.setVisibility(View.GONE);
            }
            // The second line falls back from self intro to online time, and is hidden only when
            // both are empty. For example, an empty intro with an online time of some text shows
            // that text.
            if (!TextUtils.isEmpty(item.getSelf_intro())) {
                mHolder.tvOnlineTime.setVisibility(View.VISIBLE);
                mHolder.tvOnlineTime.setText(item.getSelf_intro());
            } else {
                if (!TextUtils.isEmpty(item.getOnline_time())) {
                    mHolder.tvOnlineTime.setVisibility(View.VISIBLE);
                    mHolder.tvOnlineTime.setText(item.getOnline_time());
                } else {
                    mHolder.tvOnlineTime.setVisibility(View.GONE);
                }
            }

            // Both the online dot and the real-person badge show only for a value of exactly 1.
            // Zero or any other value hides them.
            mHolder.vOnline.setVisibility(item.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
            mHolder.flRealMan.setVisibility(item.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
            setLevel(item.getLevel(), gender, mHolder.tvLevel);
            // chat_type 1 shows the plain chat icon, and any other value shows the one-key icon.
            // The one-key success callbacks set it to 1, which swaps the icons on the next bind.
            if (item.getChat_type() == 1) {
                mHolder.ivOneChat.setVisibility(View.GONE);
                mHolder.ivChat.setVisibility(View.VISIBLE);
            } else {
                mHolder.ivOneChat.setVisibility(View.VISIBLE);
                mHolder.ivChat.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so each one captures this bind's item and
            // position rather than the data the recycled holder showed before. Child icons with
            // their own listeners take their own taps, so this handler only fires on the rest of
            // the row.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext, item.getUser_id());
                }
            });

            mHolder.ivChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler continues only when ClickUtils.isFastClick returns true. A false
                    // result drops the tap. The same guard is used on the one-key and video icons.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    // Only im_account is passed here, with no auto messages, unlike the START_CHAT
                    // path.
                    intent.putExtra("im_account", item.getIm_account());
                    mContext.startActivity(intent);
                }
            });
            mHolder.ivOneChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    // A signed-in user with gender 0 starts a chat. A null profile or any other
                    // gender takes the accost path instead, which also needs the avatar's screen
                    // position.
                    if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                        startOneChat(item.getUser_id(), item, position);
                    } else {
                        // Screen coordinates of the avatar, x at index 0 and y at index 1, are
                        // passed on into the AccostGiftEvent.
                        int[] location = new int[2];
                        mHolder.iv_head.getLocationOnScreen(location);
                        showAccostGift(item.getUser_id(), location, position, item);
                    }
                }
            });

            Drawable drawable;
            // Gender 1 gets one background and icon pair. Any other value, including 0, gets the
            // other pair.
            if (item.getGender() == 1) {
                mHolder.mTvSex.setBackgroundResource(R.mipmap.sex_bog_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
            } else {
                mHolder.mTvSex.setBackgroundResource(R.mipmap.sex_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
            }
            // setCompoundDrawables draws a drawable at the bounds it already has, so without this
            // call the icon would have zero size. setLevel relies on the same step.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHolder.mTvSex.setCompoundDrawables(drawable, null, null, null);
            // Concatenating with "" passes a String. A bare int would be taken by setText as a
            // string resource ID.
            mHolder.mTvSex.setText(item.getAge() + "");

            mHolder.ivCallVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    // Only the user id is passed. The call flow reads nothing else from the bean.
                    startCallVideo(item.getUser_id());
                }
            });

            // A null or empty picture list hides the strip.
            if (item.getMoment_pics() != null && item.getMoment_pics().size() > 0) {
                Logger.d(" VISIBLE -->> ");
                mHolder.rvImage.setVisibility(View.VISIBLE);
                List<String> images = new ArrayList<>();
                // At most three pictures are shown. For example, five pictures give subList(0, 3),
                // which is the first three. subList returns a view backed by the bean's list, not
                // a copy.
                if (item.getMoment_pics().size() > 3) {
                    images = item.getMoment_pics().subList(0, 3);
                } else {
                    images = item.getMoment_pics();
                }

                // A new horizontal layout manager and a new HomeItemImageAdapter are created on
                // each bind, replacing whatever the recycled row held.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                mHolder.rvImage.setLayoutManager(manager);
                BaseRecyclerMoreAdapter<String> adapter = new HomeItemImageAdapter(mContext);
                mHolder.rvImage.setAdapter(adapter);
                adapter.updateItems(images);
            } else {
                Logger.d(" Gone -->> ");
                mHolder.rvImage.setVisibility(View.GONE);
            }

        }
    }

    private void startCallVideo(int toUserId) {
        // The steps run in order: call-state check, then video permission, then callVideo. If the
        // listener reports true, the method stops without any message.
        CallManager.getInstance().checkCallState(new CallStateListener() {
            @Override
            public void onState(boolean isCallState) {
                if (isCallState) {
                    return;
                }
                // callVideo runs only when the permission is granted. A denial shows a toast
                // instead.
                PermissionUtils.checkVideoPermission(mActivity, granted -> {
                    if (granted) {
                        callVideo(toUserId);
                    } else {
                        ToastUtil.showToast(AppConstants.VIDEO_PERMISSION_DENIED_TIP);
                    }
                });
            }
        });
    }

    private void callVideo(int to_user_id) {
        // The loading dialog opened here is closed in both onSuccess and onError. onSuccess skips
        // the close when mContext is null.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");
        // host_user_id is sent as a string. from is AppConstants.VIDEO_CALL_FROM, the same value
        // later handed to sendVideoCall.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                .params("host_user_id", String.valueOf(to_user_id))
                .params("from", AppConstants.VIDEO_CALL_FROM)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (mContext == null) {
                            return;
                        }
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // If data or its user_info is missing, the callback ends with no call
                        // placed and no message.
                        if (response == null || response.body().data == null || response.body().data.getUser_info() == null) {
                            return;
                        }
                        // Only a support_face value of exactly 1 is stored as true. This is set on
                        // CallManager before sendVideoCall runs.
                        CallManager.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        CallManager.getInstance().sendVideoCall(response.body().data.getUser_info(), AppConstants.VIDEO_CALL_FROM, response.body().data.jHConfig);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Only MyServerException gets dialogs here. Any other failure, and any
                        // code not matched below, goes to JsonCallback's default onError.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException e = (MyServerException) response.getException();
                            // Code 100010 offers BindPhoneActivity. Codes 100007, 100008 and
                            // ERROR_CODE_BALANCE_NOT_ENOUGH_100009 offer TopUpMoneyActivity. Codes
                            // 100013 and 100014 only show the server message in a HintDialog.
                            if (e.getCode() == 100010) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "温馨提示");
                                confirmDialog.setShowHint(e.getMsg());
                                confirmDialog.setOkText("去绑定");
                                confirmDialog.setCancelText("取消");
                                confirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                confirmDialog.show();
                            } else if (e.getCode() == 100007) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "温馨提示");
                                confirmDialog.setShowHint(e.getMsg());
                                confirmDialog.setOkText("去充值");
                                confirmDialog.setCancelText("取消");
                                confirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                confirmDialog.show();
                            } else if (e.getCode() == 100008) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "温馨提示");
                                confirmDialog.setShowHint(e.getMsg());
                                confirmDialog.setOkText("去充值");
                                confirmDialog.setCancelText("取消");
                                confirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                confirmDialog.show();
                            } else if (e.getCode() == 100013) {
                                // Unlike the 100014 branch, this hint dialog also gets its cancel
                                // button text set.
                                HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                                hintDialog.setShowHint(e.getMsg());
                                hintDialog.setCancalText("确定");
                                hintDialog.show();
                            } else if (e.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "温馨提示");
                                confirmDialog.setShowHint(e.getMsg());
                                confirmDialog.setOkText("去充值");
                                confirmDialog.setCancelText("取消");
                                confirmDialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                confirmDialog.show();
                            } else if (e.getCode() == 100014) {
                                HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                                hintDialog.setShowHint(e.getMsg());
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
                        super.onFinish();
                    }
                });
    }


    /**
     * Level 0 hides the label. The text prefix follows gender (0 uses the first prefix, anything
     * else the second). Icon buckets: 1 gives status1, 2–5 status2, 6–10 status3, 11–15 status4,
     * 16 and up status5. A negative level stays visible with the status1 icon.
     */
    private void setLevel(int level, int gender, TextView tvLevel) {
        if (level == 0) {
            tvLevel.setVisibility(View.GONE);
        } else {
            tvLevel.setVisibility(View.VISIBLE);
            tvLevel.setText(gender == 0 ? "魅力" + level : "财富" + level);
            Drawable drawable;
            if (level > 15) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status5);
            } else if (level > 10) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status4);
            } else if (level > 5) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status3);
            } else if (level >= 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status2);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status1);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLevel.setCompoundDrawables(drawable, null, null, null);
        }
    }


    /**
     * position is the bind-time index and only drives the refresh. The chat_type update goes
     * through the captured bean.
     */
    private void startOneChat(int toUserId, ItemUserInfoBean infoBean, int position) {
        Logger.d("startOneChat  toUserId = " + toUserId);
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", toUserId)
                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // A null data body returns silently, so the row is not refreshed and no
                        // chat screen opens.
                        if (mContext == null || response.body().data == null) {
                            return;
                        }
                        Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                        List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                        // chat_type must be set before notifyItemChanged, so the rebind reads 1
                        // and swaps the one-key icon for the chat icon.
                        infoBean.setChat_type(1);
                        notifyItemChanged(position, "");
                        Logger.d(" autoMsgs =  " + new Gson().toJson(autoMsgs));
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        // Auto messages are attached under the key auto_bean only when the list is
                        // non-empty. The cast throws ClassCastException if the returned List
                        // implementation is not Serializable.
                        if (autoMsgs != null && autoMsgs.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                            intent.putExtras(bundle);
                        }
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        // super.onError runs first, so the default error handling happens for
                        // every failure, including code 3000003.
                        if (response == null
                                || response.getException() == null) return;
                        if (response.getException() instanceof MyServerException) {
                            MyServerException e = (MyServerException) response.getException();
                            if (e != null) {
                                int code = e.getCode();
                                // Code 3000003 shows a toast and opens SayHelloSettingActivity
                                // through ActivityUtils, not through mContext.
                                if (code == 3000003) {
                                    ToastUtil.showToast("请先设置打招呼内容~");
                                    ActivityUtils.startActivity(SayHelloSettingActivity.class);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Sends the same START_CHAT request as startOneChat and opens ChatActivity with the returned
     * account and any auto messages. Unlike startOneChat, it leaves the bean and the row unchanged
     * and has no code-specific error handling.
     */
    private void startChat(int toUserId) {
        Logger.d("startOneChat  toUserId = " + toUserId);
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", toUserId)
                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        if (mContext == null || response.body().data == null) {
                            return;
                        }
                        Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                        if (autoMsgs != null && autoMsgs.size() > 0) {
                            Logger.d(" autoMsgs =  " + new Gson().toJson(autoMsgs));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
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

    private void showAccostGift(int chat_user_id, int[] location, int position, ItemUserInfoBean infoBean) {
        // The accost request sends only chat_user_id, with no from parameter, and passes false to
        // the JsonCallback constructor.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST).params("chat_user_id", chat_user_id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        Logger.d(" onSuccess  = " + new Gson().toJson(response.body().data));
                        if (mContext == null) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        ChatAccostBean accostBean = response.body().data;
                        String gift_show_image = accostBean.getGift_show_image();
                        // Success marks the bean as chatting and refreshes the row even when no
                        // gift image comes back. The event is posted only for a non-empty image,
                        // and carries the avatar coordinates and the constant 1.
                        infoBean.setChat_type(1);
                        notifyItemChanged(position, "");
                        if (!TextUtils.isEmpty(gift_show_image)) {
                            EventBus.getDefault().post(new AccostGiftEvent(gift_show_image, 1, location));
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                        super.onError(response);
                        Logger.d(" onError =  " + response.getException().getMessage());
                        if (response == null
                                || response.getException() == null) return;
                        if (response.getException() instanceof MyServerException) {
                            MyServerException e = (MyServerException) response.getException();
                            // The balance code shows AccostNoteDialog. Code 400015 opens
                            // AccostDialog only when the exception carries a ChatAccostBean as its
                            // data. Any other code gets only the base handling from super.onError.
                            if (e.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                                new AccostNoteDialog(mContext).show();
                            } else if (e.getCode() == 400015) {
                                Object data = e.getData();
                                if (data != null && data instanceof ChatAccostBean) {
                                    ChatAccostBean bean = (ChatAccostBean) data;
                                    AccostDialog dialog = new AccostDialog(mContext, bean, chat_user_id, 1);
                                    dialog.show();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * The fields are package-private so the matching _ViewBinding class can assign them. That
     * binding class does the view lookups for ButterKnife.bind.
     */
    static class HomeListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_photo)
        RecyclerView rvImage;
        @BindView(R.id.fl_real_man)
        FrameLayout flRealMan;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_one_key)
        ImageView ivOneChat;
        @BindView(R.id.iv_call_video)
        ImageView ivCallVideo;
        @BindView(R.id.v_online)
        View vOnline;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_sex)
        TextView mTvSex;
        @BindView(R.id.tv_online_time)
        TextView tvOnlineTime;
        @BindView(R.id.iv_chat)
        ImageView ivChat;


        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen in the constructor, before onBindViewHolder reads any field. A
            // row layout missing any of the bound IDs throws here.
            ButterKnife.bind(this, itemView);
        }
    }

}
