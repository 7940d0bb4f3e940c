/*
 * Binds the advertising-permissions dialog by looking up its buttons and overlay under a
 * FrameLayout root. inflate parses the layout without attaching it, adds it to the parent only on
 * request, then calls bind. bind resolves each required id in turn. It either returns a binding
 * holding all four views or throws, naming the first id it could not find.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

/**
 * Binding for fragment_dialog_advertising_permissions: a FrameLayout root with the dimming
 * overlay, the close button and the agree and disagree buttons.
 */
public final class FragmentDialogAdvertisingPermissionsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonDisagree;

  /**
   * Typed only as View, so the overlay can be any view class in the layout.
   */
  @NonNull
  public final View overlay;

  private FragmentDialogAdvertisingPermissionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAgree, @NonNull ImageButton buttonClose,
      @NonNull Button buttonDisagree, @NonNull View overlay) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.buttonClose = buttonClose;
    this.buttonDisagree = buttonDisagree;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAdvertisingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAdvertisingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens below, so attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_advertising_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAdvertisingPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the one that failed. For
    // example, if button_close is absent, button_agree is found, id becomes button_close, and the
    // break skips the remaining checks.
    missingId: {
      id = R.id.button_agree;
      Button buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_disagree;
      Button buttonDisagree = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisagree == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentDialogAdvertisingPermissionsBinding((FrameLayout) rootView, buttonAgree,
          buttonClose, buttonDisagree, overlay);
    }
    // Reached only after a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
