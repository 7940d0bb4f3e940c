/*
 * A coroutine body that applies a chosen search query. It writes the query into one state and a
 * text field value built from it into another, then asks the SearchViewModel to search for that
 * query and clear its autocomplete results. It runs without suspending and returns Unit; invoke
 * creates a fresh copy bound to the given continuation and runs it.
 */
package unnamed;

import com.renvevik.viewmodel.SearchViewModel;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchFoodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState queryState;
    public final String query;
    public final SearchViewModel viewModel;
    public final MutableState fieldState;

    public SearchFoodCoroutine(MutableState state, String query, SearchViewModel viewModel, MutableState state2, Continuation continuation) {
        super(2, continuation);
        this.queryState = state;
        this.query = query;
        this.viewModel = viewModel;
        this.fieldState = state2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchViewModel viewModel = this.viewModel;
        MutableState fieldState = this.fieldState;
        return new SearchFoodCoroutine(this.queryState, this.query, viewModel, fieldState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchFoodCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the result is rethrown before any state is written.
        ResultKt.throwOnFailure(result);
        String query = this.query;
        this.queryState.setValue(query);
        // The field value is built from the same query string, so the text field holds exactly the
        // text stored in queryState.
        TextFieldValue textValue = new TextFieldValue(query, 0L, (TextRange)null, 6, (DefaultConstructorMarker)null);
        float iconSize = ItemIconSize.ItemIconSize;
        this.fieldState.setValue(textValue);
        SearchViewModel viewModel = this.viewModel;
        // The search request goes out before clearAutoCompleteSearch, after both states already
        // hold the query.
        viewModel.getSearchFood(query);
        viewModel.clearAutoCompleteSearch();
        return Unit.INSTANCE;
    }

}
