/*
 * Immutable snapshot of one unread conversation: the target's id, display name, image and unread
 * count, all fixed at construction. A changed count therefore means building a new instance.
 */
package com.pelsalio.moyuapp.bean.message;

/**
 * A conversation with unread messages, for the home tab's note bar.
 */
public class MsgTopBean {

    private final String targetId;
    private final String name;
    private final String img;
    /**
     * The count when the snapshot was built; later reads of the conversation do not update it.
     */
    private final int unReadCount;

    public MsgTopBean(String targetId, String name, String img, int unReadCount) {
        this.targetId = targetId;
        this.name = name;
        this.img = img;
        this.unReadCount = unReadCount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

}
