/*
 * Holds references to the banner content views so callers can reach each view without looking it
 * up by id. BannerContentBinder finds every view, stops at a missing one and passes the rest to
 * the public constructor. OtBannerContentBinding then exposes the result as its content field.
 * Once built, the object only stores these references and never inflates, changes or releases a
 * view.
 */
package com.lansano.otpublishers.headless.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to the views of the ot_banner_content_layout layout (the consent banner's content).
 * BannerContentBinder makes instances, after checking every required id, so each field is non-null
 * once an object exists.
 */
public final class OtBannerContentLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It has the same type as bannerLayout but is a
   * separate constructor argument, so the two fields are filled independently.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertNoticeText;

  /**
   * The three additional-description views share one type and are told apart only by their
   * position in the constructor call.
   */
  @NonNull
  public final TextView bannerAdditionalDescAfterDesc;

  @NonNull
  public final TextView bannerAdditionalDescAfterDpd;

  @NonNull
  public final TextView bannerAdditionalDescAfterTitle;

  @NonNull
  public final TextView bannerIABDesc;

  @NonNull
  public final TextView bannerIABTitle;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final LinearLayout bannerTopLayout;

  /**
   * Accept and reject are both Button fields, so a call that swaps their arguments still compiles
   * but binds each handle to the other button.
   */
  @NonNull
  public final Button btnAcceptCookies;

  @NonNull
  public final Button btnRejectCookies;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Four close controls are bound at once, of three view types: closeBanner and smallBannerClose
   * as images, closeBannerButton as a button and closeBannerText as text. The binding itself does
   * not decide which of them is visible.
   */
  @NonNull
  public final ImageView closeBanner;

  @NonNull
  public final Button closeBannerButton;

  @NonNull
  public final TextView closeBannerText;

  @NonNull
  public final TextView cookiePolicyLink;

  @NonNull
  public final TextView cookiesSetting;

  @NonNull
  public final Button cookiesSettingButton;

  /**
   * Typed as ScrollView, so callers get its scrolling methods, such as scrollTo, without a cast.
   */
  @NonNull
  public final ScrollView cookiesTextLayout;

  @NonNull
  public final TextView showVendorsList;

  @NonNull
  public final ImageView smallBannerClose;

  @NonNull
  public final TextView smallBannerTitle;

  @NonNull
  public final RelativeLayout smallBannerTopLayout;

  /**
   * Takes the root and then the 24 child views in field order. Because most parameters share a
   * type, the compiler does not catch a misplaced argument, so any caller must keep this order
   * exactly.
   */
  public OtBannerContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertNoticeText,
      @NonNull TextView bannerAdditionalDescAfterDesc,
      @NonNull TextView bannerAdditionalDescAfterDpd,
      @NonNull TextView bannerAdditionalDescAfterTitle,
      @NonNull TextView bannerIABDesc,
      @NonNull TextView bannerIABTitle,
      @NonNull RelativeLayout bannerLayout,
      @NonNull ImageView bannerLogo,
      @NonNull TextView bannerTitle,
      @NonNull LinearLayout bannerTopLayout,
      @NonNull Button btnAcceptCookies,
      @NonNull Button btnRejectCookies,
      @NonNull LinearLayout buttonLayout,
      @NonNull ImageView closeBanner,
      @NonNull Button closeBannerButton,
      @NonNull TextView closeBannerText,
      @NonNull TextView cookiePolicyLink,
      @NonNull TextView cookiesSetting,
      @NonNull Button cookiesSettingButton,
      @NonNull ScrollView cookiesTextLayout,
      @NonNull TextView showVendorsList,
      @NonNull ImageView smallBannerClose,
      @NonNull TextView smallBannerTitle,
      @NonNull RelativeLayout smallBannerTopLayout) {
    // Each line stores a reference only; the views remain part of the inflated hierarchy that the
    // caller owns.
    this.rootView = rootView;
    this.alertNoticeText = alertNoticeText;
    this.bannerAdditionalDescAfterDesc = bannerAdditionalDescAfterDesc;
    this.bannerAdditionalDescAfterDpd = bannerAdditionalDescAfterDpd;
    this.bannerAdditionalDescAfterTitle = bannerAdditionalDescAfterTitle;
    this.bannerIABDesc = bannerIABDesc;
    this.bannerIABTitle = bannerIABTitle;
    this.bannerLayout = bannerLayout;
    this.bannerLogo = bannerLogo;
    this.bannerTitle = bannerTitle;
    this.bannerTopLayout = bannerTopLayout;
    this.btnAcceptCookies = btnAcceptCookies;
    this.btnRejectCookies = btnRejectCookies;
    this.buttonLayout = buttonLayout;
    this.closeBanner = closeBanner;
    this.closeBannerButton = closeBannerButton;
    this.closeBannerText = closeBannerText;
    this.cookiePolicyLink = cookiePolicyLink;
    this.cookiesSetting = cookiesSetting;
    this.cookiesSettingButton = cookiesSettingButton;
    this.cookiesTextLayout = cookiesTextLayout;
    this.showVendorsList = showVendorsList;
    this.smallBannerClose = smallBannerClose;
    this.smallBannerTitle = smallBannerTitle;
    this.smallBannerTopLayout = smallBannerTopLayout;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers can use RelativeLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
