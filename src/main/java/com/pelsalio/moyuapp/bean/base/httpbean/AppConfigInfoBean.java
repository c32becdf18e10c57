/*
 * Parsed app config: two feature flags read as public fields, and the message-clearing period and
 * media hosts read through getters.
 */
package com.pelsalio.moyuapp.bean.base.httpbean;

/**
 * The app's settings from the server: the media hosts and feature switches.
 */
public class AppConfigInfoBean {

    public int short_video;
    public int dis_video_status;
    /**
     * Stays 0 when the answer omits it.
     */
    private int clear_msg_minutes;
    /**
     * Null when the config has no asset_host; each of its three host strings may be null too.
     */
    private AssetHostBean asset_host;

    public int getClear_msg_minutes() {
        return clear_msg_minutes;
    }

    public AssetHostBean getAsset_host() {
        return asset_host;
    }

    public static class AssetHostBean {
        private String image;
        private String voice;
        private String video;

        public String getImage() {
            return image;
        }

        public String getVoice() {
            return voice;
        }

        public String getVideo() {
            return video;
        }
    }
}
