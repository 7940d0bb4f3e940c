/*
 * Supplies a MutableInteractionSource whose interactions flow is always empty, so a component
 * given it sees no press, hover or focus events.
 */
package app.navigation

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Interaction source that accepts every interaction and never emits any.
 */
class NoOpInteractionSource : MutableInteractionSource {
    override suspend fun emit(interaction: Interaction) {
    }
    override fun tryEmit(interaction: Interaction): Boolean = true
    override val interactions: Flow<Interaction> = emptyFlow()
}
