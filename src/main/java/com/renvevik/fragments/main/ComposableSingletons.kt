/*
 * Holds composable lambda values in four nested objects, each made once by
 * androidx.compose.runtime.internal.composableLambdaInstance with tracked = false and its own
 * integer key. Every lambda except readingListLambda16 takes only a Composer and a changed mask,
 * and either yields Unit or calls skipToGroupEnd. readingListLambda16 also receives a
 * LazyItemScope and, when not skipping, passes the Composer and the result of
 * androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier, 20) to J.d_2.d. Two init
 * blocks in ReadingListFragmentKt build more lambdas whose results are discarded, and where they
 * sit among the property initializers sets the order in which instances are created. All stored
 * fields are vals, so once a nested object loads, its lambdas are never replaced.
 */
package com.renvevik.fragments.main

/**
 * Each nested object is initialized on its own the first time it is accessed. The androidx.compose.runtime.internal.ComposableLambdaImpl calls
 * below therefore run per nested object, not all together when this outer object loads.
 */
internal object ComposableSingletons {

    /**
     * Holds one lambda, so the first read of authorLambda is what triggers its creation.
     */
    internal object AuthorFragmentKt {

        /**
         * Kotlin's infix and binds tighter than !=, so changed is masked with 0xB before being
         * compared to 2. For example, changed = 2 gives 2 and 11 = 2, so when composable.skipping
         * is true the else branch calls skipToGroupEnd. With changed = 3 the mask gives 3, which
         * is not 2, so the first branch runs whatever skipping says.
         */
        val authorLambda = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                // Reached when the masked value is not 2 or the composer is not skipping. The
                // lambda then just evaluates to Unit and makes no call.
                Unit
            } else {
                // Reached only when the masked value equals 2 and composable.skipping is true.
                // skipToGroupEnd is then the lambda's sole action.
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1300452285)
    }

    /**
     * The four lambdas here are created in declaration order the first time this object is
     * touched.
     */
    internal object GeneralWebViewFragmentKt {

        /**
         * Same mask test and branches as authorLambda. The four lambdas here differ only in the
         * final integer passed to androidx.compose.runtime.internal.ComposableLambdaImpl.
         */
        val generalWebViewLambda1 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                // This is the same Unit branch as in authorLambda. For example, changed = 10 gives
                // 10 and 11 = 10, which is not 2, so this branch runs.
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 1448605937)

        val generalWebViewLambda2 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1504831668)

        val generalWebViewLambda3 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -338129281)

        val generalWebViewLambda4 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 1435769422)
    }

    /**
     * Holds most of the lambdas: the stored vals readingListLambda1 to 13, 16 and 24 to 28, plus
     * seven unnamed instances built in two init blocks. Initializers and init blocks run top to
     * bottom, so instance creation follows source order exactly.
     */
    internal object ReadingListFragmentKt {

        /**
         * Like every Composer-only lambda here, the body reads composable.skipping only when the
         * masked value equals 2. When the left side of || is true, the right side is never
         * evaluated.
         */
        val readingListLambda1 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -375372399)

        val readingListLambda2 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 1648818922)

        val readingListLambda3 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 241021287)

        val readingListLambda4 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1280232270)

        val readingListLambda5 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1900055010)

        val readingListLambda6 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 18521722)

        val readingListLambda7 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 1877454084)

        val readingListLambda8 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 1632915270)

        val readingListLambda9 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -180748946)

        val readingListLambda10 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -407166344)

        val readingListLambda11 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -2055530004)

        val readingListLambda12 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1149337211)

        /**
         * readingListLambda13 is assigned just before the first init block makes its two discarded
         * calls.
         */
        val readingListLambda13 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1068603755)

        // Built during initialization but not kept.
        init {
            // Property initializers and init blocks run in declaration order. These two calls
            // happen after readingListLambda13 is assigned and before readingListLambda16. Moving
            // this block changes the order of the androidx.compose.runtime.internal.ComposableLambdaImpl calls.
            androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
                if (changed and 0xB != 2 || !composable.skipping) {
                    // The result of this composableLambdaInstance call is dropped, so nothing
                    // outside the init block holds a reference to this lambda.
                    Unit
                } else {
                    composable.skipToGroupEnd()
                }
            }, tracked = false, key = -1108030849)

            // This second discarded instance is created right before the initializer of
            // readingListLambda16 runs.
            androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
                if (changed and 0xB != 2 || !composable.skipping) {
                    Unit
                } else {
                    composable.skipToGroupEnd()
                }
            }, tracked = false, key = -1688583598)
        }

        /**
         * Unlike the others, this lambda takes three parameters; its first is a LazyItemScope that
         * the body never reads. Its mask is 81, compared with 16. For example, changed = 18 gives
         * 18 and 81 = 16, so with skipping true the else branch calls skipToGroupEnd. With changed
         * = 17 the mask gives 17, not 16, so J.d_2.d is called with composable and the c_2.f
         * result.
         */
        val readingListLambda16 = androidx.compose.runtime.internal.composableLambdaInstance(block = { lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope, composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 81 != 16 || !composable.skipping) {
                // Unlike the other lambdas in this file, this branch makes a call instead of
                // yielding Unit. The 20 is passed unchanged, together with androidx.compose.ui.Modifier.a.
                J.d_2.d(
                    composable,
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.ui.Modifier,
                        20
                    )
                )
            } else {
                // Reached only when the masked value is 16 and the composer is skipping. In that
                // case neither J.d_2.d nor c_2.f is called.
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1562366857)

        // Built during initialization but not kept.
        init {
            // Five more discarded instances follow, all created after readingListLambda16 and
            // before readingListLambda24. Reordering them, or moving this init block, shifts that
            // sequence.
            androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
                if (changed and 0xB != 2 || !composable.skipping) {
                    Unit
                } else {
                    composable.skipToGroupEnd()
                }
            }, tracked = false, key = -1120403659)

            androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
                if (changed and 0xB != 2 || !composable.skipping) {
                    Unit
                } else {
                    composable.skipToGroupEnd()
                }
            }, tracked = false, key = 1723118188)

            androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
                if (changed and 0xB != 2 || !composable.skipping) {
                    Unit
                } else {
                    composable.skipToGroupEnd()
                }
            }, tracked = false, key = -456845952)

            androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
                if (changed and 0xB != 2 || !composable.skipping) {
                    Unit
                } else {
                    composable.skipToGroupEnd()
                }
            }, tracked = false, key = 1294886610)

            androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
                if (changed and 0xB != 2 || !composable.skipping) {
                    Unit
                } else {
                    composable.skipToGroupEnd()
                }
            }, tracked = false, key = 117964086)
        }

        /**
         * Stored lambdas resume here, after both init blocks have finished, using the same 0xB
         * mask and comparison with 2 as the first thirteen.
         */
        val readingListLambda24 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1163412063)

        val readingListLambda25 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 1636840099)

        val readingListLambda26 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -799928369)

        val readingListLambda27 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = 617764265)

        val readingListLambda28 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                // With changed = 0 the mask gives 0, not 2, so even a skipping composer takes the
                // Unit branch rather than skipToGroupEnd.
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -501561883)
    }

    /**
     * Holds two lambdas whose bodies follow the same mask test and branches as authorLambda.
     */
    internal object SearchPageFragmentKt {

        /**
         * lambda1 is created before lambda2 because property initializers run in declaration
         * order.
         */
        val lambda1 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1060637682)

        /**
         * The last instance in the document. Like lambda1, it yields Unit unless the masked
         * changed value is 2 and the composer is skipping.
         */
        val lambda2 = androidx.compose.runtime.internal.composableLambdaInstance(block = { composable: androidx.compose.runtime.Composer, changed: Int ->
            if (changed and 0xB != 2 || !composable.skipping) {
                Unit
            } else {
                composable.skipToGroupEnd()
            }
        }, tracked = false, key = -1249977410)
    }
}
