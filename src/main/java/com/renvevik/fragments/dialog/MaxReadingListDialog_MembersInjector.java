/*
 * Gives a MaxReadingListDialog its preferences manager under Dagger's MembersInjector contract,
 * fetching from the stored provider each time injectMembers runs.
 */
package com.renvevik.fragments.dialog;

import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MaxReadingListDialog_MembersInjector implements MembersInjector<MaxReadingListDialog> {
  private final Provider<NewPreferencesManager> preferencesProvider;

  // Stores the provider without checking it, so a null provider fails only when injectMembers
  // calls get.
  public MaxReadingListDialog_MembersInjector(
      Provider<NewPreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MaxReadingListDialog> create(
      Provider<NewPreferencesManager> preferencesProvider) {
    return new MaxReadingListDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MaxReadingListDialog instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Assigns straight to the dialog's field, so that field has to be non-private and non-final.
  public static void injectPreferences(MaxReadingListDialog instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }
}
