package app.image

import android.content.Context
import android.widget.FrameLayout

/**
 * Makes the empty container that the bottom bar's notice strip (app.navigation.renderNotice)
 * puts a notice view into; [kind] 6, 7 and 8 are the first, second and third notice slot.
 */
class NoticeContainerFactory(@JvmField val kind: Int) : (Context) -> FrameLayout {
    override fun invoke(context: Context): FrameLayout = FrameLayout(context)
}
