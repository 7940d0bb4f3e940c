/*
 * Declares typed fields for the notifications layout: its CoordinatorLayout root, two LinearLayout
 * containers, a heading text view, and two nested bindings for the included top bar and
 * setting-switch row. The overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated ones. Those inflate or bind
 * R.layout.fragment_notifications through ViewDataBinding. Field values come only from the
 * protected constructor, which the concrete subclass calls after mapping the views.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Binding for fragment_notifications: the push switch row, the news-alert and author-alert
 * lists and the top bar. It has no bindable values.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorAlerts;

  /**
   * A binding object for the included setting-switch layout, not a view; the row's views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewSettingSwitchBinding buttonNotifications;

  @NonNull
  public final LinearLayout newsAlerts;

  @NonNull
  public final CoordinatorLayout notificationsFragmentLayout;

  @NonNull
  public final MaterialTextView titleAuthorAlert;

  /**
   * Likewise a nested binding for the included top bar rather than a view.
   */
  @NonNull
  public final ViewTopBarBinding topBar;

  /**
   * Protected, so only the concrete subclass that maps the views can build it; each final field is
   * set once here.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorAlerts, ViewSettingSwitchBinding buttonNotifications,
      LinearLayout newsAlerts, CoordinatorLayout notificationsFragmentLayout,
      MaterialTextView titleAuthorAlert, ViewTopBarBinding topBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAlerts = authorAlerts;
    this.buttonNotifications = buttonNotifications;
    this.newsAlerts = newsAlerts;
    this.notificationsFragmentLayout = notificationsFragmentLayout;
    this.titleAuthorAlert = titleAuthorAlert;
    this.topBar = topBar;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the tree is
    // added to root.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * The view must come from fragment_notifications; the binding is resolved by that layout id.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type, so the view has to be
    // the root of this layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
