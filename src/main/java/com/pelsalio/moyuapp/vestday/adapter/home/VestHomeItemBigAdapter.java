/*
 * Shows a list of ItemUserInfoBean users as full-image cards, all built from one layout and one
 * holder type, and wires each card's buttons to chat, accost and video-call flows. Each bind fills
 * the views and installs click listeners that capture that row's bean and position. The accost
 * button goes through toChatOrAccost, which opens a chat directly, starts one on the server
 * through startChat, or sends an accost request. For that request, AccostCallback later sets
 * chat_type to 1 and refreshes the row. The call button runs startCallVideo, which checks
 * CallManager's busy state and the video permission before callVideo posts the request and hands
 * the result to CallManager.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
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
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.listener.CallStateListener;
import com.pelsalio.moyuapp.listener.FinishCallback;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.ResizableImageView;

import java.io.Serializable;
import java.util.List;

public class VestHomeItemBigAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    /**
     * Read once in the constructor and never updated, so a later profile change does not affect
     * which branch toChatOrAccost takes for this adapter.
     */
    private boolean isShowMan;

    /**
     * Kept as a FragmentActivity because the permission check in startCallVideo needs an activity;
     * other calls use the base class's mContext.
     */
    private FragmentActivity mActivity;
    public VestHomeItemBigAdapter(FragmentActivity activity) {
        super(activity);
        this.mActivity = activity;

        // True only when a cached own profile exists and reports gender 0; a missing profile gives
        // false.
        if (Shareds.getInstance().getMyInfo()!=null&&Shareds.getInstance().getMyInfo().getGender()==0){
            isShowMan = true;
        }else isShowMan = false;

    }

    /**
     * Fields are package-private so the matching ViewBinding class in this package can assign them
     * during ButterKnife.bind.
     */
    static class HomeShowImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_tags)
        RecyclerView rvTags;
        @BindView(R.id.tv_accost)
        TextView tvAccost;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_call)
        TextView tvCall;
        @BindView(R.id.iv_head)
        ResizableImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_online)
        LinearLayout vOnline;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        public HomeShowImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // mDatas is the base adapter's list; position must be within it, or get throws before the
        // type check.
        ItemUserInfoBean bean = mDatas.get(position);
        // onCreateViewHolder returns only HomeShowImageHolder, so this branch runs on every bind.
        if (holder instanceof HomeShowImageHolder) {
            initBigImageHolder(holder, bean, position);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.vest_item_home_show_full_image, parent, false);
        return new HomeShowImageHolder(view);
    }

    private void initBigImageHolder(RecyclerView.ViewHolder holder, ItemUserInfoBean bean, int position) {
        HomeShowImageHolder showImageHolder = (HomeShowImageHolder) holder;
        ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 12, showImageHolder.ivHead);
        showImageHolder.tvName.setText("@"+bean.getNick_name());
        showImageHolder.vOnline.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind so a recycled view acts on its current user, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });
        // A new FlexboxLayoutManager and HomeTagsAdapter are created on each bind; a null or empty
        // tag list hides the row of tags instead.
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            showImageHolder.rvTags.setLayoutManager(flexboxLayoutManager);

            BaseRecyclerMoreAdapter<String> tagAdapter = new HomeTagsAdapter(mContext);
            showImageHolder. rvTags.setAdapter(tagAdapter);
            tagAdapter.updateItems(bean.getTags());
            showImageHolder.rvTags.setVisibility(View.VISIBLE);
        } else {
            showImageHolder.rvTags.setVisibility(View.GONE);
        }

        // Text is reset to "" so that a recycled card does not keep the previous user's intro.
        if (!TextUtils.isEmpty(bean.getSelf_intro())) {
            showImageHolder.tvSign.setText(bean.getSelf_intro());
        } else {
            showImageHolder.tvSign.setText("");
        }

        // Uses the first moment picture when any exist, for example index 0 of three, otherwise
        // the avatar; either loads into the same ivHead as the corner image above.
        if (bean.getMoment_pics() != null && bean.getMoment_pics().size() > 0) {
            ImageLoadeUtils.loadImage(mContext, bean.getMoment_pics().get(0), showImageHolder.ivHead);
        } else {
            ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), showImageHolder.ivHead);
        }
        // Selected state mirrors chat_type 1 and changes only when a flow below sets chat_type and
        // calls notifyItemChanged for this position.
        showImageHolder.tvAccost.setSelected(bean.getChat_type() == 1);

        showImageHolder.tvAccost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap goes on only when ClickUtils.isFastClick() returns true; otherwise it is
                // ignored.
                if (!ClickUtils.isFastClick()) return;
                // ivHead is passed so that its on-screen location can travel with an accost
                // request.
                toChatOrAccost(bean, showImageHolder.ivHead, position);
            }
        });

        showImageHolder.tvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) return;
                // The message button skips the server and opens ChatActivity with the bean's
                // stored im_account.
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", bean.getIm_account());
                mContext.startActivity(intent);
            }
        });

        showImageHolder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) return;
                startCallVideo(bean.getUser_id());
            }
        });
    }

    /**
     * Sends chat_user_id and leaves the reply to AccostCallback, constructed with isShowError
     * false. The adapter as tag groups this request with startChat's for OkGo's tag-based
     * cancelling.
     */
    private void showAccostGift(int userId, int[] location, int position, ItemUserInfoBean bean) {

        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST)
                .params("chat_user_id", userId).tag(this).execute(new AccostCallback(this, false, bean, position, location, userId));
    }

    private void startCallVideo(int userId) {
        // A busy call state ends here silently. Otherwise the video permission decides between
        // callVideo and a toast.
        CallManager.getInstance().checkCallState(new CallStateListener() {
            @Override
            public void onState(boolean isBusy) {
                if (isBusy) return;
                PermissionUtils.checkVideoPermission(mActivity, granted -> {
                    if (granted) {
                        callVideo(userId);
                    } else {
                        ToastUtil.showToast(AppConstants.NO_VIDEO_PERMISSION_TIP);
                    }
                });
            }
        });
    }

    private void callVideo(int userId) {
        // The loading dialog is closed in onError and in onSuccess, where the close follows the
        // mContext null check.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");

        OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL).params("host_user_id", String.valueOf(userId)
        ).params("from", AppConstants.VIDEO_CALL_FROM)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Server error codes choose a dialog. 100010 offers BindPhoneActivity.
                        // 100007, 100008 and the balance constant offer TopUpMoneyActivity. 100013
                        // and 100014 show an information dialog. Any other code, and any exception
                        // that is not a MyServerException, falls to JsonCallback's default
                        // handling.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception.getCode() == 100010) {
                                ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100007) {
                                ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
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
                            } else if (exception.getCode() == 100008) {
                                ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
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
                            } else if (exception.getCode() == 100013) {
                                HintDialog hintDialog = new HintDialog(mContext, "温馨提示");
                                hintDialog.setShowHint(exception.getMsg());
                                hintDialog.setCancalText("确定");
                                hintDialog.show();
                            } else if (exception.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                                ConfirmDialog dialog = new ConfirmDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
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

                    // Adds nothing to the base onFinish.
                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (mContext == null) return;
                        LoadingDialogUtil.getInstance().closeLoadingDialog();

                        // With no body data or no user_info, no call is started; the loading
                        // dialog is already closed above.
                        if (response == null || response.body().data == null || response.body().data.getUser_info() == null)
                            return;
                        // support_face of 1 gives true; any other value gives false.
                        CallManager.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);

                        CallManager.getInstance().sendVideoCall(response.body().data.getUser_info(), AppConstants.VIDEO_CALL_FROM, ((CallBean) response.body().data).jHConfig);

                    }
                });
    }

    /**
     * Asks the server to open a chat with bean's user, sending from "6". It then opens
     * ChatActivity with the returned im_account, and finishCallback runs only after that activity
     * has been started.
     */
    private void startChat(ItemUserInfoBean bean, FinishCallback finishCallback) {
        Logger.d("startOneChat  toUserId = " + bean.getUser_id());
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT).params("chat_user_id", bean.getUser_id()).params("from", "6").tag(this).execute(new JsonCallback<LzyResponse<StartChatBean>>() {
            @Override
            public void onError(Response<LzyResponse<StartChatBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StartChatBean>> response) {

                // A missing context or empty data stops here, so neither the chat screen nor
                // finishCallback runs.
                if (mContext == null || response.body().data == null) return;
                Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", response.body().data.getIm_account());
                List<ChatAutoBean> autoBeans = response.body().data.getAutoMsgs();
                // Auto messages are attached under "auto_bean" only when the list is non-empty;
                // the cast needs the runtime list to be Serializable.
                if (autoBeans != null && autoBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("auto_bean", (Serializable) autoBeans);
                    intent.putExtras(bundle);
                }
                mContext.startActivity(intent);
                // Null when startChat is called from the chat_type 1 branch, where no row update
                // follows.
                if (finishCallback != null) {
                    finishCallback.onFinish();
                }
            }
        });
    }

    /**
     * Routes an accost-button tap by chat_type and isShowMan. For example, chat_type 0 with
     * isShowMan false captures the image's screen position and sends an accost request. Chat_type
     * 0 with isShowMan true starts a server chat and then marks the row as chatted.
     */
    private void toChatOrAccost(ItemUserInfoBean bean, View view, int position) {
        if (bean.getChat_type() == 1) { //聊天
            // When isShowMan is true and the user is already chatted, the bean's im_account is
            // enough; otherwise the server starts the chat and returns the account.
            if (isShowMan) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", bean.getIm_account());
                mContext.startActivity(intent);
            } else {
                startChat(bean, null);
            }
        } else { //打招呼
            if (isShowMan) {
                // The row flips to chat_type 1 and is redrawn only after the chat screen has
                // opened on a successful reply, so a failed request leaves the button unselected.
                startChat(bean, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        if (mContext == null) return;
                        bean.setChat_type(1);
                        notifyItemChanged(position, "");
                    }
                });
            } else {
                // getLocationOnScreen fills index 0 with x and index 1 with y, in pixels, for the
                // tapped image.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                showAccostGift(bean.getUser_id(), location, position, bean);
            }
        }
    }
}
