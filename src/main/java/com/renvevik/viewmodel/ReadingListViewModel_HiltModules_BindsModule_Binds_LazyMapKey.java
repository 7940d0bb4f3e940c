/*
 * Holds the class name string that the ReadingListViewModel lazy map key resolves to.
 */
package com.renvevik.viewmodel;

public final class ReadingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.renvevik.viewmodel.ReadingListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.ReadingListViewModel";
}
