package app.tasks

import androidx.lifecycle.lifecycleScope
import app.content.BreakingNewsFetcher
import com.renvevik.controller.UserPreferences
import com.renvevik.services.BreakingNewsService
import com.renvevik.util.HtzAppUtils
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Work posted by the breaking-news timer onto its service's handler. kind 1: fetch the breaking
 * news list and store its first item under "breakingNewsObject", where NewMainActivity's poll
 * (DispatchRunnable kind 9) reads it to show the pop-up. The first item gets its article slug
 * before it is saved; an empty or failed fetch leaves the stored item as it was.
 */
class NewsRunnable(
    private val kind: Int,
    private val service: BreakingNewsService,
    private val task: TimerTask
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> service.lifecycleScope.launch {
                val list = BreakingNewsFetcher().getBreakingNews(service.resources) ?: return@launch
                try {
                    val news = list.items?.firstOrNull() ?: return@launch
                    news.articleId = HtzAppUtils.getArticleSlug(news.url)
                    UserPreferences.getInstance().saveObject(news, "breakingNewsObject")
                } catch (e: Exception) {
                }
            }
        }
    }
}
