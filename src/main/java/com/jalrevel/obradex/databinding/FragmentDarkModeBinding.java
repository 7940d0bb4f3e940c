/*
 * Abstract base that the generated Impl extends. It holds the two included switch bindings, the
 * layout's CoordinatorLayout and the top bar, and routes every inflate and bind overload to
 * ViewDataBinding with R.layout.fragment_dark_mode. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins, so both paths end in the
 * same inflateInternal or bind call.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

/**
 * Binding for fragment_dark_mode: two included switch rows (follow the system setting, dark
 * mode on) below the top bar. It has no bindable values.
 */
public abstract class FragmentDarkModeBinding extends ViewDataBinding {
  @NonNull
  public final ViewSettingSwitchBinding buttonDarkMode;

  @NonNull
  public final ViewSettingSwitchBinding buttonSystem;

  @NonNull
  public final CoordinatorLayout darkModeFragmentLayout;

  @NonNull
  public final ViewTopBarBinding topBar;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves; the Impl passes 2, one
   * per include.
   */
  protected FragmentDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSettingSwitchBinding buttonDarkMode, ViewSettingSwitchBinding buttonSystem,
      CoordinatorLayout darkModeFragmentLayout, ViewTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDarkMode = buttonDarkMode;
    this.buttonSystem = buttonSystem;
    this.darkModeFragmentLayout = darkModeFragmentLayout;
    this.topBar = topBar;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that data binding creates for this layout id, cast to
    // this base type.
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout params.
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, null, false, component);
  }

  /**
   * The view must come from fragment_dark_mode; the binding is resolved by that layout id.
   */
  public static FragmentDarkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDarkModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets data binding's mapper pick the concrete binding class; the result is cast
    // to this base type.
    return (FragmentDarkModeBinding)bind(component, view, R.layout.fragment_dark_mode);
  }
}
