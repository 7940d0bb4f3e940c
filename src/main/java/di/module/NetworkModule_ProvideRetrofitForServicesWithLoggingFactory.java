/*
 * Supplies Retrofit to the Dagger graph by resolving a Converter.Factory and an
 * HttpLoggingInterceptor and passing both to
 * NetworkModule.INSTANCE.provideRetrofitForServicesWithLogging. The factory holds providers rather
 * than values, so each get() resolves both dependencies again and calls the module again.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitForServicesWithLoggingFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Read only in get(), so the interceptor is not created until a Retrofit is requested.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideRetrofitForServicesWithLoggingFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The converter provider runs first because Java evaluates arguments left to right.
    return provideRetrofitForServicesWithLogging(converterFactoryProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForServicesWithLoggingFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitForServicesWithLoggingFactory(converterFactoryProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static so a caller can build the value without an instance. A null module result is rejected
   * with an exception.
   */
  public static Retrofit provideRetrofitForServicesWithLogging(Converter.Factory converterFactory,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitForServicesWithLogging(converterFactory, httpLoggingInterceptor));
  }
}
