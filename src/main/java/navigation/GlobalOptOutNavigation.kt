package navigation

import androidx.fragment.app.FragmentManager
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutConfig
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDialog

/** Shows the mobile global opt-out dialog (the e-mail form of the data subject request) with its configuration. */
fun FragmentManager.showGlobalOptOutFragment(config: GlobalOptOutConfig) {
    GlobalOptOutDialog().also { it.config = config }.show(this, "OTGlobalOptOutDialog")
}
