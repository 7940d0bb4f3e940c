/*
 * Compose content lambda that draws a single article for the search screen. It chooses between
 * SearchScreenKt.ArticleItem and ArticleRow by variant and forwards the shared state, the article,
 * both callbacks and the stored flags unchanged.
 */
package app.navigation;

import com.renvevik.fragments.main.SearchCallback;

import com.renvevik.objects.Article;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleItemRenderer implements Function2 {
    /**
     * Variant 0 selects ArticleItem, and every other value selects ArticleRow.
     */
    public final int variant;
    public final MutableState state;
    public final Article article;
    public final SearchCallback onClick;
    public final SearchCallback onLongClick;
    public final int flags;

    public ArticleItemRenderer(MutableState mutableState, Article article, SearchCallback searchCallback, SearchCallback searchCallback2, int i, int i2) {
        this.variant = i2;
        this.state = mutableState;
        this.article = article;
        this.onClick = searchCallback;
        this.onLongClick = searchCallback2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // ORs 1 into the stored flags before passing them through updateChangedFlags, so
                // stored flags of 6 are sent as updateChangedFlags(7). The ArticleRow branch below
                // does the same.
                SearchScreenKt.ArticleItem(this.state, this.article, this.onClick, this.onLongClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                SearchScreenKt.ArticleRow(this.state, this.article, this.onClick, this.onLongClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
