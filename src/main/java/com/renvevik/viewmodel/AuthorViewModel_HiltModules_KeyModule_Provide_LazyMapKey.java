/*
 * Supplies the class-name string that keys the AuthorViewModel entry in the key map.
 */
package com.renvevik.viewmodel;

public final class AuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.AuthorViewModel";
}
