/*
 * Re-runs ArticleComposables.TextLine with nineteen values captured at construction and three
 * change masks stored alongside them. The changed argument Compose passes in is cast and then
 * discarded. Two masks go through updateChangedFlags on each call and the third is handed over
 * raw, so TextLine always sees masks derived only from construction-time values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeParamLambda implements Function2 {
    /**
     * label and text are both Strings and go to TextLine first and nineteenth. A constructor call
     * that swaps them still compiles, so argument order at the call site must match.
     */
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * color1 to color4, letterSpacing and lineHeight are all longs passed through untouched. The
     * compiler cannot catch a misordered long, so their positions must match TextLine's parameters
     * exactly.
     */
    public final long color1;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final long color2;
    public final long color3;
    public final long color4;
    public final androidx.compose.ui.text.font.FontWeight typography;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long letterSpacing;
    public final k1.k_2 decoration;
    public final long lineHeight;
    public final int alignment;
    public final boolean softWrap;
    public final int maxLines;
    public final androidx.compose.ui.text.TextStyle style;
    public final String text;
    /**
     * TextLine takes three int flag arguments after the composer, and they must arrive in this
     * order: changed, changed1, changed2.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ComposeParamLambda(String label, androidx.compose.ui.Modifier modifier, long color1, float width, float height, float cornerRadius, long color2, long color3, long color4, androidx.compose.ui.text.font.FontWeight typography, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, k1.k_2 decoration, long lineHeight, int alignment, boolean softWrap, int maxLines, androidx.compose.ui.text.TextStyle style, String text, int changed, int changed1, int changed2) {
        this.label = label;
        this.modifier = modifier;
        this.color1 = color1;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.typography = typography;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.lineHeight = lineHeight;
        this.alignment = alignment;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.style = style;
        this.text = text;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A second argument that is not an Integer makes the cast below throw before TextLine
        // runs.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Only changed has bit 0 forced on. changed1 goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags as is, and changed2 is
        // passed raw. With changed = 4, the value before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags is 5.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ArticleComposables.TextLine(this.label, this.modifier, this.color1, this.width, this.height, this.cornerRadius, this.color2, this.color3, this.color4, this.typography, this.fontFamily, this.letterSpacing, this.decoration, this.lineHeight, this.alignment, this.softWrap, this.maxLines, this.style, this.text, composerImpl, updatedChanged, updatedChanged1, this.changed2);
        return Unit.INSTANCE;
    }
}
