/*
 * ViewPager listener that, each time a page is selected, asks its GalleryActivity to show the
 * caption for that page. Scroll events are ignored.
 */
package com.renvevik.activities;

public final class GalleryPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final GalleryActivity activity;

    public GalleryPageListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int position) {
        int defaultIndex = GalleryActivity.DEFAULT_INDEX;
        // The page position is passed on unchanged, so captions are indexed the same way as pages.
        activity.showCaptionForImage(position);
    }
}
