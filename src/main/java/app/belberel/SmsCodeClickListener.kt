/*
 * Handles clicks on the code screen, where action picks the task: 0 submits the code and any other
 * value requests an SMS. Each task runs on the view lifecycle scope, so it is cancelled with the
 * view.
 */
package app.belberel

import com.jalrevel.obradex.R
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.launch

class SmsCodeClickListener(
    private val fragment: BelbeRelCodeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // codeValidationCoroutine activates the button only for a valid code; otherwise
                // the error is shown at once, without delay.
                if (view.isActivated) {
                    fragment.hideKeyboard()
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // this is the launched coroutine's own scope, which the status collector
                        // cancels to end the job.
                        registerAgentCoroutine(fragment, this)
                    }
                } else {
                    fragment.run {
                        binding.inputLayout.error = getString(R.string.Wrong_Code)
                    }
                }
            }

            else -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    requestSmsCoroutine(fragment, this)
                }
            }
        }
    }
}
