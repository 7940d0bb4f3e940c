/*
 * Wraps an inflated fragment_reading_list layout. The layout has a FrameLayout root, a
 * LinearLayout, two SwipeRefreshLayouts, a RecyclerView and two included views, an empty-state
 * layout and a top bar. inflate builds the tree and passes its root to bind. bind checks each id
 * in turn, wraps the two includes in their own binding types, and either returns the complete
 * binding or throws with the name of the first missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrevel.obradex.R;

/**
 * Holds every view of the reading list screen layout. bind sets all fields once and never to null.
 */
public final class FragmentReadingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Two separate SwipeRefreshLayouts, one here and one in emptyContainer. A listener or refreshing
   * state set on one does not affect the other.
   */
  @NonNull
  public final SwipeRefreshLayout articlesContainer;

  @NonNull
  public final SwipeRefreshLayout emptyContainer;

  /**
   * The included empty-state view, wrapped in ViewEmptyReadingListBinding, so its children are
   * reached through that binding.
   */
  @NonNull
  public final ViewEmptyReadingListBinding emptyLayout;

  @NonNull
  public final LinearLayout readingListFragmentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included top bar, wrapped in ViewTopBarBinding.
   */
  @NonNull
  public final ViewTopBarBinding topBar;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentReadingListBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout articlesContainer,
      @NonNull SwipeRefreshLayout emptyContainer,
      @NonNull ViewEmptyReadingListBinding emptyLayout,
      @NonNull LinearLayout readingListFragmentLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull ViewTopBarBinding topBar) {
    this.rootView = rootView;
    this.articlesContainer = articlesContainer;
    this.emptyContainer = emptyContainer;
    this.emptyLayout = emptyLayout;
    this.readingListFragmentLayout = readingListFragmentLayout;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached and has no container layout parameters.
   */
  @NonNull
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching, since attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_reading_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in the order listed, so articles_container is reported before any later id when
    // both are missing.
    missingId: {
      id = R.id.articles_container;
      SwipeRefreshLayout articlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (articlesContainer == null) {
        break missingId;
      }

      id = R.id.empty_container;
      SwipeRefreshLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found; any exception from
      // ViewEmptyReadingListBinding.bind propagates unchanged.
      ViewEmptyReadingListBinding binding_emptyLayout = ViewEmptyReadingListBinding.bind(emptyLayout);

      id = R.id.reading_list_fragment_layout;
      LinearLayout readingListFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (readingListFragmentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binds the top bar include the same way, before the final constructor call.
      ViewTopBarBinding binding_topBar = ViewTopBarBinding.bind(topBar);

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentReadingListBinding((FrameLayout) rootView, articlesContainer, emptyContainer, binding_emptyLayout, readingListFragmentLayout, recyclerView, binding_topBar);
    }
    // Uses the resource name of the recorded id so the message names the view as it appears in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
