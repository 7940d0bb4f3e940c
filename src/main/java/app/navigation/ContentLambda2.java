package app.navigation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer2;
import ui.Modifier2;

/**
 * Two composables share this class. With kind 0, context holds a Modifier2 for the divider. With
 * kind 1, it holds a Context for the status bar.
 */
public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final long key;
    public final Object context;

    /**
     * Fixes kind 0, so context must be a Modifier2.
     */
    public ContentLambda2(long key, Modifier2 modifier, int i) {
        this.kind = 0;
        this.key = key;
        this.context = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                BottomNavigationKt.renderDivider(this.key, (Modifier2) this.context, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(9);
                MainScreenComposables.renderStatusBar((Context) this.context, this.key, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1, so context must be a Context.
     */
    public ContentLambda2(Context context, long key, int i) {
        this.kind = 1;
        this.context = context;
        this.key = key;
    }
}
