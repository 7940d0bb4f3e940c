/*
 * Supplies the class-name string that keys the NotificationsViewModel entry in the binding map.
 */
package com.renvevik.viewmodel;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.NotificationsViewModel";
}
