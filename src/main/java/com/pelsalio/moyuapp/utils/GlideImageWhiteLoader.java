/*
 * Loads an image center-cropped into an ImageView, showing white until it arrives.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads banner images center-cropped on white until they arrive.
 */
public class GlideImageWhiteLoader {

    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is passed to Glide as is, so any model Glide accepts can be given.
        Glide.with(context).load(path).centerCrop().placeholder(new ColorDrawable(Color.WHITE)).into(imageView);
    }
}
