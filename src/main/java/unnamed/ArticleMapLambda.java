/*
 * Captures a context, an article, a parameter map and changed flags, and when invoked with a
 * Composer forwards them to one of two CommonHelpers functions chosen by kind: showArticleItem for
 * kind 0 and showArticleAd for any other kind. The second argument is only unboxed as an Integer,
 * which throws on null or a non-Integer; its value is not used.
 */
package unnamed;

import android.content.Context;

import app.common.CommonHelpers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.renvevik.objects.Article;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleMapLambda implements Function2 {
    public final int kind;
    public final Context context;
    public final Article article;
    public final HashMap params;
    public final int changed;

    /**
     * The argument order differs from the field order: i becomes the changed flags and i2 the
     * kind.
     */
    public ArticleMapLambda(Context context, Article article, HashMap hashMap, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.article = article;
        this.params = hashMap;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Stored flags get their lowest bit set first, for example 2 | 1 = 3.
                CommonHelpers.showArticleItem(this.context, this.article, this.params, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonHelpers.showArticleAd(this.context, this.article, this.params, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
