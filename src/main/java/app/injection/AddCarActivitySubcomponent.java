package app.injection;

import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarActivity;

/**
 * Subcomponent for AddCarActivity injection.
 */
public interface AddCarActivitySubcomponent extends e.b.b_2<AddCarActivity> {

  interface Builder extends e.b.b_2.a_2<AddCarActivity> {
  }
}
