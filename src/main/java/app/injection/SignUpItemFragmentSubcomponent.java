package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdFragment;

/**
 * Despite the name, this injects SignUpThirdFragment.
 */
public interface SignUpItemFragmentSubcomponent extends e.b.b_2<SignUpThirdFragment> {

  interface Builder extends e.b.b_2.a_2<SignUpThirdFragment> {
  }
}
