/*
 * Handles picking a search-term suggestion. invoke puts the term's text into the query and text
 * field states and runs the search with it. It then clears the loading flag and runs the dismiss
 * callback when one is set.
 */
package app.navigation;

import com.renvevik.objects.AutoCompleteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import platform.ModifierHolder;
import platform.OnStartCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;

public final class SearchTermSelectAction implements Function0 {
    public final AutoCompleteItem.SearchTerm term;
    public final MutableState loadingState;
    public final ModifierHolder onDismiss;
    public final MutableState queryState;
    public final com.renvevik.fragments.main.SearchCallback onSearch;
    public final MutableState textState;

    public SearchTermSelectAction(AutoCompleteItem.SearchTerm term, MutableState loadingState, ModifierHolder onDismiss, MutableState queryState, com.renvevik.fragments.main.SearchCallback onSearch, MutableState textState) {
        this.term = term;
        this.loadingState = loadingState;
        this.onDismiss = onDismiss;
        this.queryState = queryState;
        this.onSearch = onSearch;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        String text = this.term.getText();
        // There is no null check here, so whatever getText returns, null included, goes to both
        // states and to the search callback.
        this.queryState.setValue(text);
        this.textState.setValue(new TextRange(text, 0L, 6));
        this.onSearch.invoke(text);
        this.loadingState.setValue(Boolean.FALSE);
        ModifierHolder onDismiss = this.onDismiss;
        // onDismiss is cast to OnStartCallback, so a holder of another type throws
        // ClassCastException.
        if (onDismiss != null) {
            ((OnStartCallback) onDismiss).onStart();
        }
        return Unit.INSTANCE;
    }
}
