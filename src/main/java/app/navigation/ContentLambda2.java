package app.navigation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Two composables share this class. With kind 0, context holds a Modifier for the divider. With
 * kind 1, it holds a Context for the status bar.
 */
public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final long key;
    public final Object context;

    /**
     * Fixes kind 0, so context must be a Modifier.
     */
    public ContentLambda2(long key, Modifier modifier, int i) {
        this.kind = 0;
        this.key = key;
        this.context = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BottomNavigationKt.renderDivider(this.key, (Modifier) this.context, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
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
