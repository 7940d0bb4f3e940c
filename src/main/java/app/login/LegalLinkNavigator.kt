/*
 * Routes a clicked link by kind: 0 opens the privacy policy, 1 the pre-login screen, and any other
 * value the terms and conditions.
 */
package app.login

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.navigation.NavController

class LegalLinkNavigator(
    private val navController: NavController?,
    private val kind: Int,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (kind) {
            0 -> {
                navController?.navigate("privacy_policy")
                return
            }
            1 -> {
                // The placeholder is left unfilled, which the pre-login destination reads as no
                // email.
                navController?.navigate("pre_login/{abuse_email}")
                return
            }
            else -> {
                navController?.navigate("terms_and_conditions")
                return
            }
        }
    }

}
