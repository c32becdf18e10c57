/*
 * Endpoint addresses for the network layer. Each constant joins BASE_URL with a path, and some
 * names are aliases that share another constant's string.
 */
package com.pelsalio.moyuapp.base.api;

/**
 * The API server's endpoints, each a path on BASE_URL.
 */
public class ApiUrls {

    /** The API server: this machine's, where the server stand-in listens. */
    public static String BASE_URL = "http://127.0.0.1:8088/";

    /**
     * Built once when the class loads, because BASE_URL is not final; assigning BASE_URL
     * afterwards leaves every constant here on the old host.
     */
    public static final String LOGIN = BASE_URL + "login/phone";
    /**
     * Plain concatenation, so BASE_URL must keep its trailing slash; without it the port and the
     * path would run together in every URL.
     */
    public static final String USER_INFO = BASE_URL + "user/info";
    public static final String USER_DETAIL = BASE_URL + "user/detail";
    public static final String USER_LIST = BASE_URL + "home/user_list";
    public static final String HOST_LIST = BASE_URL + "home/host_list";
    public static final String USER_DYNAMIC_LIST = BASE_URL + "moment/list";
    public static final String CHAT_ACCOST = BASE_URL + "chat/accost";
    /**
     * ACCOST is the same string as CHAT_ACCOST. An alias must stay below the constant it copies,
     * since naming that constant earlier in the class is a compile error.
     */
    public static final String ACCOST = CHAT_ACCOST;
    public static final String START_CHAT = BASE_URL + "chat/start";
    public static final String CALL_VIDEO = BASE_URL + "call/video";
    public static final String CALL_SOUND = BASE_URL + "call/sound";
    public static final String LEAK_CALL = BASE_URL + "call/leak";
    public static final String APP_CONFIG_INFO = BASE_URL + "config/app";
    public static final String CHECK_QSN = BASE_URL + "user/check_qsn";
    /**
     * VIDEO_CALL equals CALL_VIDEO, so both names resolve to call/video.
     */
    public static final String VIDEO_CALL = CALL_VIDEO;
    public static final String ALL_DIALOG = BASE_URL + "dialog/detail";
    /**
     * POP_DIALOG_DETAIL and DIALOG_DETAIL both equal ALL_DIALOG, so changing ALL_DIALOG's path
     * moves all three.
     */
    public static final String POP_DIALOG_DETAIL = ALL_DIALOG;
    public static final String DIALOG_DETAIL = ALL_DIALOG;
    /**
     * The list path, dialog/list, is separate from the detail path dialog/detail above.
     */
    public static final String ALL_DIALOG_LIST = BASE_URL + "dialog/list";
    public static final String HOME_TOP_ENTRANCE = BASE_URL + "home/top_entrance";
    public static final String HOME_LIST_SHOW_MAN = BASE_URL + "home/show_man";
    public static final String HOME_LIST_SHOW_WOMAN = BASE_URL + "home/show_woman";
    public static final String WELFARE_INFO = BASE_URL + "welfare/info";
    public static final String NEXT_CALL = BASE_URL + "call/next";
    public static final String INDEX_POP_DETAIL = BASE_URL + "home/index_pop";
    public static final String RECOMMEND_LIST = BASE_URL + "home/recommend_list";
    public static final String MAN_ACCOST_LIST = BASE_URL + "home/man_accost_list";
    public static final String CANCEL_LOGIN_OUT = BASE_URL + "user/cancel_logout";
    public static final String CHECK_IDENTITY = BASE_URL + "user/check_identity";
    public static final String COIN_MY_INFO = BASE_URL + "coin/my_info";
    public static final String ME_FUNCTION_LIST = BASE_URL + "me/function_list";
    public static final String BANNER = BASE_URL + "banner/list";
    public static final String UPLOAD_PHOTO = BASE_URL + "upload/photo";
    public static final String UPDATE_POSTER = BASE_URL + "user/update_poster";
    public static final String UPDATE_USER_INFO = BASE_URL + "user/update_info";
    public static final String AUTH_LOGOUT = BASE_URL + "auth/logout";
    public static final String CASH_OUT_SWITCH = BASE_URL + "cashout/switch";
    public static final String INVITATION_BIND_INFO = BASE_URL + "invitation/bind_info";
    public static final String BIND_OTHER_INFO = BASE_URL + "user/bind_other_info";
    public static final String AGREEMENT_URL = BASE_URL + "config/agreement";
    public static final String ATTENTION_LIST = BASE_URL + "follow/attention_list";
    public static final String FANS_LIST = BASE_URL + "follow/fans_list";
    public static final String FOLLOW = BASE_URL + "follow/follow";
    public static final String VISITOR_LIST = BASE_URL + "follow/visitor_list";
    public static final String FRIEND_LIST = BASE_URL + "follow/friend_list";
    public static final String CALL_HISTORIES = BASE_URL + "call/histories";
}
