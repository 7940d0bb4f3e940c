/*
 * Holds the class name string that the ResubscribeViewModel lazy map key resolves to.
 */
package com.renvevik.viewmodel;

public final class ResubscribeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.renvevik.viewmodel.ResubscribeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.ResubscribeViewModel";
}
