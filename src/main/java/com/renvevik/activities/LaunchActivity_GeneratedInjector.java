package com.renvevik.activities;

/**
 * Entry point for member injection into a LaunchActivity. LaunchActivity has no injected fields,
 * so the component's method sets nothing; the activity needs Hilt for its view models.
 */
public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
