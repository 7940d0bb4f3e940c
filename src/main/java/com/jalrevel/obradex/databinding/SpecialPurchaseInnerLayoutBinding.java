/*
 * Binds special_purchase_inner_layout, a RelativeLayout whose descendants include images, text
 * views, a buy-button layout with its arrow and text, a logo layout, an image layout and a terms
 * line. bind looks up thirteen child IDs one by one in the order the fields are declared, then
 * reuses the root as specialPurchaseInnerLayout and builds the binding. If any lookup returns
 * null, the labeled block is left at once and a NullPointerException names that ID, so later IDs
 * are not checked. The binding only stores view references and sets no text, images or listeners.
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

public final class SpecialPurchaseInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articlePageClose0319Img;

  @NonNull
  public final TextView articlePageCloseBoldTitleText;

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
   * This is the only child required to be a MaterialTextView; the other text children need only be
   * a TextView or a subclass.
   */
  @NonNull
  public final MaterialTextView articlePageCloseLoginLayoutUpperText;

  @NonNull
  public final ImageView articlePageCloseLogoImg;

  @NonNull
  public final RelativeLayout articlePageCloseLogoLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without a cast failure
   * in bind.
   */
  @NonNull
  public final View articlePageCloseTermsLine;

  @NonNull
  public final TextView articlePageCloseTermsText;

  @NonNull
  public final TextView articlePageCloseTitleText;

  /**
   * This is the root under a second name; it and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout specialPurchaseInnerLayout;

  /**
   * Parameters follow the field order exactly. Several share a type, so swapping two arguments of
   * the same type would compile but bind fields to the wrong views.
   */
  private SpecialPurchaseInnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articlePageClose0319Img,
      @NonNull TextView articlePageCloseBoldTitleText,
      @NonNull RelativeLayout articlePageCloseBuyButton,
      @NonNull ImageView articlePageCloseBuyButtonArrow,
      @NonNull TextView articlePageCloseBuyButtonText,
      @NonNull TextView articlePageCloseConditions,
      @NonNull RelativeLayout articlePageCloseImageLayout,
      @NonNull MaterialTextView articlePageCloseLoginLayoutUpperText,
      @NonNull ImageView articlePageCloseLogoImg,
      @NonNull RelativeLayout articlePageCloseLogoLayout,
      @NonNull View articlePageCloseTermsLine, @NonNull TextView articlePageCloseTermsText,
      @NonNull TextView articlePageCloseTitleText,
      @NonNull RelativeLayout specialPurchaseInnerLayout) {
    this.rootView = rootView;
    this.articlePageClose0319Img = articlePageClose0319Img;
    this.articlePageCloseBoldTitleText = articlePageCloseBoldTitleText;
    this.articlePageCloseBuyButton = articlePageCloseBuyButton;
    this.articlePageCloseBuyButtonArrow = articlePageCloseBuyButtonArrow;
    this.articlePageCloseBuyButtonText = articlePageCloseBuyButtonText;
    this.articlePageCloseConditions = articlePageCloseConditions;
    this.articlePageCloseImageLayout = articlePageCloseImageLayout;
    this.articlePageCloseLoginLayoutUpperText = articlePageCloseLoginLayoutUpperText;
    this.articlePageCloseLogoImg = articlePageCloseLogoImg;
    this.articlePageCloseLogoLayout = articlePageCloseLogoLayout;
    this.articlePageCloseTermsLine = articlePageCloseTermsLine;
    this.articlePageCloseTermsText = articlePageCloseTermsText;
    this.articlePageCloseTitleText = articlePageCloseTitleText;
    this.specialPurchaseInnerLayout = specialPurchaseInnerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialPurchaseInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a container, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialPurchaseInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind casts; with true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.special_purchase_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both finds the children and validates the tree, so inflate reports a broken layout as
    // an exception rather than returning a binding with null fields.
    return bind(root);
  }

  @NonNull
  public static SpecialPurchaseInnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_page_close_0319_img;
      // The same id variable is reassigned before every lookup below, so after any break it holds
      // exactly the ID that failed.
      ImageView articlePageClose0319Img = ViewBindings.findChildViewById(rootView, id);
      if (articlePageClose0319Img == null) {
        break missingId;
      }

      id = R.id.article_page_close_bold_title_text;
      TextView articlePageCloseBoldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseBoldTitleText == null) {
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

      id = R.id.article_page_close_login_layout_upper_text;
      // If this ID resolves to a plain TextView, the cast at this assignment throws
      // ClassCastException rather than taking the missing-ID path.
      MaterialTextView articlePageCloseLoginLayoutUpperText =
          ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.article_page_close_terms_line;
      // No cast beyond View happens here, so this lookup can fail only when the ID is absent.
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

      // The root cast comes only after all thirteen lookups, so a missing child is reported before
      // a wrong root type is detected.
      RelativeLayout specialPurchaseInnerLayout = (RelativeLayout) rootView;

      return new SpecialPurchaseInnerLayoutBinding((RelativeLayout) rootView,
          articlePageClose0319Img, articlePageCloseBoldTitleText, articlePageCloseBuyButton,
          articlePageCloseBuyButtonArrow, articlePageCloseBuyButtonText, articlePageCloseConditions,
          articlePageCloseImageLayout, articlePageCloseLoginLayoutUpperText,
          articlePageCloseLogoImg, articlePageCloseLogoLayout, articlePageCloseTermsLine,
          articlePageCloseTermsText, articlePageCloseTitleText, specialPurchaseInnerLayout);
    }
    // For example, if every view up to article_page_close_logo_layout is found but
    // article_page_close_terms_line is not, id holds that ID and the message ends with its full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
