package unnamed

import android.content.Context
import com.renvevik.objects.Interest
import com.renvevik.viewmodel.MySectionViewModel
import androidx.compose.runtime.MutableState

/**
 * Removes [interest] from the personal interests when [isInterested] is set and adds it
 * otherwise, reporting the change before the request.
 */
suspend fun toggleInterest(
    isInterested: MutableState<Boolean>,
    context: Context,
    interest: Interest,
    lang: String,
    viewModel: MySectionViewModel
) {
    // The state is only read here and never written, so it still shows the old value after this
    // call.
    if (isInterested.value) {
        // The change is reported before the request, so the report is already sent if the removal
        // throws.
        InterestAnalytics.reportInterestChange(context, interest, false, lang)
        viewModel.removePersonalInterest(context, interest.contentId)
        return
    }

    InterestAnalytics.reportInterestChange(context, interest, true, lang)
    viewModel.addPersonalInterest(context, interest.contentId)
}
