package com.renvevik.fragments;

/**
 * Entry point for NotificationsFragment; it has no injected fields, so the component's method sets nothing.
 */
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
