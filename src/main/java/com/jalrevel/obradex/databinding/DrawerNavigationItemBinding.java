/*
 * Binds the drawer_navigation_item layout, whose whole content is a single TextView, so bind needs
 * no child lookup. Both inflate overloads end in bind, which uses the root both as the binding
 * root and as drawerNavigationSectionName.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevel.obradex.R;

public final class DrawerNavigationItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView object as rootView.
   */
  @NonNull
  public final TextView drawerNavigationSectionName;

  private DrawerNavigationItemBinding(@NonNull TextView rootView,
      @NonNull TextView drawerNavigationSectionName) {
    this.rootView = rootView;
    this.drawerNavigationSectionName = drawerNavigationSectionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so bind receives the TextView itself
    // and not the parent.
    View root = inflater.inflate(R.layout.drawer_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationItemBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root, reported with the message rootView. A root
    // that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView drawerNavigationSectionName = (TextView) rootView;
    return new DrawerNavigationItemBinding((TextView) rootView, drawerNavigationSectionName);
  }
}
