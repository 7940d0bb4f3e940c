/*
 * Fills the fields of NewObradexApplication. create stores four providers, and injectMembers hands
 * them to the static inject methods, which assign the fields directly. The binding-component
 * provider is passed on unresolved, while the other three are resolved once during injection.
 */
package com.renvevik;

import com.renvevik.controller.BillingClientObserver;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.di.custom.BindingComponentBuilder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewObradexApplication_MembersInjector implements MembersInjector<NewObradexApplication> {
  private final Provider<BindingComponentBuilder> bindingComponentProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private NewObradexApplication_MembersInjector(
      Provider<BindingComponentBuilder> bindingComponentProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
    this.preferencesProvider = preferencesProvider;
    this.billingClientProvider = billingClientProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public void injectMembers(NewObradexApplication instance) {
    // The provider itself is stored, not a get() result, so the application can ask for a new
    // BindingComponentBuilder whenever it needs one.
    injectBindingComponentProvider(instance, bindingComponentProvider);
    // Each get() may construct its dependency, so all three objects exist once injectMembers
    // returns.
    injectPreferences(instance, preferencesProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  public static MembersInjector<NewObradexApplication> create(
      Provider<BindingComponentBuilder> bindingComponentProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new NewObradexApplication_MembersInjector(bindingComponentProvider, preferencesProvider, billingClientProvider, firebaseManagerProvider);
  }

  /**
   * Takes javax.inject.Provider, which the dagger.internal.Provider field type extends, so the
   * stored provider passes through unchanged.
   */
  public static void injectBindingComponentProvider(NewObradexApplication instance,
      javax.inject.Provider<BindingComponentBuilder> bindingComponentProvider) {
    // These direct writes compile only because the target fields on NewObradexApplication, in the
    // same package, are not private.
    instance.bindingComponentProvider = bindingComponentProvider;
  }

  public static void injectPreferences(NewObradexApplication instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectBillingClient(NewObradexApplication instance,
      BillingClientObserver billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectFirebaseManager(NewObradexApplication instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
