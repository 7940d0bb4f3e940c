/*
 * Bridges a RectPredicate to Android's Layout.TextInclusionStrategy, so the layout decides whether
 * a text segment lies inside an area by calling the predicate with both rectangles.
 */
package app.text;

import android.graphics.RectF;
import android.text.Layout;

import app.article.ui.RectPredicate;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final RectPredicate predicate;

    public InclusionStrategyAdapter(RectPredicate rectPredicate) {
        this.predicate = rectPredicate;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        // The predicate's result is cast and unboxed, so it must return a non-null Boolean.
        return ((Boolean) this.predicate.invoke(rectF, rectF2)).booleanValue();
    }
}
