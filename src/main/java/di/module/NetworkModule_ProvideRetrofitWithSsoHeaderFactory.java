/*
 * Supplies Retrofit to the Dagger graph by resolving a Converter.Factory and an SsoInterceptor and
 * passing both to NetworkModule.INSTANCE.provideRetrofitWithSsoHeader. Only the providers are
 * kept, so each get() resolves both dependencies again and calls the module method again.
 */
package di.module;

import com.renvevik.data.remote.interceptor.SsoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitWithSsoHeaderFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Resolved only when get() runs, never when this factory is built.
   */
  private final Provider<SsoInterceptor> ssoInterceptorProvider;

  public NetworkModule_ProvideRetrofitWithSsoHeaderFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<SsoInterceptor> ssoInterceptorProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.ssoInterceptorProvider = ssoInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Because arguments are evaluated left to right, the converter provider is called before the
    // SsoInterceptor provider.
    return provideRetrofitWithSsoHeader(converterFactoryProvider.get(), ssoInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitWithSsoHeaderFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<SsoInterceptor> ssoInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitWithSsoHeaderFactory(converterFactoryProvider, ssoInterceptorProvider);
  }

  /**
   * Static route without an instance. A null result from the module method throws here.
   */
  public static Retrofit provideRetrofitWithSsoHeader(Converter.Factory converterFactory,
      SsoInterceptor ssoInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitWithSsoHeader(converterFactory, ssoInterceptor));
  }
}
