/*
 * Gives typed access to the views of the close_article_layout_1217 layout. The two inflate
 * overloads create the tree and pass its root to bind, which may also be called on a tree inflated
 * elsewhere. bind finds each required child by id, reports the first absent one by resource name,
 * and otherwise builds the object through the private constructor. getRoot returns the root
 * RelativeLayout, which is also stored as articlePageCloseLayout1217.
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
 * Each public field is final and non-null, because bind checks every view before calling the only
 * constructor.
 */
public final class CloseArticleLayout1217Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MaterialTextView here, whereas the 0319 binding declares its buy button as a RelativeLayout,
   * so code written for one binding cannot use this field the same way.
   */
  @NonNull
  public final MaterialTextView articlePageCloseBuyButton;

  @NonNull
  public final TextView articlePageCloseConditions;

  @NonNull
  public final RelativeLayout articlePageCloseImageLayout;

  /**
   * Filled by bind with the root view itself rather than found by id; it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout articlePageCloseLayout1217;

  @NonNull
  public final MaterialTextView articlePageCloseLoginLayoutUpperText;

  @NonNull
  public final MaterialTextView articlePageCloseSubTitleText;

  /**
   * Only a plain View, so View methods are all that is available without a cast.
   */
  @NonNull
  public final View articlePageCloseTermsLine;

  @NonNull
  public final TextView articlePageCloseTermsText;

  @NonNull
  public final MaterialTextView articlePageCloseTitleText;

  @NonNull
  public final ImageView articlePageCloseTopImg;

  /**
   * Private; it stores the arguments as given and depends on bind having confirmed none is
   * missing.
   */
  private CloseArticleLayout1217Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView articlePageCloseBuyButton,
      @NonNull TextView articlePageCloseConditions,
      @NonNull RelativeLayout articlePageCloseImageLayout,
      @NonNull RelativeLayout articlePageCloseLayout1217,
      @NonNull MaterialTextView articlePageCloseLoginLayoutUpperText,
      @NonNull MaterialTextView articlePageCloseSubTitleText, @NonNull View articlePageCloseTermsLine,
      @NonNull TextView articlePageCloseTermsText, @NonNull MaterialTextView articlePageCloseTitleText,
      @NonNull ImageView articlePageCloseTopImg) {
    this.rootView = rootView;
    this.articlePageCloseBuyButton = articlePageCloseBuyButton;
    this.articlePageCloseConditions = articlePageCloseConditions;
    this.articlePageCloseImageLayout = articlePageCloseImageLayout;
    this.articlePageCloseLayout1217 = articlePageCloseLayout1217;
    this.articlePageCloseLoginLayoutUpperText = articlePageCloseLoginLayoutUpperText;
    this.articlePageCloseSubTitleText = articlePageCloseSubTitleText;
    this.articlePageCloseTermsLine = articlePageCloseTermsLine;
    this.articlePageCloseTermsText = articlePageCloseTermsText;
    this.articlePageCloseTitleText = articlePageCloseTitleText;
    this.articlePageCloseTopImg = articlePageCloseTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseArticleLayout1217Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseArticleLayout1217Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout params; attaching happens separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.close_article_layout_1217, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach, if any, happens before bind, so a missing view throws after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static CloseArticleLayout1217Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    // The block is left either by return with a full binding or by break with id naming the first
    // missing view. Lookups follow the constructor's parameter order.
    missingId: {
      id = R.id.article_page_close_buy_button;
      // The result takes the declared type by inference, so a view with this id of another class
      // throws ClassCastException rather than giving null.
      MaterialTextView articlePageCloseBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseBuyButton == null) {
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

      // The root is cast, not searched for, after three lookups, so a missing earlier view is
      // reported before a wrong root type would be.
      RelativeLayout articlePageCloseLayout1217 = (RelativeLayout) rootView;

      id = R.id.article_page_close_login_layout_upper_text;
      MaterialTextView articlePageCloseLoginLayoutUpperText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseLoginLayoutUpperText == null) {
        break missingId;
      }

      id = R.id.article_page_close_sub_title_text;
      MaterialTextView articlePageCloseSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseSubTitleText == null) {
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
      MaterialTextView articlePageCloseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseTitleText == null) {
        break missingId;
      }

      id = R.id.article_page_close_top_img;
      ImageView articlePageCloseTopImg = ViewBindings.findChildViewById(rootView, id);
      if (articlePageCloseTopImg == null) {
        break missingId;
      }

      return new CloseArticleLayout1217Binding((RelativeLayout) rootView,
          articlePageCloseBuyButton, articlePageCloseConditions, articlePageCloseImageLayout,
          articlePageCloseLayout1217, articlePageCloseLoginLayoutUpperText,
          articlePageCloseSubTitleText, articlePageCloseTermsLine, articlePageCloseTermsText,
          articlePageCloseTitleText, articlePageCloseTopImg);
    }
    // Converts the failing id to its full resource name. For example, a missing top image gives a
    // name of the form package:id/article_page_close_top_img in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
