/*
 * Clickable span base that draws its text in plain black with no link underline. Subclasses supply
 * onClick.
 */
package com.renvevik.custom;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoDecorationClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {

        ds.setUnderlineText(false);
        ds.setColor(Color.BLACK);

    }
}
