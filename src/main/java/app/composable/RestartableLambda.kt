package app.composable

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition from its [block] (a function taking the Composer
 * and change flags last): Compose's composableLambdaInstance([key], [tracked], [block]), typed as
 * the composable function type the caller passes it as (e.g. a lazy list's item content).
 */
@Suppress("UNCHECKED_CAST")
fun <T> RestartableLambda(block: Any, tracked: Boolean, key: Int): T =
    composableLambdaInstance(key, tracked, block) as T
