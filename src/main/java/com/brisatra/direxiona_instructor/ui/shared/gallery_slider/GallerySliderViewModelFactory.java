/*
 * Supplies GallerySliderViewModel instances: get() and the static provideGallerySliderViewModel()
 * each return a new view model. getInstance() returns a single shared factory, which the nested
 * holder class creates lazily on first access.
 */
package com.brisatra.direxiona_instructor.ui.shared.gallery_slider;

import dagger.internal.Factory;

public final class GallerySliderViewModelFactory implements Factory<GallerySliderViewModel> {

    @Override
    public GallerySliderViewModel get() {
        return provideGallerySliderViewModel();
    }

    private static final class InstanceHolder {
        private static final GallerySliderViewModelFactory INSTANCE = new GallerySliderViewModelFactory();
    }

    public static GallerySliderViewModelFactory getInstance() {
        return GallerySliderViewModelFactory.InstanceHolder.INSTANCE;
    }

    public static GallerySliderViewModel provideGallerySliderViewModel() {
        return new GallerySliderViewModel();
    }
}
