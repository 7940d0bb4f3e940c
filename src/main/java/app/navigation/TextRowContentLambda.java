/*
 * Composable content lambda that draws a text in a decorated box. Unless recomposition can be
 * skipped, it builds a modifier from the given one and renders the text with the stored color.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextComposable;
import androidx.compose.runtime.Composer;
import shape.CornerShape;
import shape.DensityUtils;
import textstyle.TextDecorationSpec;
import androidx.compose.ui.Modifier;
import ui.ModifierFactory;

public final class TextRowContentLambda implements Function2 {
    public final Modifier modifier;
    public final long padding;
    public final float width;
    public final String text;
    public final long color;

    public TextRowContentLambda(Modifier modifier, long padding, float width, String text, long color) {
        this.modifier = modifier;
        this.padding = padding;
        this.width = width;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked changed bits equal 2 and the composer allows it: a changed
        // value of 2 or 6 can skip, while 3 renders.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = ModifierFactory.padding(this.modifier, 2.0f);
            // The same value 4 makes the rounded corner shape and is passed again to the next
            // modifier step; Float.NaN fills the size argument after width.
            float corner = 4;
            CornerShape cornerShape = DensityUtils.roundedCorner(corner);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(paddedModifier,
                    this.padding, cornerShape), corner), this.width, Float.NaN);
            TextDecorationSpec textDecoration = new TextDecorationSpec(3);
            TextComposable.renderText(this.text, rowModifier, this.color, 0L, null, null, 0L, null, textDecoration, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
        }
        return Unit.INSTANCE;
    }
}
