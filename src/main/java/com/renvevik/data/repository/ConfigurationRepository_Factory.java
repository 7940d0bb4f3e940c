/*
 * Builds ConfigurationRepository from a Context plus three api objects: ConfigurationApi,
 * ConfigurationBsApi and ConfigurationStageApi. Each is kept as a provider and read only when get
 * runs. get resolves all four in parameter order and delegates to newInstance, whose constructor
 * call fixes the order every caller must follow.
 */
package com.renvevik.data.repository;

import android.content.Context;

import com.renvevik.data.remote.api.ConfigurationApi;
import com.renvevik.data.remote.api.ConfigurationBsApi;
import com.renvevik.data.remote.api.ConfigurationStageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<Context> contextProvider;

  /**
   * These three api providers each feed a separate constructor argument, and the factory resolves
   * all three on every get, whichever the repository later uses.
   */
  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<ConfigurationBsApi> configurationBsApiProvider;

  private final Provider<ConfigurationStageApi> configurationStageApiProvider;

  public ConfigurationRepository_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ConfigurationBsApi> configurationBsApiProvider,
      Provider<ConfigurationStageApi> configurationStageApiProvider) {
    this.contextProvider = contextProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationBsApiProvider = configurationBsApiProvider;
    this.configurationStageApiProvider = configurationStageApiProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Arguments are fetched left to right: Context, then ConfigurationApi, ConfigurationBsApi and
    // ConfigurationStageApi. A failure at the second stops the last two from being requested.
    return newInstance(contextProvider.get(), configurationApiProvider.get(), configurationBsApiProvider.get(), configurationStageApiProvider.get());
  }

  public static ConfigurationRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ConfigurationBsApi> configurationBsApiProvider,
      Provider<ConfigurationStageApi> configurationStageApiProvider) {
    return new ConfigurationRepository_Factory(contextProvider, configurationApiProvider, configurationBsApiProvider, configurationStageApiProvider);
  }

  /**
   * Takes resolved objects and skips the providers, so it can build a repository without a graph.
   * Nothing here checks the arguments for null.
   */
  public static ConfigurationRepository newInstance(Context context,
      ConfigurationApi configurationApi, ConfigurationBsApi configurationBsApi,
      ConfigurationStageApi configurationStageApi) {
    return new ConfigurationRepository(context, configurationApi, configurationBsApi, configurationStageApi);
  }
}
