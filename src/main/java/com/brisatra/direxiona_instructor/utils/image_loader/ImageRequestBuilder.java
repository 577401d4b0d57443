/*
 * Extends Glide's RequestBuilder only to narrow return types: each overridden chaining method
 * delegates to the superclass and hands back an ImageRequestBuilder, either by casting the
 * superclass result or by returning this. Builders come from ImageRequestManager.as, so chains
 * started from ImageLoader.getImageManager keep this type through to into. No state is added; all
 * options live in the superclass.
 */
package com.brisatra.direxiona_instructor.utils.image_loader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Request builder whose builder methods all return this type, so calls can be chained.
 *
 * @param <TranscodeType> The type of resources that will be loaded using the {@link RequestBuilder}
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{

    /**
     * @param glide Glide object used to load the resources.
     * @param requestManager RequestManager used to load the resources
     * @param transcodeClass Transcode class to be used to load the resources
     * @param context Context to be used to load the resources
     */
    @SuppressWarnings("unchecked")
    ImageRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
    {
        // Package-private, so code outside this package cannot create one; ImageRequestManager.as
        // passes its Glide instance, itself as manager, and its context.
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        //noinspection unchecked
        super.addListener(requestListener);
        // Returns the receiver rather than the superclass result, so the chain stays on this
        // builder; addListener adds to listeners set before, whereas listener replaces them.
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
        // Accepts any options, including ImageRequestOptions; the cast relies on the superclass
        // returning this builder or a copy of it, both of this runtime class.
        return (ImageRequestBuilder<TranscodeType>) super.apply(o);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is an ImageRequestBuilder and the cast
        // holds.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        // DiskCacheStrategy.ALL, as used by ImageUtils.loadImage, keeps both the source data and
        // the transformed result on disk.
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> error(int resourceId) {
        // resourceId is a drawable resource shown when the load fails; placeholder below takes the
        // same kind of id for the loading state.
        return (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> targetListener) {
        // Replaces every listener set earlier, including ones added with addListener;
        // ImageUtils.loadImage attaches its single callback this way.
        return (ImageRequestBuilder<TranscodeType>) super.listener(targetListener);
    }
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        //noinspection unchecked
        super.load(model);
        // Same pattern as the String overload below, for any model type Glide can load, returning
        // the receiver instead of casting.
        return this;
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        //noinspection unchecked
        super.load(string);
        // ImageUtils.loadImage reaches this through ImageRequestManager.load with a URL it has
        // already checked is neither null nor empty.
        return this;
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> optionalCenterInside()
    {
        // The optional variants transform only resource types Glide can transform and skip the
        // rest instead of failing.
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> optionalCircleCrop()
    {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> optionalFitCenter()
    {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight)
    {
        return (ImageRequestBuilder<TranscodeType>) super.override( overrideWidth,  overrideHeight);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int resourceId)
    {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder( resourceId);
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> priority( com.bumptech.glide.Priority priority)
    {
        return (ImageRequestBuilder<TranscodeType>) super.priority( priority);
    }

    @NonNull
    @Override
    public  <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value)
    {
        return (ImageRequestBuilder<TranscodeType>) super.set( option,  value);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature)
    {
        // The key is mixed into the cache key, so a new signature makes the same model load again
        // instead of hitting the cache.
        return (ImageRequestBuilder<TranscodeType>) super.signature( signature);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier)
    {
        // Glide expects a value between 0 and 1, a fraction of the target size.
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier( sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache)
    {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache( skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
    {
        return (ImageRequestBuilder<TranscodeType>) super.transform( transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> transition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isTransformationRequired)
    {
        return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool( isTransformationRequired);
    }
}
