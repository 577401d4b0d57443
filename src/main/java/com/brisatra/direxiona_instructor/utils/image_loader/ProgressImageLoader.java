/*
 * Loads a URL into one ImageView through Glide with a cross-fade while a ProgressBar shows
 * download progress. loadUrl shows the bar, registers a ProgressListener with ImageUtils when the
 * load starts and removes it when the load succeeds, fails or is cleared; onLoadFinished then
 * hides the bar and shows the image. Progress values arrive through the dispatcher in ImageUtils.
 */
package com.brisatra.direxiona_instructor.utils.image_loader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class ProgressImageLoader {
    private ImageView imageView;
    /**
     * progressBar may be null; every use checks it first.
     */
    private ProgressBar progressBar;

    public ProgressImageLoader(ImageView iv, ProgressBar pb) {
        imageView = iv;
        progressBar = pb;
    }

    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void onLoadFinished() {
        // Nothing changes unless both views exist, so with no progress bar the image view's
        // visibility is left alone.
        if (progressBar != null && imageView != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void loadUrl(final String url, RequestOptions options, boolean isSimpleMode) {
        // A null URL or null options means no request is made and the progress bar stays as it
        // was.
        if (url == null || options == null) {
            return;
        }
        showProgress();

        // Registered when the load starts (onLoadStarted below), so reports for this URL from the
        // first read onward find the listener; a cleared load unregisters it.
        final ImageUtils.ProgressListener progressListener = new ImageUtils.ProgressListener() {
            @Override
            public void onProgress(long bytesRead, long totalBytes) {
                if (progressBar != null) {
                    // 100 is multiplied first so integer division does not truncate to zero: 512
                    // of 2048 bytes gives 51200 / 2048 = 25.
                    progressBar.setProgress((int) (100 * bytesRead / totalBytes));
                }
            }

            @Override
            public float getGranularity() {
                // 1 means a notification at most once per whole percent, matching the integer
                // steps setProgress receives.
                return 1;
            }
        };
        RequestBuilder builder;
        com.bumptech.glide.request.RequestListener<Drawable> listener;
        if (isSimpleMode) {
            // The raw RequestBuilder type lets both branches share one variable and accept the
            // Drawable listener.
            builder = com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(url)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .apply(options);
            listener = new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Unregistering in both callbacks frees the URL entry whether or not the last
                    // read reached the dispatcher.
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }
            };
        } else {
            // Applies the caller's options with the memory cache skipped and both source and
            // result cached on disk.
            builder = com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(url)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .apply(options
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL));
            listener = new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }
            };
        }

        builder.listener(listener)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // Because the key is the URL string, a second loader on the same URL
                        // replaces this listener until one of them unregisters.
                        ImageUtils.registerProgressListener(url, progressListener);
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        ImageUtils.unregisterProgressListener(url);
                        super.onLoadCleared(placeholder);
                    }
                });

    }

}
