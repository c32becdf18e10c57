/*
 * Runs a one-to-one chat over the Rong IM client with the account passed in the intent. init sets
 * up the list and the send button, sends every greeting passed in, then loads history. Each
 * successful send reloads the history, so the list is rebuilt from the client's store rather than
 * appended locally. All sends share one callback, which reloads on success and shows a toast on
 * error.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.utils.MessageUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * The private chat with the IM account in the "im_account" extra: its messages, a text box to
 * send from, and first the greetings passed in "auto_bean".
 */
public class ChatActivity extends BaseActivity {

    private String targetId;
    /**
     * The shown text rows; the ArrayAdapter reads this list directly, so it is cleared and
     * refilled in place and never replaced.
     */
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Used by every send, so any sent message, greeting or typed, triggers a full reload; attach,
     * progress and cancel events are ignored.
     */
    private final IRongCallback.ISendMediaMessageCallback sendCallback = new IRongCallback.ISendMediaMessageCallback() {
        @Override
        public void onAttached(Message message) {
        }

        @Override
        public void onSuccess(Message message) {
            loadMessages();
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            ToastUtil.showToast(errorCode.getMessage());
        }

        @Override
        public void onProgress(Message message, int progress) {
        }

        @Override
        public void onCanceled(Message message) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void init() {
        setPlainTitle("聊天");
        // A missing extra leaves targetId null, and both sending and loading use it as the
        // conversation id.
        targetId = getIntent().getStringExtra("im_account");
        adapter = new ArrayAdapter<>(this, R.layout.item_chat_message, lines);
        ((ListView) findViewById(R.id.lv_message)).setAdapter(adapter);
        EditText etInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = etInput.getText().toString().trim();
            // The text is trimmed first; a blank box sends nothing and keeps its input.
            if (!text.isEmpty()) {
                send(TextMessage.obtain(text));
                etInput.setText("");
            }
        });
        // The extra must be a serializable List of ChatAutoBean; greetings are sent in list order,
        // each without waiting for the one before it.
        List<ChatAutoBean> autoMsgs = (List<ChatAutoBean>) getIntent().getSerializableExtra("auto_bean");
        if (autoMsgs != null) {
            for (ChatAutoBean bean : autoMsgs) {
                sendAuto(bean);
            }
        }
        loadMessages();
    }

    private void sendAuto(ChatAutoBean bean) {
        // A msg_type other than these four matches no case, and that greeting is skipped without
        // notice.
        switch (bean.getMsg_type()) {
            case "text":
                send(TextMessage.obtain(bean.getContent()));
                break;
            case "image":
                send(MessageUtils.initImageMessageContent(bean.getContent(), null));
                break;
            case "video":
                send(MessageUtils.initVideoMessageContent(bean.getContent(), null));
                break;
            case "voice":
                // Voice is built as a whole message with targetId already set, so it bypasses send
                // and goes out with its own summary.
                RongIMClient.getInstance().sendMediaMessage(MessageUtils.initVoiceMessage(targetId, bean.getContent(), bean.getDuration(), null),
                        "[语音]", null, sendCallback);
                break;
        }
    }

    private void send(MessageContent content) {
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content),
                MessageUtils.getSummary(content), null, sendCallback);
    }

    /** Shows the conversation, oldest first, and marks it read. */
    private void loadMessages() {
        // Asks for up to 100 messages; the reverse loop below expects them newest first, so the
        // list reads oldest at the top.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        lines.clear();
                        // Example: messages c, b, a, newest first, become rows a, b, c; each row
                        // is prefixed 我： if this side sent it, or TA： otherwise.
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            Message m = messages.get(i);
                            lines.add((m.getMessageDirection() == Message.MessageDirection.SEND ? "我：" : "TA：")
                                    + MessageUtils.getSummary(m.getContent()));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Runs right after the fetch is started, not in its callback, so the unread status is
        // cleared even when loading fails.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null);
    }
}
