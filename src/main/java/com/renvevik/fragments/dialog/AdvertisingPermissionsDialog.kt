/*
 * Shows a full-screen consent dialog that asks whether ads may be personalized, and logs an
 * impression when it is created. Each of its three buttons saves the choice to preferences, logs
 * an action and closes the dialog. Close and disagree both record false, and only agree records
 * true. Tapping outside does not dismiss it, so the user has to press a button.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.util.extension.ViewExtensions
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogAdvertisingPermissionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdvertisingPermissionsDialog : Hilt_AdvertisingPermissionsDialog() {
  
  /**
   * Hilt injects these fields before onCreate runs, so analytics is ready for the impression call
   * there.
   */
  @Inject lateinit var analytics: AnalyticsHub
  @Inject lateinit var preferencesManager: NewPreferencesManager
  
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    val binding = FragmentDialogAdvertisingPermissionsBinding.inflate(inflater, container, false)
    
    // Closing counts as a refusal, the same as disagree.
    binding.buttonClose.setOnClickListener { setPermission(false) }
    binding.buttonAgree.setOnClickListener{ setPermission(true) }
    binding.buttonDisagree.setOnClickListener{ setPermission(false) }
    
    // The fade needs a parent ViewGroup, so it is skipped when container is null.
    if (container != null) {
      with(ViewExtensions) {
        binding.overlay.fadeIn(R.id.overlay, container, true)
      }
    }
    return binding.root
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    analytics.impression(
      feature = "personalize ads",
      campaignName = "Advertising Id Consent",
      campaignDetails = "Android Consent",
      featureType = "Legal",
    )
  }
  
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Clears the default window background so only the inflated layout is drawn.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(false)
    
    return dialog
  }
  
  override fun onStart() {
    super.onStart()
    // The window is sized here in onStart, after it exists, so that it fills the screen in both
    // directions.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }
  
  private fun setPermission(isGranted:  Boolean) {
    // Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed first.
    // dismiss runs only after the value is saved and the action is logged.
    viewLifecycleOwner.lifecycleScope.launch {
      preferencesManager.isAdvertisingPermissionsGranted.setValue(isGranted)
      
      analytics.action(
        action = if (isGranted) 174 else 0,
        feature = "personalize ads",
        campaignName = "Advertising Id Consent",
        campaignDetails = "Android Consent",
        featureType = "Legal",
      )
      
      dismiss()
    }
  }
  
  companion object {
    /**
     * The fully qualified class name, usable as the fragment tag when the dialog is shown.
     */
    val TAG: String = AdvertisingPermissionsDialog::class.java.name
  }
}
