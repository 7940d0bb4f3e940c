package com.lansano.otpublishers.headless.UI;

/**
 * Told by a child screen of the consent UI (preference centre, vendor list, filter) that it closed
 * or acted; closeType says how (for the banner: 1 dismiss it, 2 the preference centre closed, 3 the
 * vendor list closed).
 */
public interface BannerActionListener {
    void onFragmentClosed(int closeType);
}
