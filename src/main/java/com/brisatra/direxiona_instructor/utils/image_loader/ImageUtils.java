/*
 * Configures Glide's network stack and offers helpers for loading images and reporting download
 * progress. registerComponents routes Glide's URL loads through an OkHttp client whose network
 * interceptor wraps each response body in ProgressResponseBody, and each read reports bytes so far
 * to a ProgressDispatcher. The dispatcher finds the ProgressListener registered under that URL
 * string, throttles by its granularity and posts onProgress to the main thread. Listeners and
 * throttle state sit in static maps shared by every dispatcher, so a listener must be registered
 * before bytes arrive. loadImage is a separate path that shows bg_no_image for a missing URL or
 * failed load.
 */
package com.brisatra.direxiona_instructor.utils.image_loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brisatra.direxiona_instructor.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ImageUtils extends AppGlideModule {
    /**
     * Cancels any Glide request on imageView through the manager for its context and releases what
     * that request holds.
     */
    public static void clearView(ImageView imageView) {
        ImageLoader.getImageManager(imageView.getContext()).clear(imageView);
    }

    public interface ProgressListener {
        /**
         * Called on the main thread with bytes read so far and the content length reported by the
         * response.
         */
        void onProgress(long bytesRead, long totalBytes);

        /**
         * Returns the progress granularity in percentages. For example, 1.0 means the listener
         * will be notified every percentage points.
         */
        float getGranularity();
    }

    private interface ResponseProgressListener {
        void onResponseProgress(HttpUrl url, long bytesRead, long totalBytes);
    }

    static void registerProgressListener(String url, ProgressListener progressListener) {
        // Keyed by the URL string; a second registration for the same string replaces the first.
        // The dispatcher finds it only if this string equals HttpUrl.toString() of the request.
        ProgressDispatcher.putListener(url, progressListener);
    }

    public static void unregisterProgressListener(String url) {
        // Also drops the last reported step, so a later download of the same URL notifies from
        // scratch.
        ProgressDispatcher.removeListener(url);
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final HttpUrl url;
        private final ResponseBody body;
        private final ResponseProgressListener listener;
        /**
         * Created on the first call to source() and reused, so the body is wrapped and counted
         * only once.
         */
        private BufferedSource cachedSource;

        ProgressResponseBody(HttpUrl url, ResponseBody body,
                             ResponseProgressListener progressListener) {
            this.url = url;
            this.body = body;
            this.listener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (cachedSource == null) {
                cachedSource = Okio.buffer(wrapSource(body.source()));
            }
            return cachedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                // Running total for this body; each body gets its own ForwardingSource, so totals
                // never mix between downloads.
                long totalRead = 0;

                @Override
                public long read(okio.Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long fullLength = body.contentLength();
                    if (bytesRead == -1) { // this source is exhausted
                        // At end of stream the total is forced to the content length, so the last
                        // report has bytesRead equal to totalBytes and the dispatcher removes the
                        // listener.
                        totalRead = fullLength;
                    } else {
                        totalRead += bytesRead;
                    }
                    listener.onResponseProgress(url, totalRead, fullLength);
                    return bytesRead;
                }
            };
        }
    }

    /**
     * Forwards download progress to the listener registered for the URL, on the main thread.
     */
    private static class ProgressDispatcher implements ResponseProgressListener {

        /**
         * Static and shared by every ProgressDispatcher, since the interceptor makes a new
         * dispatcher per response; lastPercents holds the last notified step per URL.
         */
        private static final Map<String, ProgressListener> listeners = new HashMap<>();
        private static final Map<String, Long> lastPercents = new HashMap<>();

        private final Handler handler;

        ProgressDispatcher() {
            handler = new Handler(Looper.getMainLooper());
        }

        static void putListener(String key, ProgressListener listener) {
            listeners.put(key, listener);
        }

        static void removeListener(String key) {
            listeners.remove(key);
            lastPercents.remove(key);
        }

        @Override
        public void onResponseProgress(HttpUrl url, long bytesRead, long totalBytes) {
            final String key = url.toString();
            final ProgressListener listener = listeners.get(key);
            // Responses for URLs with no registered listener are read without any reporting.
            if (listener == null) {
                return;
            }
            if (totalBytes <= bytesRead) {
                // Once bytesRead reaches or passes totalBytes the entries are removed, but the
                // listener is still held locally, so the final notification below is delivered.
                removeListener(key);
            }

            final float granularity = listener.getGranularity();
            if (!shouldNotify(key, bytesRead, totalBytes, granularity)) {
                return;
            }

            // bytesRead and totalBytes are captured in the Runnable, so the listener sees the
            // values of this read even if it runs later.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(bytesRead, totalBytes);
                }
            });
        }

        private boolean shouldNotify(String key, long bytesRead, long contentLength, float granularity) {
            // no need to spam about the same progress
            if (granularity == 0 || bytesRead == 0 || contentLength == bytesRead) {
                // Granularity 0 turns throttling off, and a read count of zero or one equal to the
                // length always notifies, so start and finish are never skipped.
                return true;
            }

            float percent = 100f * bytesRead / contentLength;
            // Progress is cut into steps of granularity percent: 2560 of 10240 bytes is 25
            // percent, step 25 at granularity 1 or step 5 at granularity 5; a read reaching 2600
            // bytes is 25.4 percent, still step 25, so it is suppressed.
            long currentProgress = (long) (percent / granularity);

            Long lastProgress = lastPercents.get(key);
            if (lastProgress != null && currentProgress == lastProgress) {
                return false;
            }
            lastPercents.put(key, currentProgress);
            return true;
        }
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
        super.registerComponents(context, glide, registry);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Wraps every response body so that download progress gets reported
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Response originalResponse = chain.proceed(request);

            // A new dispatcher per response costs little because listener state is static; only
            // its main-thread Handler is new.
            ProgressDispatcher progressDispatcher = new ProgressDispatcher();

            Response.Builder responseBuilder = originalResponse.newBuilder();
            responseBuilder.body(new ProgressResponseBody(request.url(), originalResponse.body(), progressDispatcher));
            return responseBuilder.build();
        });
        OkHttpClient client = builder.build();
        // Glide's HTTP URL loads then go through this client instead of its default HTTP stack.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client));
    }

    public static void loadImage(String imageUrl, int placeHolderRes, ImageView destView, boolean isSimpleMode, final ProgressBar progressBar) {
        // Null or empty URLs skip Glide entirely and go to the fallback branch at the end.
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            ImageRequestBuilder<Drawable> builder;
            com.bumptech.glide.request.RequestListener<Drawable> callback;
            // Simple mode keeps Glide's default caching; the other mode caches source and result
            // on disk but skips the memory cache, so each display decodes again from disk or
            // network.
            if (isSimpleMode) {
                builder = ImageLoader.getImageManager(destView.getContext())
                        .load(imageUrl)
                        .placeholder(placeHolderRes)
                        .error(placeHolderRes);
                callback = new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // On failure the view shows bg_no_image and is made visible; returning
                        // false lets Glide carry on with its own failure handling for the target.
                        destView.setImageDrawable(destView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
                        destView.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide also deliver the resource to the view as
                        // usual.
                        destView.setVisibility(View.VISIBLE);
                        destView.setImageDrawable(resource);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                };
            } else {
                builder = ImageLoader.getImageManager(destView.getContext())
                        .load(imageUrl)
                        .placeholder(placeHolderRes)
                        .error(placeHolderRes)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true);
                callback = new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        destView.setImageDrawable(null);
                        destView.setImageDrawable(destView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
                        destView.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        destView.setVisibility(View.VISIBLE);
                        destView.setImageDrawable(resource);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                };
            }
            builder.listener(callback).into(destView);
        } else {
            // Without a URL the progress bar is hidden and bg_no_image shown, just as on a failed
            // load.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            destView.setImageDrawable(null);
            destView.setImageDrawable(destView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
            // The view is also passed to the image manager's clear after the fallback image is set.
            ImageUtils.clearView(destView);
            destView.setVisibility(View.VISIBLE);
        }
    }
}
