/*
 * Handles picking an article suggestion from an autocomplete list. invoke copies the article's
 * title into both the query state and the text field state, then starts a search with that title.
 * It then clears the loading flag and runs the dismiss callback if one was given. The three
 * MutableState fields are the ones the building composable passed in, so it sees these writes.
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
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleSelectAction implements Function0 {
    public final AutoCompleteItem.Article article;
    public final MutableState loadingState;
    public final ModifierHolder onDismiss;
    public final MutableState queryState;
    public final com.renvevik.fragments.main.SearchCallback onSearch;
    public final MutableState textState;

    public ArticleSelectAction(AutoCompleteItem.Article article, MutableState loadingState, ModifierHolder onDismiss, MutableState queryState, com.renvevik.fragments.main.SearchCallback onSearch, MutableState textState) {
        this.article = article;
        this.loadingState = loadingState;
        this.onDismiss = onDismiss;
        this.queryState = queryState;
        this.onSearch = onSearch;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        String title = this.article.getTitle();
        // A null title skips the state writes and the search, but loading is still cleared and the
        // dismiss callback still runs below.
        if (title != null) {
            this.queryState.setValue(title);
            this.textState.setValue(new TextFieldValue(title, 0L, (TextRange) null, 6, (DefaultConstructorMarker) null));
            this.onSearch.invoke(title);
        }
        this.loadingState.setValue(Boolean.FALSE);
        ModifierHolder onDismiss = this.onDismiss;
        if (onDismiss != null) {
            ((OnStartCallback) onDismiss).onStart();
        }
        return Unit.INSTANCE;
    }
}
