/*
 * Class name string for the RegisterViewModel key of the KeyModule boolean entry.
 */
package com.renvevik.viewmodel;

public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static com.renvevik.viewmodel.RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.RegisterViewModel";
}
