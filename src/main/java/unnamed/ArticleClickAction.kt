/*
 * Runs an article click as a no-argument function. The constructor whose first parameter is the
 * Context sets variant 0, and the one whose first parameter is the Article sets variant 1, so
 * argument order alone picks the behaviour. Variant 0 always opens the article through
 * ArticleNavigator, while variant 1 first checks the shared textStyle.value.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.objects.SectionTeasersData
import com.renvevik.util.ArticleNavigator

class ArticleClickAction private constructor(
    private val variant: Int,
    val context: Context,
    val article: Article,
    val teasers: SectionTeasersData,
    val sectionId: String,
    val query: String
) : () -> Unit {
    constructor(context: Context, article: Article, teasers: SectionTeasersData, sectionId: String, query: String) :
        this(0, context, article, teasers, sectionId, query)

    constructor(article: Article, context: Context, teasers: SectionTeasersData, sectionId: String, query: String) :
        this(1, context, article, teasers, sectionId, query)

    override fun invoke() {
        when (variant) {
            // variant 0 opens the article directly
            0 -> ArticleNavigator.openArticle(context, article, teasers.allArticlesList, sectionId, query)
            // variant 1 first clears a pending selection
            else -> {
                if ((article.id != null && article.id.equals("", false)) || (article.id != textStyle.value)) {
                    // A non-empty textStyle.value is reset to "" and the click ends there. The
                    // first tap only clears it, and a later tap with textStyle.value already empty
                    // goes on to open the article.
                    if (textStyle.value != "") {
                        textStyle.value = ""
                        return
                    }
                    teasers.allArticlesList.let { ArticleNavigator.openArticle(context, article, it, sectionId, query) }
                }
            }
        }
    }
}
