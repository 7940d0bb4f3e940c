/*
 * Declares the hook used to inject dependencies into an AuthorDetailFragment.
 */
package com.renvevik.fragments;

public interface AuthorDetailFragment_GeneratedInjector {
  void injectAuthorDetailFragment(AuthorDetailFragment AuthorDetailFragment);
}
