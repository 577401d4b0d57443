/*
 * Empty view model for the gallery screen; adds nothing to BaseViewModel.
 */
package com.brisatra.direxiona_instructor.ui.shared.gallery_slider;

import app.ui.base.BaseViewModel;

public class GallerySliderViewModel extends BaseViewModel {
    public GallerySliderViewModel() {
        super();
    }
}
