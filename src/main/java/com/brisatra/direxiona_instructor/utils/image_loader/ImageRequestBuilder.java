package com.brisatra.direxiona_instructor.utils.image_loader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.q.d.l_2;
import com.bumptech.glide.r.a_2;

/**
 * Request builder whose builder methods all return this type, so calls can be chained.
 *
 * @param <TranscodeType> The type of resources that will be loaded using the {@link j_2}
 */
public class ImageRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable
{

    /**
     * @param glide Glide object used to load the resources.
     * @param requestManager RequestManager used to load the resources
     * @param transcodeClass Transcode class to be used to load the resources
     * @param context Context to be used to load the resources
     */
    @SuppressWarnings("unchecked")
    ImageRequestBuilder(com.bumptech.glide.c_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context)
    {
        // Every override below narrows the return type so chained calls keep ImageRequestBuilder.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns this rather than casting the superclass result.
     */
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> r0(com.bumptech.glide.r.g_2<TranscodeType> requestListener) {
        //noinspection unchecked
        super.r0(requestListener);
        return this;
    }

    /**
     * The cast holds only while the superclass returns this same instance or one of this class.
     * Anything else throws ClassCastException.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> b(a_2<?> o) {
        return (ImageRequestBuilder<TranscodeType>) super.b(o);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> d() {
        return (ImageRequestBuilder<TranscodeType>) super.d();
    }

    /**
     * A clone of this class has the same runtime type, so the cast holds.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> g(@NonNull com.bumptech.glide.load.o.j_2 diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> j(@NonNull l_2 downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.j(downsampleStrategy);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> k(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.k(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> E0(com.bumptech.glide.r.g_2<TranscodeType> targetListener) {
        return (ImageRequestBuilder<TranscodeType>) super.E0(targetListener);
    }
    /**
     * Returns this after the superclass call, so the chain type does not depend on what super.F0
     * returns.
     */
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> F0(@Nullable Object model) {
        //noinspection unchecked
        super.F0(model);
        return this;
    }

    /**
     * Same pattern as F0: the superclass result is dropped and this is returned.
     */
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> G0(@Nullable String string) {
        //noinspection unchecked
        super.G0(string);
        return this;
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> U()
    {
        return (ImageRequestBuilder<TranscodeType>) super.U();
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> V()
    {
        return (ImageRequestBuilder<TranscodeType>) super.V();
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> W()
    {
        return (ImageRequestBuilder<TranscodeType>) super.W();
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> a0(int overrideWidth, int overrideHeight)
    {
        return (ImageRequestBuilder<TranscodeType>) super.a0( overrideWidth,  overrideHeight);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> c0(int resourceId)
    {
        return (ImageRequestBuilder<TranscodeType>) super.c0( resourceId);
    }

    @NonNull
    @Override
    public  ImageRequestBuilder<TranscodeType> d0( com.bumptech.glide.g_2 priority)
    {
        return (ImageRequestBuilder<TranscodeType>) super.d0( priority);
    }

    @NonNull
    @Override
    public  <Y> ImageRequestBuilder<TranscodeType> h0(@NonNull h_2<Y> option, @NonNull Y value)
    {
        return (ImageRequestBuilder<TranscodeType>) super.h0( option,  value);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> j0(com.bumptech.glide.load.g_2 signature)
    {
        return (ImageRequestBuilder<TranscodeType>) super.j0( signature);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> k0(float sizeMultiplier)
    {
        return (ImageRequestBuilder<TranscodeType>) super.k0( sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> l0(boolean skipMemoryCache)
    {
        return (ImageRequestBuilder<TranscodeType>) super.l0( skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> m0(m_2<Bitmap> transformation)
    {
        return (ImageRequestBuilder<TranscodeType>) super.m0( transformation);
    }

    /**
     * Returns this, so the chain type does not depend on what super.L0 returns.
     */
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> L0(@NonNull com.bumptech.glide.l_2<?, ? super TranscodeType> transitionOptions) {
        super.L0(transitionOptions);
        return this;
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> q0(boolean isTransformationRequired)
    {
        return (ImageRequestBuilder<TranscodeType>) super.q0( isTransformationRequired);
    }
}
