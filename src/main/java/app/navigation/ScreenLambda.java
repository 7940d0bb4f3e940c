/*
 * Passes the stored view model, action handler and MutableState to MainScreenComposables, along
 * with the received Composer and adjusted flags. Kind 0 calls renderContent, and any other kind
 * calls renderContentAlt.
 */
package app.navigation;

import com.renvevik.viewmodel.ResubscribeViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import unnamed.MainActivityActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final ResubscribeViewModel viewModel;
    public final MainActivityActionHandler handler;
    public final MutableState state;
    public final int flags;
    public final int kind;

    public ScreenLambda(ResubscribeViewModel viewModel, MainActivityActionHandler handler, MutableState state, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.handler = handler;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer2 = (Composer)object;
        // getClass throws NullPointerException when the second argument is null, before anything
        // is rendered. Its value is otherwise ignored.
        object2.getClass();
        switch (kind) {
            case 0: {
                // Bit 0 is set on the stored flags before calling updateChangedFlags. For flags 0
                // the call receives 1, and for flags 6 it receives 7.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MainActivityActionHandler mainActivityActionHandler = this.handler;
                MutableState mutableState = this.state;
                MainScreenComposables.renderContent(this.viewModel, mainActivityActionHandler, mutableState, composer2, n);
                return Unit.INSTANCE;
            }
        }
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MainActivityActionHandler mainActivityActionHandler = this.handler;
        MutableState mutableState = this.state;
        MainScreenComposables.renderContentAlt(this.viewModel, mainActivityActionHandler, mutableState, composer2, n);
        return Unit.INSTANCE;
    }
}
