/*
 * Declares the Dagger Android injector for ContactUsActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;

public interface ContactUsActivitySubcomponent extends dagger.android.AndroidInjector<ContactUsActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ContactUsActivity> {
  }
}
