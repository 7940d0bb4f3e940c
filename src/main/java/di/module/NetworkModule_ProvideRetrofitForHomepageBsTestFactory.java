/*
 * Supplies Retrofit to the Dagger graph by resolving a Converter.Factory and passing it to
 * NetworkModule.INSTANCE.provideRetrofitForHomepageBsTest. No result is kept, so each get() builds
 * again through the module method.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitForHomepageBsTestFactory implements Factory<Retrofit> {
  /**
   * Left unresolved until get() runs, so creating this factory does not touch the converter
   * factory.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitForHomepageBsTestFactory(
      Provider<Converter.Factory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForHomepageBsTest(converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForHomepageBsTestFactory create(
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitForHomepageBsTestFactory(converterFactoryProvider);
  }

  /**
   * Static so a caller can invoke it without a factory instance. A null module result raises an
   * exception here.
   */
  public static Retrofit provideRetrofitForHomepageBsTest(Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitForHomepageBsTest(converterFactory));
  }
}
