/*
 * Builds KibanaInterceptor objects from a Context provider. create wraps the provider, and each
 * get asks it for a Context and passes that to newInstance, which calls the constructor.
 */
package com.renvevik.data.remote.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KibanaInterceptor_Factory implements Factory<KibanaInterceptor> {
  private final Provider<Context> contextProvider;

  public KibanaInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KibanaInterceptor get() {
    // The factory keeps no interceptor, so every call constructs a new one.
    return newInstance(contextProvider.get());
  }

  public static KibanaInterceptor_Factory create(Provider<Context> contextProvider) {
    return new KibanaInterceptor_Factory(contextProvider);
  }

  public static KibanaInterceptor newInstance(Context context) {
    return new KibanaInterceptor(context);
  }
}
