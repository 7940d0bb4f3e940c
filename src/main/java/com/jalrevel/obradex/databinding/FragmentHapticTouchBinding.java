/*
 * Declares the data-binding type for the haptic-touch screen: an included setting-switch binding,
 * the CoordinatorLayout, and the top bar binding. Every inflate and bind entry point passes
 * R.layout.fragment_haptic_touch to ViewDataBinding's inflateInternal or bind. Overloads without a
 * component argument supply DataBindingUtil's default component. A subclass such as
 * FragmentHapticTouchBindingImpl fills the three fields through the protected constructor.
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

public abstract class FragmentHapticTouchBinding extends ViewDataBinding {
  @NonNull
  public final ViewSettingSwitchBinding buttonHapticTouch;

  @NonNull
  public final CoordinatorLayout hapticTouchFragmentLayout;

  @NonNull
  public final ViewTopBarBinding topBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is handed
   * unchanged to ViewDataBinding; FragmentHapticTouchBindingImpl passes 1, for buttonHapticTouch.
   */
  protected FragmentHapticTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSettingSwitchBinding buttonHapticTouch, CoordinatorLayout hapticTouchFragmentLayout,
      ViewTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHapticTouch = buttonHapticTouch;
    this.hapticTouchFragmentLayout = hapticTouchFragmentLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentHapticTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHapticTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHapticTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the parent is left to inflateInternal, which
    // receives attachToParent directly.
    return ViewDataBinding.<FragmentHapticTouchBinding>inflateInternal(inflater, R.layout.fragment_haptic_touch, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHapticTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHapticTouchBinding>inflateInternal(inflater, R.layout.fragment_haptic_touch, null, false, component);
  }

  public static FragmentHapticTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHapticTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID decides which binding class bind creates; the cast succeeds only when that
    // class is a FragmentHapticTouchBinding.
    return (FragmentHapticTouchBinding)bind(component, view, R.layout.fragment_haptic_touch);
  }
}
