/*
 * Declares the Dagger Android injector for ChangePasswordActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordActivity;

public interface ChangePasswordActivitySubcomponent extends dagger.android.AndroidInjector<ChangePasswordActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ChangePasswordActivity> {
  }
}
