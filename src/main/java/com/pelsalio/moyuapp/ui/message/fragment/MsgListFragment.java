/*
 * Lists the user's private IM conversations in a RecyclerView and opens ChatActivity with the
 * target's IM account when a row is tapped. Each row shows a display name, an avatar, a summary of
 * the latest message and an unread badge. Every refresh goes through loadConversations, which
 * re-reads the list from RongIMClient in three cases: in onResume, on each ReadMsgEvent from
 * EventBus, and whenever the MessageEvent observable reports a Message. Names and avatars come
 * from a separate server lookup per target id and are cached in the adapter's map. init registers
 * both listeners and onDestroy removes them, so the two must stay paired.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.ReadMsgEvent;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.MessageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The message page's conversations: who, the last message and the unread count; a tap opens the
 * chat. Reloads when shown again, when a message arrives and when messages are marked read.
 */
public class MsgListFragment extends BaseFragment implements Observer {

    private View root;
    private ConversationAdapter adapter;

    public static MsgListFragment getInstance() {
        return new MsgListFragment();
    }

    @Override
    public View initView() {
        // Inflated without a parent, and root is kept so loadConversations can reach the
        // empty-state view later.
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_msg_list, null);
        return root;
    }

    @Override
    public void init() {
        // EventBus rejects a second registration of the same subscriber, so init must not run
        // again before onDestroy unregisters.
        EventBus.getDefault().register(this);
        MessageEvent.getInstance().addObserver(this);
        adapter = new ConversationAdapter(mActivity);
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    private void loadConversations() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The callback may arrive after the fragment is detached. This check stops the
                // adapter and root from being touched for a screen that is gone.
                if (!isAdded()) return;
                adapter.updateItems(conversations);
                // An empty list shows tv_null in place of the rows.
                root.findViewById(R.id.tv_null).setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
            }

            // An error leaves the previous list on screen.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMsgEvent(ReadMsgEvent event) {
        loadConversations();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only Message notifications trigger a reload; any other argument from MessageEvent is
        // ignored.
        if (arg instanceof Message) loadConversations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are dropped here so neither keeps calling loadConversations on a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
    }

    /** Conversations, each shown with its user as the server tells them. */
    static class ConversationAdapter extends BaseRecyclerMoreAdapter<Conversation> {

        /**
         * Server user info keyed by conversation target id; a key mapped to null means no answer
         * has arrived yet.
         */
        private final Map<String, ItemUserInfoBean> users = new HashMap<>();

        ConversationAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_conversation, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Conversation conversation = mDatas.get(position);
            View item = holder.itemView;
            // With no cached info, the row falls back to the raw target id and a null avatar and
            // starts a lookup. notifyDataSetChanged redraws the row once the answer comes.
            ItemUserInfoBean user = users.get(conversation.getTargetId());
            if (user == null) loadUser(conversation.getTargetId());
            ((TextView) item.findViewById(R.id.tv_name)).setText(user == null ? conversation.getTargetId() : user.getNick_name());
            // 24 is a corner radius in dp, converted to pixels inside loadCornerImage.
            ImageLoadeUtils.loadCornerImage(mContext, user == null ? null : user.getAvatar(), 24, (ImageView) item.findViewById(R.id.iv_head));
            ((TextView) item.findViewById(R.id.tv_sign)).setText(MessageUtils.getSummary(conversation.getLatestMessage()));
            TextView unread = item.findViewById(R.id.tv_unread);
            unread.setText(String.valueOf(conversation.getUnreadMessageCount()));
            // The badge hides at zero, so a count of 0 is never shown.
            unread.setVisibility(conversation.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
            // The target id goes in the im_account extra, the same extra SerSessionUtils uses to
            // open ChatActivity.
            item.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ChatActivity.class)
                    .putExtra("im_account", conversation.getTargetId())));
        }

        private void loadUser(String imAccount) {
            users.put(imAccount, null);
            OkGo.<LzyResponse<ItemUserInfoBean>>post(ApiUrls.USER_DETAIL)
                    .params("user_id", imAccount)
                    .tag(this)
                    .execute(new JsonCallback<LzyResponse<ItemUserInfoBean>>(false) {
                        @Override
                        public void onSuccess(Response<LzyResponse<ItemUserInfoBean>> response) {
                            // Stores the answer and redraws every row, since the adapter keeps no
                            // record of which positions show this account.
                            users.put(imAccount, response.body().data);
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
