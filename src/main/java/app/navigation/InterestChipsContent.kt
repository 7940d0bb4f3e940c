/*
 * Renders interest chips inside a composable lambda, giving each one the captured context and view
 * model. caseIndex chooses between a capped list tagged "welcome " and the full list tagged
 * "manage ". When the composer can skip, nothing is emitted.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.Composer
import com.renvevik.objects.Interest
import com.renvevik.viewmodel.MySectionViewModel
import unnamed.InterestChip

/**
 * Flow row content listing interest chips; case 0 shows at most 15 on the welcome screen,
 * the other case shows all of them on the manage screen.
 */
class InterestChipsContent(
    val capture0: ArrayList<Interest>,
    val capture1: Context,
    val capture2: MySectionViewModel,
    val caseIndex: Int,
) : (Any?, Any?, Int) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Int): Any? {
        val composer = p2 as Composer
        // Skip when the composer reports that nothing changed
        if ((p3 and 81) != 16 || !composer.skipping) {
            when (caseIndex) {
                0 -> {
                    // Caps the count at 15. A list of 20 shows indices 0 to 14, a list of 3 shows
                    // all three, and an empty list shows nothing.
                    val minOf = Math.min(capture0.size, 15)
                    val interestsToDisplay = capture0.subList(0, minOf)
                    for (interest in interestsToDisplay) {
                        InterestChip(
                            context = capture1,
                            interest = interest,
                            viewModel = capture2,
                            location = "welcome ",
                            composer = composer,
                            changed = (0 shl 3 or 0xc08 or (0 shl 6))
                        )
                    }
                }

                else -> {
                    // There is no cap here, so every interest gets a chip.
                    for (interest in capture0) {
                        InterestChip(
                            context = capture1,
                            interest = interest,
                            viewModel = capture2,
                            location = "manage ",
                            composer = composer,
                            changed = (0 shl 3 or 0xc08 or (0 shl 6))
                        )
                    }
                }
            }
        } else {
            // Skipping keeps the chips emitted by the previous composition in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
