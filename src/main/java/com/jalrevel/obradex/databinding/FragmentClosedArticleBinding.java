/*
 * Binds the views of the closed-article layout into one object of typed, non-null references.
 * Callers either inflate the layout through an inflate overload or hand an existing root to bind.
 * Both routes end in bind, which looks each child up by ID and passes the results to the private
 * constructor. The root must be a RelativeLayout. The object only holds references, so the caller
 * owns the view tree and anything set on these views.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.ProportionalImageView;
import com.jalrevel.obradex.R;

/**
 * Instances exist only through bind, so every field below refers to a view that was actually
 * found, and none is reassigned after construction.
 */
public final class FragmentClosedArticleBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot returns this same view, and closedArticleLayout holds
   * the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyButtonAnonymous;

  @NonNull
  public final Button buyButtonRegistered;

  @NonNull
  public final TextView buyTextAnonymous;

  @NonNull
  public final TextView buyTextRegistered;

  @NonNull
  public final CardView cardAnonymous;

  @NonNull
  public final CardView cardRegistered;

  @NonNull
  public final MaterialTextView closedArticleFirstParagraph;

  @NonNull
  public final ProportionalImageView closedArticleImage;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout closedArticleLayout;

  @NonNull
  public final ScrollView closedArticleScrollview;

  @NonNull
  public final MaterialTextView closedArticleTitle;

  @NonNull
  public final ImageView key;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout outbrainContent;

  @NonNull
  public final ImageView outbrainLogo;

  @NonNull
  public final MaterialTextView outbrainTitle;

  @NonNull
  public final RelativeLayout outbrainWrapper;

  @NonNull
  public final MaterialTextView overlay;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID, unlike the typed
   * fields.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView userName;

  /**
   * Private so that only bind can build an instance; it stores each argument unchanged and does no
   * checks of its own, relying on bind to have rejected nulls.
   */
  private FragmentClosedArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buyButtonAnonymous, @NonNull Button buyButtonRegistered,
      @NonNull TextView buyTextAnonymous, @NonNull TextView buyTextRegistered,
      @NonNull CardView cardAnonymous, @NonNull CardView cardRegistered,
      @NonNull MaterialTextView closedArticleFirstParagraph,
      @NonNull ProportionalImageView closedArticleImage,
      @NonNull RelativeLayout closedArticleLayout, @NonNull ScrollView closedArticleScrollview,
      @NonNull MaterialTextView closedArticleTitle, @NonNull ImageView key,
      @NonNull Button loginButton, @NonNull LinearLayout outbrainContent,
      @NonNull ImageView outbrainLogo, @NonNull MaterialTextView outbrainTitle,
      @NonNull RelativeLayout outbrainWrapper, @NonNull MaterialTextView overlay,
      @NonNull View separator, @NonNull View separator1, @NonNull TextView userName) {
    this.rootView = rootView;
    this.buyButtonAnonymous = buyButtonAnonymous;
    this.buyButtonRegistered = buyButtonRegistered;
    this.buyTextAnonymous = buyTextAnonymous;
    this.buyTextRegistered = buyTextRegistered;
    this.cardAnonymous = cardAnonymous;
    this.cardRegistered = cardRegistered;
    this.closedArticleFirstParagraph = closedArticleFirstParagraph;
    this.closedArticleImage = closedArticleImage;
    this.closedArticleLayout = closedArticleLayout;
    this.closedArticleScrollview = closedArticleScrollview;
    this.closedArticleTitle = closedArticleTitle;
    this.key = key;
    this.loginButton = loginButton;
    this.outbrainContent = outbrainContent;
    this.outbrainLogo = outbrainLogo;
    this.outbrainTitle = outbrainTitle;
    this.outbrainWrapper = outbrainWrapper;
    this.overlay = overlay;
    this.separator = separator;
    this.separator1 = separator1;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentClosedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the inflater can build layout params for
    // the root. Attaching is done by hand below because inflate returns the parent, not the layout
    // root, when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_closed_article, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the RelativeLayout root of this layout. Checks run in field order,
   * so if both key and login_button are missing, the key lookup breaks first and the exception
   * names key's ID.
   */
  @NonNull
  public static FragmentClosedArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block. That skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.buy_button_anonymous;
      // findChildViewById searches the descendants of rootView. Its generic result is cast by this
      // assignment, so a view of another class under this ID fails with ClassCastException rather
      // than being reported as missing.
      Button buyButtonAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonAnonymous == null) {
        break missingId;
      }

      id = R.id.buy_button_registered;
      Button buyButtonRegistered = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonRegistered == null) {
        break missingId;
      }

      id = R.id.buy_text_anonymous;
      TextView buyTextAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (buyTextAnonymous == null) {
        break missingId;
      }

      id = R.id.buy_text_registered;
      TextView buyTextRegistered = ViewBindings.findChildViewById(rootView, id);
      if (buyTextRegistered == null) {
        break missingId;
      }

      id = R.id.card_anonymous;
      CardView cardAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cardAnonymous == null) {
        break missingId;
      }

      id = R.id.card_registered;
      CardView cardRegistered = ViewBindings.findChildViewById(rootView, id);
      if (cardRegistered == null) {
        break missingId;
      }

      id = R.id.closed_article_first_paragraph;
      MaterialTextView closedArticleFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleFirstParagraph == null) {
        break missingId;
      }

      id = R.id.closed_article_image;
      ProportionalImageView closedArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (closedArticleImage == null) {
        break missingId;
      }

      // A cast of rootView rather than a lookup, so it cannot break out of the block; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout closedArticleLayout = (RelativeLayout) rootView;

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

      id = R.id.key;
      ImageView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.outbrain_content;
      LinearLayout outbrainContent = ViewBindings.findChildViewById(rootView, id);
      if (outbrainContent == null) {
        break missingId;
      }

      id = R.id.outbrain_logo;
      ImageView outbrainLogo = ViewBindings.findChildViewById(rootView, id);
      if (outbrainLogo == null) {
        break missingId;
      }

      id = R.id.outbrain_title;
      MaterialTextView outbrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (outbrainTitle == null) {
        break missingId;
      }

      id = R.id.outbrain_wrapper;
      RelativeLayout outbrainWrapper = ViewBindings.findChildViewById(rootView, id);
      if (outbrainWrapper == null) {
        break missingId;
      }

      id = R.id.overlay;
      MaterialTextView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is passed twice, once as the root
      // and once as closedArticleLayout.
      return new FragmentClosedArticleBinding((RelativeLayout) rootView, buyButtonAnonymous,
          buyButtonRegistered, buyTextAnonymous, buyTextRegistered, cardAnonymous, cardRegistered,
          closedArticleFirstParagraph, closedArticleImage, closedArticleLayout,
          closedArticleScrollview, closedArticleTitle, key, loginButton, outbrainContent,
          outbrainLogo, outbrainTitle, outbrainWrapper, overlay, separator, separator1, userName);
    }
    // Reached only after a break, when id holds the ID that failed; getResourceName turns it into
    // its resource name for the message. An ID that the root's resources do not know would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so callers of inflate or bind
    // need no try block, but a layout that lacks any listed ID fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
