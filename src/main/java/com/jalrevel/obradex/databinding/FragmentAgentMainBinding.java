/*
 * Wraps the agent-zone layout's views. inflate runs R.layout.fragment_agent_main through the
 * inflater without attaching it, adds the root to the parent by hand when asked, then passes the
 * root to bind. bind looks up the required children by id, one after another, and builds the
 * binding only when all of them are found. The first missing id is turned into its resource name
 * and thrown as a NullPointerException. The root view serves as both rootView and agentContainer.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalrevel.obradex.R;

/**
 * Holds the views of R.layout.fragment_agent_main: the agent zone's root, its progress indicator
 * and toolbar. AgentMainFragment checks the views itself and builds the binding through the
 * constructor, so the constructor is public here.
 */
public final class FragmentAgentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout agentContainer;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final Toolbar toolbarLayout;

  public FragmentAgentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout agentContainer, @NonNull CircularProgressIndicator circularProgress,
      @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.agentContainer = agentContainer;
    this.circularProgress = circularProgress;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned view the
    // layout's own root, which bind casts; inflating with attach true would return the parent
    // instead. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_agent_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was sought, so
    // the message below names exactly that view.
    missingId: {
      // The card container is required but not kept.
      id = R.id.fragmentCardView;
      View fragmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardView == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      CoordinatorLayout agentContainer = (CoordinatorLayout) rootView;
      return new FragmentAgentMainBinding((CoordinatorLayout) rootView, agentContainer,
          circularProgress, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
