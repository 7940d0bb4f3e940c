/*
 * Receives recommended articles, clears the loading flag and converts them. It then installs the
 * converted articles into every list whose type is htzPersonalList, loads ad views for the
 * filtered lists and publishes a new SectionTeasersData. A null input only clears loading. Any
 * exception is swallowed, and because the state is assigned last, teasersState then keeps its
 * previous value.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.fragment.app.J_2
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.SectionTeasersData
import com.renvevik.util.HtzAppUtils

class SectionTeasersCallback(
  val loading: MutableState<Boolean?>,
  val fragment: SectionPageFragmentCompose,
  val lists: ArrayList<ArticlesList>,
  val listId: String?,
  val host: J_2,
  val params: HashMap<String, Any?>,
  val counts: HashMap<String, Any?>,
  val sectionTitle: String,
  val teasersState: MutableState<SectionTeasersData?>
) : Function1<ArrayList<Article>?, Unit> {
  override fun invoke(recommendations: ArrayList<Article>?) {
    // This runs before the null check and the try, so loading ends even when recommendations is
    // null or processing throws.
    loading.value = false
    try {
      recommendations?.let { recommendedArticles ->
        fragment.resources
        val converted = HtzAppUtils.convertRecommendedArticles(recommendedArticles)
        for (listOfArticles in lists) {
          if (listOfArticles.type == "htzPersonalList") {
            // The articles are tagged with the list's title and listId before being assigned, so
            // each one carries the list it sits in.
            for (article in converted) {
              article.wrapperName = listOfArticles.title
              article.listId = listId
              article.isPersonalList = true
              article.isFromRecommendations = true
            }
            listOfArticles.articles = converted
          }
        }
        val filtered = HtzAppUtils.filterArticlesLists(lists)
        PopupArticleHelper.loadAdViews(host, filtered, params, counts, sectionTitle)
        // Items are built from all lists, not from the filtered ones passed to ads and
        // listsToLoad.
        val sectionListItems = HtzAppUtils.buildSectionListItems(lists)
        teasersState.value =
          SectionTeasersData(
            sectionListItems = sectionListItems,
            listsToLoad = filtered,
            params = params,
            counts = counts
          )
      }
    } catch (e: Exception) {
      // Ignored
    }
  }
}
