/*
 * Composes one lazy-list item of a section page. Articles of type "56" become an ArticleCard with
 * a click action and a remembered flag, followed by a LogArticleView call, all inside replace
 * groups. All other articles go to sectionItem together with the rest of the constructor's state.
 * The whole item is skipped when p5 and 0x51 equal 16 while p2.skipping holds.
 */
package unnamed

import android.content.Context
import com.renvevik.fragments.FragmentResultLambda
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.SectionListItem
import com.renvevik.objects.SectionTeasersData
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel
import androidx.compose.foundation.clickable
import unnamed.SectionItems.sectionItem

class SectionItemContent(private val article: Article, private val sectionViewModel: MySectionViewModel, private val title: String, private val showDivider: Boolean, private val subtitle: String, private val fragment: SectionPageFragmentCompose, private val articlesViewModel: GetArticlesViewModel, private val searchViewModel: SearchViewModel, private val listItem: SectionListItem, private val teasersData: SectionTeasersData, private val articles: ArrayList<*>, private val callbacks: FragmentResultLambda, private val context: Context, private val itemsState: androidx.compose.runtime.MutableState<*>): Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(_container: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p5: Int) {
        if ((p5 and 0x51) != 16 || !p2.skipping) {
            // Type "56" articles get a card, and every other type goes through sectionItem.
            // Each branch closes its p2.X groups with matching p2.endReplaceGroup() calls.
            if (article.type == "56"){
                p2.startReplaceGroup(972679177)
                val id = article.id
                p2.startReplaceGroup(1555410671)
                // p2.changed(id) runs before rememberedValue on every pass, so the composer checks
                // the id slot and the remembered slot in the same order each time.
                val idChanged = p2.changed(id)
                var remembered = p2.rememberedValue()
                // The value is rebuilt when p2.changed(id) reports a change or p2.rememberedValue() returns androidx.compose.runtime.Composer.Empty,
                // so a new article id gets a fresh ArticleFlagProvider.
                if (idChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                    // The flag is true when ArticleFlagCalculation(article, 3) returns a non-null
                    // value. It is worked out once per article id and then kept in the remembered
                    // state.
                    remembered = androidx.compose.runtime.mutableStateOf(ArticleFlagCalculation(article, 3)() != null)
                    p2.updateRememberedValue(remembered)
                }
                // The unchecked cast holds because the only value written to this slot is the
                // Boolean mutable state built above.
                val isAdVisible = remembered as androidx.compose.runtime.MutableState<Boolean>
                p2.endReplaceGroup()

                // Passing context first selects ArticleClickAction's variant 0. A tap then opens
                // the article through ArticleNavigator with teasersData.allArticlesList, title as
                // the section id and subtitle as the query. itemsState.value is read during
                // composition, so a change to it recomposes this item.
                ArticleCard(
                    androidx.compose.ui.Modifier.clickable(onClick = ArticleClickAction(context, article, teasersData, title, subtitle)),
                    article,
                    isAdVisible.value,
                    itemsState.value,
                    p2,
                    4160
                )

                LogArticleView(sectionViewModel, article, title, showDivider, subtitle, p2, 72, 0)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(974597364)
                // The two branches use different group keys, 972679177 and 974597364. If an
                // article's type changes between "56" and any other value, the group is replaced
                // and its slots are not reused.
                sectionItem(
                    fragment,
                    sectionViewModel,
                    articlesViewModel,
                    searchViewModel,
                    listItem,
                    teasersData,
                    articles,
                    title,
                    subtitle,
                    showDivider,
                    callbacks,
                    0L,
                    p2,
                    2396744,
                    2048
                )
                p2.endReplaceGroup()
            }
        } else p2.skipToGroupEnd()
    }
}
