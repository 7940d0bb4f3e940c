package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchActionLambda implements Function0 {
    public final int mode;
    public final Oe.E_2 scope;
    public final S3.F_2 viewModel;

    /**
     * The navController argument is stored as viewModel and handed to whichever coroutine the mode
     * selects.
     */
    public LaunchActionLambda(Oe.E_2 coroutineScope, S3.F_2 navController, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.viewModel = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new coroutine object and passes it to Oe.H_2.y on scope, so repeated
        // calls start repeated actions. Any mode other than 0 or 1 goes to DeleteAccountAction2.
        switch (this.mode) {
            case 0:
                Oe.H_2.y(this.scope, null, null, new PreLoginNavigation(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                Oe.H_2.y(this.scope, null, null, new PreLoginRouteCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                Oe.H_2.y(this.scope, null, null, new DeleteAccountAction2(this.viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
