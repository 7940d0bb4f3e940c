/*
 * Builds ReadingListViewModel instances. create wraps one ReadingListRepository provider, and each
 * get call reads a repository from it and passes it to newInstance, which runs the constructor.
 */
package com.renvevik.viewmodel;

import com.renvevik.data.repository.ReadingListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadingListViewModel_Factory implements Factory<ReadingListViewModel> {
  private final Provider<ReadingListRepository> readingListRepositoryProvider;

  private ReadingListViewModel_Factory(
      Provider<ReadingListRepository> readingListRepositoryProvider) {
    this.readingListRepositoryProvider = readingListRepositoryProvider;
  }

  @Override
  public ReadingListViewModel get() {
    // The provider is consulted on each call, so each new view model gets whatever repository
    // instance that provider's scoping returns.
    return newInstance(readingListRepositoryProvider.get());
  }

  public static ReadingListViewModel_Factory create(
      Provider<ReadingListRepository> readingListRepositoryProvider) {
    return new ReadingListViewModel_Factory(readingListRepositoryProvider);
  }

  public static ReadingListViewModel newInstance(ReadingListRepository readingListRepository) {
    return new ReadingListViewModel(readingListRepository);
  }
}
