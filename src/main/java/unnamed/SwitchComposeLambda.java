package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 draws the article image. Every other mode, not just 1, draws ReviewStars.
 */
public final class SwitchComposeLambda implements Function2 {
    public final int mode;
    public final Context context;
    public final Article article;
    public final p0.p_2 modifier;
    public final int flags;

    public SwitchComposeLambda(Context ctx, Article article, p0.p_2 modifier, int flags, int mode) {
        this.mode = mode;
        this.context = ctx;
        this.article = article;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches ignore the incoming changed value and pass flags with bit 0 forced on
        // through c0.b.C, using the same context, article and modifier.
        switch (this.mode) {
            case 0: {
                c0.o composerImpl = (c0.o) composer;
                ((Integer) changed).intValue();
                int updatedChanged = c0.b.C(this.flags | 1);
                ForMeArticleRenderer.renderArticleImage(this.context, this.article, this.modifier, composerImpl, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                c0.o composerImpl = (c0.o) composer;
                ((Integer) changed).intValue();
                int updatedChanged = c0.b.C(this.flags | 1);
                ArticleComposables.ReviewStars(this.context, this.article, this.modifier, composerImpl, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
