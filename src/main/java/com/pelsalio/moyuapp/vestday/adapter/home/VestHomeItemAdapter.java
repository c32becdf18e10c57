/*
 * Feeds a RecyclerView of user cards from mDatas and draws each one as a big-image card or as a
 * list row, depending on the single layoutType set on the adapter. Binding fills the avatar, name,
 * tags and chat state from an ItemUserInfoBean and wires the taps: the card opens the user's
 * detail page, and the chat control goes through toChatOrAccost. That method either opens the chat
 * screen directly or sends a START_CHAT or ACCOST request, choosing by the bean's chat_type and
 * the isShowMan flag fixed at construction. Successful requests set chat_type to 1 on the bean and
 * redraw the row, so the next bind shows the chatted state.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.listener.FinishCallback;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class VestHomeItemAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    /**
     * Returned as the view type for every position; 0 selects the big-image card, and any other
     * value selects the list row.
     */
    private int layoutType;
    /**
     * Only the value "nearby" lets the big-image card show a distance.
     */
    private String tabType;
    /**
     * True when the stored own profile has gender 0, and false when no profile is stored; it is
     * read only in the constructor.
     */
    private boolean isShowMan;//是否是男状态
    /**
     * Card width, card height and right margin in pixels, computed once from the screen width.
     */
    private int itemW, itemH, rightMargin;

    public VestHomeItemAdapter(Context context, String tabType) {
        super(context);
        this.tabType = tabType;
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {//是男的
            isShowMan = true;
        } else {
            isShowMan = false;
        }
        // Two columns share the screen width minus 33 dp. For example, on a 1080 px screen where
        // 33 dp is 99 px, each card gets (1080 - 99) / 2 = 490 px, and the integer division drops
        // any half pixel.
        itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 33)) / 2;
        // Tall cards are 1.5 times the width, truncated to int: 490 becomes 735.
        itemH = (int) (itemW * 1.5);
        rightMargin = ScreenUtils.dip2px(MyApplication.getInstance(), 9);
    }

    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemUserInfoBean bean = mDatas.get(position);
        // The holder's class, not the view type, picks the bind routine, and a holder of neither
        // class is left unbound.
        if (viewHolder instanceof HomeShowImageHolder) {
            initBigImageHolder(viewHolder, bean, position);
        } else if (viewHolder instanceof HomeListHolder) {
            initListHolder(viewHolder, bean, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only 0 maps to the big-image layout; every other value inflates the list row.
        if (viewType == 0) {
            return new HomeShowImageHolder(LayoutInflater.from(mContext).inflate(R.layout.vest_item_home_show_big_image_view, viewGroup, false));
        } else {
            return new HomeListHolder(LayoutInflater.from(mContext).inflate(R.layout.vest_item_home_show_list_view, viewGroup, false));
        }
    }

    /**
     * This changes the type reported for all positions, but nothing here refreshes the list, so it
     * only affects holders created or bound later.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * 初始化大图
     */
    private void initBigImageHolder(@NonNull RecyclerView.ViewHolder viewHolder, final ItemUserInfoBean bean, final int position) {
        HomeShowImageHolder imageHolder = (HomeShowImageHolder) viewHolder;
        // Layout params are replaced only when a positive width was computed; otherwise the
        // layout's own sizing stays.
        if (itemW > 0) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(itemW, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            if (rightMargin > 0) {
                // Every odd position gets the right margin, and even positions get none.
                if (position % 2 != 0) {//如果是最后一列
                    lp.rightMargin = rightMargin;
                }
            }
            // Cards are tall (itemH) except at position 0 and at an odd position that is also the
            // last item, which get a square itemW height. With 4 items, 0 is square, 1 and 2 are
            // tall, and 3 is square.
            if (position != 0 && (position % 2 != 1 || position != mDatas.size() - 1)) {
                lp.height = itemH;
            } else {
                lp.height = itemW;
            }
            imageHolder.iv_head.setLayoutParams(lp);
        }
        imageHolder.iv_head.setVisibility(View.VISIBLE);
        // Corner radius 12 here, against 8 in the list row.
        ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 12, imageHolder.iv_head);
        imageHolder.tvName.setText(bean.getNick_name());

        // Distance shows only on the "nearby" tab and only when the bean's distance string is
        // non-empty.
        if (TextUtils.isEmpty(tabType) || !tabType.equals("nearby") || TextUtils.isEmpty(bean.getDistance())) {
            imageHolder.tvDistance.setVisibility(View.GONE);
        } else {
            imageHolder.tvDistance.setVisibility(View.VISIBLE);
            imageHolder.tvDistance.setText(bean.getDistance());
        }

        if (bean.getIs_recommend() == 1) {
            imageHolder.ivHigh.setVisibility(View.VISIBLE);
        } else {
            imageHolder.ivHigh.setVisibility(View.GONE);
        }

        imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });
        // 加载用户自我介绍标签
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            // Keeps at most four tags; setTags stores the cut list back on the bean, so later
            // binds of this item find four or fewer.
            if (bean.getTags().size() > 4) {
                bean.setTags(bean.getTags().subList(0, 4));
            }
            imageHolder.tvTags.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            // Joins the tags with " | " and adds no separator after the last one, so [a, b, c]
            // becomes "a | b | c".
            for (int i = 0; i < bean.getTags().size(); i++) {
                builder.append(bean.getTags().get(i));
                if (i != bean.getTags().size() - 1) {
                    builder.append(" | ");
                }
            }
            imageHolder.tvTags.setText(builder.toString());
        } else {
            imageHolder.tvTags.setVisibility(View.GONE);
        }

        // 显示聊天或搭讪信息
        if (bean.getChat_type() == 1) {
            // chat_type 1 shows the message icon, and any other value shows the normal icon.
            imageHolder.ivChat.setImageResource(R.mipmap.icon_home_chat_msg);
        } else {
            imageHolder.ivChat.setImageResource(R.mipmap.icon_home_chat_normal);
        }
        imageHolder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes on only when ClickUtils.isFastClick returns true; otherwise it is
                // dropped.
                if (!ClickUtils.isFastClick())
                    return;
                // The head image view is passed, so the accost path reports that view's screen
                // position.
                toChatOrAccost(bean, imageHolder.iv_head, position);
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initListHolder(@NonNull RecyclerView.ViewHolder viewHolder, final ItemUserInfoBean bean, final int position) {
        HomeListHolder listHolder = (HomeListHolder) viewHolder;
        // An empty avatar skips loading, so a recycled view keeps the image it already showed.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 8, listHolder.iv_head);
        }
        // The real-name and online badges show only for the value 1.
        listHolder.ivRealName.setVisibility(bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        listHolder.tvName.setText(bean.getNick_name());
        listHolder.iv_online.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        // 加载用户自我介绍标签
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            // Same four-tag cut as the big card, but the tags are joined with " · ".
            if (bean.getTags().size() > 4) {
                bean.setTags(bean.getTags().subList(0, 4));
            }
            listHolder.tvTags.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bean.getTags().size(); i++) {
                builder.append(bean.getTags().get(i));
                if (i != bean.getTags().size() - 1) {
                    builder.append(" · ");
                }
            }
            listHolder.tvTags.setText(builder.toString());
        } else {
            listHolder.tvTags.setVisibility(View.GONE);
        }
        // 设置签名
        if (!TextUtils.isEmpty(bean.getSelf_intro())) {
            listHolder.tvSign.setText(bean.getSelf_intro());
        } else {
            listHolder.tvSign.setText("暂无签名~");
        }
        // 显示聊天或搭讪信息
        if (bean.getChat_type() == 1) {
            // Exactly one of the two chat buttons is visible: tvChatMsg for chat_type 1, and
            // tvChatAccost otherwise.
            listHolder.tvChatAccost.setVisibility(View.GONE);
            listHolder.tvChatMsg.setVisibility(View.VISIBLE);
        } else {
            listHolder.tvChatAccost.setVisibility(View.VISIBLE);
            listHolder.tvChatMsg.setVisibility(View.GONE);
        }
        // A tap anywhere on the llChat frame starts the chat or accost flow for this row.
        listHolder.llChat.setOnClickListener((View v) -> {
            if (!ClickUtils.isFastClick())
                return;
            toChatOrAccost(bean, listHolder.iv_head, position);
        });
        listHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });
    }

    static class HomeShowImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tags)
        TextView tvTags;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        @BindView(R.id.iv_high)
        ImageView ivHigh;
        @BindView(R.id.tv_distance)
        TextView tvDistance;

        public HomeShowImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ButterKnife.bind needs all eleven ids in vest_item_home_show_list_view, with iv_head as a
     * RoundedImageView.
     */
    static class HomeListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        RoundedImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tags)
        TextView tvTags;
        @BindView(R.id.tv_chat_accost)
        SuperTextView tvChatAccost;
        @BindView(R.id.tv_chat_msg)
        SuperTextView tvChatMsg;
        @BindView(R.id.ll_chat)
        FrameLayout llChat;
        @BindView(R.id.ll_love_tags)
        LinearLayout llLoveTags;
        @BindView(R.id.rv_love_tags)
        RecyclerView rvLoveTag;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.iv_real_name)
        ImageView ivRealName;
        @BindView(R.id.iv_online)
        ImageView iv_online;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * If already chatted and isShowMan is set, it opens ChatActivity with the stored im_account
     * and sends no request. If already chatted otherwise, it sends START_CHAT with no callback. If
     * not yet chatted and isShowMan is set, it sends START_CHAT and then marks the row chatted. If
     * not yet chatted otherwise, it sends ACCOST with the head view's screen location.
     */
    private void toChatOrAccost(ItemUserInfoBean bean, View itemView, int position) {
        if (bean.getChat_type() == 1) {// 已经聊过
            if (isShowMan) {
                Intent intent2 = new Intent(mContext, ChatActivity.class);
                intent2.putExtra("im_account", bean.getIm_account());
                mContext.startActivity(intent2);
            } else {
                startChat(bean, null);
            }
        } else {// 未聊过
            if (isShowMan) {
                // This runs only after ChatActivity has started from a successful reply. It then
                // sets chat_type and redraws the row at the position captured at bind time.
                startChat(bean, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        if (mContext != null) {
                            bean.setChat_type(1);
                            notifyItemChanged(position, "");
                        }
                    }
                });
            } else {
                // getLocationOnScreen fills [x, y] with the screen pixels of the view's top-left
                // corner.
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                showAccostGift(bean.getUser_id(), location, position, bean);
            }
        }
    }

    /**
     * 搭讪点击赠送礼物
     */
    private void showAccostGift(final int userId, final int[] location, final int position, final ItemUserInfoBean bean) {
        // The request is tagged with this adapter so OkGo can cancel it by tag, and its reply goes
        // to AccostRequestCallback with isShowError set to false.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.ACCOST)
                .params("chat_user_id", userId)
                .tag(this)
                .execute(new AccostRequestCallback(this, false, bean, position, location, userId));
    }

    /**
     * 发起聊天
     */
    private void startChat(ItemUserInfoBean bean, FinishCallback finishCallback) {
        Logger.d("startOneChat  toUserId = " + bean.getUser_id());
        // Sends the target user id with from set to "6"; the reply either opens the chat screen or
        // leads to a dialog or toast.
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", bean.getUser_id())
                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception == null) return;
                            // Codes 400005, 400011 and 3000003 each open their own guide dialog,
                            // and any other server code toasts the exception's message.
                            switch (exception.getCode()) {
                                case 400005:
                                    new ChatGuideRealDialog(mContext).show();
                                    break;
                                case 400011:
                                    new ChatGuidetureManDialog(mContext).show();
                                    break;
                                case 3000003:
                                    new ChatGuideAccostDialog(mContext).show();
                                    break;
                                default:
                                    ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                                    break;
                            }
                        } else {
                            // A failure that is not a server exception toasts res_info only when a
                            // body was parsed.
                            if (response.body() != null && response.body() instanceof LzyResponse) {
                                ToastUtil.showToast(response.body().res_info);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // A missing context or empty data ends here without calling
                        // finishCallback, so the row keeps its unchatted state.
                        if (mContext == null || response.body().data == null)
                            return;
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                        // Opening messages are attached under "auto_bean" only when the list is
                        // non-empty, and the cast needs the list from getAutoMsgs to be
                        // Serializable at runtime.
                        if (autoMsgs != null && autoMsgs.size() > 0) {
                            Bundle autoBundle = new Bundle();
                            autoBundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                            intent.putExtras(autoBundle);
                        }
                        // finishCallback runs after startActivity, so the row updates while the
                        // chat screen opens.
                        mContext.startActivity(intent);
                        //搭讪成功之后回调
                        if (finishCallback != null)
                            finishCallback.onFinish();
                    }
                });
    }

}
