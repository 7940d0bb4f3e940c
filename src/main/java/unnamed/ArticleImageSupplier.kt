/*
 * Wraps an article and a numeric kind into a no-argument function whose result depends on kind.
 * Kinds 0, 1, 2, 7, 8, 9 and any other value return an image field, kinds 3 to 5 return Boolean
 * checks against shared selection state, and kind 6 changes that state and returns Unit.
 */
package unnamed

import com.renvevik.objects.Article

class ArticleImageSupplier(
    private val article: Article,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val touchImg = article.touchMenuImage
                // Kind 0 uses the touch-menu image only when it is non-null and not just
                // whitespace; otherwise it falls back to the main image.
                if (touchImg != null && touchImg.trim().toString() != "") {
                    article.touchMenuImage
                } else {
                    article.image
                }
            }
            1 -> {
                article.podcastImage
            }
            2 -> {
                article.image
            }
            3 -> {
                ComposeDefaults.defaults.value == article.id
            }
            4 -> {
                article.id != null && ArticleSelection.markedIds.value.contains(article.id)
            }
            5 -> {
                article.id != null && ArticleSelection.currentId() == article.id
            }
            6 -> {
                val id = article.id
                if (id != null) {
                    val ids = ArticleSelection.markedIds
                    val set = ids.value
                    // A new set is built and assigned, so the state holder gets a new value;
                    // removing an absent id leaves the set's contents unchanged.
                    val newSet = set - id
                    ids.value = newSet
                    // If the unmarked id is also the current one, the selection is cleared as
                    // well.
                    if (ArticleSelection.currentId() == id) {
                        ArticleSelection.selectedId.value = null
                    }
                }
                Unit
            }
            7, 8 -> {
                article.image
            }
            9 -> {
                article.podcastImage
            }
            else -> {
                article.image
            }
        }
}
