/*
 * Links a pager of full-size images to a horizontal thumbnail strip through a builder; the pager,
 * the image URLs, the thumbnail list and the slides must all be set before build(). Pager pages
 * come from images, while the strip's items and highlight come from slides, so the two lists are
 * expected to match index by index. On each page change, the listener rewrites every slide's
 * selected flag, rebinds the strip and scrolls it to that index. Tapping a thumbnail sets the
 * pager's current item, which leads back to that listener when the page changes.
 */
package com.brisatra.direxiona_instructor.utils.gallery_slider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisatra.direxiona_instructor.utils.ImageLoader;
import com.brisatra.direxiona_instructor.utils.gallery_slider.widgets.SliderPager;

import java.util.List;

/**
 * Full-size images in a pager with a horizontal strip of thumbnails below: tapping a thumbnail
 * opens its page, and paging moves the highlight in the strip.
 */
public final class GallerySlider {

    private GallerySlider() {
    }

    public static class Builder {
        private SliderPager sliderPager;
        private List<String> images;
        private RecyclerView thumbnailsList;
        private List<SliderImage> slides;
        /**
         * The requested start page; it defaults to 0 and is clamped into range in build().
         */
        private int selectedPosition;

        public Builder setSliderPager(SliderPager sliderPager) {
            this.sliderPager = sliderPager;
            return this;
        }

        public Builder setImages(List<String> images) {
            this.images = images;
            return this;
        }

        public Builder setThumbnailsList(RecyclerView thumbnailsList) {
            this.thumbnailsList = thumbnailsList;
            return this;
        }

        /**
         * The listener in build() calls setSelected on these very objects, so the caller's
         * SliderImage instances track the current page.
         */
        public Builder setSlides(List<SliderImage> slides) {
            this.slides = slides;
            return this;
        }

        public Builder setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            return this;
        }

        /**
         * Every reference setter must be called first, because build() dereferences all four
         * fields; only selectedPosition may be left at its default.
         */
        public void build() {
            ThumbnailsAdapter thumbnails = new ThumbnailsAdapter();
            thumbnailsList.setLayoutManager(new LinearLayoutManager(thumbnailsList.getContext(), RecyclerView.HORIZONTAL, false));
            thumbnailsList.setAdapter(thumbnails);
            sliderPager.setAdapter(new ImagesAdapter());
            sliderPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Rewriting every flag leaves at most one slide selected; moving to page 2 of
                    // 4 gives false, false, true, false.
                    for (int i = 0; i < slides.size(); i++) slides.get(i).setSelected(i == position);
                    // A full rebind is needed because two items change alpha: the old selection
                    // and the new one.
                    thumbnails.notifyDataSetChanged();
                    thumbnailsList.scrollToPosition(position);
                }
            });
            // Clamps the start index: with 5 images, 7 becomes 4 and -3 becomes 0; with no images,
            // min gives -1 and max raises it to 0.
            int position = Math.max(0, Math.min(selectedPosition, images.size() - 1));
            sliderPager.setCurrentItem(position, false);
        }

        /**
         * Each page is a bare ImageView, so the view itself is the page key that isViewFromObject
         * compares.
         */
        private class ImagesAdapter extends PagerAdapter {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is built for each page and removed again in destroyItem, as ViewPager
                // creates and drops pages near the current one.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageLoader.loadImage(image, images.get(position));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        }

        private class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Thumbnails are 64 dp squares with an eighth of that as the margin on every side;
                // at density 2 that is 128 px with 16 px margins.
                int size = Math.round(64 * parent.getResources().getDisplayMetrics().density);
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
                params.setMargins(size / 8, size / 8, size / 8, size / 8);
                image.setLayoutParams(params);
                // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                SliderImage slide = slides.get(position);
                image.setAlpha(slide.isSelected() ? 1f : 0.5f);
                ImageLoader.loadImage(image, slide.getUrl());
                // The position is read at click time instead of being captured at bind time, so it
                // reflects the item's current adapter position.
                image.setOnClickListener(v -> sliderPager.setCurrentItem(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        }
    }
}
