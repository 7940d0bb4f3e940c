/*
 * Re-runs one of two article composables with a captured context, article and modifier. Mode 0
 * selects ForMeArticleRenderer.renderArticleImage, and every other mode selects
 * ArticleComposables.ReviewStars.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambda implements Function2 {
    public final int mode;
    public final Context context;
    public final Article article;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    /**
     * mode is the last constructor argument but the first field assigned. With mode = 1 or -1 the
     * default branch runs, so only 0 picks the image path.
     */
    public SwitchComposeLambda(Context ctx, Article article, androidx.compose.ui.Modifier modifier, int flags, int mode) {
        this.mode = mode;
        this.context = ctx;
        this.article = article;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches ignore the incoming changed value and pass flags with bit 0 forced on
        // through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, using the same context, article and modifier.
        switch (this.mode) {
            case 0: {
                // Each branch repeats the cast of the second argument to Integer, so a non-Integer
                // value throws before either composable runs.
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ForMeArticleRenderer.renderArticleImage(this.context, this.article, this.modifier, composerImpl, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ArticleComposables.ReviewStars(this.context, this.article, this.modifier, composerImpl, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
