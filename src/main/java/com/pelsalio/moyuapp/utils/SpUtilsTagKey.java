/*
 * Gives the image base path: the stored "image" value, or BASE_URL followed by "files/" when that
 * key was never written.
 */
package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.base.api.ApiUrls;

public class SpUtilsTagKey {

    /** Where uploaded photos are served: the image host from the app config. */
    public static String getOssPhotoPath() {
        return SpUtils.getString("image", ApiUrls.BASE_URL + "files/");
    }
}
