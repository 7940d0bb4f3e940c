/*
 * Inflates or attaches the switch settings row through the data-binding runtime, exposes its card,
 * switch and text views, and carries the row's bindable label. Here the label is only read:
 * writing goes through the abstract setLabel, setTextName forwards to it, and getLabel and
 * getTextName both return the same mLabel field. Each overload without a component argument uses
 * DataBindingUtil's default component.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Binding for view_setting_switch: a settings row with a label and a switch. The label is
 * bindable; the owning fragment reads and listens to itemSwitch.
 */
public abstract class ViewSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final MaterialTextView itemText;

  /**
   * Backing value of the label; this class only reads it, and storing a new value is left to the
   * subclass's setLabel.
   */
  @Bindable
  protected String mLabel;

  protected ViewSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemCard, SwitchMaterial itemSwitch, MaterialTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemSwitch = itemSwitch;
    this.itemText = itemText;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The row's label under the name the settings fragments set it by (textName = ...).
   */
  public void setTextName(@Nullable String textName) {
    // Calls setLabel instead of assigning mLabel, so the subclass's handling of a new label runs
    // under either name. For example, once setLabel stores "Push", getLabel and getTextName both
    // return "Push".
    setLabel(textName);
  }

  @Nullable
  public String getTextName() {
    // Returns the same field as getLabel, so the two names can never disagree.
    return mLabel;
  }

  @NonNull
  public static ViewSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_setting_switch; with attachToRoot true the row is also added to root.
    return ViewDataBinding.<ViewSettingSwitchBinding>inflateInternal(inflater, R.layout.view_setting_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached and the
    // caller adds it to a container later.
    return ViewDataBinding.<ViewSettingSwitchBinding>inflateInternal(inflater, R.layout.view_setting_switch, null, false, component);
  }

  /**
   * The view must come from view_setting_switch; the binding is resolved by that layout id.
   */
  public static ViewSettingSwitchBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves a binding for this layout id, and the cast narrows the result
    // to this abstract type.
    return (ViewSettingSwitchBinding)bind(component, view, R.layout.view_setting_switch);
  }
}
