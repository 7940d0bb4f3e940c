package com.renvevik.fragments

import k0.c_2

/**
 * Built once when this file's class loads; no key repeats one in GiftBottomSheet.kt.
 */
val lastReadLambda1 = c_2(LastReadLambda1, false, 483605283)
val lastReadLambda2 = c_2(LastReadLambda2, false, 644674163)
val lastReadLambda3 = c_2(LastReadLambda3, false, 1856689865)
val lastReadLambda4 = c_2(LastReadLambda4, false, 1704383529)
val lastReadLambda5 = c_2(LastReadLambda5, false, 1289701791)
val lastReadLambda6 = c_2(LastReadLambda6, false, -439675231)
val lastReadLambda7 = c_2(LastReadLambda7, false, -1932425837)
