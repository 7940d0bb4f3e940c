/*
 * Declares the data-binding holder for item_related_210: four guidelines and a title text view,
 * with static entry points that inflate or bind that layout. The class is abstract, so every path
 * returns a concrete subclass, reached through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_related_210 layout id. The subclass locates the views and
 * passes them to the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public abstract class ItemRelated210Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields are
   * tracked; the five views arrive already found.
   */
  protected ItemRelated210Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.teaserTitle = teaserTitle;
  }

  @NonNull
  public static ItemRelated210Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelated210Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged, so true adds the new view to root.
    return ViewDataBinding.<ItemRelated210Binding>inflateInternal(inflater, R.layout.item_related_210, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelated210Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelated210Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemRelated210Binding>inflateInternal(inflater, R.layout.item_related_210, null, false, component);
  }

  public static ItemRelated210Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelated210Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an item_related_210 layout, since the
    // result is cast to this type.
    return (ItemRelated210Binding)bind(component, view, R.layout.item_related_210);
  }
}
