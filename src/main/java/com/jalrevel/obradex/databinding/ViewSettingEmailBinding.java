/*
 * Declares the typed handle for the email settings row. It holds public references to the row's
 * guidelines, barrier and two text views, plus the bindable email and subscriber values that the
 * concrete subclass turns into view updates. The setters are abstract so the subclass can record
 * what changed and schedule a rebind; the getters only read the stored fields. Every static
 * inflate and bind overload resolves through the data binding library with view_setting_email,
 * using the default component when none is passed.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public abstract class ViewSettingEmailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView itemSubtext;

  @NonNull
  public final MaterialTextView itemText;

  @Bindable
  protected String mEmail;

  /**
   * Kept boxed so null can be stored; the subclass unboxes it with null treated as false before
   * binding.
   */
  @Bindable
  protected Boolean mIsSubscriber;

  protected ViewSettingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      MaterialTextView itemSubtext, MaterialTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.itemSubtext = itemSubtext;
    this.itemText = itemText;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setIsSubscriber(@Nullable Boolean isSubscriber);

  @Nullable
  public Boolean getIsSubscriber() {
    return mIsSubscriber;
  }

  @NonNull
  public static ViewSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root there is no parent to take
    // layout params from.
    return ViewDataBinding.<ViewSettingEmailBinding>inflateInternal(inflater, R.layout.view_setting_email, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewSettingEmailBinding>inflateInternal(inflater, R.layout.view_setting_email, null, false, component);
  }

  public static ViewSettingEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the cast holds only for a view inflated
    // from view_setting_email.
    return (ViewSettingEmailBinding)bind(component, view, R.layout.view_setting_email);
  }
}
