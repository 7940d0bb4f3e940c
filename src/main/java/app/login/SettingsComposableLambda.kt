/*
 * Variant selects which view-model state flow is collected through CompatUtils, which view-model
 * setter runs, and which SettingsComposables screen receives the collected value. That screen also
 * receives the NavController, the activity handler and the item callbacks.
 */
package app.login

import app.support3.CompatUtils
import com.renvevik.activities.LoginActionHandler
import com.renvevik.activities.LoginSettingsItemHandler
import com.renvevik.viewmodel.FontSizeSettingsState
import com.renvevik.viewmodel.LoginViewModel
import com.renvevik.viewmodel.MainSettingsState
import kotlin.jvm.functions.Function4
import androidx.navigation.NavController
import androidx.compose.runtime.Composer
import unnamed.SettingsComposables

/**
 * Navigation destination content for the main settings screen (variant 0)
 * and the font size settings screen (any other variant).
 */
class SettingsComposableLambda(
    val viewModel: LoginViewModel,
    val navHost: NavController,
    val activity: LoginActionHandler,
    val callbacks: LoginSettingsItemHandler,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // The Composer is taken before branching because both screens need it for collection and
        // rendering.
        val composer = p3 as Composer

        when (variant) {
            0 -> {
                val state = CompatUtils.collectAsStateWithLifecycle(
                    viewModel.mainSettingsState,
                    composer,
                )
                // setSettingsUserAccount is called in the composable body, so it runs on every
                // composition of this branch, including recompositions triggered by the collected
                // state.
                viewModel.setSettingsUserAccount()
                val mainSettingsState: MainSettingsState = state.value as MainSettingsState
                // LoginEventHandler2 is built with 3 here and 5 for the font-size screen, as a new
                // instance on each composition.
                SettingsComposables.mainSettingsScreen(
                    navHost,
                    mainSettingsState,
                    LoginEventHandler2(viewModel, 3),
                    activity,
                    callbacks,
                    composer,
                    8,
                )
            }
            else -> {
                val fontSizeState = CompatUtils.collectAsStateWithLifecycle(
                    viewModel.fontSizeSettingsState,
                    composer,
                )
                // As on the main screen, setFontSizeSettings runs on each composition of this
                // branch, after the flow has been collected.
                viewModel.setFontSizeSettings()
                SettingsComposables.fontSizeSettingsScreen(
                    navHost,
                    fontSizeState.value as FontSizeSettingsState,
                    LoginEventHandler2(viewModel, 5),
                    activity,
                    callbacks,
                    composer,
                    8,
                )
            }
        }
        return Unit
    }
}
