/*
 * On each event, builds an EmailCodeVerificationCheck when mode is 0 and a LoginCheck otherwise,
 * both from the nav controller, and passes it with scope to Oe.H_2.y.
 */
package app.login

class CoroutineLaunchListener(val scope: kotlinx.coroutines.CoroutineScope, val repository: androidx.navigation.NavController, val mode: Int) : Z0.o {

    override fun a(event: Z0.n) {
        when (mode) {
            0 -> {
                val task = EmailCodeVerificationCheck(repository, null)
                Oe.H_2.y(scope, null, null, task, 3)
            }
            else -> {
                val task = LoginCheck(repository, null)
                Oe.H_2.y(scope, null, null, task, 3)
            }
        }
    }
}
