/*
 * Orders clickable spans by where they start in the given text: order 0 sorts ascending, and any
 * other order sorts descending by swapping the two arguments. Every compared object must be a
 * ClickableSpan or the cast throws. A span not attached to the text has start -1, so it sorts
 * first when ascending.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.util.Comparator;

public final class SpanPositionComparator implements Comparator {
    public final int order;
    public final Spannable text;

    public SpanPositionComparator(Spannable spannable, int i) {
        this.order = i;
        this.text = spannable;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (order) {
            case 0:
                {
                    Spanned spanned = text;
                    return kotlin.jvm.internal.Intrinsics.compare(spanned.getSpanStart((ClickableSpan) o), spanned.getSpanStart((ClickableSpan) o2));
                }
            default:
                {
                    Spanned spanned2 = text;
                    return kotlin.jvm.internal.Intrinsics.compare(spanned2.getSpanStart((ClickableSpan) o2), spanned2.getSpanStart((ClickableSpan) o));
                }
        }
    }
}
