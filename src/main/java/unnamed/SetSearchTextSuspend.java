/*
 * Coroutine body that applies a chosen search term. It stores queryText in the query state,
 * replaces the text field with a TextFieldValue holding the same text, calls getSearchFood with
 * it, and then clears the autocomplete suggestions. create() rebuilds the instance with the same
 * text, states and view model for a new continuation, and invoke() runs the body once with Unit.
 */
package unnamed;

import com.renvevik.viewmodel.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetSearchTextSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState query;
    public final SearchViewModel searchViewModel;
    public final androidx.compose.runtime.MutableState textFieldValue;
    public final String queryText;

    /**
     * queryText is the text to apply, while query is the state it is written into.
     */
    public SetSearchTextSuspend(androidx.compose.runtime.MutableState query, String queryText, SearchViewModel searchViewModel, androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.queryText = queryText;
        this.searchViewModel = searchViewModel;
        this.textFieldValue = mutableState;

    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetSearchTextSuspend(this.query, this.queryText, this.searchViewModel, this.textFieldValue, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSearchTextSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.MutableState mutableState = this.query;
        String str = this.queryText;
        mutableState.setValue(str);
        // Unlike SearchFoodSuspend, there is no empty-text check, so an empty queryText is still
        // passed to getSearchFood.
        androidx.compose.ui.text.input.TextFieldValue newValue = new androidx.compose.ui.text.input.TextFieldValue(str, 0L, 6);
        float defaultPadding = SearchScreenKt.defaultPadding;
        this.textFieldValue.setValue(newValue);
        SearchViewModel viewModel = this.searchViewModel;
        // The search uses queryText directly rather than re-reading query, and the autocomplete
        // list is cleared only after getSearchFood has been called.
        viewModel.getSearchFood(str);
        viewModel.clearAutoCompleteSearch();
        return Unit.INSTANCE;
    }
}
