package com.renvevik.activities

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrevel.obradex.R
import com.renvevik.activities.LegacyScreensTest.Companion.settle
import com.renvevik.activities.LegacyScreensTest.Companion.tap
import com.renvevik.data.TestServer
import com.renvevik.fragments.AlgoliaSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The menu's search (AlgoliaSearchFragment): from the menu's search button the user types a query and
 * taps the search button; the list shows the local server's hits (heyday s/). A query that matches
 * nothing changes nothing: the fragment keeps the list it shows and says nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AlgoliaSearchFragmentTest {

    @Test
    fun aQueryFromTheMenuListsTheHitsAndOneWithoutHitsKeepsThem() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
        val main = Robolectric.buildActivity(NewMainActivity::class.java, HomeScreenTest.launchToMainScreen()).setup().get()
        settle { HomeScreenTest.text(main.window.decorView).contains("City council approves new light rail line") }
        // The menu sheet's search button (MenuFragment); the sheet's slide is not laid out here, so
        // the button is clicked, not tapped.
        val menu = main.supportFragmentManager.findFragmentById(R.id.menu_fragment)!!.requireView()
        menu.findViewById<View>(R.id.button_search).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        settle { (host.childFragmentManager.primaryNavigationFragment as? AlgoliaSearchFragment)?.view != null }
        val search = host.childFragmentManager.primaryNavigationFragment!!.requireView()

        search(search, "light rail")
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        settle { HomeScreenTest.text(list).contains("City council approves new light rail line") }
        settle(2_000) { false } // every hit's row is bound
        val shown = HomeScreenTest.text(list)
        assertTrue(shown, shown.contains("City council approves new light rail line"))

        search(search, "zzqx")
        settle(2_000) { false } // the empty answer comes and goes
        assertEquals(shown, HomeScreenTest.text(list))
    }

    private fun search(screen: View, query: String) {
        screen.findViewById<EditText>(R.id.text_autocomplete).setText(query)
        tap(screen.findViewById(R.id.button_search))
    }
}
