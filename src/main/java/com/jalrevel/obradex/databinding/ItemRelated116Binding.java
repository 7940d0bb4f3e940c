/*
 * Wraps one inflated item_related_116 layout and keeps direct references to its answer text,
 * question text and separator view, so callers do not repeat id lookups. An instance comes from
 * inflate, which builds the view tree and passes its root to bind, or from bind on a view the
 * caller already holds. bind resolves the three children in a fixed order and either builds the
 * holder or throws.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ItemRelated116Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView teaserAnswer;

  @NonNull
  public final MaterialTextView teaserQuestion;

  @NonNull
  public final View teaserSeperator;

  private ItemRelated116Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView teaserAnswer, @NonNull MaterialTextView teaserQuestion,
      @NonNull View teaserSeperator) {
    this.rootView = rootView;
    this.teaserAnswer = teaserAnswer;
    this.teaserQuestion = teaserQuestion;
    this.teaserSeperator = teaserSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelated116Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelated116Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params while attachToRoot stays false;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelated116Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent child and no later
    // lookup runs.
    missingId: {
      id = R.id.teaser_answer;
      MaterialTextView teaserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (teaserAnswer == null) {
        break missingId;
      }

      id = R.id.teaser_question;
      MaterialTextView teaserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teaserQuestion == null) {
        break missingId;
      }

      id = R.id.teaser_seperator;
      View teaserSeperator = ViewBindings.findChildViewById(rootView, id);
      if (teaserSeperator == null) {
        break missingId;
      }

      return new ItemRelated116Binding((ConstraintLayout) rootView, teaserAnswer, teaserQuestion,
          teaserSeperator);
    }
    // Turns the numeric id into its resource name for the message, e.g. the teaser_question entry
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
