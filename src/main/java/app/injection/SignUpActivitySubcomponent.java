/*
 * Declares the Dagger Android injector for SignUpActivity, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;

public interface SignUpActivitySubcomponent extends dagger.android.AndroidInjector<SignUpActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<SignUpActivity> {
  }
}
