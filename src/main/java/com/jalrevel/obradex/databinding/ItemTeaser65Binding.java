/*
 * Declares the view fields and bindable variables of the item_teaser_65 layout, plus static
 * methods that inflate it or attach to an existing view. The subclass passes the nine views to the
 * constructor in a fixed order and implements the four abstract setters. The getters only return
 * the value stored last. The inflate overloads without a component fetch the default one from
 * DataBindingUtil and pass it to the overloads that call inflateInternal with this layout id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

/**
 * The view fields are final and set once in the constructor, so a binding keeps the same views for
 * its whole life.
 */
public abstract class ItemTeaser65Binding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final AppCompatImageView circle;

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

  @NonNull
  public final View topLine;

  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected Boolean mIsFirstOfType;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected Boolean mIsLastOfType;

  /**
   * Views are passed by position and several share the types View or Guideline, so the subclass's
   * casts of its bindings array must follow exactly this argument order.
   */
  protected ItemTeaser65Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View bottomMargin, AppCompatImageView circle, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      MaterialTextView teaserTitle, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomMargin = bottomMargin;
    this.circle = circle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.teaserTitle = teaserTitle;
    this.topLine = topLine;
  }

  /**
   * The implementation in this code stores the value, sets its own dirty bit and asks for a
   * rebind, so writing the field alone would skip those steps.
   */
  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  public abstract void setIsFirstOfType(@Nullable Boolean isFirstOfType);

  public abstract void setArticle(@Nullable Article article);

  public abstract void setIsLastOfType(@Nullable Boolean isLastOfType);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  @Nullable
  public Boolean getIsFirstOfType() {
    return mIsFirstOfType;
  }

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @Nullable
  public Boolean getIsLastOfType() {
    return mIsLastOfType;
  }

  /**
   * With attachToRoot true the new root is added to the parent; with false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemTeaser65Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemTeaser65Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a bindingComponent end in inflateInternal with
   * R.layout.item_teaser_65 and pass the component on unchanged, even when it is null.
   */
  @Deprecated
  @NonNull
  public static ItemTeaser65Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTeaser65Binding>inflateInternal(inflater, R.layout.item_teaser_65, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTeaser65Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTeaser65Binding>inflateInternal(inflater, R.layout.item_teaser_65, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an item_teaser_65 layout; the result is cast to this abstract
   * type.
   */
  public static ItemTeaser65Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaser65Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTeaser65Binding)bind(bindingComponent, view, R.layout.item_teaser_65);
  }
}
