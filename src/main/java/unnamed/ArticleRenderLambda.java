/*
 * Defers a call to ComposeUtils.ArticleImageGallery. The constructor captures the Context,
 * Article, font scale, two display switches and two int masks, and invoke supplies the Composer
 * when called. Only flags gets its lowest bit set and runs through updateChangedFlags. extraFlags
 * goes to the gallery unchanged as its last argument.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import ui.ComposeUtils;

public final class ArticleRenderLambda implements Function2 {
    public final Context context;
    public final Article article;
    public final float fontScale;
    public final boolean showImages;
    public final boolean showSummary;
    public final int flags;
    public final int extraFlags;

    public ArticleRenderLambda(Context context, Article article, float fontScale, boolean showImages, boolean showSummary, int flags, int extraFlags) {
        this.context = context;
        this.article = article;
        this.fontScale = fontScale;
        this.showImages = showImages;
        this.showSummary = showSummary;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * p2 must be a non-null Integer. It is only cast and touched through getClass, and its value
     * is ignored.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Context context = this.context;
        Article article = this.article;
        float fontScale = this.fontScale;
        boolean showImages = this.showImages;
        boolean showSummary = this.showSummary;
        int extraFlags = this.extraFlags;
        ComposeUtils.ArticleImageGallery(context, article, fontScale, showImages, showSummary, composer, changedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
