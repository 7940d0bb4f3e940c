/*
 * Builds SearchViewModel instances for Dagger from a stored SearchFetcher provider. Each get()
 * call fetches a value from that provider and then returns a new ViewModel from newInstance.
 */
package com.renvevik.viewmodel;

import app.content.SearchFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchFetcher> searchRepositoryHeydayProvider;

  private SearchViewModel_Factory(
      Provider<SearchFetcher> searchRepositoryHeydayProvider) {
    this.searchRepositoryHeydayProvider = searchRepositoryHeydayProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchRepositoryHeydayProvider.get());
  }

  /**
   * Stores the provider without calling it, so the fetcher is resolved again on every get().
   */
  public static SearchViewModel_Factory create(
      Provider<SearchFetcher> searchRepositoryHeydayProvider) {
    return new SearchViewModel_Factory(searchRepositoryHeydayProvider);
  }

  public static SearchViewModel newInstance(SearchFetcher searchRepositoryHeyday) {
    return new SearchViewModel();
  }
}
