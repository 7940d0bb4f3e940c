/*
 * TextView that always draws with the htzIcons.ttf font from assets, whatever typeface is
 * requested; only the requested style is kept. Each constructor reapplies the current style so the
 * font is set at creation, and every setTypeface call loads the asset file again.
 */
package com.renvevik.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtzIconsTextView extends TextView {

    public HtzIconsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setTypeface(null,this.getTypeface().getStyle());
    }//constructor

    public HtzIconsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(null,this.getTypeface().getStyle());
    }//constructor

    public HtzIconsTextView(Context context) {
        super(context);
        this.setTypeface(null,this.getTypeface().getStyle());
    }//constructor

    @Override
    public void setTypeface(Typeface tf, int style) {

        tf = Typeface.createFromAsset(getContext().getResources().getAssets(), "htzIcons.ttf");

        super.setTypeface(tf,style);
    }//setTypeface

}//HtzIconsTextView
