/*
 * Coroutine body that reads the query MutableState and, when its text is not empty, passes that
 * text to the view model's getSearchFood. An empty string does nothing. create() rebinds the two
 * captured references to a new continuation, and invoke() runs the body once with Unit.
 */
package unnamed;

import com.renvevik.viewmodel.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchFoodSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState query;
    public final SearchViewModel searchViewModel;

    public SearchFoodSuspend(androidx.compose.runtime.MutableState mutableState, SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.query = mutableState;
        this.searchViewModel = searchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchFoodSuspend(this.query, this.searchViewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchFoodSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.MutableState mutableState = this.query;
        // The value is read as a CharSequence for the length check and cast to String for the
        // call, so the state must hold a String. A query of one space still triggers a search.
        if (((CharSequence) mutableState.getValue()).length() > 0) {
            this.searchViewModel.getSearchFood((String) mutableState.getValue());
        }
        return Unit.INSTANCE;
    }
}
