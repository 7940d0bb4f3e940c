/*
 * Coroutine body that resets the search screen. It sets the query to an empty string, replaces the
 * text field with an empty TextFieldValue, sets showClear to true and then calls clearSearch on
 * the view model. create() copies the four captured references into a new instance bound to the
 * given continuation, and invoke() builds that instance and runs invokeSuspend with Unit. The body
 * has no suspension points, so it finishes in a single step on the launching scope's dispatcher.
 */
package unnamed;

import com.renvevik.viewmodel.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSearchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState query;
    public final SearchViewModel viewModel;
    public final androidx.compose.runtime.MutableState textFieldValue;
    public final androidx.compose.runtime.MutableState showClear;

    public ClearSearchSuspend(androidx.compose.runtime.MutableState mutableState, SearchViewModel searchViewModel, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.query = mutableState;
        this.viewModel = searchViewModel;
        this.textFieldValue = mutableState2;
        this.showClear = mutableState3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSearchSuspend(this.query, this.viewModel, this.textFieldValue, this.showClear, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSearchSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the argument is
        // ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        this.query.setValue("");
        // Both the query and the text field are emptied before clearSearch runs, so the screen
        // state is already blank when the view model clears its results.
        androidx.compose.ui.text.input.TextFieldValue emptyValue = new androidx.compose.ui.text.input.TextFieldValue("", 0L, 6);
        float defaultPadding = SearchScreenKt.defaultPadding;
        this.textFieldValue.setValue(emptyValue);
        Boolean boolValue = Boolean.TRUE;
        this.showClear.setValue(boolValue);
        this.viewModel.clearSearch();
        return Unit.INSTANCE;
    }
}
