/*
 * Declares the one hook that injects dependencies into a NewMainActivity.
 */
package com.renvevik.activities;

public interface NewMainActivity_GeneratedInjector {
  void injectNewMainActivity(NewMainActivity newMainActivity);
}
