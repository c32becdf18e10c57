package com.pelsalio.moyuapp.base.api;

/**
 * The API server's endpoints, each a path on BASE_URL.
 */
public class ApiUrls {

    /** The API server: this machine's, where the server stand-in listens. */
    public static String BASE_URL = "http://127.0.0.1:8088/";

    public static final String LOGIN = BASE_URL + "login/phone";
    public static final String USER_INFO = BASE_URL + "user/info";
    public static final String USER_DETAIL = BASE_URL + "user/detail";
    public static final String USER_LIST = BASE_URL + "home/user_list";
    public static final String HOST_LIST = BASE_URL + "home/host_list";
    public static final String USER_DYNAMIC_LIST = BASE_URL + "moment/list";
    public static final String CHAT_ACCOST = BASE_URL + "chat/accost";
    public static final String ACCOST = CHAT_ACCOST;
    public static final String START_CHAT = BASE_URL + "chat/start";
    public static final String CALL_VIDEO = BASE_URL + "call/video";
    public static final String VIDEO_CALL = CALL_VIDEO;
    public static final String ALL_DIALOG = BASE_URL + "dialog/detail";
}
