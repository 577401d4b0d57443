package com.brisatra.direxiona_instructor.utils.image_loader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.o.q;
import com.bumptech.glide.r.h_2;
import com.bumptech.glide.r.l.i_2;

/**
 * Shows a progress bar while a URL loads into an ImageView and fills it from download progress
 * reports.
 */
public class ProgressImageLoader {
    private ImageView imageView;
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

    /**
     * The bar is hidden and the image shown only when both views are present.
     */
    private void onLoadFinished() {
        if (progressBar != null && imageView != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null url or options returns without showing progress or starting a load.
     */
    public void loadUrl(final String url, h_2 options, boolean isSimpleMode) {
        if (url == null || options == null) {
            return;
        }
        showProgress();

        // Registered before the request starts, so reports for this URL from the first read onward
        // find the listener.
        ImageUtils.registerProgressListener(url, new ImageUtils.ProgressListener() {
            @Override
            public void onProgress(long bytesRead, long totalBytes) {
                if (progressBar != null) {
                    // Percent of bytes downloaded. Example: 512 of 2048 bytes gives 25.
                    progressBar.setProgress((int) (100 * bytesRead / totalBytes));
                }
            }

            @Override
            public float getGranularity() {
                // 1 means a report at most once per whole percentage point.
                return 1;
            }
        });
        j_2 builder;
        com.bumptech.glide.r.g_2<Drawable> listener;
        if (isSimpleMode) {
            builder = com.bumptech.glide.c_2.t(imageView.getContext())
                    .t(url)
                    .L0(com.bumptech.glide.load.q.f.c_2.k())
                    .b(options);
            listener = new com.bumptech.glide.r.g_2<Drawable>() {
                @Override
                public boolean g(q e, Object model, i_2<Drawable> target, boolean isFirstResource) {
                    // Unregistered on both failure and success, so no listener stays in the shared
                    // map for this URL.
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }

                @Override
                public boolean c(Drawable resource, Object model, i_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }
            };
        } else {
            builder = com.bumptech.glide.c_2.t(imageView.getContext())
                    .t(url)
                    .L0(com.bumptech.glide.load.q.f.c_2.k())
                    .b(options
                            .l0(true)
                            .g(com.bumptech.glide.load.o.j_2.a));
            listener = new com.bumptech.glide.r.g_2<Drawable>() {
                @Override
                public boolean g(q e, Object model, i_2<Drawable> target, boolean isFirstResource) {
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }

                @Override
                public boolean c(Drawable resource, Object model, i_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                    ImageUtils.unregisterProgressListener(url);
                    onLoadFinished();
                    return false;
                }
            };
        }

        builder.E0(listener)
                .C0(imageView);

    }

}
