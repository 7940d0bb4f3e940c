/*
 * Turns a failed named fetch into a callback result from a coroutine body that never suspends. A
 * non-empty cached string is delivered as a success, with messages built from the fetch name. An
 * empty string produces a failure with the stored error message. create rebuilds the lambda with
 * the same captured values on a new continuation, and invoke runs it straight away.
 */
package com.lansano.otpublishers.headless.cmp.api;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CachedDataFallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cachedData;
    public final OTCallback callback;
    public final String errorMessage;
    public final String fetchName;

    public CachedDataFallbackLambda(String str, String str2, OTCallback oTCallback, String str3, Continuation continuation2) {
        super(2, continuation2);
        this.cachedData = str;
        this.fetchName = str2;
        this.callback = oTCallback;
        this.errorMessage = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CachedDataFallbackLambda(this.cachedData, this.fetchName, this.callback, this.errorMessage, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachedDataFallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // cachedData must not be null because its length is read directly, and emptiness alone
        // decides between failure and success.
        String str = this.cachedData;
        int length = str.length();
        OTCallback oTCallback = this.callback;
        if (length == 0) {
            OTResponse oTResponse = new OTResponse("OTError", 17, this.errorMessage, "");
            if (oTCallback != null) {
                oTCallback.onFailure(oTResponse);
                return Unit.INSTANCE;
            }
        } else {
            // fetchName is read only on this branch, so it matters only when cached data exists;
            // for example "Profile" yields the message "Profile fetch failed. Using cached data
            // from previous fetch."
            String str2 = this.fetchName;
            OTLogger.log(4, "OTCMP", str2.concat(" fetch failed but cached data available. Returning success with cached data."));
            if (oTCallback != null) {
                // The cached string itself is the response data, unchanged.
                oTCallback.onSuccess(new OTResponse("OTSuccess", 19, str2.concat(" fetch failed. Using cached data from previous fetch."), str));
                return Unit.INSTANCE;
            }
        }
        // Either branch falls through to here only when the callback is null, and the result is
        // then null instead of Unit.
        return null;
    }
}
