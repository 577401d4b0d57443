package app.injection;

import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarActivity;

/**
 * Subcomponent for EditCarActivity injection.
 */
public interface EditCarActivitySubcomponent extends e.b.b_2<EditCarActivity> {

  interface Builder extends e.b.b_2.a_2<EditCarActivity> {
  }
}
