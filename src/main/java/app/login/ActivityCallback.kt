package app.login

import com.renvevik.activities.LoginActionHandler

/**
 * Close actions of the register screen, by kind, run through the login activity's close action
 * (LoginActionHandler 0 finishes the login). 4: OK on the "account created" dialog; 5: the header's
 * back arrow.
 */
class ActivityCallback(private val activity: LoginActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4, 5 -> activity.invoke()
        }
    }
}
