/*
 * Forwards image loading to ImageLoader, so binding code and direct callers share one loading
 * path.
 */
package com.brisatra.direxiona_instructor.utils;

import android.widget.ImageView;

public final class BindingUtils {

    private BindingUtils() {
    }

    public static void loadImage(ImageView view, String url) {
        ImageLoader.loadImage(view, url);
    }
}
