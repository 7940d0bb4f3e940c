/*
 * Binds the vendor list layout. inflate builds the view tree from R.layout.ot_vendors_list and
 * hands the root to bind, which looks up each of the 12 required children by id. The binding is
 * built only when all 12 are found; the first missing id ends the search and is reported by its
 * resource name in a NullPointerException. The root is stored twice, as rootView and as
 * vendorsMainLayout, so both fields refer to the same LinearLayout.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lansano.otpublishers.headless.R;

/**
 * Typed handles to the views of the ot_vendors_list layout (the content of the mobile vendor list).
 */
public final class OtVendorsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as vendorsMainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind passes the root, cast to LinearLayout, into this slot, so it is
   * present whenever the binding exists.
   */
  @NonNull
  public final LinearLayout vendorsMainLayout;

  @NonNull
  public final TextView allConsentText;

  @NonNull
  public final SwitchCompat allConsentToggle;

  @NonNull
  public final ImageView backFromVendorlist;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RecyclerView rvVendorsList;

  @NonNull
  public final SearchView searchVendor;

  @NonNull
  public final Button vendorsConfirmChoicesBtn;

  /**
   * Declared as a plain View, so bind checks only that a view with this id exists, not what kind
   * it is.
   */
  @NonNull
  public final View vendorsDivider;

  @NonNull
  public final LinearLayout vendorsFooterLayout;

  @NonNull
  public final TextView vendorsListTitle;

  @NonNull
  public final TextView vendorsPoweredBy;

  @NonNull
  public final TabLayout vendorsTabLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind, where the root fills the first two slots.
   */
  private OtVendorsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vendorsMainLayout, @NonNull TextView allConsentText, @NonNull SwitchCompat allConsentToggle, @NonNull ImageView backFromVendorlist, @NonNull ImageView filterIcon, @NonNull RecyclerView rvVendorsList, @NonNull SearchView searchVendor, @NonNull Button vendorsConfirmChoicesBtn, @NonNull View vendorsDivider, @NonNull LinearLayout vendorsFooterLayout, @NonNull TextView vendorsListTitle, @NonNull TextView vendorsPoweredBy, @NonNull TabLayout vendorsTabLayout) {
    this.rootView = rootView;
    this.vendorsMainLayout = vendorsMainLayout;
    this.allConsentText = allConsentText;
    this.allConsentToggle = allConsentToggle;
    this.backFromVendorlist = backFromVendorlist;
    this.filterIcon = filterIcon;
    this.rvVendorsList = rvVendorsList;
    this.searchVendor = searchVendor;
    this.vendorsConfirmChoicesBtn = vendorsConfirmChoicesBtn;
    this.vendorsDivider = vendorsDivider;
    this.vendorsFooterLayout = vendorsFooterLayout;
    this.vendorsListTitle = vendorsListTitle;
    this.vendorsPoweredBy = vendorsPoweredBy;
    this.vendorsTabLayout = vendorsTabLayout;
  }

  /**
   * Narrows the return type to LinearLayout, so a caller can add the root to a parent or change
   * its orientation without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater needs a parent to build layout
   * parameters, so the root's own layout attributes from the XML are not applied.
   */
  @NonNull
  public static OtVendorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtVendorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. Passing the parent
    // here still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.ot_vendors_list, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a LinearLayout that holds every
   * required id. A root of any other type fails at the cast when the binding is built.
   */
  @NonNull
  public static OtVendorsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // missingId is a labeled block. Each lookup writes its id into id before searching, so any
    // break leaves the failing id there for the message after the block. Example: if filter_icon
    // is absent, the first three lookups succeed, id holds R.id.filter_icon, and the break jumps
    // straight to the error.
    missingId: {
      id = R.id.all_consent_text;
      // findChildViewById searches the descendants below the root, skipping the root itself, and
      // returns null when no view has the id.
      TextView allConsentText = ViewBindings.findChildViewById(rootView, id);
      if (allConsentText == null) {
        break missingId;
      }

      id = R.id.all_consent_toggle;
      SwitchCompat allConsentToggle = ViewBindings.findChildViewById(rootView, id);
      if (allConsentToggle == null) {
        break missingId;
      }

      id = R.id.back_from_vendorlist;
      ImageView backFromVendorlist = ViewBindings.findChildViewById(rootView, id);
      if (backFromVendorlist == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.rv_vendors_list;
      RecyclerView rvVendorsList = ViewBindings.findChildViewById(rootView, id);
      if (rvVendorsList == null) {
        break missingId;
      }

      id = R.id.search_vendor;
      SearchView searchVendor = ViewBindings.findChildViewById(rootView, id);
      if (searchVendor == null) {
        break missingId;
      }

      id = R.id.vendors_confirm_choices_btn;
      Button vendorsConfirmChoicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (vendorsConfirmChoicesBtn == null) {
        break missingId;
      }

      id = R.id.vendors_divider;
      View vendorsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vendorsDivider == null) {
        break missingId;
      }

      id = R.id.vendors_footer_layout;
      LinearLayout vendorsFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorsFooterLayout == null) {
        break missingId;
      }

      id = R.id.vendors_list_title;
      TextView vendorsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorsListTitle == null) {
        break missingId;
      }

      id = R.id.vendors_powered_by;
      TextView vendorsPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (vendorsPoweredBy == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 12 ids were found.
      id = R.id.vendors_tab_layout;
      TabLayout vendorsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorsTabLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout for both rootView and vendorsMainLayout. A root of another
      // type throws ClassCastException here, and only after every lookup has succeeded.
      return new OtVendorsListBinding((LinearLayout) rootView, (LinearLayout) rootView, allConsentText, allConsentToggle, backFromVendorlist, filterIcon, rvVendorsList, searchVendor, vendorsConfirmChoicesBtn, vendorsDivider, vendorsFooterLayout, vendorsListTitle, vendorsPoweredBy, vendorsTabLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
