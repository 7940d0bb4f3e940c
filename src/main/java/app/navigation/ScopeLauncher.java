/*
 * No-argument callback that starts a coroutine in its stored CoroutineScope to write its stored
 * MutableState, with variant choosing which coroutine. launch gets EmptyCoroutineContext and
 * CoroutineStart.DEFAULT, so only the scope's own context applies. invoke may return before the
 * write has happened.
 */
package app.navigation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.login.SetFlagFalse;
import app.login.SetFlagTrue;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLauncher implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState state;

    public ScopeLauncher(CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 launches ResetFlagCoroutine, 1 ClearFlagCoroutine, 2 ClearFlagCoroutine2 and 3
        // SetFlagFalse; 4 or any other value launches SetFlagTrue.
        switch (this.variant) {
            case 0:
                // The coroutine object is built with a null continuation. The started copy comes
                // from its create method, which carries over only the state.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetFlagCoroutine(this.state, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearFlagCoroutine(this.state, null));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearFlagCoroutine2(this.state, null));
                return Unit.INSTANCE;
            case 3:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetFlagFalse(this.state, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetFlagTrue(this.state, null));
                return Unit.INSTANCE;
        }
    }
}
