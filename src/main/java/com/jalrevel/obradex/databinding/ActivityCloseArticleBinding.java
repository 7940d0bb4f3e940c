/*
 * Binds the close-article layout, a RelativeLayout root, to fourteen typed fields. These mix text
 * views, image views, linear layouts, a scroll view and a nested relative layout. Instances are
 * built only through inflate, which builds R.layout.activity_close_article, or through bind on an
 * existing root. bind resolves every id in field order and passes the views to the private
 * constructor. A missing id stops bind with an exception naming that id, so no field of a returned
 * binding is null.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ActivityCloseArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView closeArticleAreaKey;

  @NonNull
  public final LinearLayout closeArticleAreaRectangleId;

  @NonNull
  public final LinearLayout closeArticleArticleBody;

  /**
   * Declared as a plain TextView, unlike the MaterialTextView fields, so only TextView methods are
   * available here without a cast; a MaterialTextView in the layout would still be accepted, since
   * it extends TextView.
   */
  @NonNull
  public final TextView closeArticleCreditDate;

  @NonNull
  public final MaterialTextView closeArticleExclusive;

  @NonNull
  public final TextView closeArticleFirstPar;

  @NonNull
  public final RelativeLayout closeArticleHeader;

  @NonNull
  public final ImageView closeArticleHeaderBack;

  @NonNull
  public final MaterialTextView closeArticleHeaderText;

  @NonNull
  public final ImageView closeArticleImage;

  @NonNull
  public final ScrollView closeArticleScrollview;

  @NonNull
  public final LinearLayout closeArticleStars;

  @NonNull
  public final MaterialTextView closeArticleSubTitle;

  @NonNull
  public final MaterialTextView closeArticleTitle;

  /**
   * Private, so the only caller is bind, which supplies fourteen views it has already checked and
   * the root it has cast.
   */
  private ActivityCloseArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView closeArticleAreaKey,
      @NonNull LinearLayout closeArticleAreaRectangleId,
      @NonNull LinearLayout closeArticleArticleBody, @NonNull TextView closeArticleCreditDate,
      @NonNull MaterialTextView closeArticleExclusive, @NonNull TextView closeArticleFirstPar,
      @NonNull RelativeLayout closeArticleHeader, @NonNull ImageView closeArticleHeaderBack,
      @NonNull MaterialTextView closeArticleHeaderText, @NonNull ImageView closeArticleImage,
      @NonNull ScrollView closeArticleScrollview, @NonNull LinearLayout closeArticleStars,
      @NonNull MaterialTextView closeArticleSubTitle, @NonNull MaterialTextView closeArticleTitle) {
    this.rootView = rootView;
    this.closeArticleAreaKey = closeArticleAreaKey;
    this.closeArticleAreaRectangleId = closeArticleAreaRectangleId;
    this.closeArticleArticleBody = closeArticleArticleBody;
    this.closeArticleCreditDate = closeArticleCreditDate;
    this.closeArticleExclusive = closeArticleExclusive;
    this.closeArticleFirstPar = closeArticleFirstPar;
    this.closeArticleHeader = closeArticleHeader;
    this.closeArticleHeaderBack = closeArticleHeaderBack;
    this.closeArticleHeaderText = closeArticleHeaderText;
    this.closeArticleImage = closeArticleImage;
    this.closeArticleScrollview = closeArticleScrollview;
    this.closeArticleStars = closeArticleStars;
    this.closeArticleSubTitle = closeArticleSubTitle;
    this.closeArticleTitle = closeArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching happens afterwards
    // through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_close_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in field order, from the area key to the title; the first one returning
   * null ends the search. rootView must be a RelativeLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCloseArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block past the return, leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.close_article_area_key;
      MaterialTextView closeArticleAreaKey = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleAreaKey == null) {
        break missingId;
      }

      id = R.id.close_article_area_rectangle_id;
      LinearLayout closeArticleAreaRectangleId = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleAreaRectangleId == null) {
        break missingId;
      }

      id = R.id.close_article_article_body;
      LinearLayout closeArticleArticleBody = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleArticleBody == null) {
        break missingId;
      }

      id = R.id.close_article_credit_date;
      // Any view with this id is accepted as long as it is a TextView; a view of an unrelated
      // class would throw ClassCastException here rather than give null.
      TextView closeArticleCreditDate = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleCreditDate == null) {
        break missingId;
      }

      id = R.id.close_article_exclusive;
      MaterialTextView closeArticleExclusive = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleExclusive == null) {
        break missingId;
      }

      id = R.id.close_article_first_par;
      TextView closeArticleFirstPar = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleFirstPar == null) {
        break missingId;
      }

      id = R.id.close_article_header;
      RelativeLayout closeArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleHeader == null) {
        break missingId;
      }

      id = R.id.close_article_header_back;
      ImageView closeArticleHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleHeaderBack == null) {
        break missingId;
      }

      id = R.id.close_article_header_text;
      MaterialTextView closeArticleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleHeaderText == null) {
        break missingId;
      }

      id = R.id.close_article_image;
      ImageView closeArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleImage == null) {
        break missingId;
      }

      id = R.id.close_article_scrollview;
      ScrollView closeArticleScrollview = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleScrollview == null) {
        break missingId;
      }

      id = R.id.close_article_stars;
      LinearLayout closeArticleStars = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleStars == null) {
        break missingId;
      }

      id = R.id.close_article_sub_title;
      MaterialTextView closeArticleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleSubTitle == null) {
        break missingId;
      }

      id = R.id.close_article_title;
      MaterialTextView closeArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeArticleTitle == null) {
        break missingId;
      }

      // The found views follow the cast root in field order. This cast is the only place a
      // non-RelativeLayout root is rejected, and it runs only after all fourteen lookups succeed.
      return new ActivityCloseArticleBinding((RelativeLayout) rootView, closeArticleAreaKey,
          closeArticleAreaRectangleId, closeArticleArticleBody, closeArticleCreditDate,
          closeArticleExclusive, closeArticleFirstPar, closeArticleHeader, closeArticleHeaderBack,
          closeArticleHeaderText, closeArticleImage, closeArticleScrollview, closeArticleStars,
          closeArticleSubTitle, closeArticleTitle);
    }
    // id holds the failed lookup's value; if only close_article_title were absent, the message
    // would name that entry after thirteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
