/*
 * Supplies a content block for a row of article cards. When invoked with a Composer and a
 * changed-flags integer, it draws a card for the article and then one card for each related
 * article, or skips the group when the flags allow. Every card shares the same context, list,
 * title, label, sizes, fragment, tag and text style, so only the article differs. The first invoke
 * argument is never read.
 */
package unnamed

import android.content.Context
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article

/**
 * kind chooses between two branches whose steps are the same; any non-zero value takes the first.
 */
class ArticleFlowRowContent(
    val context: Context,
    val article: Article,
    val articles: ArrayList<Article>,
    val title: String?,
    val label: String?,
    val spacing: Float,
    val iconSize: Float,
    val fragment: SectionPageFragmentCompose,
    val tag: String?,
    val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind != 0) {
            val composer = p2 as androidx.compose.runtime.Composer
            // The mask 0x51 keeps bits 0, 4 and 6. For example, flags of 16 and 48 both mask to 16
            // and may skip, while 17 masks to 17 and always renders.
            val changedFlags = (p3 as Number).toInt()
            // Rendering is skipped, with composer.skipToGroupEnd() called instead, only when the masked flags
            // equal 16 and composer.skipping returns true; any other combination draws the cards.
            if ((changedFlags and 0x51) != 16 || !composer.skipping) {
                // The flags passed to each card are Article.$stable shifted left by 3 and ORed
                // with 0x1000208, the same value for the main card and every related card.
                ForMeArticleRenderer.renderArticleCard(
                    context,
                    article,
                    articles,
                    title,
                    label,
                    spacing,
                    iconSize,
                    fragment,
                    tag,
                    ArticleComposables.textStyle,
                    composer,
                    (Article.`$stable` shl 3) or 0x1000208,
                    0,
                )
                // A null relatedArticles yields only the main card. Otherwise the related cards
                // follow in list order, each drawn as its own article but with the main card's
                // list and settings.
                val related = article.relatedArticles
                if (related != null) {
                    for (item in related) {
                        ForMeArticleRenderer.renderArticleCard(
                            context,
                            item,
                            articles,
                            title,
                            label,
                            spacing,
                            iconSize,
                            fragment,
                            tag,
                            ArticleComposables.textStyle,
                            composer,
                            (Article.`$stable` shl 3) or 0x1000208,
                            0,
                        )
                    }
                }
            } else {
                // skipToGroupEnd is the Compose runtime call that passes over the rest of the
                // current group, so no renderer call is made on this path.
                composer.skipToGroupEnd()
            }
            return Unit
        }
        val composer = p2 as androidx.compose.runtime.Composer
        val changedFlags = (p3 as Number).toInt()
        // Same mask test as the other branch: for example, 16 skips when the composer is skipping,
        // and 17 renders.
        if ((changedFlags and 0x51) != 16 || !composer.skipping) {
            ForMeArticleRenderer.renderArticleCard(
                context,
                article,
                articles,
                title,
                label,
                spacing,
                iconSize,
                fragment,
                tag,
                ArticleComposables.textStyle,
                composer,
                (Article.`$stable` shl 3) or 0x1000208,
                0,
            )
            val related = article.relatedArticles
            if (related != null) {
                for (item in related) {
                    ForMeArticleRenderer.renderArticleCard(
                        context,
                        item,
                        articles,
                        title,
                        label,
                        spacing,
                        iconSize,
                        fragment,
                        tag,
                        ArticleComposables.textStyle,
                        composer,
                        (Article.`$stable` shl 3) or 0x1000208,
                        0,
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
