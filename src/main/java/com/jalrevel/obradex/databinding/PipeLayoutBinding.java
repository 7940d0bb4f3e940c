/*
 * Binds a layout whose root is a single MaterialTextView with no children, so bind just casts the
 * root and stores it twice, as rootView and as pipe. There are no ID lookups and no missing-view
 * error path.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class PipeLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView pipe;

  /**
   * Both arguments are the same object when called from bind.
   */
  private PipeLayoutBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView pipe) {
    this.rootView = rootView;
    this.pipe = pipe;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself is returned. A non-null parent still sets its
    // layout parameters.
    View root = inflater.inflate(R.layout.pipe_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipeLayoutBinding bind(@NonNull View rootView) {
    // No child lookups can fail here, so a null root is the only case checked, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException at this cast.
    MaterialTextView pipe = (MaterialTextView) rootView;

    return new PipeLayoutBinding((MaterialTextView) rootView, pipe);
  }
}
