/*
 * Declares the Dagger Android injector for SignUpThirdFragment, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdFragment;

public interface SignUpItemFragmentSubcomponent extends dagger.android.AndroidInjector<SignUpThirdFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<SignUpThirdFragment> {
  }
}
