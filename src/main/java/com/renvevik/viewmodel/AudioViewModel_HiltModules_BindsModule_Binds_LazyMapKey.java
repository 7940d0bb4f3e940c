/*
 * Supplies the class-name string that keys the AudioViewModel entry in the binding map.
 */
package com.renvevik.viewmodel;

public final class AudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AudioViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.AudioViewModel";
}
