// Stand-in for ImagePicker (lichenwei), which no registry serves: picks one image through the
// system's picker (ImagePickerActivity) and answers its path in the "selectItems" extra.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();
    private String title;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The system's picker offers the camera itself. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    /** The stand-in picks images only. */
    public ImagePicker showImage(boolean showImage) {
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        return this;
    }

    /** The stand-in picks one image. */
    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    /**
     * Ignored, so at most one image comes back whatever cap is set; the real ImagePicker lets the
     * user pick up to this many.
     */
    public ImagePicker setMaxCount(int maxCount) {
        return this;
    }

    public ImagePicker setShowOriginal(boolean showOriginal) {
        return this;
    }

    /** The system's picker shows the images itself. */
    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class).putExtra("title", title), requestCode);
    }
}
