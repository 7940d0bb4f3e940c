/*
 * Composable content lambda that draws a title. It passes its text, font size, modifier and start
 * and end values, with the Composer it receives, to MainScreenComposables.renderTitle.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TitleContentLambda implements Function2 {
    public final String title;
    public final float fontSize;
    public final Modifier modifier;
    public final long start;
    public final long end;

    public TitleContentLambda(String title, float fontSize, Modifier modifier, long start, long end, int i) {
        this.title = title;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A constant is passed to updateChangedFlags; the Integer from the caller is cast but its
        // value is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        long start = this.start;
        long end = this.end;
        MainScreenComposables.renderTitle(this.title, this.fontSize, this.modifier, start, end, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
