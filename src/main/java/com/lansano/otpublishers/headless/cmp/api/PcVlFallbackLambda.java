/*
 * Answers a failed PC/VL fetch through a callback from a coroutine body that does not suspend.
 * When the caller says a cache exists, the cached PC JSON and the VL string are packed into a
 * two-element JSON array and sent as a success. Otherwise a fixed failure is sent. create copies
 * the captured values onto a new continuation, and invoke runs the copy at once.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PcVlFallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The success or failure choice rests on this flag alone; pcData and vlData are not inspected
     * to make it.
     */
    public final boolean cacheAvailable;
    public final OTCallback callback;
    public final JSONObject pcData;
    public final String vlData;

    public PcVlFallbackLambda(boolean z, JSONObject jSONObject, String str, OTCallback oTCallback, Continuation continuation2) {
        super(2, continuation2);
        this.cacheAvailable = z;
        this.pcData = jSONObject;
        this.vlData = str;
        this.callback = oTCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PcVlFallbackLambda(this.cacheAvailable, this.pcData, this.vlData, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PcVlFallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The callback is called without a null check on both branches, so it must be non-null.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            OTCallback oTCallback = this.callback;
            boolean z = this.cacheAvailable;
            String str = "";
            if (z) {
                OTLogger.log(4, "OTCMP", "PC/VL fetch failed but cached data available. Returning success with cached data.");
                JSONArray jSONArray = new JSONArray();
                JSONObject jSONObject = this.pcData;
                // For pcData {"a":1} and vlData "v", the first element's PC value is the string
                // {"a":1}, not a nested object, and the second is {"VL":"v"}; an empty or absent
                // pcData gives an empty string.
                jSONArray.put(new JSONObject().put("PC", !JsonUtils.isNullOrEmpty(jSONObject) ? jSONObject.toString() : str));
                // Under org.json, putting a null value removes the key, so a null vlData leaves an
                // empty object as the second element.
                jSONArray.put(new JSONObject().put("VL", this.vlData));
                oTCallback.onSuccess(new OTResponse("OTSuccess", 19, "PC/VL fetch failed. Using cached data from previous fetch.", jSONArray.toString()));
            } else {
                oTCallback.onFailure(new OTResponse("OTError", 3, "Failed to fetch OT CMP data", ""));
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // A JSONException can only come from the put calls, and it is rethrown as the original
            // exception rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
