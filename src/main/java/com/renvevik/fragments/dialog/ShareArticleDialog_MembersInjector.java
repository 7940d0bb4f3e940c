/*
 * Hands a ShareArticleDialog its preferences manager under Dagger's MembersInjector contract,
 * fetching from the stored provider on each injectMembers call.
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
public final class ShareArticleDialog_MembersInjector implements MembersInjector<ShareArticleDialog> {
  private final Provider<NewPreferencesManager> preferencesProvider;

  public ShareArticleDialog_MembersInjector(Provider<NewPreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  // Equivalent to the constructor, but returns the MembersInjector interface type.
  public static MembersInjector<ShareArticleDialog> create(
      Provider<NewPreferencesManager> preferencesProvider) {
    return new ShareArticleDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ShareArticleDialog instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Assigns the value as given, null included, since nothing here checks it. The target field must
  // be non-private and non-final.
  public static void injectPreferences(ShareArticleDialog instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }
}
