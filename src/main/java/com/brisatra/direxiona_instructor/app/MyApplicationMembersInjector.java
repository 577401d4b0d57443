package com.brisatra.direxiona_instructor.app;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector field on MyApplication; the field is package-private so this class can write
 * it directly.
 */
public final class MyApplicationMembersInjector implements e.a_2<MyApplication> {


  public static void injectAndroidInjector(MyApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
