@file:JvmName("FontResources")

package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * A font resource of the given weight, for Java callers: Compose's Font(resId, weight) factory is
 * compiled under a mangled name that Java cannot call.
 */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId = resId, weight = weight)
