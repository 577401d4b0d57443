/*
 * Dagger factory for the sign-up view model, which needs no dependencies. The holder class creates
 * one shared factory instance on first use, and each get returns a new view model.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up;

import dagger.internal.Factory;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  @Override
  public SignUpViewModel get() {
    return newViewModel();
  }

  public static SignUpViewModel_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpViewModel newViewModel() {
    return new SignUpViewModel();
  }

  private static final class InstanceHolder {
    private static final SignUpViewModel_Factory INSTANCE = new SignUpViewModel_Factory();
  }
}
