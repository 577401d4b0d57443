package com.brisatra.direxiona_instructor.utils.image_loader;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ImageLoader {

    @NonNull
    public static ImageRequestManager getImageManager(@NonNull Context context) {
        // The cast only works if the object c_2.t returns is an ImageRequestManager; otherwise it
        // throws ClassCastException.
        return (ImageRequestManager) com.bumptech.glide.c_2.t(context);
    }

}
