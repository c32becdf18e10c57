// Part of the RongCloud IM stand-in (see RongIMClient): the IM service's side, in this process.
// It keeps each user's copy of every message, and delivers a message that another user sends to
// the signed-in user, as the real service's server API does.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InProcessImServer {

    private static final Map<String, List<Message>> messages = new HashMap<>();
    private static boolean up = true;

    private InProcessImServer() {
    }

    static synchronized List<Message> messagesOf(String userId) {
        return new ArrayList<>(messages.computeIfAbsent(String.valueOf(userId), k -> new ArrayList<>()));
    }

    /** Stores the sender's copy of a message and the receiver's, unread. */
    static synchronized void deliver(String senderId, Message message) {
        message.setSent(Message.MessageDirection.SEND);
        messages.computeIfAbsent(senderId, k -> new ArrayList<>()).add(message);
        Message received = Message.obtain(senderId, message.getConversationType(), message.getContent());
        received.setSent(Message.MessageDirection.RECEIVE);
        messages.computeIfAbsent(message.getTargetId(), k -> new ArrayList<>()).add(received);
        if (RongIMClient.isSignedIn(message.getTargetId())) RongIMClient.received(received);
    }

    static boolean isUp() {
        return up;
    }

    /** The service goes down (false) or comes back; connecting needs it up. */
    public static void setUp(boolean isUp) {
        up = isUp;
    }

    /** The signed-in user's connection changes: kicked off, blocked, or lost. */
    public static void changeStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        RongIMClient.post(() -> RongIMClient.changeStatus(status));
    }

    /** Another user sends a private message to toUserId. */
    public static void send(String fromUserId, String toUserId, MessageContent content) {
        deliver(fromUserId, Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, content));
    }

    /** fromUserId ends or refuses the call that toUserId placed to them. */
    public static void endCall(String fromUserId, String toUserId) {
        if (RongIMClient.isSignedIn(toUserId)) RongIMClient.callEnded(fromUserId);
    }

    /** Forgets every message and comes up again. */
    public static synchronized void clear() {
        messages.clear();
        up = true;
    }
}
