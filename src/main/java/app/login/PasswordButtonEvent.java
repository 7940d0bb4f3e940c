/*
 * Wraps the captured password string in an AbuseUiEvent.PasswordButton and passes it to the
 * captured one-argument click handler. Both values are fixed at construction and copied by create
 * into each fresh instance. The body runs synchronously to completion and returns Unit, ignoring
 * whatever the handler returns.
 */
package app.login;

import com.renvevik.viewmodel.AbuseUiEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordButtonEvent extends SuspendLambda implements Function2 {
    public final Function1 $onClick;
    public final String $password;

    public PasswordButtonEvent(Function1 function1, String str, Continuation $completion) {
        // The 2 is the function arity expected by SuspendLambda, matching the scope and
        // continuation arguments of invoke.
        super(2, $completion);
        this.$onClick = function1;
        this.$password = str;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new PasswordButtonEvent(this.$onClick, this.$password, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object $completion) {
        return ((PasswordButtonEvent) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AbuseUiEvent.PasswordButton button = new AbuseUiEvent.PasswordButton(this.$password);
        this.$onClick.invoke(button);
        return Unit.INSTANCE;
    }
}
