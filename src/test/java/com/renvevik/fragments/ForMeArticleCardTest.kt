/*
 * Signs the test reader in, then POSTs a subtract for article 1.1001 straight to the server's
 * reading list, so every run starts with the article off the list. It then launches the main
 * screen, adds a For Me fragment held at CREATED, and draws one card in a ComposeView added to the
 * activity. Two taps on the card's clickable node must put the article on the reading list and
 * then take it off.
 */
package com.renvevik.fragments

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import com.renvevik.activities.HomeScreenTest
import com.renvevik.activities.LaunchActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PurchaseUi
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import com.renvevik.objects.Article
import com.renvevik.util.ReadingListHelper
import com.renvevik.viewmodel.MySectionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import unnamed.ForMeArticleRenderer

/** The For Me screen's article card (types 121-123): its save icon puts the article on the signed-in reader's reading list and takes it off. */
@RunWith(RobolectricTestRunner::class)
class ForMeArticleCardTest {

    @Test
    fun theCardsSaveIconAddsToAndRemovesFromTheReadingList() {
        // Starts the local server and points obradex.server at it before the activity or any
        // adapter is built.
        TestServer.baseUrl
        // The flag is static, so it is reset here; otherwise a value left by an earlier test in
        // the same JVM would carry over.
        LaunchActivity.isAppAlreadyRunning = false
        runBlocking { Repositories.signIn() }
        (URL(TestServer.baseUrl + "/www.news.example/api/reading-list/action?operation=subtract&articleId=1.1001&userId=5001")
            .openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.close()
        val main = Robolectric.buildActivity(NewMainActivity::class.java, HomeScreenTest.launchToMainScreen()).setup().visible().get()
        // The card as the For Me screen (ForMeComposeFragment, on the main screen) draws it.
        val fragment = ForMeComposeFragment()
        // The fragment is held at CREATED, so its own view is never made. The card below is drawn
        // separately and only gets the fragment as an argument.
        main.supportFragmentManager.beginTransaction().add(fragment, null).setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        val card = ComposeView(main).apply {
            setContent { ForMeArticleRenderer.renderVariantOne(fragment, Article().apply { id = "1.1001"; title = "City council approves new light rail line" }, MySectionViewModel()) }
        }
        main.addContentView(card, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The predicate accepts any node with a click action, so the tap relies on the save icon
        // being the node it finds.
        val saveIcon = { n: androidx.compose.ui.semantics.SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        // Checks the starting state after the subtract POST above.
        assertFalse(ReadingListHelper.isInReadingList("1.1001"))

        // Lets pending work finish so the card is composed before the first tap.
        PurchaseUi.settle()
        PurchaseUi.tap(card, "the card's save icon", saveIcon)
        assertTrue("on the reading list", ReadingListHelper.isInReadingList("1.1001"))
        // The second tap on the same node must undo the first, so the icon toggles rather than
        // only adding.
        PurchaseUi.tap(card, "the card's save icon", saveIcon)
        assertFalse("off the reading list", ReadingListHelper.isInReadingList("1.1001"))
    }
}
