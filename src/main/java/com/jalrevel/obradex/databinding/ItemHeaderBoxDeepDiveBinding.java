/*
 * Data-binding base for the item_header_box_deep_dive layout. It holds the layout's typed views
 * and a bindable FeedItem.Title, and leaves setTitle abstract for a concrete subclass to
 * implement. The inflate and bind factories go through ViewDataBinding. Each short form supplies
 * the component from DataBindingUtil.getDefaultComponent() and delegates to the overload that
 * takes an explicit component.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

public abstract class ItemHeaderBoxDeepDiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bingeImage;

  @NonNull
  public final MaterialTextView teaserArticlesCount;

  @NonNull
  public final MaterialTextView teaserDescription;

  @NonNull
  public final MaterialTextView teaserTitle;

  @NonNull
  public final ImageButton teaserTitleArrow;

  @NonNull
  public final View topLine;

  @Bindable
  protected FeedItem.Title mTitle;

  /**
   * The superclass constructor takes the component, the root and the local field count first; the
   * typed view fields are assigned only after it returns.
   */
  protected ItemHeaderBoxDeepDiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bingeImage, MaterialTextView teaserArticlesCount,
      MaterialTextView teaserDescription, MaterialTextView teaserTitle,
      ImageButton teaserTitleArrow, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingeImage = bingeImage;
    this.teaserArticlesCount = teaserArticlesCount;
    this.teaserDescription = teaserDescription;
    this.teaserTitle = teaserTitle;
    this.teaserTitleArrow = teaserTitleArrow;
    this.topLine = topLine;
  }

  public abstract void setTitle(@Nullable FeedItem.Title title);

  @Nullable
  public FeedItem.Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHeaderBoxDeepDiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBoxDeepDiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBoxDeepDiveBinding>inflateInternal(inflater, R.layout.item_header_box_deep_dive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBoxDeepDiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBoxDeepDiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and its own
    // layout_ attributes have no parent to build layout params from.
    return ViewDataBinding.<ItemHeaderBoxDeepDiveBinding>inflateInternal(inflater, R.layout.item_header_box_deep_dive, null, false, component);
  }

  public static ItemHeaderBoxDeepDiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBoxDeepDiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout's id; the cast assumes the view was
    // inflated from item_header_box_deep_dive.
    return (ItemHeaderBoxDeepDiveBinding)bind(component, view, R.layout.item_header_box_deep_dive);
  }
}
