package com.brisatra.direxiona_instructor.utils;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.utils.image_loader.ImageUtils;

/** Loads an image URL into a view; a missing or failing image shows bg_no_image. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    /** The progress bar, if any, is hidden when the load ends. */
    public static void loadImage(ImageView view, String url, ProgressBar progressBar) {
        // The placeholder is always bg_no_image; the flag and the progress bar are passed through
        // to ImageUtils.
        ImageUtils.loadImage(url, R.drawable.bg_no_image, view, true, progressBar);
    }

    /**
     * load and loadImage perform the same call.
     */
    public static void load(ImageView view, String url) {
        loadImage(view, url, null);
    }

    public static void load(ImageView view, String url, ProgressBar progressBar) {
        loadImage(view, url, progressBar);
    }
}
