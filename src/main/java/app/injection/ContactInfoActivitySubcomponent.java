/*
 * Declares the Dagger Android injector for ContactInfoActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoActivity;

public interface ContactInfoActivitySubcomponent extends dagger.android.AndroidInjector<ContactInfoActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ContactInfoActivity> {
  }
}
