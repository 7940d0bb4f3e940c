/*
 * Reacts to each status from the agent verification flow. Loading shows the progress dialog. Every
 * other status hides the dialog and cancels the collecting scope before its branch runs. A
 * verified agent is sent either to login or to BelbeRelCodeFragment, depending on isRegistered.
 * Connection errors, unverified results and errors each get their own screen or alert.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R
import com.renvevik.viewmodel.AgentViewModel
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class AgentRegisterFragmentVerifyAgentCollector(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
    private val scope: CoroutineScope,
) : FlowCollector<AgentViewModel.VerifyStatus> {
    /**
     * Loading, ConnectionError and Unverified are compared by equality; Verified and Error are
     * matched by type, because their fields isRegistered and message are read.
     */
    override suspend fun emit(verifyStatus: AgentViewModel.VerifyStatus) {
        val isLoading = verifyStatus is AgentViewModel.VerifyStatus.Loading
        // Any final status closes the dialog and stops the collecting coroutine.
        if (!isLoading) {
            fragment.progressDialog.hide()
            // Cancellation is cooperative: no suspension happens before the when, so the chosen
            // branch still executes after the scope is cancelled.
            scope.cancel(null)
        }
        when {
            verifyStatus == AgentViewModel.VerifyStatus.Loading -> {
                fragment.progressDialog.show()
            }
            verifyStatus is AgentViewModel.VerifyStatus.Verified -> {
                if (verifyStatus.isRegistered) {
                    // An already registered agent goes to login, with false passed through to
                    // navigateToLogin.
                    fragment.navigateToLogin(false)
                } else {
                    // An unregistered agent gets BelbeRelCodeFragment added on top of this
                    // fragment, not in place of it.
                    val fragmentTransaction =
                        fragment.parentFragmentManager.beginTransaction()
                    val belbeRelCodeFragment = BelbeRelCodeFragment()
                    // The four animations are enter, exit, pop enter and pop exit, so Back plays
                    // zoom_out and slide_right_out.
                    fragmentTransaction.setCustomAnimations(
                        R.anim.slide_left_in,
                        R.anim.zoom_in,
                        R.anim.zoom_out,
                        R.anim.slide_right_out,
                    )
                    fragmentTransaction.add(
                        R.id.htzFragmentContainer,
                        belbeRelCodeFragment,
                        BelbeRelCodeFragment::class.java.name,
                    )
                    // Putting the transaction on the back stack lets Back remove
                    // BelbeRelCodeFragment and show this fragment again.
                    fragmentTransaction.addToBackStack(BelbeRelCodeFragment::class.java.name)
                    fragmentTransaction.commit()
                }
            }
            verifyStatus == AgentViewModel.VerifyStatus.ConnectionError -> {
                AgentRegisterFragment.showConnectionErrorFragment(fragment)
            }
            verifyStatus == AgentViewModel.VerifyStatus.Unverified -> {
                AgentRegisterFragment.showErrorFragment(fragment)
            }
            verifyStatus is AgentViewModel.VerifyStatus.Error -> {
                val titleString = fragment.getString(R.string.agent_sorry)
                // When the message is null, the general error text is used, so the alert always
                // has a body under the agent_sorry title.
                val message =
                    verifyStatus.message
                        ?: fragment.getString(R.string.feedGeneralErrorMessage)
                AgentRegisterFragment.showStyledAlert(fragment,
                    titleString,
                    message,
                )
            }
            else -> {
                // Reached only by a status that matches none of the checks above; throwing ends
                // the collection with an exception.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
