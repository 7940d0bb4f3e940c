package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.BannerContentBinder;

/**
 * Typed handles to the views of the ot_banner_content layout (the consent banner's bottom sheet):
 * the banner content, the progress bar and the banner's outer layout.
 */
public final class OtBannerContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OtBannerContentLayoutBinding content;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout optanonBannerLayout;

  public OtBannerContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OtBannerContentLayoutBinding content, @NonNull ProgressBar loadingProgressBar,
      @NonNull LinearLayout optanonBannerLayout) {
    this.rootView = rootView;
    this.content = content;
    this.loadingProgressBar = loadingProgressBar;
    this.optanonBannerLayout = optanonBannerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Binds an inflated ot_banner_content view; a missing view throws NullPointerException naming it. */
  @NonNull
  public static OtBannerContentBinding bind(@NonNull View rootView) {
    return BannerContentBinder.INSTANCE.invoke(rootView);
  }
}
