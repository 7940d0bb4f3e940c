package com.renvevik.activities

import android.content.Intent
import android.os.Bundle
import com.renvevik.util.NavUtil.findNavController
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import kotlinx.coroutines.delay

class DAcademyNavigationJob(
    val activity: NewMainActivity
) {
    /**
     * Opens the dAcademy URL (as a one-item list, in the web page destination), then shows the
     * welcome login unless access is already stored.
     */
    suspend operator fun invoke() {
        try {
            val navigationItem = NavigationItem()
            navigationItem.setName(activity.getString(R.string.menu_btn_dacademy))
            navigationItem.url = activity.getString(R.string.dAcademy_url)

            var itemList = arrayListOf<NavigationItem>()
            itemList.add(navigationItem)

            val bundle = Bundle()
            bundle.putSerializable("swipeItems", NavigationItemsList(itemList))
            bundle.putSerializable("curUrl", activity.getString(R.string.dAcademy_url))
            // Single item, so 0 is the only valid position.
            bundle.putSerializable("position", 0)
            // The main screen's graph shows a page in its web page destination, which takes the url.
            bundle.putString("url", activity.getString(R.string.dAcademy_url))
            activity.findNavController().navigate(R.id.webviewFragment, bundle, null)
        } catch (e: Exception) { }

        if (UserPreferences.getInstance().preferences.getBoolean("dAcademyAccess", false)) {
            return
        }
        // Welcome screen starts 500 ms after navigating.
        delay(500)
        try {
            Intent(activity, LoginActivity::class.java).run {
                val bundle = Bundle()
                bundle.putString("screen_name", "d_academy_welcome")
                bundle.putBoolean("fromDAcademySection", true)
                this.putExtras(bundle)
                activity.startActivity(this)
            }
        } catch (ignored: Exception) { }
    }
}
