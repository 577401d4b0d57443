package app.injection;

import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsActivity;

/**
 * Subcomponent for MyCarsActivity injection.
 */
public interface MyCarsActivitySubcomponent extends e.b.b_2<MyCarsActivity> {

  interface Builder extends e.b.b_2.a_2<MyCarsActivity> {
  }
}
