package com.taboola.android.tblnative;

/** Stand-in for the Taboola SDK's TBLRecommendationItem: an item shown from a placement. */
public class TBLRecommendationItem {
    private final TBLItemModel model;
    private TBLPlacement placement;
    private Object listener;

    public TBLRecommendationItem(TBLItemModel model) {
        this.model = model;
    }

    public void setPlacement(TBLPlacement placement) {
        this.placement = placement;
    }

    /** The app's TBLNativeListener for this item's events. */
    public void setTBLNativeListener(Object listener) {
        this.listener = listener;
    }
}
