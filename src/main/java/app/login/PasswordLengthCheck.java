/*
 * A coroutine body that passes a new text to a callback, stores it in a Compose state and records
 * in a second boolean state whether it is shorter than 24 characters. Invoking it with a scope and
 * continuation builds a fresh copy through create and runs invokeSuspend at once; the body never
 * suspends.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordLengthCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $lengthValid;
    public final Function1 $onValueChange;
    public final MutableState $textState;
    public final String $text;

    public PasswordLengthCheck(final Function1 $onValueChange, final String $text, final MutableState $lengthValid, final MutableState $textState, final Continuation continuation2) {
        super(2, continuation2);
        this.$onValueChange = $onValueChange;
        this.$text = $text;
        this.$lengthValid = $lengthValid;
        this.$textState = $textState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new PasswordLengthCheck(this.$onValueChange, this.$text, this.$lengthValid, this.$textState, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PasswordLengthCheck)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the value the coroutine was resumed with is a failure, before
        // any callback or state is touched.
        ResultKt.throwOnFailure(o);
        // The callback runs before textState is written, so anything it reads from textState still
        // holds the previous text.
        this.$onValueChange.invoke(this.$text);
        final MutableState $textState = this.$textState;
        // The length check below reads the value back from this state; a null text would reach it
        // and throw NullPointerException after the callback has already run.
        $textState.setValue(this.$text);
        // The flag is set while the text is shorter than 24 characters
        if (((String)$textState.getValue()).length() < 24) {
            final MutableState $lengthValid = this.$lengthValid;
            // A 23-character text stores TRUE here, while a 24-character one takes the else branch
            // and stores FALSE.
            $lengthValid.setValue(Boolean.TRUE);
        }
        else {
            final MutableState $lengthValid2 = this.$lengthValid;
            $lengthValid2.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
