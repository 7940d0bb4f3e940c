/*
 * A zero-argument function that, on each call, reads one view-model object from the fragment's
 * host activity, chosen by kind.
 */
package app.belberel

import com.tm.fragments.BelbeRelCodeFragment
import kotlin.jvm.internal.Lambda

class ActivityProviderLambda(
    private val fragment: BelbeRelCodeFragment,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Kind 0 gives the ViewModelStore, 1 the default creation extras, and any other value the
        // default provider factory.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
