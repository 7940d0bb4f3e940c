/*
 * Supplies the class-name string that keys the LaunchViewModel entry in the key map.
 */
package com.renvevik.viewmodel;

public final class LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LaunchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.LaunchViewModel";
}
