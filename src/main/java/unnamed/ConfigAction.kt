/*
 * Applies the held ConfigModel to a PropertyReceiver when invoked. caseIndex picks a branch, but
 * every branch makes the same ConfigApplier.applyConfig call.
 */
package unnamed

import config.ConfigApplier
import config.ConfigModel
import properties.PropertyReceiver
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ConfigAction(
	val viewModel: ConfigModel,
	val caseIndex: Int
) : Function1<PropertyReceiver, Unit> {
	override fun invoke(context: PropertyReceiver) {
		when (caseIndex) {
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> {
				ConfigApplier.applyConfig(context, viewModel)
			}
			else -> {
				ConfigApplier.applyConfig(context, viewModel)
			}
		}
	}
}
