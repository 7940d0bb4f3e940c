package com.renvevik.fragments;

/**
 * Entry point for NewFontSizeFragment; it has no injected fields, so the component's method sets nothing.
 */
public interface NewFontSizeFragment_GeneratedInjector {
  void injectNewFontSizeFragment(NewFontSizeFragment newFontSizeFragment);
}
