/*
 * Handles clicks on the agent success screen by navigating to the global sub-page destination
 * through findNavController on the fragment's activity. Action 0 navigates without arguments, and
 * any other value opens the conditions-and-terms page.
 */
package app.belberel

import com.jalrevel.obradex.R
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import com.tm.fragments.AgentSuccessFragment
import navigation.NavigationLookup.findNavController

class SuccessClickListener(
    private val fragment: AgentSuccessFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Both the arguments and the nav options are null here.
                findNavController(fragment.context as Activity).navigate(R.id.action_global_subPageFragment2, null, null)
            }

            else -> {
                // An exception from building the item, reading strings or navigating, for example
                // a failed context cast, is swallowed, and the click then has no effect.
                try {
                    fragment.run {
                        // The item pairs the title and URL resources and is the single entry in
                        // the swipe list.
                        val navigationItem = NavigationItem().apply {
                            name = getString(R.string.CONDITIONS_AND_TERMS)
                            url = getString(R.string.CONDITIONS_AND_TERMS_URL)
                        }


                        findNavController(context as Activity).navigate(
                            R.id.action_global_subPageFragment2,
                            Bundle().apply {

                                // The list holds one item, so position 0 selects it, and curUrl
                                // repeats that item's url.
                                putSerializable(
                                    "swipeItems", NavigationItemsList(
                                        arrayListOf(
                                            navigationItem
                                        )
                                    )
                                )
                                putSerializable(
                                    "curUrl", fragment.getString(
                                        R.string.CONDITIONS_AND_TERMS_URL
                                    )
                                )
                                putSerializable("position", 0)
                            },
                            null
                        )
                    }
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }
        }
    }
}
