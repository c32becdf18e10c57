/*
 * A Glide transformation that crops to the target size, paints the crop through a rounded-rect
 * shader, then squares off the chosen corners. The corner flags are set after construction and go
 * into the disk cache key, so each combination of radius and corners caches its own bitmaps.
 */
package com.pelsalio.moyuapp.utils.glideUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Center-crops and rounds the corners by radius px, except the corners set with setExceptCorner.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Corner radius in output pixels; each excepted corner is restored as a square of radius by
     * radius.
     */
    private final float radius;
    /**
     * All false by default, so every corner is rounded until setExceptCorner says otherwise.
     */
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 gives the alpha channel that the cut-away corners need.
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP and a shader at the output size, the crop maps one to one onto every shape
        // drawn with this paint, which is why the corner squares below show the image rather than
        // a flat color.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
        // Square corners are painted back over the rounded ones that are excepted.
        if (exceptLeftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // With outWidth 200 and radius 20 this fills x from 180 to 200 and y from 0 to 20.
        if (exceptRightTop) canvas.drawRect(outWidth - radius, 0, outWidth, radius, paint);
        if (exceptLeftBottom) canvas.drawRect(0, outHeight - radius, radius, outHeight, paint);
        if (exceptRightBottom) canvas.drawRect(outWidth - radius, outHeight - radius, outWidth, outHeight, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide reuses cached results whose key matches, so every field that changes the output is
        // written here; changing one flag gives a new key and a new cached bitmap.
        messageDigest.update(("CornerTransform" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }
}
