package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import app.navigation.InterestTag
import com.renvevik.objects.Interest
import com.renvevik.viewmodel.MySectionViewModel

/**
 * One interest chip of a For Me chip row (app.navigation.InterestChipsContent), drawn at the
 * composer's position: the interest tag that follows or unfollows [interest] on a tap.
 * [location] names the screen the row is on ("welcome ", "manage "); [changed] are the caller's
 * changed flags, and the chip is always drawn in full.
 */
fun InterestChip(
    context: Context,
    interest: Interest,
    viewModel: MySectionViewModel,
    location: String,
    composer: Composer,
    changed: Int
) {
    callComposable(composer) { InterestTag(context, interest, viewModel) }
}
