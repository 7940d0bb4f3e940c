/*
 * Inflates or attaches the share button layout through the data-binding runtime, exposes the
 * button and holds the bindable article. Callers set the article with the abstract setArticle and
 * read it back with getArticle. Every inflate and bind overload ends in a call keyed by
 * R.layout.view_share_button.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalrevel.obradex.R;
import com.renvevik.data.remote.dto.Article;

/**
 * Binding for view_share_button, the share button included in teasers. The teaser passes its
 * article down, and the button shares the article title and link.
 */
public abstract class ViewShareButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonShare;

  /**
   * Stays null until an article is stored. getArticle returns it unchanged, so callers reading it
   * must handle null.
   */
  @Bindable
  protected Article mArticle;

  protected ViewShareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonShare) {
    // The base class receives the component, root and local field count before the button is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ViewShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_share_button; with attachToRoot true the button is added to root as
    // well.
    return ViewDataBinding.<ViewShareButtonBinding>inflateInternal(inflater, R.layout.view_share_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the button is returned detached and its
    // root layout_* attributes are not resolved against a container.
    return ViewDataBinding.<ViewShareButtonBinding>inflateInternal(inflater, R.layout.view_share_button, null, false, component);
  }

  /**
   * The view must come from view_share_button; the binding is resolved by that layout id.
   */
  public static ViewShareButtonBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves a binding for this layout id, and the cast narrows it to this
    // abstract type.
    return (ViewShareButtonBinding)bind(component, view, R.layout.view_share_button);
  }
}
