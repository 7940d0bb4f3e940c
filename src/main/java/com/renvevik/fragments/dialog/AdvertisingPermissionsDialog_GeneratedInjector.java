/*
 * Declares one method that fills an AdvertisingPermissionsDialog's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface AdvertisingPermissionsDialog_GeneratedInjector {
  void injectAdvertisingPermissionsDialog(AdvertisingPermissionsDialog advertisingPermissionsDialog);
}
