package app.injection;

import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoActivity;

/**
 * Subcomponent for ContactInfoActivity injection.
 */
public interface ContactInfoActivitySubcomponent extends e.b.b_2<ContactInfoActivity> {

  interface Builder extends e.b.b_2.a_2<ContactInfoActivity> {
  }
}
