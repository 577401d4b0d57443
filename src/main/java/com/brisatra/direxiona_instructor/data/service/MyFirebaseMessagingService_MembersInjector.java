/*
 * Sets the service's appPreferences field from a provider. injectMembers fetches a fresh value on
 * each call and passes it to the static injectAppPreferences. That method writes the
 * package-private field directly and can also be called on its own with any AppPreferences
 * instance, including null, which would leave the LOGOUT branch without preferences.
 */
package com.brisatra.direxiona_instructor.data.service;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(Provider<AppPreferences> appPreferencesProvider) {
    return new MyFirebaseMessagingService_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(MyFirebaseMessagingService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
