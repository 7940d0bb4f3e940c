/*
 * Class name string for the SpecialOfferViewModel key of the KeyModule boolean map entry.
 */
package com.renvevik.viewmodel;

public final class SpecialOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static com.renvevik.viewmodel.SpecialOfferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvevik.viewmodel.SpecialOfferViewModel";
}
