/*
 * Supplies Retrofit to the Dagger graph by resolving a Converter.Factory and a KibanaInterceptor
 * and passing both to NetworkModule.INSTANCE.provideRetrofitWithKibanaHeader. Nothing beyond the
 * two providers is stored, so every get() resolves them again and calls the module method again.
 */
package di.module;

import com.renvevik.data.remote.interceptor.KibanaInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitWithKibanaHeaderFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Held as a Provider and read only inside get(), not at construction.
   */
  private final Provider<KibanaInterceptor> kibanaInterceptorProvider;

  public NetworkModule_ProvideRetrofitWithKibanaHeaderFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<KibanaInterceptor> kibanaInterceptorProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.kibanaInterceptorProvider = kibanaInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the converter factory is obtained before the
    // KibanaInterceptor.
    return provideRetrofitWithKibanaHeader(converterFactoryProvider.get(), kibanaInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitWithKibanaHeaderFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<KibanaInterceptor> kibanaInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitWithKibanaHeaderFactory(converterFactoryProvider, kibanaInterceptorProvider);
  }

  /**
   * Static so it can run without a factory instance. checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static Retrofit provideRetrofitWithKibanaHeader(Converter.Factory converterFactory,
      KibanaInterceptor kibanaInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitWithKibanaHeader(converterFactory, kibanaInterceptor));
  }
}
