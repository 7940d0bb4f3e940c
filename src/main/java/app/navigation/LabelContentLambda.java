/*
 * Composable content lambda that draws a label. It forwards thirteen captured values, in
 * constructor order, to MainScreenComposables.renderLabel together with the Composer it is given.
 * No value is changed on the way, so the constructor and renderLabel must agree on the order and
 * type of every argument.
 */
package app.navigation;

import common.LabelShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextFontSpec;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import scrolling.ScrollState;
import androidx.compose.ui.Modifier;

public final class LabelContentLambda implements Function2 {
    /**
     * The field text holds a Modifier and color holds an OnChangeCallback; both reach renderLabel
     * unchanged in those positions.
     */
    public final Modifier text;
    public final float fontSize;
    public final String label;
    public final unnamed.OnChangeCallback color;
    public final float alpha;
    public final boolean enabled;
    public final LabelShape shape;
    public final SettingsLogoutCallback style;
    public final ScrollState scrollState;
    public final TextFontSpec fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final boolean isItalic;

    public LabelContentLambda(Modifier text, float fontSize, String label, unnamed.OnChangeCallback color, float alpha, boolean enabled, LabelShape shape, SettingsLogoutCallback style, ScrollState scrollState, TextFontSpec fontFamily, long letterSpacing, long lineHeight, boolean isItalic, int i) {
        this.text = text;
        this.fontSize = fontSize;
        this.label = label;
        this.color = color;
        this.alpha = alpha;
        this.enabled = enabled;
        this.shape = shape;
        this.style = style;
        this.scrollState = scrollState;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.isItalic = isItalic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The cast above requires the second argument to be an Integer, but its value is ignored
        // and a constant is passed to updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        MainScreenComposables.renderLabel(this.text, this.fontSize, this.label, this.color, this.alpha, this.enabled, this.shape, this.style, this.scrollState, this.fontFamily, this.letterSpacing, this.lineHeight, this.isItalic, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
