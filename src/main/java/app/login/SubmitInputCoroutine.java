/*
 * A suspend lambda that commits pending input and submits it. When the input is non-empty, it
 * copies inputState into valueState, sets validState to FALSE, then calls the submit action with
 * source, flow, the trimmed value and TRUE. All three MutableState objects belong to the caller,
 * so these writes are visible to anything composing from them. Empty input leaves every state
 * untouched and submits nothing.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SubmitInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 입력값이 있으면 상태에 반영하고 제출 액션을 호출하는 코루틴.
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState validState;
    public final LoginSmsInvoker submitAction;
    public final String source;
    public final String flow;

    public SubmitInputCoroutine(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, LoginSmsInvoker submitAction, String source, String flow, Continuation continuation) {
        super(2, continuation);
        this.inputState = mutableState;
        this.valueState = mutableState2;
        this.validState = mutableState3;
        this.submitAction = submitAction;
        this.source = source;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitInputCoroutine(this.inputState, this.valueState, this.validState, this.submitAction, this.source, this.flow, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitInputCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The check uses the raw input, so whitespace-only input such as two spaces has length 2,
        // passes, and is submitted as an empty string after trimming.
        if (((CharSequence) this.inputState.getValue()).length() > 0) {
            this.valueState.setValue(this.inputState.getValue());
            // validState is reset before the submit call, so an earlier validity result cannot
            // linger while the new value is handled.
            this.validState.setValue(Boolean.FALSE);
            // Trimming applies only to the submitted copy. An input of " 123 " is stored in
            // valueState as is, but the action receives "123".
            String value = StringsKt.trim((CharSequence) this.valueState.getValue()).toString();
            this.submitAction.invoke(this.source, this.flow, value, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
