/*
 * Builds an ArticleFlagActionLambda for the article. Mode 0 or 1 passes that mode through, and any
 * other mode gives 2; scope is ignored.
 */
package app.navigation

import com.renvevik.objects.Article

class ArticleDisposableEffect(
    val article: Article?,
    val mode: Int
) : Function1<c0.F_2, Any?> {
    override fun invoke(scope: c0.F_2): Any? {
        return when (this.mode) {
            0 -> ArticleFlagActionLambda(this.article, 0)
            1 -> ArticleFlagActionLambda(this.article, 1)
            else -> ArticleFlagActionLambda(this.article, 2)
        }
    }
}
