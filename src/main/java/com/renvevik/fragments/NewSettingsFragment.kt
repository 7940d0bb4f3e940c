/*
 * Runs the settings screen. It inflates a data-bound layout backed by a SettingsViewModel that is
 * shared across the settings navigation graph. Each row is wired to in-app navigation, an external
 * browser, the Play Store, an email chooser or a logout confirmation. The screen also shows the
 * app version and an environment-plus-Android-ID label, and it logs analytics when the view is
 * created and again on each resume. The binding exists only from onCreateView to onDestroyView, so
 * every helper that reads it must run inside that window.
 */
package com.renvevik.fragments

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.renvevik.custom.FirebaseAnalyticsCustomParams
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.renvevik.viewmodel.SettingsViewModel
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentNewSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewSettingsFragment : Hilt_NewSettingsFragment(R.layout.fragment_new_settings) {

    /**
     * Backing field for the view binding. It is assigned in onCreateView and cleared in
     * onDestroyView so the fragment does not keep views alive after its view is destroyed.
     */
    private var _binding: FragmentNewSettingsBinding? = null

    /**
     * Non-null accessor that throws if it is read before onCreateView assigns the binding or after
     * onDestroyView clears it.
     */
    private val binding
        get() = _binding!!

    /**
     * Scoped to the settings_nav_graph back stack entry, so fragments in that graph that request
     * it this way share one instance. The lookup fails if this fragment is not hosted inside that
     * graph.
     */
    private val settingsViewModel : SettingsViewModel by hiltNavGraphViewModels(R.id.settings_nav_graph)

    /**
     * Called from onResume, so it fires every time the screen returns to the foreground. Any
     * exception is swallowed so an analytics failure cannot break resuming.
     */
    private fun analyticsRegistrations() {
        try {
            val bundle = Bundle()
            bundle.putString(
                FirebaseAnalyticsCustomParams.Param.screen_name,
                getString(R.string.firebase_screen_settings)
            )
            AnalyticsUtil.firebaseAnalyticsViewEvent(
                requireContext(),
                FirebaseAnalyticsCustomParams.Event.view_screen, bundle
            )
            AnalyticsUtil.googleAnalyticsRegistration(
                requireContext(),
                getString(R.string.analytics_screen_settings)
            )
            AnalyticsUtil.chartBeatRegistration(
                requireContext(),
                getString(R.string.analytics_screen_settings),
                getString(R.string.analytics_screen_settings)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the dialog immediately before returning it. Because it is not cancelable, back presses
     * cannot close it, and the caller must dismiss it.
     */
    private fun getLogoutProgressDialog(): ProgressDialog {
        val progressDialog = ProgressDialog(requireActivity())
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.setTitle(R.string.sso_logout_message)
        progressDialog.setCancelable(false)
        progressDialog.isIndeterminate = true
        progressDialog.show()
        return progressDialog
    }

    /**
     * Only ActivityNotFoundException, thrown when no app can view the URL, is caught. It is logged
     * and reported with a snackbar, and any other exception propagates.
     */
    private fun openPlayStore() {
        try {
            val uri =
                Uri.parse("https://play.google.com/store/account/subscriptions")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, e.message, e)
            showErrorSnackBar()
        }
    }

    /**
     * The mailto scheme with an empty address makes ACTION_SENDTO match email apps, leaving the
     * user to choose a recipient.
     */
    private fun openShareDialog() {
        // Build the sharing intent
        val sharingIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            resources.getString(R.string.send_to_friend_title)
        )
        // The body string resource is parsed as HTML in legacy mode, so the extra is a styled
        // Spanned rather than raw markup.
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            resources.getString(R.string.send_to_friend_body)
                .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        )

        // Show the system's share dialog
        startActivity(
            Intent.createChooser(
                sharingIntent,
                resources.getString(R.string.send_to_friend_send_email_text)
            )
        )
    }

    /**
     * Any failure here, including a package lookup error, leaves the version texts unset without
     * notice.
     */
    private fun setAppVersionTextAndAId() {
        try {
            // Set version number.
            val pInfo = requireContext().applicationContext.packageManager.getPackageInfo(
                requireContext().applicationContext.packageName, 0
            )
            val version = pInfo.versionName
            binding.appVersionTxt.text = version

            // Produces "Stage  " or "Prod  " followed by the Android ID; for a production build,
            // for example, the label reads "Prod  " and then the ID.
            val versionAndAidString: String =
                (if (Utils.isStageMode()) "Stage  " else "Prod  ") + Utils.getAndroidId(activity)
            binding.appAndroididTxt.text = versionAndAidString

            binding.appVersion.setOnClickListener {
                try {
                    // Tapping the version only reveals the ID label; later taps never hide it
                    // again.
                    if (binding.appAndroididTxt.visibility == View.GONE) {
                        binding.appAndroididTxt.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            // Stay quiet.
        }
    }

    /**
     * Each click target is the itemCard inside an included row layout. Connect, register and
     * subscribe use global actions, while the remaining sub-screens use actions defined from this
     * fragment.
     */
    private fun setOnClick() {

        binding.buttonPlaySubscription.itemCard.setOnClickListener {
            openPlayStore()
        }

        binding.buttonLogout.itemCard.setOnClickListener {
            showLogoutDialog()
        }

        binding.buttonConnect.itemCard.setOnClickListener {
            findNavController().navigate(
                NavGraphDirections.actionGlobalPreLoginFragment()
            )
        }

        binding.buttonRegister.itemCard.setOnClickListener {
            findNavController().navigate(
                NavGraphDirections.actionGlobalNewRegisterFragment()
            )
        }

        binding.buttonSubscribe.itemCard.setOnClickListener {
            findNavController().navigate(
                NavGraphDirections.actionGlobalPurchaseFragment()
            )
        }

        binding.buttonNotifications.itemCard.setOnClickListener {
            findNavController().navigate(
                NewSettingsFragmentDirections.actionNewSettingsFragmentToNotificationsFragment(),
            )
        }

        binding.buttonFontSize.itemCard.setOnClickListener {
            findNavController().navigate(
                NewSettingsFragmentDirections.actionNewSettingsFragmentToFontSizeFragment(),
            )
        }

        binding.buttonDarkMode.itemCard.setOnClickListener {
            findNavController().navigate(
                NewSettingsFragmentDirections.actionNewSettingsFragmentToDarkModeFragment(),
            )
        }

        binding.buttonHapticTouch.itemCard.setOnClickListener {
            findNavController().navigate(
                NewSettingsFragmentDirections.actionNewSettingsFragmentToHapticTouchFragment(),
            )
        }

        binding.buttonDeleteAccount.itemCard.setOnClickListener {
            findNavController().navigate(
                NewSettingsFragmentDirections.actionNewSettingsFragmentToDeleteAccountFragment(),
            )
        }

        // Customer service and privacy policy open fixed external pages through WebUtil.
        binding.buttonCustomerService.itemCard.setOnClickListener {
            WebUtil.openBrowser(requireContext(), "https://www.news-site.example/misc/contact-us")
        }

        binding.buttonPrivacyPolicy.itemCard.setOnClickListener {
            WebUtil.openBrowser(requireContext(), "https://www.news-site.example/misc/terms-and-conditions")
        }

        binding.buttonShareApp.itemCard.setOnClickListener {
            openShareDialog()
        }
    }

    /**
     * Anchored to binding.root, so it must only be called while the view exists.
     */
    private fun showErrorSnackBar() {
        Snackbar.make(
            binding.root, getString(R.string.general_error),
            BaseTransientBottomBar.LENGTH_SHORT
        ).show()
    }

    /**
     * The OK button logs an event named "Disconnect_Settings", starts logout through the view
     * model and shows the blocking progress dialog. Cancel simply dismisses the confirmation.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.logout)
            .setMessage(R.string.logout_confirmation)
            .setPositiveButton(R.string.ok_dialog) { _, _ ->
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, String.format("Disconnect_%s", "Settings"), null)
                settingsViewModel.logout()
                val logoutProgressDialog = getLogoutProgressDialog()
                // The progress dialog is dismissed after a fixed 800 ms on the main thread; the
                // timer is not tied to when logout completes.
                Handler(Looper.getMainLooper()).postDelayed(
                    { logoutProgressDialog.dismiss() },
                    800
                )

            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val localBinding = FragmentNewSettingsBinding.inflate(inflater, container, false)

        // Binding the view model and the view lifecycle owner lets layout expressions observe
        // LiveData, with observation stopping when the view is destroyed.
        localBinding.viewModel= settingsViewModel
        localBinding.lifecycleOwner = viewLifecycleOwner

        // Must be assigned before the binding accessor is used below, otherwise that accessor
        // throws.
        _binding = localBinding

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // A nonzero value means the window may draw behind the status bar.
        val noLimitsMode = requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        // Equivalent to statusBarColor == 0, which is a fully transparent status bar.
        val noStatusColor = !(requireActivity().window.statusBarColor != 0)
        // In either case, top padding equal to the status bar height keeps the toolbar from
        // sitting underneath the status bar.
        if (noLimitsMode != 0 || noStatusColor) {
            binding.settingsFragmentLayout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)
        }


        setOnClick()
        setAppVersionTextAndAId()

        // Logged once per view creation, whereas analyticsRegistrations runs on every resume.
        AnalyticsUtil.firebaseAnalyticsViewEvent(context, "Settings_Page", null)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsRegistrations()
    }

    companion object {
        /**
         * Log tag made from the fully qualified class name, used when opening the Play Store
         * fails.
         */
        private val TAG: String = NewSettingsFragment::class.java.name
    }

}
