/*
 * Declares the data-binding contract for the title section layout. It exposes the title text, the
 * arrow button and the top line as final view fields, and it holds the bound FeedItem.Title in
 * mTitle. Every static inflate and bind factory resolves to ViewDataBinding.inflateInternal or
 * bind against R.layout.item_title_section. The concrete subclass returned there implements
 * setTitle and pushes the title into the views.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

public abstract class ItemTitleSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final ImageButton teaserTitleArrow;

  @NonNull
  public final View topLine;

  /**
   * Only the subclass setter writes this field, and getTitle returns it as is, so it reads null
   * until setTitle is called.
   */
  @Bindable
  protected FeedItem.Title mTitle;

  protected ItemTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView teaserTitle, ImageButton teaserTitleArrow, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserTitle = teaserTitle;
    this.teaserTitleArrow = teaserTitleArrow;
    this.topLine = topLine;
  }

  public abstract void setTitle(@Nullable FeedItem.Title title);

  @Nullable
  public FeedItem.Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component from DataBindingUtil; the four-argument overload lets a
   * caller pass its own component instead.
   */
  @NonNull
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSectionBinding>inflateInternal(inflater, R.layout.item_title_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemTitleSectionBinding>inflateInternal(inflater, R.layout.item_title_section, null, false, component);
  }

  public static ItemTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // item_title_section.
    return (ItemTitleSectionBinding)bind(component, view, R.layout.item_title_section);
  }
}
