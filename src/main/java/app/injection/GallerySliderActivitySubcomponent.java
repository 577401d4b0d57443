package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;

/**
 * Subcomponent for GallerySliderActivity injection.
 */
public interface GallerySliderActivitySubcomponent extends e.b.b_2<GallerySliderActivity> {

  interface Builder extends e.b.b_2.a_2<GallerySliderActivity> {
  }
}
