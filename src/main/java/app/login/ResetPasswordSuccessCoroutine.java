package app.login;

import com.renvevik.viewmodel.ResetPasswordState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordSuccessCoroutine extends ve.i_2 implements Function2 {
    public final ResetPasswordState resetState;
    public final c0.W_2 successState;
    public final Function0 onSuccess;

    public ResetPasswordSuccessCoroutine(ResetPasswordState resetPasswordState, c0.W_2 successState, Function0 onSuccess, te.c_2 continuation) {
        super(2, continuation);
        this.resetState = resetPasswordState;
        this.successState = successState;
        this.onSuccess = onSuccess;
    }

    @Override
    public final te.c_2 create(Object value, te.c_2 continuation) {
        return new ResetPasswordSuccessCoroutine(this.resetState, this.successState, this.onSuccess, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetPasswordSuccessCoroutine) create((Oe.E_2) scope, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.D(result);
        // Nothing happens unless the reset succeeded. This coroutine never writes FALSE, so a
        // success it has already recorded stays set.
        if (this.resetState.isResetPasswordSuccess()) {
            // The flag is set before onSuccess runs, so the callback already sees TRUE. onSuccess
            // fires once for each launch that finds success.
            this.successState.setValue(Boolean.TRUE);
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
