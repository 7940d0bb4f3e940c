/*
 * Lazy-list item callback that emits ForMeHeader for its fragment and item index, unless the
 * composer can skip this group.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.renvevik.fragments.ForMeComposeFragment

class FragmentItemContent(
    val fragment: ForMeComposeFragment,
    val itemIndex: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // When the masked flags equal 16 and the composer is skipping, the group ends here and no
        // header call is made.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ForMeHeader(fragment, itemIndex, composer, 8)
    }
}
