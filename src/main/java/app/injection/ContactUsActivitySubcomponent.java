package app.injection;

import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;

/**
 * Subcomponent for ContactUsActivity injection.
 */
public interface ContactUsActivitySubcomponent extends e.b.b_2<ContactUsActivity> {

  interface Builder extends e.b.b_2.a_2<ContactUsActivity> {
  }
}
