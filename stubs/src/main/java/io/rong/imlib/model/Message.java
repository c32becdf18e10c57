// Stand-in for the RongCloud IM SDK's Message; see io.rong.imlib.RongIMClient.
package io.rong.imlib.model;

/**
 * Unlike the SDK's Message, this stub keeps only five fields and has no message id, sent time,
 * sender id or UID.
 */
public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private MessageDirection messageDirection;
    private boolean read;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    /** Set by the IM service when it stores the message; sent copies start read. */
    public void setSent(MessageDirection direction) {
        this.messageDirection = direction;
        this.read = direction == MessageDirection.SEND;
    }

    public void setRead() {
        read = true;
    }

    public boolean isRead() {
        return read;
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

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }
}
