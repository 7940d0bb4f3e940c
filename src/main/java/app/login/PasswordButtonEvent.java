package app.login;

import com.renvevik.viewmodel.AbuseUiEvent;

import continuation.Continuation2;
import coroutinebase.SuspendLambda;
import coroutinescope.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that wraps the captured password in a PasswordButton event and passes it to the
 * click handler.
 */
public final class PasswordButtonEvent extends SuspendLambda implements Function2 {
    public final Function1 $onClick;
    public final String $password;

    public PasswordButtonEvent(Function1 function1, String str, Continuation2 $completion) {
        super(2, $completion);
        this.$onClick = function1;
        this.$password = str;
    }

    @Override
    public final Continuation2 create(Object $this$create, Continuation2 completion) {
        return new PasswordButtonEvent(this.$onClick, this.$password, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object $completion) {
        return ((PasswordButtonEvent) create((CoroutineScope) $this$launch, (Continuation2) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The password is the value captured when the coroutine was created. Later edits to the
        // field are not included in this event.
        AbuseUiEvent.PasswordButton button = new AbuseUiEvent.PasswordButton(this.$password);
        this.$onClick.invoke(button);
        return Unit.INSTANCE;
    }
}
