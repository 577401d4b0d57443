package app.injection;

import com.brisatra.direxiona_instructor.ui.home.HomeActivity;

/**
 * Subcomponent for HomeActivity injection.
 */
public interface HomeActivitySubcomponent extends e.b.b_2<HomeActivity> {

  interface Builder extends e.b.b_2.a_2<HomeActivity> {
  }
}
