package callables

import app.dispatch2.SecondaryHolder
import settings.SettingsController
import java.util.concurrent.Callable

/**
 * Work a dispatcher runs on an executor, chosen by [kind]: kind 3 fetches the settings JSON of the
 * dispatcher's settings controller (its secondary).
 */
class KindCallable(@JvmField val target: SecondaryHolder, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        3 -> (target.secondaryValue() as SettingsController).fetchSettings()
        else -> null
    }
}
