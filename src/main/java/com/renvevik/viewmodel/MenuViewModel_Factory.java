/*
 * Builds MenuViewModel instances. create wraps one TopSectionRepository provider, and each get
 * call reads a repository from it and hands it to newInstance, which runs the constructor.
 */
package com.renvevik.viewmodel;

import com.renvevik.data.repository.TopSectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<TopSectionRepository> topSectionRepositoryProvider;

  private MenuViewModel_Factory(
      Provider<TopSectionRepository> topSectionRepositoryProvider) {
    this.topSectionRepositoryProvider = topSectionRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each call returns a new view model, and only the repository's provider decides whether
    // instances share one repository.
    return newInstance(topSectionRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<TopSectionRepository> topSectionRepositoryProvider) {
    return new MenuViewModel_Factory(topSectionRepositoryProvider);
  }

  public static MenuViewModel newInstance(TopSectionRepository topSectionRepository) {
    return new MenuViewModel(topSectionRepository);
  }
}
