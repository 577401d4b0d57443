package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstFragment;

/**
 * Despite the name, this injects SignUpFirstFragment.
 */
public interface SignUpGroupFragmentSubcomponent extends e.b.b_2<SignUpFirstFragment> {

  interface Builder extends e.b.b_2.a_2<SignUpFirstFragment> {
  }
}
