/*
 * Declares the Dagger Android injector for ProfileActivity, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.profile.ProfileActivity;

public interface ProfileActivitySubcomponent extends dagger.android.AndroidInjector<ProfileActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ProfileActivity> {
  }
}
