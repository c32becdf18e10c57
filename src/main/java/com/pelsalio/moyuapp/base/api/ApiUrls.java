package com.pelsalio.moyuapp.base.api;

/**
 * The API server's endpoints, each a path on BASE_URL.
 */
public class ApiUrls {

    /** The API server: this machine's, where the server stand-in listens. */
    public static String BASE_URL = "http://127.0.0.1:8088/";

    public static final String LOGIN = BASE_URL + "login/phone";
    public static final String USER_INFO = BASE_URL + "user/info";
}
