/*
 * Wraps an inflated fragment_section_pager layout, made of a LinearLayout root, an included top
 * bar and a ViewPager2. bind finds the top bar first and wraps it in ViewTopBarBinding, then finds
 * the pager. It throws with the name of whichever id is missing first, or returns the filled
 * binding.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevel.obradex.R;

/**
 * Binding for fragment_section_pager: a LinearLayout root with the included top bar and the
 * section pager below it.
 */
public final class FragmentSectionPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included top bar, reached through its own binding type.
   */
  @NonNull
  public final ViewTopBarBinding topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentSectionPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopBarBinding topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_section_pager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionPagerBinding bind(@NonNull View rootView) {
    // top_bar is checked before view_pager, so if both are missing, top_bar is the one reported.
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the include immediately; an exception from ViewTopBarBinding.bind propagates
      // unchanged.
      ViewTopBarBinding viewTopBarBinding = ViewTopBarBinding.bind(topBar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentSectionPagerBinding((LinearLayout) rootView, viewTopBarBinding, viewPager);
    }
    // Builds the exception message from the recorded id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
