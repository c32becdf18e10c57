// Stand-in for the RongCloud IM SDK's Conversation; see io.rong.imlib.RongIMClient.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, SYSTEM
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latest;
    private final int unreadMessageCount;

    public Conversation(Message latest, int unreadMessageCount) {
        this.conversationType = latest.getConversationType();
        this.targetId = latest.getTargetId();
        this.latest = latest;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latest.getContent();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
