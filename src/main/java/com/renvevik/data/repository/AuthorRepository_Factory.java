/*
 * Assembles AuthorRepository from a Context, an AuthorApi and an AuthorBsApi, each held as a
 * provider. get resolves all three and forwards them to newInstance. newInstance can also be
 * called directly with objects that are already built.
 */
package com.renvevik.data.repository;

import android.content.Context;

import com.renvevik.data.remote.api.AuthorApi;
import com.renvevik.data.remote.api.AuthorBsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorRepository_Factory implements Factory<AuthorRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorApi> authorApiProvider;

  private final Provider<AuthorBsApi> authorBsApiProvider;

  public AuthorRepository_Factory(Provider<Context> contextProvider,
      Provider<AuthorApi> authorApiProvider, Provider<AuthorBsApi> authorBsApiProvider) {
    this.contextProvider = contextProvider;
    this.authorApiProvider = authorApiProvider;
    this.authorBsApiProvider = authorBsApiProvider;
  }

  @Override
  public AuthorRepository get() {
    // Java evaluates arguments left to right, so Context is fetched first. If authorApiProvider
    // throws, authorBsApiProvider is never queried and no repository is made.
    return newInstance(contextProvider.get(), authorApiProvider.get(), authorBsApiProvider.get());
  }

  public static AuthorRepository_Factory create(Provider<Context> contextProvider,
      Provider<AuthorApi> authorApiProvider, Provider<AuthorBsApi> authorBsApiProvider) {
    return new AuthorRepository_Factory(contextProvider, authorApiProvider, authorBsApiProvider);
  }

  /**
   * The parameter order must follow the AuthorRepository constructor. The three types differ, so a
   * swap fails to compile rather than misrouting.
   */
  public static AuthorRepository newInstance(Context context, AuthorApi authorApi,
      AuthorBsApi authorBsApi) {
    return new AuthorRepository(context, authorApi, authorBsApi);
  }
}
