/*
 * Coroutine body that takes the TextFieldValue in the captured MutableState, reads the length of
 * the string held in it, and writes back a new value derived from the current one, with that
 * length passed twice to y6.f_2.c. For a 3-character string, both arguments are 3; for an empty
 * string, both are 0. create() binds a new instance to each continuation, and invoke() runs the
 * body once with Unit. There are no suspension points.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MoveCursorToEndSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState textFieldValue;

    public MoveCursorToEndSuspend(androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.textFieldValue = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveCursorToEndSuspend(this.textFieldValue, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveCursorToEndSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        float defaultPadding = SearchScreenKt.defaultPadding;
        androidx.compose.runtime.MutableState mutableState = this.textFieldValue;
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue();
        androidx.compose.ui.text.input.TextFieldValue current = (androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue();
        String str = current.a.b;
        // This same length is used for both arguments below.
        int length = str.length();
        // Collapse the selection to the end of the current text
        mutableState.setValue(androidx.compose.ui.text.input.TextFieldValue.a(value, null, y6.f_2.c(length, length), 5));
        return Unit.INSTANCE;
    }
}
