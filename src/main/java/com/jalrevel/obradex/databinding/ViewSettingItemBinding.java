/*
 * Declares the typed handle for a generic settings row. It holds public references to the row's
 * card, arrow icon, text and layout helpers, plus a bindable label that the concrete subclass
 * shows in the text view. setLabel is abstract so the subclass can mark the label dirty and
 * schedule a rebind, while getLabel only reads the stored field. Every inflate and bind overload
 * delegates to the data binding library with view_setting_item, supplying the default component
 * when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public abstract class ViewSettingItemBinding extends ViewDataBinding {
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
   * Backing field read by getLabel and by the subclass while binding; null is allowed and passes
   * through to the text view.
   */
  @Bindable
  protected String mLabel;

  protected ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; inflation and view lookup are left to the
    // library.
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
  }

  public static ViewSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the cast holds only for a view inflated
    // from view_setting_item.
    return (ViewSettingItemBinding)bind(component, view, R.layout.view_setting_item);
  }
}
