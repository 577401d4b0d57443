/*
 * Declares the Dagger Android injector for SignUpFirstFragment, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstFragment;

public interface SignUpGroupFragmentSubcomponent extends dagger.android.AndroidInjector<SignUpFirstFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<SignUpFirstFragment> {
  }
}
