/*
 * Composable lambda that calls one of two article composables with the activity, article and
 * current-article state it captured. variant picks the target: 0 calls CurrentArticleContent and
 * any other value calls CurrentArticleHeader. Each call gets the Composer passed as the first
 * argument and a flags value derived from the stored changedFlags.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Article;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleContent2 implements Function2 {

    public final int variant;

    public final NewMainActivity activity;

    public final Article article;

    public final MutableState currentArticle;

    /**
     * Flags handed to the constructor; invoke sets their lowest bit before updateChangedFlags, so
     * a stored 4 reaches the composable as updateChangedFlags(5).
     */
    public final int changedFlags;

    public ArticleContent2(NewMainActivity newMainActivity, Article article, MutableState mutableState2, int i, int i2) {
        this.variant = i2;
        this.activity = newMainActivity;
        this.article = article;
        this.currentArticle = mutableState2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second invoke argument is cast and unboxed, but its value is not used; the
                // forwarded flags come only from changedFlags.
                NewMainActivity activity = this.activity;
                Article article = this.article;
                MutableState currentArticle$delegate = this.currentArticle;
                apkverify.ComposeUtils.CurrentArticleContent(activity, article, currentArticle$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity2 = this.activity;
                Article article2 = this.article;
                MutableState currentArticle$delegate2 = this.currentArticle;
                apkverify.ComposeUtils.CurrentArticleHeader(activity2, article2, currentArticle$delegate2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
