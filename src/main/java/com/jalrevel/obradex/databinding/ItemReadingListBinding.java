/*
 * Declares the typed view fields and the bindable article of one reading-list row. It also
 * supplies the static factories that inflate or bind item_reading_list through the data binding
 * framework. A subclass fills the fields through the protected constructor and implements
 * setArticle. The factories return the binding that ViewDataBinding resolves for the layout id,
 * and bind casts it to this type. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;
import com.renvevik.data.remote.dto.Article;

/**
 * Binding for item_reading_list: one saved article with its image, title and author, plus the
 * alert and delete buttons and the overlay that picks when to be reminded.
 */
public abstract class ItemReadingListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final MaterialButtonToggleGroup buttonContainer;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonNotify;

  @NonNull
  public final Button buttonTomorrow;

  @NonNull
  public final Button buttonWeek;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final MaterialTextView teaserAuthor;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final MaterialTextView teaserTitle;

  /**
   * The saved article shown in the row; may be null.
   */
  @Bindable
  protected Article mArticle;

  /**
   * The views are stored as given, in this parameter order, with no null checks. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemReadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, MaterialButtonToggleGroup buttonContainer, Button buttonDelete,
      Button buttonNotify, Button buttonTomorrow, Button buttonWeek, FrameLayout overlay,
      MaterialTextView teaserAuthor, ImageView teaserImage, MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonContainer = buttonContainer;
    this.buttonDelete = buttonDelete;
    this.buttonNotify = buttonNotify;
    this.buttonTomorrow = buttonTomorrow;
    this.buttonWeek = buttonWeek;
    this.overlay = overlay;
    this.teaserAuthor = teaserAuthor;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

  /**
   * The subclass stores the value in mArticle and schedules a rebind; getArticle reads that same
   * field.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    // Returns the field directly, so the result is whatever setArticle last stored, or null before
    // any call.
    return mArticle;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation: with attachToRoot true, the row is added to
    // root.
    return ViewDataBinding.<ItemReadingListBinding>inflateInternal(inflater, R.layout.item_reading_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row has no container layout parameters
    // until something adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemReadingListBinding>inflateInternal(inflater, R.layout.item_reading_list, null, false, component);
  }

  /**
   * The view must come from item_reading_list; the binding is resolved by that layout id.
   */
  public static ItemReadingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not an
    // ItemReadingListBinding.
    return (ItemReadingListBinding)bind(component, view, R.layout.item_reading_list);
  }
}
