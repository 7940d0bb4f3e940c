/*
 * Gives typed access to the fragment_ot_sdk_list layout under a LinearLayout root: the list's
 * RecyclerView, its back image, its title and an included consent row. bind finds the four
 * children in order and binds the included row through ItemConsentBinding, so the whole tree is
 * checked before the binding is built. The first missing view ends the call with a
 * NullPointerException.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansano.otpublishers.headless.R;

/**
 * Typed handles to the views of the fragment_ot_sdk_list layout (the mobile SDK list sheet).
 */
public final class FragmentOtSdkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sdkList;

  @NonNull
  public final ImageView sdkListBack;

  @NonNull
  public final TextView sdkListTitle;

  /**
   * This binding is built by ItemConsentBinding.bind, so the included row's label and switch are
   * reached as itemConsent.consentLabel and itemConsent.consentSwitch.
   */
  @NonNull
  public final ItemConsentBinding itemConsent;

  private FragmentOtSdkListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sdkList, @NonNull ImageView sdkListBack, @NonNull TextView sdkListTitle, @NonNull ItemConsentBinding itemConsent) {
    this.rootView = rootView;
    this.sdkList = sdkList;
    this.sdkListBack = sdkListBack;
    this.sdkListTitle = sdkListTitle;
    this.itemConsent = itemConsent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtSdkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtSdkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ot_sdk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtSdkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sdk_list;
      RecyclerView sdkList = ViewBindings.findChildViewById(rootView, id);
      if (sdkList == null) {
        break missingId;
      }

      id = R.id.sdk_list_back;
      ImageView sdkListBack = ViewBindings.findChildViewById(rootView, id);
      if (sdkListBack == null) {
        break missingId;
      }

      id = R.id.sdk_list_title;
      TextView sdkListTitle = ViewBindings.findChildViewById(rootView, id);
      if (sdkListTitle == null) {
        break missingId;
      }

      id = R.id.item_consent;
      // The included row is fetched as a plain View. ItemConsentBinding.bind then checks that
      // row's own children, and if consent_label or consent_switch is missing it throws its own
      // exception, not the one below.
      View itemConsentView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsentView == null) {
        break missingId;
      }
      ItemConsentBinding itemConsent = ItemConsentBinding.bind(itemConsentView);

      // The cast needs the layout's root to be a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentOtSdkListBinding((LinearLayout) rootView, sdkList, sdkListBack, sdkListTitle, itemConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
