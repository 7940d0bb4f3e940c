/*
 * Declares the data-binding contract for the weekend title layout. It exposes the background
 * image, the constraint barrier, the card container and the title text as final view fields, and
 * it holds the bound FeedItem.Title in mTitle. Every static factory resolves against
 * R.layout.item_title_weekend through ViewDataBinding.inflateInternal or bind. The returned
 * subclass implements setTitle to push the title into the text view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

public abstract class ItemTitleWeekendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView teaserContainer;

  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * Only the subclass setter sets this field, and getTitle returns it unchanged, so it stays null
   * until setTitle is called.
   */
  @Bindable
  protected FeedItem.Title mTitle;

  protected ItemTitleWeekendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Barrier barrier, MaterialCardView teaserContainer,
      MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrier = barrier;
    this.teaserContainer = teaserContainer;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setTitle(@Nullable FeedItem.Title title);

  @Nullable
  public FeedItem.Title getTitle() {
    return mTitle;
  }

  /**
   * Falls back to the default component from DataBindingUtil; the deprecated overloads let a
   * caller supply a component explicitly.
   */
  @NonNull
  public static ItemTitleWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleWeekendBinding>inflateInternal(inflater, R.layout.item_title_weekend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleWeekendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<ItemTitleWeekendBinding>inflateInternal(inflater, R.layout.item_title_weekend, null, false, component);
  }

  public static ItemTitleWeekendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleWeekendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_title_weekend.
    return (ItemTitleWeekendBinding)bind(component, view, R.layout.item_title_weekend);
  }
}
