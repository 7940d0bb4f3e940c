/*
 * Supplies the class-name string keying the MenuViewModel binding map entry.
 */
package com.renvevik.viewmodel;

public final class MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.MenuViewModel";
}
