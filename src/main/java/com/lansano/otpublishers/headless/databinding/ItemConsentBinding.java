/*
 * Gives typed access to the item_consent layout's label and consent switch under a LinearLayout
 * root. bind requires both children. FragmentOtSdkListBinding calls bind on its included
 * item_consent view, so a failure here also stops that outer binding.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansano.otpublishers.headless.R;

/**
 * Typed handles to the views of the item_consent layout (the SDK list's switch for all its SDKs).
 */
public final class ItemConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentLabel;

  @NonNull
  public final SwitchCompat consentSwitch;

  private ItemConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView consentLabel, @NonNull SwitchCompat consentSwitch) {
    this.rootView = rootView;
    this.consentLabel = consentLabel;
    this.consentSwitch = consentSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply, then added only
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label is checked before the switch, and id keeps the one that failed; for example, a
    // missing switch gives a message whose resource name ends in id/consent_switch.
    missingId: {
      id = R.id.consent_label;
      TextView consentLabel = ViewBindings.findChildViewById(rootView, id);
      if (consentLabel == null) {
        break missingId;
      }

      id = R.id.consent_switch;
      SwitchCompat consentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentSwitch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemConsentBinding((LinearLayout) rootView, consentLabel, consentSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
