/*
 * Composable lambda that forwards its captured modifier, article, expanded flag and item list to
 * ArticleCard, together with the Composer it is called with.
 */
package unnamed;

import com.renvevik.objects.Article;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleListContent implements Function2 {

    public final Modifier stateHolder;

    public final Article article;

    public final boolean expanded;

    public ArticleListContent(Modifier modifier2, Article article, boolean z, List list, int i) {
        this.stateHolder = modifier2;
        this.article = article;
        this.expanded = z;
        this.items = list;
    }

    public final List items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are updateChangedFlags(4161) on every call, a fixed value that depends on
        // neither the constructor arguments nor the second invoke argument.
        ArticleListItemKt.ArticleCard(this.stateHolder, this.article, this.expanded, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(4161));
        return Unit.INSTANCE;
    }
}
