/*
 * Zero-argument action whose mode picks one of five behaviours over the untyped target and data
 * fields. It can hand a list item to an AuthorFragmentAction, open the preferences wizard with the
 * last position, cut a string to a prefix, test the current pager item's type, or build an array
 * of descriptors.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.renvevik.fragments.FeedItem
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.fragments.LabelItem
import com.renvevik.fragments.VideoItem
import com.renvevik.fragments.main.AuthorFragmentAction

class ForMeActionLambda : Function0<Any?> {
    val mode: Int
    val index: Int
    val target: Any?
    val data: Any?

    constructor(index: Int, target: String?, data: df.t_2?) {
        // This constructor always gives mode 4 and the next one mode 2; the four-argument
        // constructor takes mode from the caller.
        this.mode = 4
        this.index = index
        this.target = target
        this.data = data
    }

    constructor(target: C.e_2?, index: Int, data: String?) {
        this.mode = 2
        this.target = target
        this.index = index
        this.data = data
    }

    constructor(
        target: Any?,
        data: Any?,
        index: Int,
        mode: Int
    ) {
        this.mode = mode
        this.target = target
        this.data = data
        this.index = index
    }

    override fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                val item = (data as ArrayList<*>)[index]
                (target as AuthorFragmentAction).invoke(item)
                return Unit
            }
            1 -> {
                val homeFragment = data as ForMeComposeFragment
                val position = index
                val context = target as Context
                KitkatUtilities.trackInnerNavigation(context, "Preferences", 182)
                // Any exception from building the bundle or navigating is caught and dropped, and
                // Unit is returned either way.
                try {
                    val bundle = Bundle()
                    bundle.putSerializable("lastPosition", position)
                    homeFragment.navigatingToWizard = true
                    c.a_2.u(context as Activity).b(2131361886, bundle, null)
                } catch (exception: Exception) {
                }
                return Unit
            }
            2 -> {
                // Visible prefix of the text, measured in code points
                val length = Je.k_2.c(((target as C.e_2).e() as Number).toFloat().toInt(), 0, index)
                val text = data as String
                // offsetByCodePoints turns a code-point count into a char offset, so surrogate
                // pairs are not split. For "a😀b" and length 2, the offset is 3 and the result is
                // "a😀".
                return text.substring(0, text.offsetByCodePoints(0, length))
            }
            3 -> {
                // The pager value is wrapped by index: with j() of 7 and index 3, the item at
                // position 1 is tested. An index of 0 throws ArithmeticException.
                val position = (data as androidx.compose.foundation.pager.PagerState).j() % index
                val item = (target as List<FeedItem>)[position]
                return item is VideoItem || item is LabelItem
            }
            else -> {
                val count = index
                val descriptors = arrayOfNulls<bf.g_2>(count)
                // Each descriptor is named target, a dot, then the i-th entry of data.e, so data.e
                // needs at least index entries.
                for (i in 0 until count) {
                    descriptors[i] = r8.d_2.m("${target as String}.${(data as df.t_2).e[i]}", bf.k_2.e, arrayOf<bf.g_2>())
                }
                return descriptors
            }
        }
    }
}
