/*
 * Holds the class name string that the SettingsViewModel lazy map key resolves to.
 */
package com.renvevik.viewmodel;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.renvevik.viewmodel.SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.SettingsViewModel";
}
