/*
 * Class name string for the SearchViewModel key of the KeyModule boolean entry.
 */
package com.renvevik.viewmodel;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static com.renvevik.viewmodel.SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.SearchViewModel";
}
