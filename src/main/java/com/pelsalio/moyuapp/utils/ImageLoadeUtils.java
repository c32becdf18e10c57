/*
 * Glide helpers for center-cropped images, including a rounded-corner variant.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoadeUtils {

    public static void loadImage(String url, ImageView imageView) {
        // Uses the view's own context for Glide.
        loadImage(imageView.getContext(), url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** Loads the image center-cropped with corners of radius dp. */
    public static void loadCornerImage(Context context, String url, int radius, ImageView imageView) {
        // CenterCrop runs before RoundedCorners so the corners are cut from the cropped image. A
        // radius of 24 at density 2.0 gives 48 px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(context, radius)))
                .into(imageView);
    }
}
