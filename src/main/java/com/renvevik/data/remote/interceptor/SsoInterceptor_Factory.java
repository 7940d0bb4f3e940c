/*
 * Produces SsoInterceptor objects that need no dependencies. create returns one shared factory,
 * while get and newInstance build a new interceptor on every call.
 */
package com.renvevik.data.remote.interceptor;

import dagger.internal.Factory;

public final class SsoInterceptor_Factory implements Factory<SsoInterceptor> {
  @Override
  public SsoInterceptor get() {
    return newInstance();
  }

  public static SsoInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsoInterceptor newInstance() {
    return new SsoInterceptor();
  }

  /**
   * The JVM initializes this holder on the first create call, so the single factory is made lazily
   * and once per class loader.
   */
  private static final class InstanceHolder {
    static final SsoInterceptor_Factory INSTANCE = new SsoInterceptor_Factory();
  }
}
