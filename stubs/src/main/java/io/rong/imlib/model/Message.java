// Stand-in for the RongCloud IM SDK's Message; see io.rong.imlib.RongIMClient.
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    private int messageId;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private MessageDirection messageDirection;
    private long sentTime;
    private boolean read;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    /** Set by the IM service when it stores the message; sent copies start read. */
    public void setSent(int messageId, String senderUserId, MessageDirection direction) {
        this.messageId = messageId;
        this.senderUserId = senderUserId;
        this.messageDirection = direction;
        this.sentTime = System.currentTimeMillis();
        this.read = direction == MessageDirection.SEND;
    }

    public void setRead() {
        read = true;
    }

    public boolean isRead() {
        return read;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public long getSentTime() {
        return sentTime;
    }
}
