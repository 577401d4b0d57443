/*
 * Declares the Dagger Android injector for SignUpSecondFragment, with a nested factory type for
 * building each instance.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondFragment;

public interface SignUpHandlerFragmentSubcomponent extends dagger.android.AndroidInjector<SignUpSecondFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<SignUpSecondFragment> {
  }
}
