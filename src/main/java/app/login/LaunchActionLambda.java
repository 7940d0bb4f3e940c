/*
 * A no-argument callback that, when invoked, launches one coroutine in the captured CoroutineScope
 * with an empty context and default start, then returns at once without waiting for it. mode picks
 * the coroutine body: 0 builds PreLoginNavigation, 1 builds PreLoginRouteCoroutine, and any other
 * value builds DeleteAccountAction2. Each body is handed the captured NavController and a null
 * continuation.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchActionLambda implements Function0 {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The NavController handed unchanged to whichever coroutine body invoke builds.
     */
    public final androidx.navigation.NavController viewModel;

    public LaunchActionLambda(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.navigation.NavController navController, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.viewModel = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreLoginNavigation(this.viewModel, null));
                return Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreLoginRouteCoroutine(this.viewModel, null));
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAccountAction2(this.viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
