/*
 * Wraps one of seventeen article composables as a callback that takes a Composer and an Integer.
 * The constructor captures a Context, an Article, a changed-flag mask and a kind. invoke switches
 * on kind, derives a new mask from flags, and calls the matching composable with the captured
 * Context and Article plus the passed Composer. Kinds 0 to 15 each map to a fixed target, and any
 * other value falls to ArticleHeader. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import ui.ComposeUtils;

/**
 * All four fields are final and set once, so every invocation of one instance forwards the same
 * Context, Article and base mask. Only the Composer changes from call to call.
 */
public final class ActionDispatchLambda implements Function2 {
    /**
     * Selects the composable in invoke. Values 0 to 15 pick a fixed target, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    public final Context context;
    public final Article article;
    /**
     * Base changed-flag mask from the constructor. invoke never forwards it as is; it sets the
     * lowest bit first.
     */
    public final int flags;

    /**
     * kind is the last parameter even though it is the first field assigned. For example, (ctx,
     * article, 0, 4) stores flags 0 and selects renderArticleMeta.
     */
    public ActionDispatchLambda(Context context, Article article, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.article = article;
        this.flags = flags;
    }

    /**
     * p1 must be a Composer and p2 an Integer. The Integer is unboxed and its value discarded, so
     * a null p2 throws NullPointerException and a non-Integer throws ClassCastException before any
     * composable runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                // ORs 1 into the stored mask before updateChangedFlags: flags 0 becomes 1 and
                // flags 6 becomes 7. Every branch below derives its mask the same way.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                // Kind 0 is the only branch that calls into ComposeUtils rather than
                // ArticleComposables.
                ComposeUtils.ArticleCounter(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                // Kind 1 is the only branch that calls ForMeArticleRenderer.
                ForMeArticleRenderer.renderWrapperNumber(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.renderArticleTitle(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.showPushTagTeaser(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.renderArticleMeta(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                // Composables with capitalised names and lower-case render or show methods share
                // the same (Context, Article, Composer, int) argument order.
                ArticleComposables.ArticleContainer(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.ArticleCardItem(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.renderArticleSummary(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.ArticleSectionHeader(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.renderArticleContent(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.renderArticleFrame(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                // Kind 11 passes the same Article as every other kind, so each kind renders from
                // the same captured data.
                ArticleComposables.renderColorBar(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.renderArticleStub(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.ArticleContentSection(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.showSimpleArticle(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.StockMarketBar(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 16 and above and for any negative kind. For example, kind -1 or 99
            // renders ArticleHeader.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = this.context;
                Article article = this.article;
                ArticleComposables.ArticleHeader(context, article, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
