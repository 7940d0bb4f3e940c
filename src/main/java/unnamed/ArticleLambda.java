/*
 * Carries a context, an article, a SectionPageFragmentCompose, a string and changed flags, and
 * when invoked with a Composer forwards them to one ArticleComposables function chosen by kind.
 * Kinds 0 to 24 each map to a distinct function, and any other kind, negative ones included, goes
 * to ArticleOverlay. Every branch runs identical steps: cast the composer, unbox the second
 * argument, derive flags from the stored ones with the lowest bit set, pass the values in the
 * order context, article, page, text, composer, flags, and return Unit.
 */
package unnamed;

import android.content.Context;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Because kind is fixed at construction and selects the callee, renumbering a case changes which
 * function every instance built with that number calls.
 */
public final class ArticleLambda implements Function2 {
    /**
     * Read only in invoke and final, so a given instance always calls the same function.
     */
    public final int kind;
    public final Context context;
    /**
     * Stored as given and not copied here, so later changes to the article or page object are
     * visible when invoke runs.
     */
    public final Article article;
    public final SectionPageFragmentCompose page;
    public final String text;
    /**
     * Changed flags recorded at construction; invoke never passes them unmodified but ORs in 1
     * first.
     */
    public final int flags;

    /**
     * flags comes second to last and kind last; swapping these two integer arguments still
     * compiles but selects the wrong function and flags.
     */
    public ArticleLambda(Context context, Article article, SectionPageFragmentCompose page, String text, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.article = article;
        this.page = page;
        this.text = text;
        this.flags = flags;
    }

    /**
     * invoke may run many times for one instance; each run recomputes the flags from the same
     * stored value, so repeated calls pass identical flags.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Only kind decides the branch; the second argument never affects which function runs.
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the first argument is not a Composer.
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Worked example: stored flags 6 give 6 | 1 = 7 before updateChangedFlags, while
                // stored flags that already have the lowest bit set, such as 7, pass through the
                // OR unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The captured values are read into locals and passed on unchanged; the article,
                // page and string are not checked for null here.
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.showWrappedArticle(context, article, page, text, composer, changed);
                // The Function2 contract needs an Object result, so Unit is returned.
                return Unit.INSTANCE;
            }
            // Kind 1 differs from kind 0 only in the callee, renderWrappedArticleAlt; the flag
            // derivation and argument order are the same.
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.renderWrappedArticleAlt(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 2 to 24 repeat the same steps, so any change to flag handling or argument
            // order must be applied in every case and in the default branch to keep them
            // consistent.
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleFooterBar(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleMetaRow(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 uses renderWrappedArticle, which is separate from kind 1's
                // renderWrappedArticleAlt and kind 0's showWrappedArticle, so these similar names
                // must not be swapped when editing.
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.renderWrappedArticle(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 5 hands the same page and string to GameDateTeaser; no branch computes data of
            // its own, so every kind sees identical inputs.
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.GameDateTeaser(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleActionRow(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleHeader(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 8's ArticleFooter and kind 2's ArticleFooterBar are separate functions with
            // close names.
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleFooter(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.showArticleCard(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // From kind 10 onward the pattern is unchanged; the locals live in each case's braces,
            // so the same names can be reused in every case.
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleSectionItem(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleFragmentView(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.renderFragmentArticle(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 13 passes the same four values to ArticleFragmentSectionWithEnd; no branch
            // reads the value of changedObj, so a caller cannot alter the flags per call.
            case 13: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleFragmentSectionWithEnd(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.showPaddedArticle(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.showArticleFragmentActions(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.renderSectionPage(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 17 calls showArticleFragmentBlock and kind 18 ArticleFragmentPanel; as in every
            // case, the Composer cast comes before the unboxing check, so a wrong composer
            // argument is reported first.
            case 17: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.showArticleFragmentBlock(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleFragmentPanel(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.showPaddedArticleCard(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.articleSectionHeader(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 21 and 22 call ArticleLayout and ArticleBody; each case ends with its own
            // return, so no branch falls through to the next.
            case 21: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleLayout(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleBody(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.articleSectionFooter(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 24 is the last numbered case; a new kind number without its own case label
            // falls to ArticleOverlay.
            case 24: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.articleSectionContent(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 24, including negative values, so an unexpected
            // kind still calls ArticleOverlay rather than throwing.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Article article = this.article;
                SectionPageFragmentCompose page = this.page;
                String text = this.text;
                ArticleComposables.ArticleOverlay(context, article, page, text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
