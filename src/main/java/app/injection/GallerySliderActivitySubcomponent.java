/*
 * Declares the Dagger Android injector for GallerySliderActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;

public interface GallerySliderActivitySubcomponent extends dagger.android.AndroidInjector<GallerySliderActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<GallerySliderActivity> {
  }
}
