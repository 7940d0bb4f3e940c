package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for Google Mobile Ads' BaseAdView, the banner view: it keeps its ad unit, size and
 * listener (from code or from the layout's adUnitId and adSize attributes, named as the SDK names
 * them, e.g. adSize="BANNER"), shows nothing (no children, no size) and answers every load with
 * "no fill" on the main thread, as the real view does when there is no ad; like the real view it
 * refuses a load without an ad unit and size.
 */
public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected BaseAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs == null) return;
        int sizeAttr = context.getResources().getIdentifier("adSize", "attr", context.getPackageName());
        int unitAttr = context.getResources().getIdentifier("adUnitId", "attr", context.getPackageName());
        if (sizeAttr == 0 || unitAttr == 0) return;
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {sizeAttr, unitAttr});
        String size = a.getString(0);
        adUnitId = a.getString(1);
        a.recycle();
        if ("BANNER".equals(size)) adSize = AdSize.BANNER;
        else if ("MEDIUM_RECTANGLE".equals(size)) adSize = AdSize.MEDIUM_RECTANGLE;
        else if ("SMART_BANNER".equals(size)) adSize = AdSize.SMART_BANNER;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        final AdListener listener = adListener;
        if (destroyed || listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onAdFailedToLoad(
                    new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
        });
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void pause() { }

    public void resume() { }

    public void destroy() {
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) { }
}
