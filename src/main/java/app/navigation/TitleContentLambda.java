package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer2;
import ui.Modifier2;

/**
 * Holds renderTitle's arguments so the title can be invoked again with the same values and a
 * composer.
 */
public final class TitleContentLambda implements Function2 {
    public final String title;
    public final float fontSize;
    public final Modifier2 modifier;
    public final long start;
    public final long end;

    public TitleContentLambda(String title, float fontSize, Modifier2 modifier, long start, long end, int i) {
        this.title = title;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // Uses the fixed 1 rather than the incoming int, which is only cast to Integer.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        long start = this.start;
        long end = this.end;
        MainScreenComposables.renderTitle(this.title, this.fontSize, this.modifier, start, end, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
