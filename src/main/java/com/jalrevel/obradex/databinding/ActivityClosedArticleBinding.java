/*
 * Holds typed references to the views of the activity_closed_article layout, whose root is a
 * DrawerLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id, throws a NullPointerException naming the first id it cannot
 * find, and otherwise passes every reference to the private constructor. The instance keeps no
 * other state: its fields are final and set once, and getRoot returns the DrawerLayout at the top
 * of the tree.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.BoldHebrewButton;
import com.renvevik.custom.ProportionalImageView;
import com.jalrevel.obradex.R;

public final class ActivityClosedArticleBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout articlePageHeader;

  @NonNull
  public final RelativeLayout articlePageLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BoldHebrewButton buyButton;

  @NonNull
  public final MaterialTextView buyText;

  @NonNull
  public final BoldHebrewButton callButton;

  /**
   * callButton1 is a separate view under its own id, call_button1, bound apart from callButton;
   * bind requires both.
   */
  @NonNull
  public final BoldHebrewButton callButton1;

  @NonNull
  public final TextView closedArticleFirstParagraph;

  @NonNull
  public final ProportionalImageView closedArticleImage;

  @NonNull
  public final ScrollView closedArticleScrollview;

  @NonNull
  public final MaterialTextView closedArticleTitle;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same DrawerLayout object
   * as the private rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView key;

  @NonNull
  public final BoldHebrewButton loginButton;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final ImageView share;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityClosedArticleBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout articlePageHeader, @NonNull RelativeLayout articlePageLayout,
      @NonNull ImageView back, @NonNull BoldHebrewButton buyButton,
      @NonNull MaterialTextView buyText, @NonNull BoldHebrewButton callButton,
      @NonNull BoldHebrewButton callButton1, @NonNull TextView closedArticleFirstParagraph,
      @NonNull ProportionalImageView closedArticleImage,
      @NonNull ScrollView closedArticleScrollview, @NonNull MaterialTextView closedArticleTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView from, @NonNull ImageView key,
      @NonNull BoldHebrewButton loginButton, @NonNull ImageView menuIcon,
      @NonNull LinearLayout navigation, @NonNull ImageView share) {
    this.rootView = rootView;
    this.articlePageHeader = articlePageHeader;
    this.articlePageLayout = articlePageLayout;
    this.back = back;
    this.buyButton = buyButton;
    this.buyText = buyText;
    this.callButton = callButton;
    this.callButton1 = callButton1;
    this.closedArticleFirstParagraph = closedArticleFirstParagraph;
    this.closedArticleImage = closedArticleImage;
    this.closedArticleScrollview = closedArticleScrollview;
    this.closedArticleTitle = closedArticleTitle;
    this.drawerLayout = drawerLayout;
    this.from = from;
    this.key = key;
    this.loginButton = loginButton;
    this.menuIcon = menuIcon;
    this.navigation = navigation;
    this.share = share;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's XML
    // layout attributes are not applied and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself rather than
    // the parent; a parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_closed_article, parent, false);
    // Attaching is done here instead. A true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosedArticleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which is the id the error reports.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block to the throw below. The
    // lookups therefore run in this order and only the first absent id is reported: a layout
    // lacking both back and share reports back, and share is never searched.
    missingId: {
      id = R.id.article_page_header;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when no view has the id.
      RelativeLayout articlePageHeader = ViewBindings.findChildViewById(rootView, id);
      if (articlePageHeader == null) {
        break missingId;
      }

      id = R.id.article_page_layout;
      RelativeLayout articlePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articlePageLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy_button;
      // The type comes from the local variable, so a view of another class under this id fails
      // with ClassCastException here instead of taking the missing-id path.
      BoldHebrewButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_text;
      MaterialTextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.call_button;
      BoldHebrewButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_button1;
      BoldHebrewButton callButton1 = ViewBindings.findChildViewById(rootView, id);
      if (callButton1 == null) {
        break missingId;
      }

      id = R.id.closed_article_first_paragraph;
      TextView closedArticleFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleFirstParagraph == null) {
        break missingId;
      }

      id = R.id.closed_article_image;
      ProportionalImageView closedArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleImage == null) {
        break missingId;
      }

      id = R.id.closed_article_scrollview;
      ScrollView closedArticleScrollview = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleScrollview == null) {
        break missingId;
      }

      id = R.id.closed_article_title;
      MaterialTextView closedArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleTitle == null) {
        break missingId;
      }

      // The drawer layout is the root itself, which the descendant search cannot return, so it is
      // cast with no null check. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.key;
      ImageView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.login_button;
      BoldHebrewButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityClosedArticleBinding((DrawerLayout) rootView, articlePageHeader,
          articlePageLayout, back, buyButton, buyText, callButton, callButton1,
          closedArticleFirstParagraph, closedArticleImage, closedArticleScrollview,
          closedArticleTitle, drawerLayout, from, key, loginButton, menuIcon, navigation, share);
    }
    // Turns the numeric id into its resource name, such as com.jalrevel.obradex:id/share, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either yields a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
