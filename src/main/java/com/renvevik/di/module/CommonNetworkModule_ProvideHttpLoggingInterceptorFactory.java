/*
 * Provides an HttpLoggingInterceptor that the module builds with no inputs. The factory therefore
 * holds no state, and one shared instance serves all callers.
 */
package com.renvevik.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonNetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static CommonNetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    // The holder class is initialized on the first use of create(), which gives a lazily built
    // single factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // A null interceptor from the module throws here.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new CommonNetworkModule_ProvideHttpLoggingInterceptorFactory();
  }
}
