/*
 * When the flag is set, updates the NewMainActivity's screenState, calls H_2.k(1000L), then clears
 * the flag. A false flag leaves everything untouched.
 */
package app.navigation

import androidx.fragment.app.J_2
import androidx.compose.runtime.MutableState as W_2
import com.renvevik.activities.NewMainActivity
import com.renvevik.util.HtzAppUtils
import Oe.H_2

internal suspend fun hideBannerLambda(
    activity: J_2?,
    MutableState: W_2<Boolean>,
) {
    if (MutableState.value) {
        (activity as NewMainActivity).screenState.value =
            HtzAppUtils.computeScreenState(activity)
        H_2.k(1000L)
        MutableState.value = false
    }
}
