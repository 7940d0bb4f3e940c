/*
 * Dagger factory that builds a new SettingsBindingAdapter on every get(), while create() returns
 * one shared factory instance held by a lazily loaded holder class.
 */
package com.renvevik.adapters;

import dagger.internal.Factory;

public final class SettingsBindingAdapter_Factory implements Factory<SettingsBindingAdapter> {
  public static SettingsBindingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsBindingAdapter newInstance() {
    return new SettingsBindingAdapter();
  }

  @Override public SettingsBindingAdapter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SettingsBindingAdapter_Factory INSTANCE = new SettingsBindingAdapter_Factory();
  }
}
