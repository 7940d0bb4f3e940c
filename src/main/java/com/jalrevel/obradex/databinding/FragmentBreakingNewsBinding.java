/*
 * Binds the fragment_breaking_news layout to a holder for a RelativeLayout root, a ScrollView, a
 * CustomSwipeRefreshLayout and a LinearLayout container. inflate builds the tree from the resource
 * and passes it to bind, which finds the three children by ID in a fixed order and fails on the
 * first one that is missing. The root has no public field of its own and is reached only through
 * getRoot.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevik.custom.CustomSwipeRefreshLayout;
import com.jalrevel.obradex.R;

/**
 * Instances exist only after all three lookups succeed, so every public field is non-null.
 */
public final class FragmentBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView breakingNewsScrollview;

  @NonNull
  public final CustomSwipeRefreshLayout breakingNewsSwipeLayout;

  @NonNull
  public final LinearLayout scrollviewContainer;

  private FragmentBreakingNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView breakingNewsScrollview,
      @NonNull CustomSwipeRefreshLayout breakingNewsSwipeLayout,
      @NonNull LinearLayout scrollviewContainer) {
    this.rootView = rootView;
    this.breakingNewsScrollview = breakingNewsScrollview;
    this.breakingNewsSwipeLayout = breakingNewsSwipeLayout;
    this.scrollviewContainer = scrollviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false; attaching, when requested, happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakingNewsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run scrollview, then swipe layout, then container, and id is updated before each
      // one. The error therefore names the first view that is absent, for example
      // breaking_news_scrollview when all three are gone.
      id = R.id.breaking_news_scrollview;
      ScrollView breakingNewsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsScrollview == null) {
        break missingId;
      }

      id = R.id.breaking_news_swipe_layout;
      CustomSwipeRefreshLayout breakingNewsSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsSwipeLayout == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      LinearLayout scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException even when all three children exist.
      return new FragmentBreakingNewsBinding((RelativeLayout) rootView, breakingNewsScrollview,
          breakingNewsSwipeLayout, scrollviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the prefix plus the resource name resolved
    // from the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
