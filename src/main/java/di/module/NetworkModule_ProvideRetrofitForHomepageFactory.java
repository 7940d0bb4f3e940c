/*
 * Supplies Retrofit to the Dagger graph by resolving a Converter.Factory and passing it to
 * NetworkModule.INSTANCE.provideRetrofitForHomepage. Every get() calls the module method anew,
 * because nothing is stored.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitForHomepageFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitForHomepageFactory(
      Provider<Converter.Factory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForHomepage(converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForHomepageFactory create(
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitForHomepageFactory(converterFactoryProvider);
  }

  /**
   * Static so a component can call it without an instance. checkNotNullFromProvides turns a null
   * from the module method into an exception.
   */
  public static Retrofit provideRetrofitForHomepage(Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitForHomepage(converterFactory));
  }
}
