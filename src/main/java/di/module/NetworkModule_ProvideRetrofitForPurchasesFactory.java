/*
 * Supplies Retrofit to the Dagger graph from two dependencies, a Converter.Factory and an
 * HttpLoggingInterceptor, which are handed to NetworkModule.INSTANCE.provideRetrofitForPurchases.
 * Both providers are read on every get() and no result is cached, so each call yields whatever the
 * module method builds then.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitForPurchasesFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideRetrofitForPurchasesFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the converter provider is resolved before the
    // interceptor provider.
    return provideRetrofitForPurchases(converterFactoryProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForPurchasesFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitForPurchasesFactory(converterFactoryProvider, httpLoggingInterceptorProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws instead of returning it.
   */
  public static Retrofit provideRetrofitForPurchases(Converter.Factory converterFactory,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitForPurchases(converterFactory, httpLoggingInterceptor));
  }
}
