/*
 * Stores the arguments of ArticleComposables.renderDateOrLiveBadge and replays them when invoked
 * with a Composer and an Integer. invoke sets bit 0 of changedFlags before updateChangedFlags,
 * passes defaultFlags as captured, and returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleItemComposable2 implements Function2 {
    public final Context context;
    public final Article article;
    public final long position;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    public ArticleItemComposable2(Context context, Article article, long position, boolean flag, int changedFlags, int defaultFlags) {
        this.context = context;
        this.article = article;
        this.position = position;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ArticleComposables.renderDateOrLiveBadge(this.context, this.article, this.position, this.flag, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
