/*
 * Declares the typed handle for the logout settings row. It holds public references to the row's
 * card, arrow icon, text view, barrier and guidelines, and declares no bindable values, so callers
 * work with the row only through these references. Every inflate and bind overload delegates to
 * the data binding library with view_setting_logout, supplying the default component when none is
 * passed.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public abstract class ViewSettingLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialTextView itemText;

  /**
   * Stores the views the library resolved; the concrete subclass passes 0 local fields because the
   * layout observes nothing.
   */
  protected ViewSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      ImageView itemArrow, MaterialCardView itemCard, MaterialTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.itemArrow = itemArrow;
    this.itemCard = itemCard;
    this.itemText = itemText;
  }

  @NonNull
  public static ViewSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root there is no parent to take
    // layout params from.
    return ViewDataBinding.<ViewSettingLogoutBinding>inflateInternal(inflater, R.layout.view_setting_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewSettingLogoutBinding>inflateInternal(inflater, R.layout.view_setting_logout, null, false, component);
  }

  public static ViewSettingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view came from
    // view_setting_logout.
    return (ViewSettingLogoutBinding)bind(component, view, R.layout.view_setting_logout);
  }
}
