/*
 * Delivers a ready-made response to a callback's onSuccess from inside a coroutine, without
 * suspending. One class serves three cases, told apart by variant. create and invoke carry the
 * variant over when copying the lambda onto a new continuation. invokeSuspend switches on it to
 * decide whether a missing callback is tolerated. The response object is passed through exactly as
 * given.
 */
package com.lansano.otpublishers.headless.cmp.api;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallbackSuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the behaviour: 0 and 1 are kept as they are, and any other value becomes 2 on the
     * first create, so 7 turns into 2.
     */
    public final int variant;
    public final com.lansano.otpublishers.headless.Public.OTCallback callback;
    public final com.lansano.otpublishers.headless.Public.Response.OTResponse response;

    public CallbackSuccessLambda(OTCallback oTCallback, OTResponse oTResponse, Continuation continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.callback = oTCallback;
        this.response = oTResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                return new CallbackSuccessLambda(this.callback, this.response, continuation2, 0);
            case 1:
                return new CallbackSuccessLambda(this.callback, this.response, continuation2, 1);
            default:
                return new CallbackSuccessLambda(this.callback, this.response, continuation2, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // All three branches do the same thing: build a fresh copy bound to this continuation and
        // run it with Unit as the resume value.
        switch (i) {
            case 0:
                return ((CallbackSuccessLambda) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CallbackSuccessLambda) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CallbackSuccessLambda) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = null;
        OTResponse oTResponse = this.response;
        OTCallback oTCallback = this.callback;
        // The resume value is checked with throwOnFailure in every branch before the callback is
        // touched, so a failed result rethrows instead of reporting success.
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Variants 0 and 2 skip a null callback and then return null rather than Unit as
                // the coroutine result.
                if (oTCallback != null) {
                    oTCallback.onSuccess(oTResponse);
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Variant 1 has no null check, so whoever creates it must supply a non-null
                // callback.
                oTCallback.onSuccess(oTResponse);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (oTCallback != null) {
                    oTCallback.onSuccess(oTResponse);
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
