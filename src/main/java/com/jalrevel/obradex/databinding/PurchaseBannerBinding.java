/*
 * Wraps the purchase_banner layout so callers can reach its banner image and root layout through
 * typed fields instead of repeated ID lookups. The inflate overloads build the view tree and pass
 * it to bind, which checks the one required child and either returns a binding or throws with the
 * missing ID's name.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class PurchaseBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView purchaseBanner;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout purchaseBannerLayout;

  private PurchaseBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView purchaseBanner,
      @NonNull RelativeLayout purchaseBannerLayout) {
    this.rootView = rootView;
    this.purchaseBanner = purchaseBanner;
    this.purchaseBannerLayout = purchaseBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; the view is added below only when asked.
    View root = inflater.inflate(R.layout.purchase_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before its lookup so that a break leaves the failing ID in id for the
      // error message.
      id = R.id.purchase_banner;
      ImageView purchaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBanner == null) {
        break missingId;
      }

      RelativeLayout purchaseBannerLayout = (RelativeLayout) rootView;

      return new PurchaseBannerBinding((RelativeLayout) rootView, purchaseBanner,
          purchaseBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
