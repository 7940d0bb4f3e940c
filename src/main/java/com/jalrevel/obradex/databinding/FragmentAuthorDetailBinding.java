/*
 * Binds the fragment_author_detail layout to a holder with its root CoordinatorLayout and one
 * RecyclerView. inflate creates the tree and passes it to bind, which looks up the list by ID and
 * throws with the resource name if it is absent.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

/**
 * Only bind creates instances; authorPageLayout and the private root refer to the same view.
 */
public final class FragmentAuthorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout authorPageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAuthorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout authorPageLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.authorPageLayout = authorPageLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_author_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any ID check.
      CoordinatorLayout authorPageLayout = (CoordinatorLayout) rootView;

      // This is the only required child; if the lookup returns null, id keeps this value for the
      // error path.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAuthorDetailBinding((CoordinatorLayout) rootView, authorPageLayout,
          recyclerView);
    }
    // Reached only through the break, with id still set to R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
