/*
 * Builds a new BannerImageAdapter on each setImages call and hands every page's URL to the loader;
 * both setters return this for chaining.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelsalio.moyuapp.utils.GlideImageWhiteLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * A banner of images by URL, shown with the given loader.
 */
public class MyBanner extends Banner<String, BannerImageAdapter<String>> {

    private GlideImageWhiteLoader loader;

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before any page binds, because onBindView uses loader without a null check.
     */
    public MyBanner setImageLoader(GlideImageWhiteLoader loader) {
        this.loader = loader;
        return this;
    }

    public MyBanner setImages(List<String> images) {
        setAdapter(new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                // The image goes into the holder's own imageView, loaded with that view's context.
                loader.displayImage(holder.itemView.getContext(), url, holder.imageView);
            }
        });
        return this;
    }
}
