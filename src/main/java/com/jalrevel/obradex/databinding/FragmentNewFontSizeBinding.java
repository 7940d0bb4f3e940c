/*
 * Declares the data-binding type for the fragment_new_font_size layout: its views as final fields,
 * plus nested bindings for the included switch and top bar. Every static factory feeds into
 * ViewDataBinding's inflateInternal or bind with this layout id. A DataBindingComponent is passed
 * along, and the default from DataBindingUtil is used when none is given. Variable handling and
 * rebinding are left to a subclass such as FragmentNewFontSizeBindingImpl.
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

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public abstract class FragmentNewFontSizeBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the subclass registers it as this binding's only observed
   * local field.
   */
  @NonNull
  public final ViewSettingSwitchBinding buttonDefaultSize;

  @NonNull
  public final MaterialTextView exampleText;

  @NonNull
  public final CoordinatorLayout fontSizeFragmentLayout;

  @NonNull
  public final Slider fontSizeSlider;

  @NonNull
  public final MaterialTextView largeA;

  @NonNull
  public final MaterialTextView smallA;

  /**
   * Built by the subclass from a plain view with ViewTopBarBinding.bind rather than found as an
   * included layout.
   */
  @NonNull
  public final ViewTopBarBinding topBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * FragmentNewFontSizeBindingImpl passes 1, for buttonDefaultSize.
   */
  protected FragmentNewFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSettingSwitchBinding buttonDefaultSize, MaterialTextView exampleText,
      CoordinatorLayout fontSizeFragmentLayout, Slider fontSizeSlider, MaterialTextView largeA,
      MaterialTextView smallA, ViewTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDefaultSize = buttonDefaultSize;
    this.exampleText = exampleText;
    this.fontSizeFragmentLayout = fontSizeFragmentLayout;
    this.fontSizeSlider = fontSizeSlider;
    this.largeA = largeA;
    this.smallA = smallA;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentNewFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, and the cast depends on
    // that class extending this one.
    return ViewDataBinding.<FragmentNewFontSizeBinding>inflateInternal(inflater, R.layout.fragment_new_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached and takes no parent layout
    // params.
    return ViewDataBinding.<FragmentNewFontSizeBinding>inflateInternal(inflater, R.layout.fragment_new_font_size, null, false, component);
  }

  public static FragmentNewFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding associates with this view and layout, cast to this
    // type.
    return (FragmentNewFontSizeBinding)bind(component, view, R.layout.fragment_new_font_size);
  }
}
