package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondFragment;

/**
 * Despite the name, this injects SignUpSecondFragment.
 */
public interface SignUpHandlerFragmentSubcomponent extends e.b.b_2<SignUpSecondFragment> {

  interface Builder extends e.b.b_2.a_2<SignUpSecondFragment> {
  }
}
