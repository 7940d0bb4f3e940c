/*
 * Supplies Retrofit to the Dagger graph by resolving an HttpLoggingInterceptor and passing it to
 * NetworkModule.INSTANCE.provideRetrofitForGift. Nothing is cached, so every get() repeats both
 * steps.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitForGiftFactory implements Factory<Retrofit> {
  /**
   * Kept as a Provider so the interceptor is resolved on each get(), not when this factory is
   * built.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideRetrofitForGiftFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForGift(httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForGiftFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitForGiftFactory(httpLoggingInterceptorProvider);
  }

  /**
   * This static entry lets callers skip the factory instance. checkNotNullFromProvides throws if
   * the module method returns null, so null is never passed on.
   */
  public static Retrofit provideRetrofitForGift(HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitForGift(httpLoggingInterceptor));
  }
}
