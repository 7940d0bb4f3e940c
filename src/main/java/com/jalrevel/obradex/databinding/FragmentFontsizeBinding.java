/*
 * Gives callers typed references to the views of the font-size layout, so none has to be looked up
 * by ID again. Both inflate overloads build R.layout.fragment_fontsize and hand its root to bind.
 * bind resolves ten children by ID in a fixed order and stops at the first one that is absent.
 * Every field is assigned exactly once in the private constructor, and getRoot returns the
 * RelativeLayout that bind received.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentFontsizeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout before storing it here, so the layout's top
   * element must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView a14;

  @NonNull
  public final MaterialTextView a24;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final MaterialTextView fontsizeSectionName;

  @NonNull
  public final Switch fontsizeSwitch;

  @NonNull
  public final MaterialTextView sampleText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final LinearLayout seekbarWrapper;

  @NonNull
  public final View topSeparator;

  /**
   * Private, so an instance only comes from bind, after all ten lookups have returned non-null
   * views.
   */
  private FragmentFontsizeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView a14,
      @NonNull MaterialTextView a24, @NonNull View bottomSeparator,
      @NonNull MaterialTextView fontsizeSectionName, @NonNull Switch fontsizeSwitch,
      @NonNull MaterialTextView sampleText, @NonNull SeekBar seekBar,
      @NonNull TextView seekbarText, @NonNull LinearLayout seekbarWrapper,
      @NonNull View topSeparator) {
    this.rootView = rootView;
    this.a14 = a14;
    this.a24 = a24;
    this.bottomSeparator = bottomSeparator;
    this.fontsizeSectionName = fontsizeSectionName;
    this.fontsizeSwitch = fontsizeSwitch;
    this.sampleText = sampleText;
    this.seekBar = seekBar;
    this.seekbarText = seekbarText;
    this.seekbarWrapper = seekbarWrapper;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false and added by hand afterwards, because
    // LayoutInflater returns the parent rather than the layout's own root when attaching, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_fontsize, parent, false);
    if (attachToParent) {
      // Runs only when asked; the parent still supplied layout params during inflation above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontsizeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found, which the message below then names.
    int id;
    // Each null lookup breaks out of this block, and a full match returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.a14;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic return is cast to the declared type, so a type mismatch in the layout throws
      // ClassCastException.
      MaterialTextView a14 = ViewBindings.findChildViewById(rootView, id);
      if (a14 == null) {
        break missingId;
      }

      id = R.id.a24;
      MaterialTextView a24 = ViewBindings.findChildViewById(rootView, id);
      if (a24 == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.fontsize_section_name;
      MaterialTextView fontsizeSectionName = ViewBindings.findChildViewById(rootView, id);
      if (fontsizeSectionName == null) {
        break missingId;
      }

      id = R.id.fontsize_switch;
      Switch fontsizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fontsizeSwitch == null) {
        break missingId;
      }

      id = R.id.sample_text;
      MaterialTextView sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_text;
      TextView seekbarText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarText == null) {
        break missingId;
      }

      id = R.id.seekbar_wrapper;
      LinearLayout seekbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWrapper == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since the last eight
      // arguments share only the View supertype and some share exact types.
      return new FragmentFontsizeBinding((RelativeLayout) rootView, a14, a24, bottomSeparator,
          fontsizeSectionName, fontsizeSwitch, sampleText, seekBar, seekbarText, seekbarWrapper,
          topSeparator);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if
    // top_separator is absent, every earlier lookup succeeded and the message ends in
    // id/top_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
