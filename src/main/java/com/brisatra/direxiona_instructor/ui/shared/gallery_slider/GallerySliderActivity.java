/*
 * Shows a full-screen image gallery. start() packs a list of image URLs and a starting index into
 * the launching Intent. Once the view is ready, the activity reads them back and builds one
 * SliderImage per URL, with only the first marked true. It then hands the pager, thumbnail list,
 * URLs, slides and starting index to a GallerySlider.Builder. When no URLs arrive, the slider
 * container is hidden and the empty text is shown instead.
 */
package com.brisatra.direxiona_instructor.ui.shared.gallery_slider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.utils.gallery_slider.GallerySlider;
import com.brisatra.direxiona_instructor.utils.gallery_slider.SliderImage;

import app.databinding2.GallerySliderBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GallerySliderActivity extends BaseActivity<GallerySliderBinding, GallerySliderViewModel> {

    /**
     * Obtained in setUpView through the base class's viewModelFactory; getViewModel returns this
     * field, so it stays null until setUpView has run.
     */
    private GallerySliderViewModel viewModel;

    /**
     * Starts as an empty list, so when the Intent carries no "imagesList" bundle, setupSlider
     * takes the empty branch instead of working on null.
     */
    private List<String> imagesList = new ArrayList<>();
    /**
     * Filled only by setupSlider, in the same order as imagesList, one entry per URL.
     */
    private List<SliderImage> slides = new ArrayList<>();
    /**
     * Passed to the builder as the initially selected slide and defaults to 0 when the extra is
     * absent; nothing here checks it against the size of imagesList.
     */
    private int clickedPosition;

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GallerySliderViewModel.class);
        getBinding().setHandler(getViewModel());

        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        // readExtras must come before setupSlider, which works only from the fields it fills.
        readExtras();
        setupSlider();
    }

    private void readExtras() {
        Bundle bundle = getIntent().getBundleExtra("imagesList");
        if (bundle != null) {
            // Parcels.unwrap reverses the Parcels.wrap wrapping done in start(), so the two calls must
            // stay paired.
            imagesList = (List<String>) org.parceler.Parcels.unwrap(bundle.getParcelable("imagesList"));
        }

        clickedPosition = getIntent().getIntExtra("clickedPosition", 0);

    }

    private void setupSlider() {

        // Marks the first image differently from the rest: for three URLs, slides becomes [true,
        // false, false] in URL order.
        if (imagesList.size() > 0)
            slides.add(new SliderImage(imagesList.get(0), true));
        if (imagesList.size() > 1)
            for (int i = 1; i < imagesList.size(); i++)
                slides.add(new SliderImage(imagesList.get(i), false));

        // An empty list hides the slider, shows the no-images text and never builds the slider.
        if (imagesList.size() == 0) {
            hideContent();
        } else {
            showContent();
            GallerySlider.Builder builder = new GallerySlider.Builder();
            builder.setSliderPager(getBinding().mSliderPager);
            builder.setImages(imagesList);
            builder.setThumbnailsList(getBinding().mThumbnailsList);
            builder.setSlides(slides);
            builder.setSelectedPosition(clickedPosition);
            builder.build();
        }

    }

    private void showContent() {
        getBinding().mSliderContainer.setVisibility(View.VISIBLE);
        getBinding().mEmptyText.setVisibility(View.GONE);
    }

    private void hideContent() {
        getBinding().mSliderContainer.setVisibility(View.GONE);
        getBinding().mEmptyText.setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().mToolbarBinding.toolbar);
        setTitle("");
        getBinding().mToolbarBinding.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        getBinding().mToolbarBinding.backButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The keys "imagesList" and "clickedPosition" must match readExtras. The list travels as a
     * Bundle nested inside the Intent, so readExtras first calls getBundleExtra and then
     * getParcelable under the same key.
     */
    public static void start(Context context, List<String> imageUrls, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("imagesList", org.parceler.Parcels.wrap(imageUrls));

        Intent intent = new Intent(context, GallerySliderActivity.class);

        intent.putExtra("imagesList", bundle);
        intent.putExtra("clickedPosition", position);

        context.startActivity(intent);
    }


    @Override
    public GallerySliderViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_slider;
    }

}
