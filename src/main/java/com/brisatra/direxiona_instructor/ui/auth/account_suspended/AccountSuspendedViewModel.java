/*
 * View model with no state or behaviour beyond what BaseViewModel gives it.
 */
package com.brisatra.direxiona_instructor.ui.auth.account_suspended;

import app.ui.base.BaseViewModel;

public class AccountSuspendedViewModel extends BaseViewModel {
}
