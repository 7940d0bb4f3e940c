package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import com.renvevik.data.remote.SectionData
import com.renvevik.fragments.LimitedOfferObject
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.ArticleNavigator
import com.renvevik.viewmodel.FinanceViewModel
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel

/**
 * The section page of SectionPageFragmentCompose: loads the section at [url] through
 * [articlesViewModel] and lists its article lists below [topOffset] pixels. Each list shows its
 * title (tapping it selects the section it links to, through [onSectionSelected]) and its
 * articles' titles; tapping an article opens it with the list as its neighbours. While the page
 * has not loaded nothing is listed. The other view models, the login-redirect and limited-offer
 * states, [isVisible] and [scrollPage] belong to the page's other elements (finance, search,
 * my-section teasers, offers), which this page does not show.
 */
@Composable
fun MainScreenComposables.SectionPageScreen(
    fragment: SectionPageFragmentCompose,
    url: String,
    articlesViewModel: GetArticlesViewModel,
    mySectionViewModel: MySectionViewModel,
    financeViewModel: FinanceViewModel,
    searchViewModel: SearchViewModel,
    topOffset: Int,
    isHomePage: Boolean,
    isVisible: Boolean,
    loginRedirectState: MutableState<Boolean>,
    limitedOfferShown: MutableState<Boolean>,
    limitedOfferObject: LimitedOfferObject?,
    scrollPage: () -> Unit,
    onSectionSelected: (String?, Int) -> Unit,
) {
    val context = LocalContext.current
    val section = remember(url) { mutableStateOf<SectionData?>(null) }
    DisposableEffect(url) {
        val data = articlesViewModel.getSectionData(url)
        val observer = Observer<SectionData?> { section.value = it }
        data.observe(fragment.viewLifecycleOwner, observer)
        onDispose { data.removeObserver(observer) }
    }
    val top = with(LocalDensity.current) { topOffset.toDp() }
    val lists = section.value?.main.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(top = top, bottom = 16.dp)) {
        for (list in lists) {
            val articles = list.articles.orEmpty().filterNotNull()
            val title = list.title
            if (!title.isNullOrEmpty()) {
                item {
                    Text(
                        text = title,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth()
                            .clickable(enabled = !list.link.isNullOrEmpty()) { onSectionSelected(list.link, 0) }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            }
            items(articles) { article: Article ->
                Text(
                    text = article.title ?: "",
                    fontSize = 16.sp,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { ArticleNavigator.openArticle(context, article, ArrayList(articles), "section", fragment.sectionName) }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }
}
