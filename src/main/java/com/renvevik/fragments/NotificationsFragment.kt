package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.switchmaterial.SwitchMaterial
import com.renvevik.objects.PushTag
import com.renvevik.util.NotificationUtil
import com.renvevik.util.Utils
import com.renvevik.viewmodel.NotificationsViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentNotificationsBinding
import com.jalrevel.obradex.databinding.ViewSettingSwitchBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [Fragment] subclass to allow the user to edit the mobile push notification settings.
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {
    private val notificationsViewModel : NotificationsViewModel by viewModels()
    private var _binding : FragmentNotificationsBinding?= null
    private val binding get() = checkNotNull(_binding)

    /**
     * Helper function to create a switch for the notifications settings page
     * @param pushTag An object containing the channel tag and its display name
     */
    private fun inflateSwitch(pushTag : PushTag) : View {
        val inflatedView = ViewSettingSwitchBinding.inflate(layoutInflater).apply {
            textName = pushTag.name
            // The checked state is set before the listener, so the initial value is not reported
            // back as a user toggle.
            itemSwitch.isChecked = notificationsViewModel.isPushEnabled(pushTag.tag)
            itemSwitch.setOnCheckedChangeListener { _, isChecked ->
                notificationsViewModel.toggleNotification(pushTag.tag, isChecked)
            }
        }.root
        return inflatedView
    }

    /**
     * Helper function to create a switch to toggle the notification of a certain author. The switch always starts
     * in the "on" position; toggling it disables the author's notifications and hides the switch.
     * @param authorKey A key to retrieve the author's name
     */
    private fun inflateAuthorSwitch(authorKey : String) : View {
        val inflatedView = ViewSettingSwitchBinding.inflate(layoutInflater).apply {
            textName = NotificationUtil.getAuthorName(authorKey)
            itemSwitch.isChecked = true
            // Any change fires this. The switch starts on, so the first change is always "off",
            // and the row is hidden so it cannot be turned back on.
            itemSwitch.setOnCheckedChangeListener { _, _ ->
                notificationsViewModel.disableAuthorNotification(authorKey)
                this.root.visibility = View.GONE
            }
        }.root
        return inflatedView
    }

    /**
     * Helper function to control the state of the main notification switch. If notifications are turned off
     * all the other switches lose their functionality.
     */
    private fun setAllNotificationsSwitch() {
        val menuSwitch = binding.buttonNotifications.itemSwitch
        // The checked state is set before the listener is attached, so showing the saved state
        // does not call toggleAllNotifications on the view model.
        menuSwitch.isChecked = notificationsViewModel.isNotificationsEnabled()
        toggleAllNotifications(notificationsViewModel.isNotificationsEnabled())
        menuSwitch.setOnCheckedChangeListener { _, isChecked ->
            notificationsViewModel.toggleAllNotifications(menuSwitch.context, isChecked)
            toggleAllNotifications(isChecked)
        }
    }

    /**
     * Helper function for updating the UI display of the switches.
     * Shows all the basic notification subscription switches and the switches for currently active author
     * notification subscriptions.
     */
    private fun setNotificationLists() {
        // A null tag list adds no news switches.
        notificationsViewModel.getPushTags()?.forEach {
            binding.newsAlerts.addView(inflateSwitch(it))
        }

        binding.titleAuthorAlert.visibility = if (notificationsViewModel.getAuthorKeys().isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        notificationsViewModel.getAuthorKeys().forEach {
            binding.authorAlerts.addView(inflateAuthorSwitch(it))
        }
    }

    /**
     * Helper function for enabling or disabling the notification switches.
     * Disabled switches have a grayed out look and do not respond to clicking.
     */
    private fun toggleAllNotifications(enable : Boolean) {
        binding.newsAlerts.children.forEach {
            // Children without an item_switch are skipped.
            it.findViewById<SwitchMaterial>(R.id.item_switch)?.isEnabled = enable
        }
        binding.authorAlerts.children.forEach {
            it.findViewById<SwitchMaterial>(R.id.item_switch)?.isEnabled = enable
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        // Pad the top by the status bar height when the window draws under the status bar or the
        // bar is transparent (color 0), so the content is not covered.
        val isDarkMode = requireActivity().window.attributes.flags.and(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0
        val statusColor = requireActivity().window.statusBarColor
        if (isDarkMode || statusColor == 0) {
            binding.notificationsFragmentLayout.setPadding(0, Utils.getStatusBarHeight(this.context), 0, 0)
        }

        binding.topBar.toolbar.title = getString(R.string.notifications)
        binding.topBar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Lists must be filled first: toggleAllNotifications only disables switches that already
        // exist among the children, so swapping these calls would leave the child switches enabled
        // even when notifications are off.
        this.setNotificationLists()
        this.setAllNotificationsSwitch()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view. Clearing the binding drops the old views, and any later
        // binding access throws.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Settings are saved on every pause, including leaving the page.
        notificationsViewModel.saveNotificationSettings()
    }
}
