/*
 * Hosts the interests wizard in a ComposeView and keeps it supplied with personal interests from a
 * view model shared across the activity. When the view is created, it copies the lastPosition
 * argument into the activity's forMeLastPosition, but only when the host is a NewMainActivity. It
 * then gives InterestsWizard the fragment as navigation callback, plus the view model and the
 * selected-interests state. On every resume it requests interests again and passes non-null
 * answers to the view model.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import callbacks.NavigationCallback
import com.renvevik.activities.NewMainActivity
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.viewmodel.MySectionViewModel
import app.navigation.InterestsWizard

class ForMeInterestsComposeFragment : Fragment(), NavigationCallback {
    /** The interests answer a result delivers (FragmentResultLambda). */
    val interestResponse = androidx.lifecycle.MutableLiveData<InterestActionResponse>()
    /**
     * Starts false and becomes true only through markLoaded; no shown code resets it.
     */
    var interestsLoaded = false

    override fun isLoaded(): Boolean = interestsLoaded

    override fun markLoaded() {
        interestsLoaded = true
    }

    val viewModel: MySectionViewModel by activityViewModels()
    /**
     * Lives on the fragment rather than in the composable, so the wizard reads and writes one
     * selection for as long as this fragment instance exists.
     */
    val selectedInterests = mutableStateOf(InterestActionResponse())

    val args: ForMeInterestsComposeFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val leadingArgs = args
        (activity as? NewMainActivity)?.forMeLastPosition?.value = leadingArgs.lastPosition
        return ComposeView(requireContext()).apply {
            setContent {
                InterestsWizard(
                    this@ForMeInterestsComposeFragment,
                    viewModel,
                    selectedInterests
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is bound to viewLifecycleOwner, so it stops receiving once the view is
        // destroyed.
        viewModel.getPersonalInterests(requireContext()).observe(viewLifecycleOwner) { resp ->
            if (resp != null) {
                viewModel.updateInterests(resp)
            }
        }
    }
}
