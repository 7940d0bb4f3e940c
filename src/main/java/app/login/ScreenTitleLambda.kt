/*
 * Variant 0 passes one pair of string resources to AppSupportUtils.showLinkSection, and any other
 * variant passes a second pair; both pass the stored NavController and LoginActionHandler. The
 * callback arguments follow the destination shape of NavScope, LifecycleOwner, Composer and flags,
 * and the Composer is what resolves the strings and renders the section.
 */
package app.login

import app.article.ui.NavScope
import app.support3.AppSupportUtils
import com.renvevik.activities.LoginActionHandler
import kotlin.jvm.functions.Function4
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import resources.StringResources
import androidx.compose.runtime.Composer as Composer2

/**
 * Navigation destination content that shows a link section with a pair of string resources.
 */
class ScreenTitleLambda(
    val navController: NavController,
    val host: LoginActionHandler,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // Both branches cast the arguments the same way, so a caller passing anything other than a
        // Composer in p3 gets a ClassCastException in either branch.
        when (variant) {
            0 -> {
                val scope = p1 as NavScope
                val entry = p2 as LifecycleOwner
                val composer = p3 as Composer2
                val changedFlags = (p4 as Number).toInt()
                // The strings are resolved during composition. The two branches differ only in
                // these two resource ids, and both pass the same final flag value.
                AppSupportUtils.showLinkSection(
                    navController,
                    StringResources.stringResource(2131953251, composer),
                    StringResources.stringResource(2131953256, composer),
                    host,
                    composer,
                    24584,
                )
            }
            else -> {
                val scope = p1 as NavScope
                val entry = p2 as LifecycleOwner
                val composer = p3 as Composer2
                val changedFlags = (p4 as Number).toInt()
                AppSupportUtils.showLinkSection(
                    navController,
                    StringResources.stringResource(2131953014, composer),
                    StringResources.stringResource(2131953011, composer),
                    host,
                    composer,
                    24584,
                )
            }
        }
        return Unit
    }
}
