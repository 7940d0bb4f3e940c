/*
 * Builds SectionViewModel for Dagger. get() takes a SectionRepository from the stored provider and
 * passes it to the constructor, so each call yields a new ViewModel.
 */
package com.renvevik.viewmodel;

import com.renvevik.data.repository.SectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SectionViewModel_Factory implements Factory<SectionViewModel> {
  private final Provider<SectionRepository> repositoryProvider;

  private SectionViewModel_Factory(Provider<SectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider unresolved, and returns a new factory on every call.
   */
  public static SectionViewModel_Factory create(Provider<SectionRepository> repositoryProvider) {
    return new SectionViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static SectionViewModel newInstance(SectionRepository repository) {
    return new SectionViewModel(repository);
  }
}
