package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] at the current position of [composer], for code that holds the Composer itself
 * (decompiled composable bodies) rather than running inside a @Composable function. A composable
 * lambda is compiled to a (Composer, Int) function; changed flags 0 make it run its body in full.
 * Returns what the content returns.
 */
@Suppress("UNCHECKED_CAST")
fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R).invoke(composer, 0)
