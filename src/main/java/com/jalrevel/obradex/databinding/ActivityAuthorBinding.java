/*
 * Binds the author page layout, rooted in a RelativeLayout, to typed fields for its article list,
 * author image, header, title, drawer and navigation views. inflate builds the hierarchy from
 * R.layout.activity_author and passes its root to bind. bind resolves nine required ids in a fixed
 * order and hands the views to the private constructor. Only these references into one hierarchy
 * are kept, and a missing id makes bind throw instead of returning.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.CircleImageView;
import com.renvevik.custom.HtzIconsTextView;
import com.jalrevel.obradex.R;

public final class ActivityAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView articlesList;

  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final RelativeLayout authorPageLayout;

  @NonNull
  public final HtzIconsTextView close;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout lockGrayLayout;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final MaterialTextView title;

  private ActivityAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ListView articlesList,
      @NonNull CircleImageView authorImage, @NonNull RelativeLayout authorPageLayout,
      @NonNull HtzIconsTextView close, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout header, @NonNull RelativeLayout lockGrayLayout,
      @NonNull LinearLayout navigation, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.articlesList = articlesList;
    this.authorImage = authorImage;
    this.authorPageLayout = authorPageLayout;
    this.close = close;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.lockGrayLayout = lockGrayLayout;
    this.navigation = navigation;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so whether to attach depends only on attachToParent; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, but the cast happens only at the return, after all nine
   * lookups. With every id present, a wrong root type throws ClassCastException; when an id is
   * missing, that missing id is reported first.
   */
  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this block; reaching the return means all nine views were
    // found.
    missingId: {
      id = R.id.articlesList;
      ListView articlesList = ViewBindings.findChildViewById(rootView, id);
      if (articlesList == null) {
        break missingId;
      }

      id = R.id.authorImage;
      CircleImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_page_layout;
      RelativeLayout authorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorPageLayout == null) {
        break missingId;
      }

      id = R.id.close;
      HtzIconsTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lock_gray_layout;
      RelativeLayout lockGrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockGrayLayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAuthorBinding((RelativeLayout) rootView, articlesList, authorImage,
          authorPageLayout, close, drawerLayout, header, lockGrayLayout, navigation, title);
    }
    // id keeps the value of the failed lookup. For example, when the five views before it were
    // found but the header is missing, the message names R.id.header's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
