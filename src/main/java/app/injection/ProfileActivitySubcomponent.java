package app.injection;

import com.brisatra.direxiona_instructor.ui.more.profile.ProfileActivity;

/**
 * Subcomponent for ProfileActivity injection.
 */
public interface ProfileActivitySubcomponent extends e.b.b_2<ProfileActivity> {

  interface Builder extends e.b.b_2.a_2<ProfileActivity> {
  }
}
