package com.renvevik.viewmodel;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  /**
   * This must equal LoginViewModel's fully qualified name, or the lazy key no longer matches.
   */
  public static String lazyClassKeyName = "com.renvevik.viewmodel.LoginViewModel";
}
