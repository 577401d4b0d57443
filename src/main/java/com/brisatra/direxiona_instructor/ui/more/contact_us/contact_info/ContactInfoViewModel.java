/*
 * View model for the contact info screen with no state beyond BaseViewModel.
 */
package com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info;

import app.ui.base.BaseViewModel;

public class ContactInfoViewModel extends BaseViewModel {

    public ContactInfoViewModel() {
    }
}
