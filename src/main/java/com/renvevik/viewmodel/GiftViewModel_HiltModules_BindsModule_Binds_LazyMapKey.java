/*
 * Supplies the class-name string keying the GiftViewModel binding map entry.
 */
package com.renvevik.viewmodel;

public final class GiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GiftViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.GiftViewModel";
}
