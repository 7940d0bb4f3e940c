/*
 * Holds nineteen empty composable lambdas in one object; each is created once, when the object is
 * first accessed, and every later read returns that same instance.
 */
package com.renvevik.fragments

import androidx.compose.runtime.Composable

/**
 * Composable Singletons - DeleteAccountFragment에서 쓰이는 빈 Composable 람다 모음입니다.
 */
object `ComposableSingletons$DeleteAccountFragmentKt` {
    /**
     * Invoking any of these emits nothing and reads no state, so it fits a composable slot that
     * must be filled but should show nothing; internal keeps them visible only inside this module.
     */
    internal val lambda_1: @Composable () -> Unit = {}
    internal val lambda_2: @Composable () -> Unit = {}
    internal val lambda_3: @Composable () -> Unit = {}
    internal val lambda_4: @Composable () -> Unit = {}
    internal val lambda_5: @Composable () -> Unit = {}
    internal val lambda_6: @Composable () -> Unit = {}
    internal val lambda_7: @Composable () -> Unit = {}
    internal val lambda_8: @Composable () -> Unit = {}
    internal val lambda_9: @Composable () -> Unit = {}
    /**
     * This last field has the same empty body as the rest; only the numeric suffix tells them
     * apart, so swapping one for another changes nothing on screen.
     */
    internal val lambda_10: @Composable () -> Unit = {}
    internal val lambda_11: @Composable () -> Unit = {}
    internal val lambda_12: @Composable () -> Unit = {}
    internal val lambda_13: @Composable () -> Unit = {}
    internal val lambda_14: @Composable () -> Unit = {}
    internal val lambda_15: @Composable () -> Unit = {}
    internal val lambda_16: @Composable () -> Unit = {}
    internal val lambda_17: @Composable () -> Unit = {}
    internal val lambda_18: @Composable () -> Unit = {}
    internal val lambda_19: @Composable () -> Unit = {}
}
