/*
 * Serves two roles, chosen by how the object is used. As a Function1, caseIndex 0 turns a measured
 * IntSize into a value stored in a MutableState, and any other index cancels the OkHttp Call held
 * in source. As an OkHttp Callback, the failure and response methods resume the object held in
 * sink and ignore caseIndex.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ContinuationCallback implements Function1, Callback {
    public final int caseIndex;
    public final Object source;
    public final Object sink;

    public ContinuationCallback(int caseIndex, Object source, Object sink) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Width is the high 32 bits of the packed long a. For a = (300L << 32) | 40 this
                // gives 300, and the low half is not read.
                int width = (int) (((androidx.compose.ui.unit.IntSize) obj).a >> 32);
                // source must be a Density. 12 and 8 are added to the result of R, so a width of
                // 300 yields R(300) plus 20.
                float widthDp = ((androidx.compose.ui.unit.Density) this.source).R(width) + 12 + 8;
                m1.f_2 size = new m1.f_2(widthDp);
                ((androidx.compose.runtime.MutableState) this.sink).setValue(size);
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                try {
                    ((Call) this.source).cancel();
                } catch (Throwable ignored) {
                    // failures while cancelling are ignored
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        // A cancelled call returns without resuming sink, so a cancel made through invoke does not
        // deliver the IOException.
        if (call.isCanceled()) {
            return;
        }
        qe.s_2 companion = qe.u_2.b;
        qe.t_2 failure = com.bumptech.glide.d_2.l(iOException);
        Oe.n continuation = (Oe.n) this.sink;
        continuation.resumeWith(failure);
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        qe.s_2 companion = qe.u_2.b;
        Oe.n continuation = (Oe.n) this.sink;
        // Passes the Response itself without checking its status, so HTTP error codes still arrive
        // as a normal value.
        continuation.resumeWith(response);
    }
}
