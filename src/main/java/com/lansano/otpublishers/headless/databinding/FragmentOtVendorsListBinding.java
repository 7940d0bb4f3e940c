package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansano.otpublishers.headless.R;

/**
 * Typed handles to the views of the fragment_ot_vendors_list layout (the mobile vendor list sheet).
 */
public final class FragmentOtVendorsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OtVendorsListBinding vendorsList;

  private FragmentOtVendorsListBinding(@NonNull FrameLayout rootView, @NonNull OtVendorsListBinding vendorsList) {
    this.rootView = rootView;
    this.vendorsList = vendorsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtVendorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtVendorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ot_vendors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtVendorsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vendors_list;
      View vendorsListView = ViewBindings.findChildViewById(rootView, id);
      if (vendorsListView == null) {
        break missingId;
      }
      OtVendorsListBinding vendorsList = OtVendorsListBinding.bind(vendorsListView);

      return new FragmentOtVendorsListBinding((FrameLayout) rootView, vendorsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
