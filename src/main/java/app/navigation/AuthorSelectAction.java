/*
 * Handles picking an author suggestion. invoke first hands the author's id to the selection
 * handler. When the author has a name, it shows that name in the query and text field states.
 * Finally it clears the loading flag and runs the dismiss callback if present.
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

public final class AuthorSelectAction implements Function0 {
    public final com.renvevik.fragments.main.ContextActionHandler onSelect;
    public final AutoCompleteItem.Author author;
    public final MutableState loadingState;
    public final ModifierHolder onDismiss;
    public final MutableState queryState;
    public final MutableState textState;

    public AuthorSelectAction(com.renvevik.fragments.main.ContextActionHandler onSelect, AutoCompleteItem.Author author, MutableState loadingState, ModifierHolder onDismiss, MutableState queryState, MutableState textState) {
        this.onSelect = onSelect;
        this.author = author;
        this.loadingState = loadingState;
        this.onDismiss = onDismiss;
        this.queryState = queryState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        String id = this.author.getId();
        // The id is passed on before the name check, so selection happens even when the name is
        // null.
        this.onSelect.invoke(id);
        String name = this.author.getName();
        // Unlike the article and search-term actions, a name here only updates the visible text;
        // no search is started.
        if (name != null) {
            this.queryState.setValue(name);
            this.textState.setValue(new TextRange(name, 0L, 6));
        }
        this.loadingState.setValue(Boolean.FALSE);
        ModifierHolder onDismiss = this.onDismiss;
        if (onDismiss != null) {
            ((OnStartCallback) onDismiss).onStart();
        }
        return Unit.INSTANCE;
    }
}
