package functions

/**
 * A navigation destination's composable body as the decompiled classes implement it: invoked with
 * the AnimatedContentScope, the NavBackStackEntry, the Composer and the changed flags (what
 * navigation-compose's `composable(route) { }` content compiles to).
 */
typealias ComposeFunction4 = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
