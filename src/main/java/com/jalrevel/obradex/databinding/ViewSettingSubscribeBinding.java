/*
 * Inflates or attaches the subscribe settings row through the data-binding runtime and exposes its
 * card and text views. Every inflate and bind overload ends in a call keyed by
 * R.layout.view_setting_subscribe, and each overload without a component argument fills in
 * DataBindingUtil's default component.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Binding for view_setting_subscribe, the settings row that leads to the purchase screen. It
 * has no bindable values; the fragment sets the click on itemCard.
 */
public abstract class ViewSettingSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialTextView itemText;

  /**
   * Receives views the runtime has already found in the layout; the base class gets the component,
   * root and local field count before the two view fields are stored.
   */
  protected ViewSettingSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemCard, MaterialTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemText = itemText;
  }

  @NonNull
  public static ViewSettingSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers never have to supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingSubscribeBinding>inflateInternal(inflater, R.layout.view_setting_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not resolved against any container
    // while inflating.
    return ViewDataBinding.<ViewSettingSubscribeBinding>inflateInternal(inflater, R.layout.view_setting_subscribe, null, false, component);
  }

  /**
   * The view must come from view_setting_subscribe; the binding is resolved by that layout id.
   */
  public static ViewSettingSubscribeBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding resolved for this layout id, and the cast
    // narrows it to this abstract type.
    return (ViewSettingSubscribeBinding)bind(component, view, R.layout.view_setting_subscribe);
  }
}
