package app.content

import com.renvevik.controller.UserPreferences
import com.renvevik.data.TestServer
import com.renvevik.data.remote.ServerSetting
import com.renvevik.data.remote.api.SiteUserReadingListApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * app/content's ReadingListClient (the ids of the saved articles, srv/siteUser) against the local
 * replacement server. Its SiteUserReadingListApi is built as app/di/ServiceProvider builds it (a Gson
 * Retrofit on the newsportal host); ServiceProvider itself is out of the build.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingListClientTest {
    private fun api(host: String): SiteUserReadingListApi = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(host))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SiteUserReadingListApi::class.java)

    @Before
    fun signIn() {
        TestServer.baseUrl
        UserPreferences.getInstance().saveString("userID", "5002")
    }

    @Test
    fun theSavedArticlesIdsAreListed() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        val url = "https://www.news-site.example/news/1.2001"
        assertTrue(ReadingListRepository().addArticle2(context, "1.2001", url))
        val client = ReadingListClient(api("https://www.newsportal.example"), api("https://cms-stg.newsportal.example"))
        assertTrue(client.getArticleIds()!!.readingListIds!!.contains("1.2001"))
        ReadingListRepository().removeArticle2(context, "1.2001", url)
    }

    /** No network (nothing listens on the host): the failure is logged and there are no ids. */
    @Test
    fun noServerGivesNull() = runBlocking {
        val closed = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(SiteUserReadingListApi::class.java)
        assertNull(ReadingListClient(closed, closed).getArticleIds())
    }
}
