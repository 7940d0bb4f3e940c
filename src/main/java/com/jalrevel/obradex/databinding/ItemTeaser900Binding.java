/*
 * Declares the bindable state of layout item_teaser_900 (a WebView cache map, an article and a
 * FragmentManager) with getters and abstract setters, plus static inflate and bind entry points.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the Object-typed
 * overloads. Those hand layout item_teaser_900 to ViewDataBinding for inflating or binding.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

import java.util.HashMap;

public abstract class ItemTeaser900Binding extends ViewDataBinding {
  @Bindable
  protected HashMap<String, WebView> mWebViewCache;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ItemTeaser900BindingImpl
   * passes 0.
   */
  protected ItemTeaser900Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract because the subclass must mark its dirty bit and request a rebind, which
   * a plain field write here would not do.
   */
  public abstract void setWebViewCache(@Nullable HashMap<String, WebView> webViewCache);

  public HashMap<String, WebView> getWebViewCache() {
    return mWebViewCache;
  }

  public abstract void setArticle(@Nullable Article article);

  public Article getArticle() {
    return mArticle;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  @NonNull
  public static ItemTeaser900Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTeaser900Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root when attachToRoot is true, and returns the binding for
    // the inflated view.
    return ViewDataBinding.<ItemTeaser900Binding>inflateInternal(inflater, R.layout.item_teaser_900, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaser900Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTeaser900Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemTeaser900Binding>inflateInternal(inflater, R.layout.item_teaser_900, null, false, component);
  }

  public static ItemTeaser900Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTeaser900Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_teaser_900; bind resolves the binding
    // class from the layout id given here.
    return (ItemTeaser900Binding)bind(component, view, R.layout.item_teaser_900);
  }
}
