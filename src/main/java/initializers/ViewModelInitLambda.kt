package initializers

import androidx.lifecycle.viewmodel.CreationExtras
import screenmodel.ScreenViewModel

/**
 * Initializer given to the view-model factory of CompatUtils.viewModelScreen: makes a new
 * ScreenViewModel. kind is the call site's branch number.
 */
class ViewModelInitLambda(@JvmField val kind: Int) : (CreationExtras) -> ScreenViewModel {
    override fun invoke(extras: CreationExtras): ScreenViewModel = ScreenViewModel()
}
