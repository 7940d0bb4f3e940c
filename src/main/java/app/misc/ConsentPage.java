package app.misc;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Composable calls with an explicit composer, for Kotlin code that holds one (decompiled
 * composables). Java may pass the composer that the Compose compiler adds to Canvas.
 */
public final class ConsentPage {
    private ConsentPage() {
    }

    /** Canvas(modifier, onDraw) in the given composition. */
    public static void drawCanvas(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
