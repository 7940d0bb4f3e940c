package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import app.navigation.BottomNavItem
import com.renvevik.activities.PaywallActivity

/**
 * A small callback of the compose screens, chosen by [kind]:
 * - 7: the image of the bottom tab in [target] (its image URL), as an image model supplier.
 * - 15: the limited offer's button on the fragment in [target]: opens the purchase page.
 * Other kinds return Unit.
 */
class VendorListFragment(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> (target as BottomNavItem).imageUrl
        15 -> {
            val fragment = target as Fragment
            fragment.startActivity(Intent(fragment.requireContext(), PaywallActivity::class.java))
            Unit
        }
        else -> Unit
    }
}
