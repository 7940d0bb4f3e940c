/*
 * Holds typed references to the views of an author detail layout built around a MotionLayout, plus
 * the AuthorDetails object bound to it. It extends ViewDataBinding and leaves setAuthorDetails
 * abstract, so a concrete subclass supplies that behaviour. All inflate and bind overloads pass
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the view_author_detail
 * layout. They use DataBindingUtil's default component when the caller passes none.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.IconButton;
import com.renvevik.objects.AuthorDetails;
import com.jalrevel.obradex.R;

public abstract class ViewAuthorDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView authorName;

  @NonNull
  public final WebView bioText;

  @NonNull
  public final IconButton buttonBio;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final MaterialButton buttonFollow;

  @NonNull
  public final MaterialButton buttonMail;

  @NonNull
  public final MaterialButton buttonTwitter;

  @NonNull
  public final Barrier facebookBarrier;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final View line;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Barrier twitterBarrier;

  @Bindable
  protected AuthorDetails mAuthorDetails;

  /**
   * The view arguments are stored as given and this class does no lookups of its own, so they must
   * already belong to _root; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ViewAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView authorName, WebView bioText, IconButton buttonBio,
      MaterialButton buttonFacebook, MaterialButton buttonFollow, MaterialButton buttonMail,
      MaterialButton buttonTwitter, Barrier facebookBarrier, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView image, Barrier imageBarrier, View line,
      MotionLayout motionLayout, Barrier twitterBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.bioText = bioText;
    this.buttonBio = buttonBio;
    this.buttonFacebook = buttonFacebook;
    this.buttonFollow = buttonFollow;
    this.buttonMail = buttonMail;
    this.buttonTwitter = buttonTwitter;
    this.facebookBarrier = facebookBarrier;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.imageBarrier = imageBarrier;
    this.line = line;
    this.motionLayout = motionLayout;
    this.twitterBarrier = twitterBarrier;
  }

  /**
   * Abstract here, so how the value is stored and applied to the views is decided by the concrete
   * subclass.
   */
  public abstract void setAuthorDetails(@Nullable AuthorDetails authorDetails);

  @Nullable
  public AuthorDetails getAuthorDetails() {
    return mAuthorDetails;
  }

  @NonNull
  public static ViewAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight through, so the library both inflates view_author_detail and,
    // when asked, attaches it to root.
    return ViewDataBinding.<ViewAuthorDetailBinding>inflateInternal(inflater, R.layout.view_author_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewAuthorDetailBinding>inflateInternal(inflater, R.layout.view_author_detail, null, false, component);
  }

  @NonNull
  public static ViewAuthorDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAuthorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id view_author_detail and casts its
    // result to this type.
    return (ViewAuthorDetailBinding)bind(component, view, R.layout.view_author_detail);
  }
}
