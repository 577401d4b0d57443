/*
 * Assigns the DispatchingAndroidInjector into MyApplication's package-private androidInjector
 * field.
 */
package com.brisatra.direxiona_instructor.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplicationMembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyApplicationMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Takes a value from the provider on each call, so what is injected depends on how that
    // provider is scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Static so an injector already in hand can be assigned without going through a provider.
   */
  public static void injectAndroidInjector(MyApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
