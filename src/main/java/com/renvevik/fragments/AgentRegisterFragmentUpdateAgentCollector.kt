/*
 * Reacts to each status from the agent update flow. Loading shows the fragment's progress dialog.
 * Any other status hides the dialog, cancels the collecting scope, and then leads to one outcome:
 * a success screen, a connection error screen, an error screen, or a styled alert.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R
import com.renvevik.viewmodel.AgentViewModel
import com.tm.fragments.AgentSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class AgentRegisterFragmentUpdateAgentCollector(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
    private val scope: CoroutineScope,
) : FlowCollector<AgentViewModel.VerifyStatus> {
    /**
     * Loading, ConnectionError and Unverified are compared by equality, while Verified and Error
     * are matched by type, because Error's message is read below.
     */
    override suspend fun emit(verifyStatus: AgentViewModel.VerifyStatus) {
        val isLoading = verifyStatus is AgentViewModel.VerifyStatus.Loading
        // Any final status closes the dialog and stops the collecting coroutine.
        if (!isLoading) {
            fragment.progressDialog.hide()
            // Cancelling only marks the scope's job as cancelled; nothing between here and the
            // when suspends, so the matching branch below still runs.
            scope.cancel(null)
        }
        when {
            verifyStatus == AgentViewModel.VerifyStatus.Loading -> {
                fragment.progressDialog.show()
            }
            verifyStatus is AgentViewModel.VerifyStatus.Verified -> {
                fragment.hideKeyboard()
                // The success screen is added on top of this fragment rather than replacing it,
                // and it is not put on the back stack, so Back has no transaction here to pop.
                val fragmentTransaction = fragment.parentFragmentManager.beginTransaction()
                val agentSuccessFragment = AgentSuccessFragment()
                // Enter uses zoom_out and exit uses zoom_in; the two zeros mean no pop animations.
                fragmentTransaction.setCustomAnimations(
                    R.anim.zoom_out,
                    R.anim.zoom_in,
                    0,
                    0,
                )
                fragmentTransaction.add(
                    R.id.htzFragmentContainer,
                    agentSuccessFragment,
                    AgentSuccessFragment::class.java.name,
                )
                fragmentTransaction.commit()
            }
            verifyStatus == AgentViewModel.VerifyStatus.ConnectionError -> {
                AgentRegisterFragment.showConnectionErrorFragment(fragment)
            }
            verifyStatus == AgentViewModel.VerifyStatus.Unverified -> {
                AgentRegisterFragment.showErrorFragment(fragment)
            }
            verifyStatus is AgentViewModel.VerifyStatus.Error -> {
                val titleString = fragment.getString(R.string.agent_sorry)
                // For example, an Error with a null message shows the agent_sorry title with the
                // general error message text.
                val message =
                    verifyStatus.message
                        ?: fragment.getString(R.string.feedGeneralErrorMessage)
                AgentRegisterFragment.showStyledAlert(fragment,
                    titleString,
                    message,
                )
            }
            else -> {
                // Reached only by a status that none of the checks above match; the exception ends
                // the collection.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
