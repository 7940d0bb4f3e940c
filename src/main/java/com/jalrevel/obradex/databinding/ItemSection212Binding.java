/*
 * Declares the data-binding holder for item_section_212: a MotionLayout root with header and
 * content cards, a header icon, a title, a button and a barrier. It also carries two bindable
 * variables, a list of Article objects and a url string. Subclasses implement setArticles and
 * setUrl, while the getters here only read the protected fields mArticles and mUrl, which stay
 * null until something assigns them. Inflating and binding go through ViewDataBinding with the
 * item_section_212 layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

import java.util.List;

public abstract class ItemSection212Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonDailyBrief;

  @NonNull
  public final MaterialCardView teaserContent;

  @NonNull
  public final MaterialCardView teaserHeader;

  @NonNull
  public final ImageView teaserHeaderIcon;

  @NonNull
  public final MotionLayout teaserRoot;

  @NonNull
  public final MaterialTextView teaserTitle;

  @Bindable
  protected List<Article> mArticles;

  @Bindable
  protected String mUrl;

  /**
   * The views arrive already located; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemSection212Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton buttonDailyBrief, MaterialCardView teaserContent,
      MaterialCardView teaserHeader, ImageView teaserHeaderIcon, MotionLayout teaserRoot,
      MaterialTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonDailyBrief = buttonDailyBrief;
    this.teaserContent = teaserContent;
    this.teaserHeader = teaserHeader;
    this.teaserHeaderIcon = teaserHeaderIcon;
    this.teaserRoot = teaserRoot;
    this.teaserTitle = teaserTitle;
  }

  /**
   * Abstract, so the subclass decides how the value is stored; getArticles reads mArticles
   * directly.
   */
  public abstract void setArticles(@Nullable List<Article> articles);

  @Nullable
  public List<Article> getArticles() {
    // Returns the field as it stands, with no copy and no default, so it is null until assigned.
    return mArticles;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemSection212Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot on, so true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSection212Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSection212Binding>inflateInternal(inflater, R.layout.item_section_212, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSection212Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSection212Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ItemSection212Binding>inflateInternal(inflater, R.layout.item_section_212, null, false, component);
  }

  public static ItemSection212Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSection212Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_section_212 layout for the cast to this type to hold.
    return (ItemSection212Binding)bind(component, view, R.layout.item_section_212);
  }
}
