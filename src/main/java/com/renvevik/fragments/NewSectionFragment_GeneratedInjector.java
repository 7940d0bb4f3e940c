package com.renvevik.fragments;

/**
 * Implementers fill the injected fields of the given NewSectionFragment instance.
 */
public interface NewSectionFragment_GeneratedInjector {
  void injectNewSectionFragment(NewSectionFragment newSectionFragment);
}
