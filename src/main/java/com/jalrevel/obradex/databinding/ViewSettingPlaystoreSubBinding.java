/*
 * Declares the typed handle for the view_setting_playstore_sub row. It holds public references to
 * the row's card, text view, barrier and guidelines. No bindable variables are declared, so the
 * class offers only view access. Every inflate and bind overload delegates to the data binding
 * library with this layout, using the default component when none is passed.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public abstract class ViewSettingPlaystoreSubBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialTextView itemText;

  /**
   * Stores the views the library resolved; unlike the logout row there is no arrow icon, so six
   * views are kept.
   */
  protected ViewSettingPlaystoreSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, MaterialCardView itemCard, MaterialTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.itemCard = itemCard;
    this.itemText = itemText;
  }

  @NonNull
  public static ViewSettingPlaystoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingPlaystoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root there is no parent to take
    // layout params from.
    return ViewDataBinding.<ViewSettingPlaystoreSubBinding>inflateInternal(inflater, R.layout.view_setting_playstore_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingPlaystoreSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingPlaystoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewSettingPlaystoreSubBinding>inflateInternal(inflater, R.layout.view_setting_playstore_sub, null, false, component);
  }

  public static ViewSettingPlaystoreSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingPlaystoreSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view came from
    // view_setting_playstore_sub.
    return (ViewSettingPlaystoreSubBinding)bind(component, view, R.layout.view_setting_playstore_sub);
  }
}
