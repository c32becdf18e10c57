// Stand-in for the RongCloud IM client SDK, which no registry serves: an in-memory IM service in
// this process. connect() takes an IM token of the form "<user id>:<secret>" (as the API server
// stand-in issues them) and signs that user in; sent messages are kept per user and conversation,
// and InProcessImServer delivers messages from other users and plays the service's side of the
// connection. It also carries the call service's word that the user called ended the call.
// Callbacks and listeners run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    public enum ErrorCode {
        NOT_CONNECTED("IM未连接");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTING, CONNECTED, SIGN_OUT, NETWORK_UNAVAILABLE, UNCONNECTED, TOKEN_INCORRECT,
            KICKED_OFFLINE_BY_OTHER_CLIENT, CONN_USER_BLOCKED, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /** Told when the user whom the signed-in user calls ends or refuses the call. */
    public interface OnCallEndListener {
        void onCallEnded(String userId);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnCallEndListener callEndListener;
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;
    private static String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void connect(String token, ConnectCallback callback) {
        int colon = token == null ? -1 : token.indexOf(':');
        post(() -> {
            if (!InProcessImServer.isUp()) {
                changeStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                return;
            }
            // Only the text before the colon is read and the secret is never checked, whereas the
            // real service rejects a token it did not issue.
            if (colon <= 0) {
                changeStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            currentUserId = token.substring(0, colon);
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            changeStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            callback.onSuccess(currentUserId);
        });
    }

    /** Tells the client's and the core's status listeners. */
    static void changeStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) statusListener.onChanged(status);
        for (IRongCoreListener.ConnectionStatusListener listener : RongCoreClient.listeners) {
            listener.onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.valueOf(status.name()));
        }
    }

    public static void setOnCallEndListener(OnCallEndListener listener) {
        callEndListener = listener;
    }

    static void callEnded(String userId) {
        if (callEndListener != null) post(() -> callEndListener.onCallEnded(userId));
    }

    /** A message for the signed-in user arrived. */
    static void received(Message message) {
        // left is always 0 here; the SDK passes how many messages of the same batch are still to
        // come.
        if (receiveListener != null) post(() -> receiveListener.onReceived(message, 0));
    }

    static boolean isSignedIn(String userId) {
        return userId.equals(currentUserId);
    }

    /** Signs out: the user receives no more messages here. */
    public void logout() {
        currentUserId = null;
        post(() -> changeStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT));
    }

    /** Drops the connection; the user stays signed in for a later connect. */
    public void disconnect() {
        currentUserId = null;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored, as there is no push here; the SDK uses them for
        // the offline push notice.
        post(() -> {
            callback.onAttached(message);
            if (currentUserId == null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            } else {
                InProcessImServer.deliver(currentUserId, message);
                callback.onSuccess(message);
            }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        // No upload happens, so onProgress and onCanceled are never called, unlike the SDK, which
        // reports upload progress.
        sendMessage(message, pushContent, pushData, callback);
    }

    /** The conversation's messages, newest first, as many as count. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        // oldestMessageId is ignored and the newest messages always come back, while the SDK pages
        // back from that message.
        List<Message> result = new ArrayList<>();
        for (Message m : InProcessImServer.messagesOf(currentUserId)) {
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) result.add(0, m);
        }
        List<Message> page = new ArrayList<>(result.subList(0, Math.min(count, result.size())));
        post(() -> callback.onSuccess(page));
    }

    /** The user's conversations of the given types, the latest first, with their unread counts. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        Map<String, Message> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        List<Message> messages = InProcessImServer.messagesOf(currentUserId);
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (!Arrays.asList(types).contains(m.getConversationType())) continue;
            String key = m.getConversationType() + ":" + m.getTargetId();
            latest.putIfAbsent(key, m);
            if (!m.isRead()) unread.merge(key, 1, Integer::sum);
        }
        List<Conversation> list = new ArrayList<>();
        latest.forEach((key, m) -> list.add(new Conversation(m, unread.getOrDefault(key, 0))));
        post(() -> callback.onSuccess(list));
    }

    /** How many messages of the given conversation types are unread. */
    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int count = 0;
        for (Message m : InProcessImServer.messagesOf(currentUserId)) {
            if (!m.isRead() && Arrays.asList(types).contains(m.getConversationType())) count++;
        }
        int total = count;
        post(() -> callback.onSuccess(total));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (Message m : InProcessImServer.messagesOf(currentUserId)) {
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) m.setRead();
        }
        if (callback != null) post(() -> callback.onSuccess(true));
    }
}
