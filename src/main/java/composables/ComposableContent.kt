package composables

import androidx.compose.runtime.Composable

/** Composable content handed to a container to draw inside it. */
fun interface ComposableContent {
    @Composable
    fun Content()
}
