/*
 * Captures the eleven values of one ArticleComposables.ArticleItem call in final fields. Each
 * invoke replays that call with the same values and the Composer it is given, so repeated
 * invocations draw the same article card until a new instance is built.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes an article item with the captured arguments.
public final class ArticleCardContent implements Function2 {
    public final Context context;
    public final Article article;
    public final float scale;
    public final long color;
    public final boolean showTags;
    public final boolean showLive;
    public final boolean setSharedElementVoid;
    public final boolean showImage;
    public final boolean isLast;
    public final int changed;
    public final int defaults;

    public ArticleCardContent(Context context, Article article, float scale, long color, boolean showTags,
            boolean showLive, boolean setSharedElementVoid, boolean showImage, boolean isLast, int changed,
            int defaults) {
        this.context = context;
        this.article = article;
        this.scale = scale;
        this.color = color;
        this.showTags = showTags;
        this.showLive = showLive;
        this.setSharedElementVoid = setSharedElementVoid;
        this.showImage = showImage;
        this.isLast = isLast;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 is set before updateChangedFlags sees the stored flags, e.g. a stored 6 goes in as
        // 7. With bit 0 set, the 0xb mask test used by the singleton lambdas in this package can
        // never give 2.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ArticleComposables.ArticleItem(context, article, scale, color, showTags, showLive, setSharedElementVoid,
                showImage, isLast, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
