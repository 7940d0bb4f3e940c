/*
 * Declares typed fields for the delete-account layout (its root CoordinatorLayout, a ComposeView
 * and the included top bar) and static factories that inflate or bind that layout. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload passes R.layout.fragment_delete_account to
 * ViewDataBinding's shared helpers. The fields are final and are filled only through the protected
 * constructor, which the concrete subclass calls once the views are mapped.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

/**
 * Binding for fragment_delete_account: the top bar and the compose view that hosts the
 * delete-account screen. It has no bindable values.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout deleteAccountFragmentLayout;

  @NonNull
  public final ComposeView deleteAccountView;

  /**
   * Holds a binding object for the included top bar, not a view. The subclass creates it with
   * ViewTopBarBinding.bind, and the top bar's own views are reached through it.
   */
  @NonNull
  public final ViewTopBarBinding topBar;

  /**
   * Protected, so only the concrete subclass, which maps the views first, can build the binding.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout deleteAccountFragmentLayout, ComposeView deleteAccountView,
      ViewTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountFragmentLayout = deleteAccountFragmentLayout;
    this.deleteAccountView = deleteAccountView;
    this.topBar = topBar;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. A non-null root with
    // attachToRoot false only lends layout parameters to the inflated tree.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  /**
   * The view must come from fragment_delete_account; the binding is resolved by that layout id.
   */
  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type, so the view has to
    // come from this layout.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
