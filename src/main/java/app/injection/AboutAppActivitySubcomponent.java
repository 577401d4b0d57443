package app.injection;

import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppActivity;

/**
 * Subcomponent for AboutAppActivity injection.
 */
public interface AboutAppActivitySubcomponent extends e.b.b_2<AboutAppActivity> {

  interface Builder extends e.b.b_2.a_2<AboutAppActivity> {
  }
}
