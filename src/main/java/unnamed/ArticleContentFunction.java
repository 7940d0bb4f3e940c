/*
 * Function object that, when given a Composer and an Integer, calls
 * ArticleComposables.ArticleContentSectionWithFlag with the captured context, article and flag,
 * and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleContentFunction implements Function2 {
    public final boolean $expanded;
    public final int $$changed;
    public final Article article;
    public final Context view;

    public ArticleContentFunction(Context context, Article article, boolean bl2, int n) {
        this.view = context;
        this.article = article;
        this.$expanded = bl2;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer)object2).getClass();
        object = (androidx.compose.runtime.Composer)object;
        // The Integer argument is used only for a null check. The flags passed on are the captured
        // value with its low bit set, run through updateChangedFlags.
        object2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ArticleComposables.ArticleContentSectionWithFlag(this.view, this.article, this.$expanded, (androidx.compose.runtime.Composer)object, (int)object2);
        object = Unit.INSTANCE;
        return object;
    }
}
