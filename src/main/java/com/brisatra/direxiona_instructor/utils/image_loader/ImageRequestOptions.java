/*
 * Subclass of Glide's RequestOptions that changes no behaviour: each override calls the superclass
 * and casts the result to ImageRequestOptions so option chains keep this type.
 * ImageRequestManager.setRequestOptions converts plain RequestOptions into this class by applying
 * them to a new instance.
 */
package com.brisatra.direxiona_instructor.utils.image_loader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods all return this type, so calls can be chained.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Each cast below relies on the superclass returning this object or a clone of it; the
        // class is final, and Object.clone keeps the runtime class, so either is exactly this
        // class.
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    public ImageRequestOptions error(int resourceId) {
        // resourceId is the drawable shown on failure; placeholder takes the same kind of id for
        // the loading state.
        return (ImageRequestOptions) super.error(resourceId);
    }

    /**
     * The superclass result is returned with a cast, so chaining keeps this type.
     */
    @NonNull
    @Override
    public  ImageRequestOptions optionalCenterCrop()
    {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public  ImageRequestOptions optionalCenterInside()
    {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public  ImageRequestOptions optionalCircleCrop()
    {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public  ImageRequestOptions optionalFitCenter()
    {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public  ImageRequestOptions override(int overrideWidth, int overrideHeight)
    {
        // Width and height are in pixels and replace the size Glide would otherwise take from the
        // target.
        return (ImageRequestOptions) super.override( overrideWidth,  overrideHeight);
    }

    @NonNull
    @Override
    public ImageRequestOptions placeholder(int resourceId)
    {
        return (ImageRequestOptions) super.placeholder( resourceId);
    }

    @NonNull
    @Override
    public  ImageRequestOptions priority( com.bumptech.glide.Priority priority)
    {
        return (ImageRequestOptions) super.priority( priority);
    }

    @NonNull
    @Override
    public  <Y> ImageRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value)
    {
        // Stores value under option, where decoders and other components that read that option
        // find it.
        return (ImageRequestOptions) super.set( option,  value);
    }

    @NonNull
    @Override
    public ImageRequestOptions signature(com.bumptech.glide.load.Key signature)
    {
        // A different key gives the same model a different cache entry.
        return (ImageRequestOptions) super.signature( signature);
    }

    @NonNull
    @Override
    public ImageRequestOptions sizeMultiplier(float sizeMultiplier)
    {
        return (ImageRequestOptions) super.sizeMultiplier( sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache)
    {
        // With true, results are neither read from nor written to the memory cache; disk caching
        // is set separately by diskCacheStrategy.
        return (ImageRequestOptions) super.skipMemoryCache( skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation)
    {
        return (ImageRequestOptions) super.transform( transformation);
    }

    @NonNull
    @Override
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean isTransformationRequired)
    {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool( isTransformationRequired);
    }

    @Override
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges the options set in o into this object; ImageRequestManager.setRequestOptions
        // calls it on a new instance.
        return (ImageRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public ImageRequestOptions autoClone() {
        // After this, further changes are made on a copy and this instance stays as it is.
        return (ImageRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    public ImageRequestOptions clone() {
        // Gives a separate copy that can be changed without affecting this one.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }
}
