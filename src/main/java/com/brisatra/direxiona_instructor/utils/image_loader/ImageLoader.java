package com.brisatra.direxiona_instructor.utils.image_loader;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ImageLoader {

    @NonNull
    public static ImageRequestManager getImageManager(@NonNull Context context) {
        // The cast holds because GeneratedAppGlideModuleImpl makes Glide build ImageRequestManagers.
        return (ImageRequestManager) com.bumptech.glide.Glide.with(context);
    }

}
