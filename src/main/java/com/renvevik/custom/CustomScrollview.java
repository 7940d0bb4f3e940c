/*
 * Turns a ScrollView's touch handling on and off with one boolean: while the flag is off, both
 * touch entry points return false before reaching ScrollView's own code.
 */
package com.renvevik.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose touch scrolling can be switched off, for example while the article's paywall
 * covers it. Scrolling from code (scrollTo) still works.
 */
public class CustomScrollview extends ScrollView {

    /**
     * Read on each touch event, so a change applies from the next event on.
     */
    private boolean enableScrolling = true;

    public CustomScrollview(Context context) {
        super(context);
    }

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False leaves touches with the child views and skips super's drag tracking.
        return enableScrolling && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unconsumed touches pass up to the parent instead of scrolling.
        return enableScrolling && super.onTouchEvent(ev);
    }
}
