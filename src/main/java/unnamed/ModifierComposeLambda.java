/*
 * Re-runs ArticleComposables.AnnotatedText with eighteen values captured at construction and a
 * single change mask computed from a constant on every call. Apart from the text type, the
 * captured values match ComposeParamLambda's from modifier through style. They are forwarded in
 * the same order they were received.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for AnnotatedText. The text is a androidx.compose.ui.text.AnnotatedString rather than a String.
 */
public final class ModifierComposeLambda implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color1;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final long color2;
    public final long color3;
    public final long color4;
    /**
     * typography holds only a FontWeight. The full TextStyle is kept separately in style, and
     * AnnotatedText receives both.
     */
    public final androidx.compose.ui.text.font.FontWeight typography;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    /**
     * letterSpacing and lineHeight are longs, like the four color fields. A misordered constructor
     * call compiles and silently swaps these values.
     */
    public final long letterSpacing;
    public final k1.k_2 decoration;
    public final long lineHeight;
    public final int alignment;
    public final boolean softWrap;
    public final int maxLines;
    public final androidx.compose.ui.text.TextStyle style;

    public ModifierComposeLambda(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color1, float width, float height, float cornerRadius, long color2, long color3, long color4, androidx.compose.ui.text.font.FontWeight typography, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, k1.k_2 decoration, long lineHeight, int alignment, boolean softWrap, int maxLines, androidx.compose.ui.text.TextStyle style, int unusedChanged) {
        this.text = text;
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
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A second argument that is not an Integer makes the cast below throw ClassCastException
        // before anything is drawn.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // A fixed 221185 goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags regardless of the incoming changed value or the
        // constructor argument.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221185);
        // AnnotatedText takes the composer and only one mask, whereas TextLine in
        // ComposeParamLambda takes three.
        ArticleComposables.AnnotatedText(this.text, this.modifier, this.color1, this.width, this.height, this.cornerRadius, this.color2, this.color3, this.color4, this.typography, this.fontFamily, this.letterSpacing, this.decoration, this.lineHeight, this.alignment, this.softWrap, this.maxLines, this.style, composerImpl, updatedChanged);
        return Unit.INSTANCE;
    }
}
