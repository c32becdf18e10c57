// Stand-in for the RongCloud IM SDK's Conversation; see io.rong.imlib.RongIMClient.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, SYSTEM
    }
}
