/*
 * A suspend lambda that, when run, reads a stored preference flag and the registration state once,
 * then navigates to the login route at most once. create copies the captured state and navigator
 * into a new instance bound to the given continuation. invoke chains create with invokeSuspend, so
 * each start works on a fresh object and ignores its receiver argument.
 */
package app.login;

import com.renvevik.controller.UserPreferences;
import com.renvevik.viewmodel.RegistrationDAcademyState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AcademyLoginRedirect extends SuspendLambda implements Function2<Object, Object, Object> {
    // dAcademyUpdateFlow 가 켜져 있고 로그인 화면 이동 상태면 Login 화면으로 이동한다.
    public final RegistrationDAcademyState state;
    public final androidx.navigation.NavController navigator;

    public AcademyLoginRedirect(RegistrationDAcademyState registrationDAcademyState, androidx.navigation.NavController navController, Continuation continuation) {
        super(2, continuation);
        this.state = registrationDAcademyState;
        this.navigator = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcademyLoginRedirect(this.state, this.navigator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AcademyLoginRedirect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag defaults to false when it has never been saved, so a true value must have been
        // stored for anything to happen. Because && short-circuits, isGotoLoginScreen is never
        // consulted while the flag is off.
        if (UserPreferences.getInstance().preferences.getBoolean("dAcademyUpdateFlow", false) && this.state.isGotoLoginScreen()) {
            androidx.navigation.NavController navigator = this.navigator;
            // A null navigator skips navigation without throwing, and the body still completes
            // with Unit.
            if (navigator != null) {
                LoginRoutesCompanion companion = LoginRoutes.Companion;
                navigator.navigate("login");
            }
        }
        return Unit.INSTANCE;
    }
}
