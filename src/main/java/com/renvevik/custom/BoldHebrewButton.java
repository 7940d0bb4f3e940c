/*
 * Button that ignores whichever typeface the layout or framework requests and uses one of two
 * Bookmania fonts from the app assets instead: the semibold face for Typeface.BOLD and the normal
 * face for any other style. Both faces are cached in the Preferences singleton. The first button
 * that needs a face loads it from assets, and later buttons reuse the stored copy.
 */
package com.renvevik.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.renvevik.controller.Preferences;

public class BoldHebrewButton extends Button {

    public BoldHebrewButton(Context context) {
        super(context);
    }

    public BoldHebrewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldHebrewButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }//constructor

    @Override
    public void setTypeface(Typeface tf, int style) {

        // The cached faces are read first. A null means no earlier load has succeeded, so the
        // asset is loaded and stored below.
        Typeface bookmaniaTypeFaceNormal = Preferences.getInstance().getBookmaniaTypeFaceNormal();
        Typeface bookmaniaTypeFaceSemiBold = Preferences.getInstance().getBookmaniaTypeFaceSemiBold();
        if (bookmaniaTypeFaceNormal == null) {
            try {
                // A failed asset load is swallowed and leaves the face null. The style check below
                // then leaves the current typeface in place.
                bookmaniaTypeFaceNormal = Typeface.createFromAsset(getContext().getAssets(), "Bookmania.otf");
                Preferences.getInstance().setBookmaniaTypeFaceNormal(bookmaniaTypeFaceNormal);
            } catch (Exception e) {
            }
        }
        if (bookmaniaTypeFaceSemiBold == null) {
            try {
                bookmaniaTypeFaceSemiBold = Typeface.createFromAsset(getContext().getAssets(), "Bookmania-Semibold.otf");
                Preferences.getInstance().setBookmaniaTypeFaceSemiBold(bookmaniaTypeFaceSemiBold);
            } catch (Exception e) {
            }
        }

        // Only the style picks the face, and tf is ignored. BOLD_ITALIC is not equal to BOLD, so
        // it gets the normal face.
        if (style == Typeface.BOLD) {
            if (bookmaniaTypeFaceSemiBold != null)
                super.setTypeface(bookmaniaTypeFaceSemiBold);
        } else {
            if (bookmaniaTypeFaceNormal != null)
                super.setTypeface(bookmaniaTypeFaceNormal);
        }

    }//setTypeface

}
