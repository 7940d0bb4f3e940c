/*
 * Hosts the agent area and decides on view creation which screen the user sees. It first reads the
 * stored email and an agentsAccess flag from UserPreferences to go straight to the agent zone or
 * to registration without asking anything else. Only when an email is stored but the flag is
 * missing does it chain the SSO user-info LiveData into AgentViewModel.getUserStatus, whose
 * emissions drive the progress indicator and the choice of screen. The registration and login
 * screens are added as overlays into fragmentCardView through the activity's fragment manager,
 * while the agent zone is reached through a navigation action.
 */
package com.renvevik.fragments

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import com.renvevik.util.Utils
import com.renvevik.viewmodel.AgentViewModel
import com.renvevik.viewmodel.SsoViewModel
import com.jalrevel.obradex.databinding.FragmentAgentMainBinding

import com.renvevik.util.NavUtil.findNavController

import kotlinx.coroutines.launch

class AgentMainFragment : Fragment() {
    /**
     * Assigned by hand in onCreateView, so any use before the view exists throws an
     * uninitialized-property exception.
     */
    lateinit var binding: FragmentAgentMainBinding
    private val agentViewModel: AgentViewModel by viewModels()
    private val ssoViewModel: SsoViewModel by viewModels()


    /**
     * Builds a one-item swipe list for the agent zone page, with position 0 selecting that item,
     * and navigates with it. Any exception from the FragmentActivity cast or from the navigation
     * call is swallowed, which leaves the user on this screen.
     */
    fun navigateToAgentHome() {
        try {
            val list = arrayListOf<NavigationItem>(
                NavigationItem().apply {
                    name = getString(R.string.agentZone)
                    url =  getString(R.string.agentZoneUrl)
                },
            )
            val args = Bundle().apply {
                putSerializable("swipeItems", NavigationItemsList(list))
                putSerializable("curUrl", getString(R.string.agentZoneUrl))
                putSerializable("position", 0)
                // The web page destination shows its url under its title.
                putString("url", getString(R.string.agentZoneUrl))
                putString("title", getString(R.string.agentZone))
            }
            (context as androidx.fragment.app.FragmentActivity).findNavController().navigate(R.id.action_agentMain_to_agentZone, args, null)
        } catch (e: Exception) {
        }

    }

    /**
     * Adds the registration screen on top of the current content rather than replacing it, tagged
     * with its class name. The transaction is not put on the back stack, and nothing happens when
     * the fragment has no activity.
     */
    fun showRegisterFragment() {
        activity?.supportFragmentManager?.also { fragmentManager ->
            fragmentManager.beginTransaction().also  { transaction ->
                transaction.setCustomAnimations(R.anim.side_in_left, R.anim.side_out_left)
                transaction.add(
                    R.id.fragmentCardView,
                    AgentRegisterFragment(),
                    AgentRegisterFragment::class.java.name
                )
                transaction.commit()
            }
        }
    }

    // Observes the signed-in user and routes the screen by the user's agent status
    internal fun checkAgentsAccess() {
        // Every non-null user-info emission launches a new collector. A Login whose user is null
        // is skipped by returning from the coroutine.
        ssoViewModel.getUserInfo(requireContext()).observe(viewLifecycleOwner) { userInfo ->
            userInfo?.let {
                viewLifecycleOwner.lifecycleScope.launch {
                    // flowWithLifecycle pauses collection whenever the fragment's own lifecycle
                    // falls below CREATED, and the coroutine is cancelled together with the view
                    // lifecycle scope.
                    agentViewModel.getUserStatus((userInfo as com.renvevik.objects.Login).user ?: return@launch).flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { status ->
                        when (status) {
                            AgentViewModel.UserStatus.Agent -> {
                                binding.circularProgress.visibility = View.GONE
                                navigateToAgentHome()
                            }

                            // Only the Loading state shows the spinner, and every other branch
                            // hides it before switching screens.
                            AgentViewModel.UserStatus.Loading -> {
                                binding.circularProgress.visibility = View.VISIBLE
                            }

                            is AgentViewModel.UserStatus.Unregistered -> {
                                binding.circularProgress.visibility = View.GONE
                                showRegisterFragment()
                            }

                            // A known but unverified user gets the login overlay, and the stored
                            // email is copied into the view model before the login screen is
                            // added.
                            AgentViewModel.UserStatus.Unverified -> {
                                binding.circularProgress.visibility = View.GONE
                                agentViewModel.email = UserPreferences.getInstance().getStringValue("email")
                                activity?.supportFragmentManager?.also { fragmentManager ->
                                    fragmentManager.beginTransaction().also { transaction ->
                                        val args = Bundle()
                                        args.putBoolean("bundle_is_anonymous", false)
                                        val agentFragment = AgentLoginFragment()
                                        agentFragment.arguments = args
                                        transaction.setCustomAnimations(
                                            R.anim.side_in_left,
                                            R.anim.side_out_left
                                        )
                                        transaction.add(
                                            R.id.fragmentCardView,
                                            agentFragment,
                                            AgentLoginFragment::class.java.name
                                        )
                                        transaction.commit()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout and bind its required child views
        val view = getLayoutInflater().inflate(R.layout.fragment_agent_main, null, false)
        val layout = view as CoordinatorLayout
        // Only the existence of fragmentCardView is checked, because the overlays are added into
        // it later. A missing view fails here at creation rather than at the first transaction.
        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragmentCardView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fragmentCardView))
        val indicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.circularProgress)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.circularProgress))
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbarLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbarLayout))
        this.binding = FragmentAgentMainBinding(layout, layout, indicator, toolbar)
        // On API 35 and above, the status bar height is added as top padding so the toolbar does
        // not sit under the status bar.
        if (Build.VERSION.SDK_INT >= 35) {
            layout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)
        }
        this.binding.toolbarLayout.setNavigationOnClickListener(AgentClickListener(this, 2))
        val userEmail = UserPreferences.getInstance().getStringValue("email")
        // A null or empty stored email sends the user to registration without asking the view
        // models anything.
        if (userEmail?.isNotEmpty() == true) {
            // A stored agentsAccess flag skips the status lookup entirely. Otherwise the email is
            // handed to the view model and the status is observed.
            if (UserPreferences.getInstance().hasFlag("agentsAccess")) {
                binding.circularProgress.visibility = View.GONE
                navigateToAgentHome()
            } else {
                agentViewModel.email = UserPreferences.getInstance().getStringValue("email")
                checkAgentsAccess()
            }
        } else {
            binding.circularProgress.visibility = View.GONE
            showRegisterFragment()
        }
        // Returns the root layout, which the binding holds as agentContainer.
        return binding.agentContainer
    }
}
