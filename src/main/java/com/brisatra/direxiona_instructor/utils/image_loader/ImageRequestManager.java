/*
 * A Glide RequestManager whose builders are ImageRequestBuilders: as() creates one for every
 * resource class, and the asBitmap, asDrawable and load overrides only narrow the return type.
 * Default options of any class are wrapped in ImageRequestOptions on the way in.
 */
package com.brisatra.direxiona_instructor.utils.image_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass)
    {
        // Every builder starts here. That is why the casts in asBitmap, asDrawable and load hold.
        return new ImageRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap()
    {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> asDrawable()
    {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String string)
    {
        // RequestManager.load(String) goes through asDrawable and then the builder's load(String),
        // so the result is the builder made by as().
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions)
    {
        // Applying a plain RequestOptions to a fresh ImageRequestOptions keeps its settings while
        // giving later chained calls the narrowed type; one that already is an ImageRequestOptions
        // passes through as is.
        if (!(requestOptions instanceof ImageRequestOptions)) {
            requestOptions = new ImageRequestOptions().apply(requestOptions);
        }

        super.setRequestOptions(requestOptions);
    }
}
