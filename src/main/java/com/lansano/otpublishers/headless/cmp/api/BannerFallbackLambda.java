/*
 * Reports a failed banner fetch to a caller's callback from a coroutine body that never suspends.
 * When the held banner JSON has content, the failure becomes a success that carries that JSON as
 * text. Otherwise the stored error message is passed on as a failure. The constructor captures the
 * data, callback and message, create copies them onto a new continuation, and invoke runs that
 * copy at once.
 */
package com.lansano.otpublishers.headless.cmp.api;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import kotlin.ResultKt;
import jsonhelpers.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;

public final class BannerFallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject bannerData;
    public final OTCallback callback;
    public final String errorMessage;

    public BannerFallbackLambda(JSONObject jSONObject, OTCallback oTCallback, String str, Continuation continuation2) {
        super(2, continuation2);
        this.bannerData = jSONObject;
        this.callback = oTCallback;
        this.errorMessage = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BannerFallbackLambda(this.bannerData, this.callback, this.errorMessage, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerFallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed result, so that error propagates before any
        // callback is touched.
        ResultKt.throwOnFailure(obj);
        JSONObject jSONObject = this.bannerData;
        // Present data takes priority over the error, so the error message is used only when
        // isNullOrEmpty reports the banner JSON as absent.
        boolean f = JsonUtils.isNullOrEmpty(jSONObject);
        OTCallback oTCallback = this.callback;
        if (!f) {
            OTLogger.log(4, "OTCMP", "Banner API failed but cached data available. Returning success with cached data.");
            // The response data is the JSON object's text form, so the callback receives a string
            // and not the JSONObject itself.
            OTResponse oTResponse = new OTResponse("OTSuccess", 19, "Banner API fetch failed. Using cached data from previous fetch.", jSONObject.toString());
            if (oTCallback != null) {
                oTCallback.onSuccess(oTResponse);
                return Unit.INSTANCE;
            }
        } else {
            OTResponse oTResponse2 = new OTResponse("OTError", 17, this.errorMessage, "");
            if (oTCallback != null) {
                oTCallback.onFailure(oTResponse2);
                return Unit.INSTANCE;
            }
        }
        // Reached only when the callback is null: the response is built but never delivered, and
        // the coroutine result is null instead of Unit.
        return null;
    }
}
