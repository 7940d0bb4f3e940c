/*
 * A suspend lambda that navigates the stored NavController to the pre-login route each time it
 * runs. create and invoke copy the navigator into a fresh instance for every start.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreLoginNavigation extends SuspendLambda implements Function2 {
    // 프리로그인 화면으로 이동하는 단순 네비게이션 태스크.
    public final androidx.navigation.NavController navigator;

    public PreLoginNavigation(androidx.navigation.NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreLoginNavigation(this.navigator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PreLoginNavigation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.D(obj);
        LoginRoutesCompanion companion = LoginRoutes.Companion;
        // There is no null check, unlike AcademyLoginRedirect, so navigator must be non-null. The
        // route is passed as the literal pattern string, with its {abuse_email} placeholder
        // intact.
        this.navigator.navigate("pre_login/{abuse_email}");
        return Unit.INSTANCE;
    }
}
