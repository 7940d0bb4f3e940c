package com.renvevik.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * Checkable text view of the offer and gallery layouts. It adds nothing to the AppCompat widget.
 */
public class BoldHebrewCheckTextView extends AppCompatCheckedTextView {

    public BoldHebrewCheckTextView(Context context) {
        super(context);
    }

    public BoldHebrewCheckTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldHebrewCheckTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
