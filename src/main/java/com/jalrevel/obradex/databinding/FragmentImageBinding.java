/*
 * Binds the image layout: a ScaleImageView named image whose wrapper is the RelativeLayout root
 * itself. bind finds image by R.id.image and reuses the root as imageWrapper. A missing image
 * throws a NullPointerException carrying its resource name.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevik.custom.ScaleImageView;
import com.jalrevel.obradex.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView image;

  /**
   * Always the same object as rootView; there is no separate wrapper view to look up.
   */
  @NonNull
  public final RelativeLayout imageWrapper;

  private FragmentImageBinding(@NonNull RelativeLayout rootView, @NonNull ScaleImageView image,
      @NonNull RelativeLayout imageWrapper) {
    this.rootView = rootView;
    this.image = image;
    this.imageWrapper = imageWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The wrapper is the root itself, so this step cannot fail except through the cast.
      RelativeLayout imageWrapper = (RelativeLayout) rootView;

      return new FragmentImageBinding((RelativeLayout) rootView, image, imageWrapper);
    }
    // Reached only when the image lookup fails, so id is always R.id.image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
