/*
 * Gives typed access to the views of the close_article_layout_0319 layout, so callers need no
 * findViewById calls or casts of their own. Either inflate overload turns the layout resource into
 * a view tree and hands its root to bind. bind can also be called directly on a tree that already
 * exists. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent. If none is absent, it passes them all to the private constructor. The object only
 * stores references, and getRoot returns the same RelativeLayout that the
 * articlePageCloseLayout0319 field holds.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Instances come only from bind, which checks every view before construction, so each public field
 * is non-null for the life of the object; all fields are final and never reassigned.
 */
public final class CloseArticleLayout0319Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in articlePageCloseLayout0319.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articlePageClose0319Img;

  @NonNull
  public final RelativeLayout articlePageCloseButtonsLayout;

  /**
   * Declared as a RelativeLayout container rather than a text or button widget; the arrow and text
   * for the buy button are bound as the two separate fields that follow.
   */
  @NonNull
  public final RelativeLayout articlePageCloseBuyButton;

  @NonNull
  public final ImageView articlePageCloseBuyButtonArrow;

  @NonNull
  public final TextView articlePageCloseBuyButtonText;

  @NonNull
  public final TextView articlePageCloseConditions;

  @NonNull
  public final RelativeLayout articlePageCloseImageLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView are one
   * object.
   */
  @NonNull
  public final RelativeLayout articlePageCloseLayout0319;

  @NonNull
  public final MaterialTextView articlePageCloseLoginLayoutUpperText;

  @NonNull
  public final ImageView articlePageCloseLogoImg;

  @NonNull
  public final RelativeLayout articlePageCloseLogoLayout;

  @NonNull
  public final MaterialTextView articlePageCloseMonthlyButton;

  @NonNull
  public final ImageView articlePageCloseMonthlyImg;

  @NonNull
  public final ImageView articlePageCloseMonthlyImgBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View articlePageCloseTermsLine;

  @NonNull
  public final TextView articlePageCloseTermsText;

  @NonNull
  public final TextView articlePageCloseTitleText;

  @NonNull
  public final MaterialTextView articlePageCloseYearlyButton;

  @NonNull
  public final ImageView articlePageCloseYearlyImg;

  @NonNull
  public final ImageView articlePageCloseYearlyImgBg;

  @NonNull
  public final RelativeLayout closedArticleSpecialMonthLayout;

  @NonNull
  public final RelativeLayout closedArticleSpecialYearLayout;

  /**
   * Private, so bind is the only way to build one; it just stores each argument and relies on bind
   * having rejected missing views first.
   */
  private CloseArticleLayout0319Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articlePageClose0319Img,
      @NonNull RelativeLayout articlePageCloseButtonsLayout,
      @NonNull RelativeLayout articlePageCloseBuyButton,
      @NonNull ImageView articlePageCloseBuyButtonArrow,
      @NonNull TextView articlePageCloseBuyButtonText, @NonNull TextView articlePageCloseConditions,
      @NonNull RelativeLayout articlePageCloseImageLayout,
      @NonNull RelativeLayout articlePageCloseLayout0319,
      @NonNull MaterialTextView articlePageCloseLoginLayoutUpperText,
      @NonNull ImageView articlePageCloseLogoImg, @NonNull RelativeLayout articlePageCloseLogoLayout,
      @NonNull MaterialTextView articlePageCloseMonthlyButton,
      @NonNull ImageView articlePageCloseMonthlyImg, @NonNull ImageView articlePageCloseMonthlyImgBg,
      @NonNull View articlePageCloseTermsLine, @NonNull TextView articlePageCloseTermsText,
      @NonNull TextView articlePageCloseTitleText, @NonNull MaterialTextView articlePageCloseYearlyButton,
      @NonNull ImageView articlePageCloseYearlyImg, @NonNull ImageView articlePageCloseYearlyImgBg,
      @NonNull RelativeLayout closedArticleSpecialMonthLayout,
      @NonNull RelativeLayout closedArticleSpecialYearLayout) {
    this.rootView = rootView;
    this.articlePageClose0319Img = articlePageClose0319Img;
    this.articlePageCloseButtonsLayout = articlePageCloseButtonsLayout;
    this.articlePageCloseBuyButton = articlePageCloseBuyButton;
    this.articlePageCloseBuyButtonArrow = articlePageCloseBuyButtonArrow;
    this.articlePageCloseBuyButtonText = articlePageCloseBuyButtonText;
    this.articlePageCloseConditions = articlePageCloseConditions;
    this.articlePageCloseImageLayout = articlePageCloseImageLayout;
    this.articlePageCloseLayout0319 = articlePageCloseLayout0319;
    this.articlePageCloseLoginLayoutUpperText = articlePageCloseLoginLayoutUpperText;
    this.articlePageCloseLogoImg = articlePageCloseLogoImg;
    this.articlePageCloseLogoLayout = articlePageCloseLogoLayout;
    this.articlePageCloseMonthlyButton = articlePageCloseMonthlyButton;
    this.articlePageCloseMonthlyImg = articlePageCloseMonthlyImg;
    this.articlePageCloseMonthlyImgBg = articlePageCloseMonthlyImgBg;
    this.articlePageCloseTermsLine = articlePageCloseTermsLine;
    this.articlePageCloseTermsText = articlePageCloseTermsText;
    this.articlePageCloseTitleText = articlePageCloseTitleText;
    this.articlePageCloseYearlyButton = articlePageCloseYearlyButton;
    this.articlePageCloseYearlyImg = articlePageCloseYearlyImg;
    this.articlePageCloseYearlyImgBg = articlePageCloseYearlyImgBg;
    this.closedArticleSpecialMonthLayout = closedArticleSpecialMonthLayout;
    this.closedArticleSpecialYearLayout = closedArticleSpecialYearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseArticleLayout0319Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseArticleLayout0319Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // is false here, and the actual attaching is done below by addView. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.close_article_layout_0319, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CloseArticleLayout0319Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    // Lookups run in the same order as the constructor's parameters. The labelled block can end
    // only by return or by break, so reaching the code after it always means some lookup returned
    // null.
    missingId: {
      id = R.id.article_page_close_0319_img;
      // findChildViewById searches only the views below rootView, never rootView itself, and
      // yields null rather than throwing when nothing has the id. The result takes the declared
      // type by inference, so a view with this id but of another class fails with
      // ClassCastException instead of giving null.
      ImageView articlePageClose0319Img = ViewBindings.findChildViewById(rootView, id);
      if (articlePageClose0319Img == null) {
        break missingId;
      }

      id = R.id.article_page_close_buttons_layout;
      RelativeLayout articlePageCloseButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseButtonsLayout == null) {
        break missingId;
      }

      id = R.id.article_page_close_buy_button;
      RelativeLayout articlePageCloseBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseBuyButton == null) {
        break missingId;
      }

      id = R.id.article_page_close_buy_button_arrow;
      ImageView articlePageCloseBuyButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseBuyButtonArrow == null) {
        break missingId;
      }

      id = R.id.article_page_close_buy_button_text;
      TextView articlePageCloseBuyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseBuyButtonText == null) {
        break missingId;
      }

      id = R.id.article_page_close_conditions;
      TextView articlePageCloseConditions = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseConditions == null) {
        break missingId;
      }

      id = R.id.article_page_close_image_layout;
      RelativeLayout articlePageCloseImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseImageLayout == null) {
        break missingId;
      }

      // The root is the layout's own top view, so it is cast rather than searched for. This runs
      // after seven lookups, so a missing earlier view is reported before a wrong root type would
      // be.
      RelativeLayout articlePageCloseLayout0319 = (RelativeLayout) rootView;

      id = R.id.article_page_close_login_layout_upper_text;
      MaterialTextView articlePageCloseLoginLayoutUpperText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseLoginLayoutUpperText == null) {
        break missingId;
      }

      id = R.id.article_page_close_logo_img;
      ImageView articlePageCloseLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseLogoImg == null) {
        break missingId;
      }

      id = R.id.article_page_close_logo_layout;
      RelativeLayout articlePageCloseLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseLogoLayout == null) {
        break missingId;
      }

      id = R.id.article_page_close_monthly_button;
      MaterialTextView articlePageCloseMonthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseMonthlyButton == null) {
        break missingId;
      }

      id = R.id.article_page_close_monthly_img;
      ImageView articlePageCloseMonthlyImg = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseMonthlyImg == null) {
        break missingId;
      }

      id = R.id.article_page_close_monthly_img_bg;
      ImageView articlePageCloseMonthlyImgBg = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseMonthlyImgBg == null) {
        break missingId;
      }

      id = R.id.article_page_close_terms_line;
      View articlePageCloseTermsLine = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseTermsLine == null) {
        break missingId;
      }

      id = R.id.article_page_close_terms_text;
      TextView articlePageCloseTermsText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseTermsText == null) {
        break missingId;
      }

      id = R.id.article_page_close_title_text;
      TextView articlePageCloseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseTitleText == null) {
        break missingId;
      }

      id = R.id.article_page_close_yearly_button;
      MaterialTextView articlePageCloseYearlyButton = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseYearlyButton == null) {
        break missingId;
      }

      id = R.id.article_page_close_yearly_img;
      ImageView articlePageCloseYearlyImg = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseYearlyImg == null) {
        break missingId;
      }

      id = R.id.article_page_close_yearly_img_bg;
      ImageView articlePageCloseYearlyImgBg = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseYearlyImgBg == null) {
        break missingId;
      }

      id = R.id.closed_article_special_month_layout;
      RelativeLayout closedArticleSpecialMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleSpecialMonthLayout == null) {
        break missingId;
      }

      id = R.id.closed_article_special_year_layout;
      RelativeLayout closedArticleSpecialYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleSpecialYearLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both it and
      // articlePageCloseLayout0319 receive the same object.
      return new CloseArticleLayout0319Binding((RelativeLayout) rootView, articlePageClose0319Img,
          articlePageCloseButtonsLayout, articlePageCloseBuyButton, articlePageCloseBuyButtonArrow,
          articlePageCloseBuyButtonText, articlePageCloseConditions, articlePageCloseImageLayout,
          articlePageCloseLayout0319, articlePageCloseLoginLayoutUpperText, articlePageCloseLogoImg,
          articlePageCloseLogoLayout, articlePageCloseMonthlyButton, articlePageCloseMonthlyImg,
          articlePageCloseMonthlyImgBg, articlePageCloseTermsLine, articlePageCloseTermsText,
          articlePageCloseTitleText, articlePageCloseYearlyButton, articlePageCloseYearlyImg,
          articlePageCloseYearlyImgBg, closedArticleSpecialMonthLayout,
          closedArticleSpecialYearLayout);
    }
    // getResourceName turns the stored id into its full name. For example, if the buy button arrow
    // is the first view missing, the message ends with a name of the form
    // package:id/article_page_close_buy_button_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding means a layout that lacks any
    // required id fails at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
