/*
 * Binds the main login screen layout: whether the layout is inflated or already exists, its root
 * goes through bind, which requires seven children under a ScrollView root and keeps them in
 * fields, among them a toolbar, a title, a ViewPager2 and two guidelines. The button_container
 * child is not stored as a plain view but wrapped by ViewCircleButtonBinding, so callers reach its
 * inner views through that nested binding object. Instances are built only by bind.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentMainLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a binding for the included layout rather than the view itself; that binding was built
   * from the view found under button_container.
   */
  @NonNull
  public final ViewCircleButtonBinding buttonContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainLoginBinding(@NonNull ScrollView rootView,
      @NonNull ViewCircleButtonBinding buttonContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialTextView mainTitle, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-based layout parameters;
    // attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root bind expects;
    // attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_main_login, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLoginBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Seven lookups in fixed order; id is reassigned before each one so a break reports the first
    // absent view.
    missingId: {
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so if it throws, the guideline ids
      // and every later id are never checked; its result, not the raw view, is what the
      // constructor receives.
      ViewCircleButtonBinding viewCircleButtonBinding = ViewCircleButtonBinding.bind(buttonContainer);

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with a ClassCastException even when every child
      // was found.
      return new FragmentMainLoginBinding((ScrollView) rootView, viewCircleButtonBinding,
          guidelineLeft, guidelineRight, mainContainer, mainTitle, toolbar, viewPager);
    }
    // The id is turned into its resource name so the exception names the missing view, for example
    // one ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
