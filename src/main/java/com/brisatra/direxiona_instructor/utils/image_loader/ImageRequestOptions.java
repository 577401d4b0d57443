package com.brisatra.direxiona_instructor.utils.image_loader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.l_2;
import com.bumptech.glide.r.a_2;
import com.bumptech.glide.r.h_2;

/**
 * Request options whose builder methods all return this type, so calls can be chained.
 */
public final class ImageRequestOptions extends h_2 implements Cloneable {

    @NonNull
    @Override
    public ImageRequestOptions j(@NonNull l_2 downsampleStrategy) {
        return (ImageRequestOptions) super.j(downsampleStrategy);
    }

    @NonNull
    @Override
    public ImageRequestOptions k(int resourceId) {
        return (ImageRequestOptions) super.k(resourceId);
    }

    /**
     * The superclass result is ignored and this is returned instead, so chaining keeps this type.
     */
    @NonNull
    @Override
    public  ImageRequestOptions T()
    {
        super.T();
        return (ImageRequestOptions) this;
    }

    @NonNull
    @Override
    public  ImageRequestOptions U()
    {
        return (ImageRequestOptions) super.U();
    }

    @NonNull
    @Override
    public  ImageRequestOptions V()
    {
        return (ImageRequestOptions) super.V();
    }

    @NonNull
    @Override
    public  ImageRequestOptions W()
    {
        return (ImageRequestOptions) super.W();
    }

    @NonNull
    @Override
    public  ImageRequestOptions a0(int overrideWidth, int overrideHeight)
    {
        return (ImageRequestOptions) super.a0( overrideWidth,  overrideHeight);
    }

    @NonNull
    @Override
    public ImageRequestOptions c0(int resourceId)
    {
        return (ImageRequestOptions) super.c0( resourceId);
    }

    @NonNull
    @Override
    public  ImageRequestOptions d0( com.bumptech.glide.g_2 priority)
    {
        return (ImageRequestOptions) super.d0( priority);
    }

    @NonNull
    @Override
    public  <Y> ImageRequestOptions h0(@NonNull com.bumptech.glide.load.h_2<Y> option, @NonNull Y value)
    {
        return (ImageRequestOptions) super.h0( option,  value);
    }

    @NonNull
    @Override
    public ImageRequestOptions j0(com.bumptech.glide.load.g_2 signature)
    {
        return (ImageRequestOptions) super.j0( signature);
    }

    @NonNull
    @Override
    public ImageRequestOptions k0(float sizeMultiplier)
    {
        return (ImageRequestOptions) super.k0( sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestOptions l0(boolean skipMemoryCache)
    {
        return (ImageRequestOptions) super.l0( skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestOptions m0(m_2<Bitmap> transformation)
    {
        return (ImageRequestOptions) super.m0( transformation);
    }

    @NonNull
    @Override
    public ImageRequestOptions q0(boolean isTransformationRequired)
    {
        return (ImageRequestOptions) super.q0( isTransformationRequired);
    }

    /**
     * Every override narrows the return type with a cast. The cast holds only while the superclass
     * returns this same instance.
     */
    @Override
    public ImageRequestOptions b(@NonNull a_2<?> o) {
        return (ImageRequestOptions) super.b(o);
    }

    @NonNull
    @Override
    public ImageRequestOptions c() {
        return (ImageRequestOptions) super.c();
    }

    @NonNull
    @Override
    public ImageRequestOptions d() {
        return (ImageRequestOptions) super.d();
    }

    /**
     * A clone of this class has the same runtime type, so the cast holds.
     */
    @NonNull
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions f(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.f(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestOptions g(@NonNull j_2 diskCacheStrategy) {
        return (ImageRequestOptions) super.g(diskCacheStrategy);
    }
}
