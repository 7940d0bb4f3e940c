/*
 * Binds the save-article pop-up: a FrameLayout root with a toolbar, a title and a subtitle. The
 * inflate overloads build the tree, optionally attach it, and hand it to bind. bind checks the
 * three ids in order. It either returns a binding holding them all or throws NullPointerException
 * with the resource name of the first missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

/**
 * Holds every view of the save-article pop-up layout. bind sets all fields once and never to null.
 */
public final class FragmentDialogSaveArticleBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView popupSubtitle;

  @NonNull
  public final MaterialTextView popupTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDialogSaveArticleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView popupSubtitle,
      @NonNull MaterialTextView popupTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.popupSubtitle = popupSubtitle;
    this.popupTitle = popupTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSaveArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSaveArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the check below; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_save_article, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSaveArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Checked in the order subtitle, title, toolbar; if both popup_title and toolbar are
      // missing, only popup_title is reported.
      id = R.id.popup_subtitle;
      MaterialTextView popupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popupSubtitle == null) {
        break missingId;
      }

      id = R.id.popup_title;
      MaterialTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentDialogSaveArticleBinding((FrameLayout) rootView, popupSubtitle, popupTitle, toolbar);
    }
    // Reached only through a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
