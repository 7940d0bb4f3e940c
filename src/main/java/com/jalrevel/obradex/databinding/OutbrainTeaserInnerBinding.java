/*
 * Gives typed access to a teaser layout whose RelativeLayout root holds an image, a title, a
 * credit text, a paid label and two RelativeLayout containers. inflate inflates the layout and
 * delegates to bind. bind looks up six child IDs in order and builds the binding only when all are
 * present; otherwise it throws naming the first absent ID. The root is exposed both by getRoot and
 * by typeDoubleInnerLayout.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class OutbrainTeaserInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dateLiveLayout;

  @NonNull
  public final TextView mainCredit;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView outbrainPaidLabel;

  @NonNull
  public final RelativeLayout titleWrapper;

  /**
   * Alias of the root: bind assigns rootView itself here rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout typeDoubleInnerLayout;

  /**
   * Private; only bind calls it, after every reference has been checked for null.
   */
  private OutbrainTeaserInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateLiveLayout, @NonNull TextView mainCredit,
      @NonNull ImageView mainImage, @NonNull TextView mainTitle,
      @NonNull TextView outbrainPaidLabel, @NonNull RelativeLayout titleWrapper,
      @NonNull RelativeLayout typeDoubleInnerLayout) {
    this.rootView = rootView;
    this.dateLiveLayout = dateLiveLayout;
    this.mainCredit = mainCredit;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.outbrainPaidLabel = outbrainPaidLabel;
    this.titleWrapper = titleWrapper;
    this.typeDoubleInnerLayout = typeDoubleInnerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutbrainTeaserInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutbrainTeaserInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root. The parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.outbrain_teaser_inner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout comes only after all six lookups succeed. A root of another type
   * throws ClassCastException there, not the missing-view exception.
   */
  @NonNull
  public static OutbrainTeaserInnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    // Each lookup first writes its ID into id. Example: if main_image is absent after
    // date_live_layout and main_credit were found, id holds R.id.main_image when the throw runs.
    missingId: {
      id = R.id.date_live_layout;
      RelativeLayout dateLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLiveLayout == null) {
        break missingId;
      }

      id = R.id.main_credit;
      TextView mainCredit = ViewBindings.findChildViewById(rootView, id);
      if (mainCredit == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.outbrain_paid_label;
      TextView outbrainPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (outbrainPaidLabel == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      RelativeLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or null check is needed.
      RelativeLayout typeDoubleInnerLayout = (RelativeLayout) rootView;

      return new OutbrainTeaserInnerBinding((RelativeLayout) rootView, dateLiveLayout, mainCredit,
          mainImage, mainTitle, outbrainPaidLabel, titleWrapper, typeDoubleInnerLayout);
    }
    // The integer ID is converted to its package:id/entry resource name, and only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
