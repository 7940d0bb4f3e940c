/*
 * Composes a row of related-article items. The article itself comes first, then each entry of
 * article.relatedArticles in list order, so n related articles give n + 1 items. Variant 0 draws
 * each item as a RelatedArticleTile and any other variant as a RelatedArticleCard. Every item gets
 * the same context, list, section, spacing, view model, compact flag and flags.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel

class RelatedArticlesRowContent (private val context: Context, private val article: Article, private val articles: ArrayList<Article>, private val sectionId: String, private val sectionTitle: String, private val rowSpacing: Float, private val itemSpacing: Float, private val viewModel: MySectionViewModel, private val isCompact: Boolean, private val variant: Int)
    : Function3<J.X_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(flow: J.X_2, p2: androidx.compose.runtime.Composer, p5: Int) {
        // When p5 masked with 0x51 equals 16 and p2.skipping is true, p2.skipToGroupEnd() runs in place of the row.
        if ((p5 and 0x51) != 16 || !p2.skipping) {
            // With both $stable values at 0, flags is 0x208. MySectionViewModel.$stable is shifted
            // up by 21 bits, clear of the low bits.
            val flags = (Article.`$stable` shl 3) or 0x208 or (MySectionViewModel.`$stable` shl 21)
            when (variant) {
                0 -> {
                    RelatedArticleTile(context, article, articles, sectionId, sectionTitle, rowSpacing, itemSpacing, viewModel, isCompact, p2, flags)
                    if (article.relatedArticles != null) {
                        for (related in article.relatedArticles!!) {
                            RelatedArticleTile(context, related, articles, sectionId, sectionTitle, rowSpacing, itemSpacing, viewModel, isCompact, p2, flags)
                        }
                    }
                }
                else -> {
                    RelatedArticleCard(context, article, articles, sectionId, sectionTitle, rowSpacing, itemSpacing, viewModel, isCompact, p2, flags)
                    if (article.relatedArticles != null) {
                        for (related in article.relatedArticles!!) {
                            RelatedArticleCard(context, related, articles, sectionId, sectionTitle, rowSpacing, itemSpacing, viewModel, isCompact, p2, flags)
                        }
                    }
                }
            }
        } else p2.skipToGroupEnd()
    }
}
