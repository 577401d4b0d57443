package com.brisatra.direxiona_instructor.utils.image_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.k_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m_2;

/**
 * Request manager whose builders are all ImageRequestBuilder, so ImageLoader callers get chainable
 * typed builders.
 */
public class ImageRequestManager extends k_2 {

    public ImageRequestManager(com.bumptech.glide.c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> c(@NonNull Class<ResourceType> resourceClass)
    {
        // Every builder starts here. That is why the casts in g, n and t hold.
        return new ImageRequestBuilder<>(this.b, this, resourceClass, this.c);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> g()
    {
        return (ImageRequestBuilder<Bitmap>) super.g();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> n()
    {
        return (ImageRequestBuilder<Drawable>) super.n();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> t(@Nullable String string)
    {
        return (ImageRequestBuilder<Drawable>) super.t(string);
    }

    /**
     * Options of any other type are copied into a new ImageRequestOptions first, so the stored
     * options are always this app's type.
     */
    @Override
    protected void y(@NonNull com.bumptech.glide.r.h_2 requestOptions)
    {
        if (!(requestOptions instanceof ImageRequestOptions)) {
            requestOptions = new ImageRequestOptions().b(requestOptions);
        }

        super.y(requestOptions);
    }
}
