/*
 * Builds AuthorViewModel instances. create wraps one AuthorRepository provider, and get asks that
 * provider for a repository on each call and passes it to newInstance, which only runs the
 * constructor.
 */
package com.renvevik.viewmodel;

import com.renvevik.data.repository.AuthorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorViewModel_Factory implements Factory<AuthorViewModel> {
  private final Provider<AuthorRepository> authorRepositoryProvider;

  private AuthorViewModel_Factory(Provider<AuthorRepository> authorRepositoryProvider) {
    this.authorRepositoryProvider = authorRepositoryProvider;
  }

  @Override
  public AuthorViewModel get() {
    return newInstance(authorRepositoryProvider.get());
  }

  public static AuthorViewModel_Factory create(
      Provider<AuthorRepository> authorRepositoryProvider) {
    return new AuthorViewModel_Factory(authorRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a provider.
   */
  public static AuthorViewModel newInstance(AuthorRepository authorRepository) {
    return new AuthorViewModel(authorRepository);
  }
}
