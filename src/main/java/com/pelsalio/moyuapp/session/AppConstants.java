/*
 * Shared values: the from strings go out as request params or decide whether a call screen opens,
 * the type ints tell voice from video, and the tips are toast texts.
 */
package com.pelsalio.moyuapp.session;

/**
 * Call constants: where a call was placed from (the "from" param), call types and the tips shown
 * when a permission is refused.
 */
public class AppConstants {

    public static final String CALL_SOURCE = "1";
    public static final String VIDEO_CALL_FROM = "2";
    public static final String CALL_FROM = "3";
    public static final String FAST_MATCH_CALL_FROM = "4";

    public static final int CALL_TYPE_SOUND = 0;
    public static final int CALL_TYPE_VIDEO = 1;

    public static final String NO_VIDEO_PERMISSION_TIP = "请开启相机和麦克风权限后再视频通话";
    /**
     * The alias tips point to the same strings, so editing a base tip changes its aliases too.
     */
    public static final String VIDEO_PERMISSION_DENIED_TIP = NO_VIDEO_PERMISSION_TIP;
    public static final String NO_PERMISSION_TIP = NO_VIDEO_PERMISSION_TIP;
    public static final String NO_SOUND_PERMISSION_TIP = "请开启麦克风权限后再语音通话";
    public static final String SOUND_PERMISSION_DENIED_TIP = NO_SOUND_PERMISSION_TIP;
}
