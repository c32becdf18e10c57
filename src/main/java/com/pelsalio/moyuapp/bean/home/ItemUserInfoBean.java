/*
 * Parsed user row shared by several lists and the user page. Most fields are read-only; only tags
 * and chat_type have setters, so the app can change those two in place after parsing.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/**
 * A user as the home lists and the user page show them. chat_type is 1 once the viewer has
 * greeted or chatted with the user.
 */
public class ItemUserInfoBean {

    private int user_id;
    private String nick_name;
    private String avatar;
    private int gender;
    private int age;
    private String city;
    /**
     * Distance arrives as text, not as a number to compute with.
     */
    private String distance;
    private List<String> tags;
    private String self_intro;
    /**
     * Int flags such as is_recommend, real_avatar and online_status stay 0 when the answer omits
     * them.
     */
    private int is_recommend;
    private int real_avatar;
    private int online_status;
    private String online_time;
    private int level;
    private int chat_type;
    /**
     * The IM account, a string separate from the numeric user_id.
     */
    private String im_account;
    private List<String> moment_pics;
    private int is_follow;

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show here.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getReal_avatar() {
        return real_avatar;
    }

    public int getOnline_status() {
        return online_status;
    }

    public String getOnline_time() {
        return online_time;
    }

    public int getLevel() {
        return level;
    }

    public int getChat_type() {
        return chat_type;
    }

    /**
     * Changes only this object; a refetched page brings the server's value back.
     */
    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public String getIm_account() {
        return im_account;
    }

    public List<String> getMoment_pics() {
        return moment_pics;
    }

    /** 1 when the viewer follows the user. */
    public int getIs_follow() {
        return is_follow;
    }
}
