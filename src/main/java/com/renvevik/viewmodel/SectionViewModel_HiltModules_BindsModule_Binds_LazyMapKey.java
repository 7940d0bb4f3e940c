/*
 * Holds the class name string that the SectionViewModel lazy map key resolves to.
 */
package com.renvevik.viewmodel;

public final class SectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.renvevik.viewmodel.SectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.SectionViewModel";
}
