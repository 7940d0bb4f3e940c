/*
 * Supplies the class-name string that keys the PopUpViewModel entry in the binding map.
 */
package com.renvevik.viewmodel;

public final class PopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PopUpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.PopUpViewModel";
}
