/*
 * Hosts the Compose login flow and feeds LoginViewModel with start-up state and incoming data.
 * onCreate picks the starting screen from the screen_name extra and sets the connect-product and
 * registration-after-purchase flags from string extras. It also records whether the notification
 * permission question is settled, starts SMS user consent and passes on the app version. Between
 * onStart and onStop, a UserLoginReceiver is registered for SMS-retrieved broadcasts and writes
 * what it receives into viewModel.receivedData. onResume marks the login intro as shown, and
 * onPause registers with Pushwoosh again when push alerts are on.
 */
package com.renvevik.activities

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pushwoosh.notification.PushwooshNotificationSettings
import com.pushwoosh.Pushwoosh
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.webclient.UserLoginReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.UserPreferences
import com.renvevik.util.Utils
import com.renvevik.viewmodel.LoginViewModel
import java.util.HashSet

class LoginActivity : HiltLoginActivity() {

    val viewModel: LoginViewModel by viewModels()
    /**
     * This is the route given to LoginScreen. It is held as Compose state, so assigning a new
     * value recomposes the screen.
     */
    val screenName = mutableStateOf("")

    lateinit var smsBroadcastReceiver: UserLoginReceiver

    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. Results go to the view model.
     */
    private val permissionLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.handleActivityResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the pre_login route pattern when there is no screen_name extra.
        screenName.value = intent.extras?.getString("screen_name") ?: "pre_login/{abuse_email}"

        // Only the exact string "true" turns the flag on. A boolean extra reads as null through
        // getString, so it leaves the flag unset, as does any other text.
        if (intent.extras != null && intent.extras?.getString("connectProduct") != null && intent.extras?.getString("connectProduct") == "true") {
            viewModel.setConnectProduct(true)
        }
        if (intent.extras != null && intent.extras?.getString("isRegAfterPurchase") != null && intent.extras?.getString("isRegAfterPurchase") == "true") {
            viewModel.setRegAfterPurchase(true)
        }

        // Because && binds tighter than ||, the permission is treated as not final in three cases:
        // it is granted on Android 13 or later, a rationale can still be shown, or
        // notificationPermissionDenied is not stored as true. Only when all three checks fail is
        // it final.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS) || !UserPreferences.getInstance().preferences.getBoolean("notificationPermissionDenied", false)) {
            // Permission granted, or the user can still be asked for it.
            viewModel.setNotificationPermissionFinal(false)
        } else {
            viewModel.setNotificationPermissionFinal(true)
        }

        enableEdgeToEdge()

        setContent {
            app.ui.compose.LoginScreen(screenName.value)
        }

        //SMS USER CONSENT
        SmsRetriever.getClient(this).startSmsUserConsent("ExampleSender") //SENDER ID
        // Stays null if the package lookup throws, and null is then passed to the view model.
        var versionName: String? = null
        try {
            val pInfo: PackageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            versionName = pInfo.versionName
        } catch (e: Exception) { }
        viewModel.setAppVersion(versionName)
    }

    override fun onStart() {
        super.onStart()

        // A new receiver is created on each start, so each registration here pairs with the
        // unregister call in onStop.
        val receiver = UserLoginReceiver(2)
        receiver.onReceived = { data ->
            viewModel.receivedData.value = data
        }
        smsBroadcastReceiver = receiver
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 an export flag can be passed. RECEIVER_EXPORTED lets the broadcast
            // from outside the app arrive, while SEND_PERMISSION limits which senders can deliver
            // it.
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
            return
        }
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStop() {
        super.onStop()
        // The lateinit field is already set here, because onStart always runs before onStop.
        unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so the flag is true once this screen has been shown.
        UserPreferences.getInstance().saveBoolean("loginIntroShown", true)
    }

    override fun onPause() {
        super.onPause()

        try {
            // Runs only when push alerts are on. Any exception, including one from the unchecked
            // casts below, is swallowed, so pausing goes on.
            if (UserPreferences.getInstance().preferences.getBoolean("pushAlerts", false)) {
                val appHolder = Pushwoosh.getInstance()
                PushwooshNotificationSettings.setMultiNotificationMode(true)
                // The anonymous TypeToken keeps HashSet<Map<String, String>> at runtime, so the
                // stored pushTags object is read back with its generic type.
                val type = object : TypeToken<HashSet<Map<String, String>>>() { }.type
                Utils.pushwooshRegister(
                    appHolder,
                    this,
                    UserPreferences.getInstance().getObject("pushTags", type) as Set<Map<String, String>>?,
                    UserPreferences.getInstance().getStringSet("pushAuthors") as Set<String>?
                )
            }
        } catch (ignored: Exception) { }
    }
}
