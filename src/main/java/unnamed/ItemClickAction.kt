/*
 * Turns a section list item into a click handler that routes its link according to kind. A null or
 * blank link does nothing. Kind 2 sends links containing "/video" to the player destination with
 * url and name arguments. Every other non-blank link, in every kind, goes to
 * PopupArticleHelper.routePushNotification with the item title, section title and box title.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.SectionListItem
import navhost.NavHostLookup
import app.navigation.PopupArticleHelper

class ItemClickAction(
    private val section: SectionListItem,
    private val context: Context,
    private val sectionTitle: String,
    private val boxTitle: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val link = section.link
                // The trim predicate strips every character up to and including space, so a link
                // made only of whitespace or control characters counts as blank.
                if (link != null && link.trim { it <= ' ' } != "") {
                    if (link.contains("/video")) {
                        try {
                            val bun = Bundle()
                            bun.putString("url", section.link)
                            bun.putString("name", section.title)
                            // The context must be a NewMainActivity. If the cast or the navigation
                            // throws, the empty catch swallows it and the click has no effect.
                            val nav = NavHostLookup.navController(context as NewMainActivity)
                            nav.navigate(R.id.playerFragment, bun, null)
                        } catch (_: Exception) {
                        }
                    } else {
                        PopupArticleHelper.routePushNotification(
                            context,
                            link,
                            section.title,
                            sectionTitle,
                            boxTitle,
                        )
                    }
                }
            }
            // Kinds 0, 1 and 3 and the else branch run the same routing.
            0, 1, 3 -> {
                val link = section.link
                if (link != null && link.trim { it <= ' ' } != "") {
                    PopupArticleHelper.routePushNotification(
                        context,
                        link,
                        section.title,
                        sectionTitle,
                        boxTitle,
                    )
                }
            }
            else -> {
                val link = section.link
                if (link != null && link.trim { it <= ' ' } != "") {
                    PopupArticleHelper.routePushNotification(
                        context,
                        link,
                        section.title,
                        sectionTitle,
                        boxTitle,
                    )
                }
            }
        }
    }
}
