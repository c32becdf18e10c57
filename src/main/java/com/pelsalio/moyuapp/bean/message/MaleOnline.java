/*
 * Read-only holder of a man's id, nickname and avatar. MaleOnlineDialog shows the nickname and
 * opens the page for user_id.
 */
package com.pelsalio.moyuapp.bean.message;

/**
 * A man who just came online: who.
 */
public class MaleOnline {

    private int user_id;
    private String nick_name;
    private String avatar;

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
