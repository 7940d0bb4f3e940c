package com.renvevik.activities;

/**
 * Only c(int) reaches the activity, passing the position on unchanged; a and b do nothing.
 */
public final class GalleryPageListener implements G4.f_2 {
    public final GalleryActivity activity;

    public GalleryPageListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void a(float f, int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int position) {
        int defaultIndex = GalleryActivity.DEFAULT_INDEX;
        activity.onImagePageSelected(position);
    }
}
