/*
 * Supplies Retrofit to the Dagger graph by resolving a Converter.Factory and an
 * HttpLoggingInterceptor and passing both to
 * NetworkModule.INSTANCE.provideRetrofitForPurchasesStage. The factory keeps only the two
 * providers, never a built instance, so every get() resolves both again and calls the module
 * method again.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitForPurchasesStageFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideRetrofitForPurchasesStageFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the converter provider is called first and the
    // interceptor provider second.
    return provideRetrofitForPurchasesStage(converterFactoryProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForPurchasesStageFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitForPurchasesStageFactory(converterFactoryProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static so it can run without a factory instance. A null result from the module is turned into
   * an exception.
   */
  public static Retrofit provideRetrofitForPurchasesStage(Converter.Factory converterFactory,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitForPurchasesStage(converterFactory, httpLoggingInterceptor));
  }
}
