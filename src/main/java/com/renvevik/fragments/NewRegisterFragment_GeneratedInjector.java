package com.renvevik.fragments;

/**
 * Entry point through which NewRegisterFragment receives its injected fields.
 */
public interface NewRegisterFragment_GeneratedInjector {
  void injectNewRegisterFragment(NewRegisterFragment newRegisterFragment);
}
