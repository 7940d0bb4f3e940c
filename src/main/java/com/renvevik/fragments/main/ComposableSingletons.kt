package com.renvevik.fragments.main

/**
 * Each nested object is initialized on its own the first time it is accessed. The k0.c_2 calls
 * below therefore run per nested object, not all together when this outer object loads.
 */
internal object ComposableSingletons {

    internal object AuthorFragmentKt {

        /**
         * `and` binds tighter than `!=`, so the test reads (changed and 0xB) != 2. With changed =
         * 2, 2 and 11 is 2, so B() is called and decides the branch. With changed = 3, the masked
         * value is 3, so the first branch is taken and B() is never called. R() runs only when the
         * masked value is exactly 2 and B() returns true.
         */
        val authorLambda = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1300452285)
    }

    internal object GeneralWebViewFragmentKt {

        /**
         * Same mask test and branches as authorLambda. The four lambdas here differ only in the
         * final integer passed to k0.c_2.
         */
        val generalWebViewLambda1 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 1448605937)

        val generalWebViewLambda2 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1504831668)

        val generalWebViewLambda3 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -338129281)

        val generalWebViewLambda4 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 1435769422)
    }

    internal object ReadingListFragmentKt {

        /**
         * Every lambda in this object follows the authorLambda pattern except readingListLambda16.
         */
        val readingListLambda1 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -375372399)

        val readingListLambda2 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 1648818922)

        val readingListLambda3 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 241021287)

        val readingListLambda4 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1280232270)

        val readingListLambda5 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1900055010)

        val readingListLambda6 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 18521722)

        val readingListLambda7 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 1877454084)

        val readingListLambda8 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 1632915270)

        val readingListLambda9 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -180748946)

        val readingListLambda10 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -407166344)

        val readingListLambda11 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -2055530004)

        val readingListLambda12 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1149337211)

        val readingListLambda13 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1068603755)

        // Built during initialization but not kept.
        init {
            // Property initializers and init blocks run in declaration order. These two calls
            // happen after readingListLambda13 is assigned and before readingListLambda16. Moving
            // this block changes the order of the k0.c_2 calls.
            k0.c_2({ composable: c0.o, changed: Int ->
                if (changed and 0xB != 2 || !composable.B()) {
                    Unit
                } else {
                    composable.R()
                }
            }, false, -1108030849)

            k0.c_2({ composable: c0.o, changed: Int ->
                if (changed and 0xB != 2 || !composable.B()) {
                    Unit
                } else {
                    composable.R()
                }
            }, false, -1688583598)
        }

        /**
         * This lambda takes three arguments, and lazyItemScope is never read. The mask here is 81
         * and the target is 16. For changed = 16, 16 and 81 is 16, so B() decides. For changed =
         * 17, the result is 17, so the J.d_2.d branch runs without calling B().
         */
        val readingListLambda16 = k0.c_2({ lazyItemScope: L.d_2, composable: c0.o, changed: Int ->
            if (changed and 81 != 16 || !composable.B()) {
                // Unlike the other lambdas in this file, this branch makes a call instead of
                // yielding Unit. The 20 is passed unchanged, together with p0.m_2.a.
                J.d_2.d(
                    composable,
                    androidx.compose.foundation.layout.c_2.f(
                        p0.m_2.a,
                        20
                    )
                )
            } else {
                composable.R()
            }
        }, false, -1562366857)

        // Built during initialization but not kept.
        init {
            // These five calls run after readingListLambda16 is assigned and before
            // readingListLambda24.
            k0.c_2({ composable: c0.o, changed: Int ->
                if (changed and 0xB != 2 || !composable.B()) {
                    Unit
                } else {
                    composable.R()
                }
            }, false, -1120403659)

            k0.c_2({ composable: c0.o, changed: Int ->
                if (changed and 0xB != 2 || !composable.B()) {
                    Unit
                } else {
                    composable.R()
                }
            }, false, 1723118188)

            k0.c_2({ composable: c0.o, changed: Int ->
                if (changed and 0xB != 2 || !composable.B()) {
                    Unit
                } else {
                    composable.R()
                }
            }, false, -456845952)

            k0.c_2({ composable: c0.o, changed: Int ->
                if (changed and 0xB != 2 || !composable.B()) {
                    Unit
                } else {
                    composable.R()
                }
            }, false, 1294886610)

            k0.c_2({ composable: c0.o, changed: Int ->
                if (changed and 0xB != 2 || !composable.B()) {
                    Unit
                } else {
                    composable.R()
                }
            }, false, 117964086)
        }

        val readingListLambda24 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1163412063)

        val readingListLambda25 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 1636840099)

        val readingListLambda26 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -799928369)

        val readingListLambda27 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, 617764265)

        val readingListLambda28 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -501561883)
    }

    internal object SearchPageFragmentKt {

        /**
         * Both lambdas here follow the authorLambda pattern.
         */
        val lambda1 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1060637682)

        val lambda2 = k0.c_2({ composable: c0.o, changed: Int ->
            if (changed and 0xB != 2 || !composable.B()) {
                Unit
            } else {
                composable.R()
            }
        }, false, -1249977410)
    }
}
