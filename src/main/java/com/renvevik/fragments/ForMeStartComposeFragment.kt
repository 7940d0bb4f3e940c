/*
 * Hosts the start pager in a ComposeView and shares the activity-scoped view model with
 * ForMeInterestsComposeFragment. When the view is created, it copies lastPosition into the
 * activity's forMeLastPosition if the host is a NewMainActivity. It then gives StartPager a
 * context, the view model and a selected-interests state.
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
import com.renvevik.activities.NewMainActivity
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.viewmodel.MySectionViewModel
import app.navigation.StartPager

class ForMeStartComposeFragment : Fragment() {
    /** The interests answer a result delivers (FragmentResultLambda). */
    val interestResponse = androidx.lifecycle.MutableLiveData<InterestActionResponse>()
    val viewModel: MySectionViewModel by activityViewModels()

    val selectedInterests = mutableStateOf(InterestActionResponse())


    val args: ForMeStartComposeFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val leadingArgs = args
        (activity as? NewMainActivity)?.forMeLastPosition?.value = leadingArgs.lastPosition
        return ComposeView(requireContext()).apply {
            setContent {
                StartPager(
                    requireContext(),
                    viewModel,
                    selectedInterests
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is bound to viewLifecycleOwner, so it stops once the view is destroyed, and
        // only non-null responses reach updateInterests.
        viewModel.getPersonalInterests(requireContext()).observe(viewLifecycleOwner) { resp ->
            if (resp != null) {
                viewModel.updateInterests(resp)
            }
        }
    }
}
