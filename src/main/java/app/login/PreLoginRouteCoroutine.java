/*
 * Each time it runs, this suspend lambda sends the stored NavController to the pre-login route and
 * completes with Unit. It keeps no other state, so create only rebinds the navigator to a new
 * continuation.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreLoginRouteCoroutine extends SuspendLambda implements Function2 {
    // 프리로그인 화면으로의 네비게이션을 수행한다.
    public final androidx.navigation.NavController navigator;

    public PreLoginRouteCoroutine(androidx.navigation.NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreLoginRouteCoroutine(this.navigator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PreLoginRouteCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.D(obj);
        LoginRoutesCompanion companion = LoginRoutes.Companion;
        // A null navigator throws a NullPointerException here. The string sent is the route
        // pattern itself, braces included.
        this.navigator.navigate("pre_login/{abuse_email}");
        return Unit.INSTANCE;
    }
}
