/*
 * Wraps twenty-nine singleton Compose function objects in composable lambda instances, one
 * top-level value each. The false argument turns tracking off for every one of them. Every wrapped
 * object shown has the same body: it reads the changed bitmask and skips to the group end when the
 * masked bits equal 0x2 and the composer allows skipping. Otherwise it emits nothing, so invoking
 * any of these values adds no UI. The first integer is the fixed key for each instance, and each
 * value pairs one key with the object of the same number.
 */
package com.renvevik.fragments

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Top-level vals are initialized once, when the file's class is first loaded, so every caller
 * shares the same instance.
 */
val giftSheetLambda1 = composableLambdaInstance(-431486688, false, GiftBottomSheetLambda1)
val giftSheetLambda2 = composableLambdaInstance(1884076838, false, GiftBottomSheetLambda2)
val giftSheetLambda3 = composableLambdaInstance(1200997565, false, GiftBottomSheetLambda3)
val giftSheetLambda4 = composableLambdaInstance(1862862484, false, GiftBottomSheetLambda4)
val giftSheetLambda5 = composableLambdaInstance(311146795, false, GiftBottomSheetLambda5)
val giftSheetLambda6 = composableLambdaInstance(-479226253, false, GiftBottomSheetLambda6)
val giftSheetLambda7 = composableLambdaInstance(60786954, false, GiftBottomSheetLambda7)
val giftSheetLambda8 = composableLambdaInstance(-611679141, false, GiftBottomSheetLambda8)
val giftSheetLambda9 = composableLambdaInstance(620190549, false, GiftBottomSheetLambda9)
val giftSheetLambda10 = composableLambdaInstance(595751646, false, GiftBottomSheetLambda10)
val giftSheetLambda11 = composableLambdaInstance(-970008233, false, GiftBottomSheetLambda11)
val giftSheetLambda12 = composableLambdaInstance(-1477742075, false, GiftBottomSheetLambda12)
val giftSheetLambda13 = composableLambdaInstance(257608064, false, GiftBottomSheetLambda13)
val giftSheetLambda14 = composableLambdaInstance(-1985460052, false, GiftBottomSheetLambda14)
val giftSheetLambda15 = composableLambdaInstance(1794193493, false, GiftBottomSheetLambda15)
val giftSheetLambda16 = composableLambdaInstance(-1485996542, false, GiftBottomSheetLambda16)
val giftSheetLambda17 = composableLambdaInstance(1458909414, false, GiftBottomSheetLambda17)
val giftSheetLambda18 = composableLambdaInstance(-1041749146, false, GiftBottomSheetLambda18)
val giftSheetLambda19 = composableLambdaInstance(-350503541, false, GiftBottomSheetLambda19)
val giftSheetLambda20 = composableLambdaInstance(1141858275, false, GiftBottomSheetLambda20)
val giftSheetLambda21 = composableLambdaInstance(-1656731972, false, GiftBottomSheetLambda21)
val giftSheetLambda22 = composableLambdaInstance(1150922127, false, GiftBottomSheetLambda22)
// Created but never read
@Suppress("unused")
private val giftSheetLambda23 = composableLambdaInstance(-1493219284, false, GiftBottomSheetLambda23)
/**
 * Values 24 to 29 are public top-level vals like 1 to 22 and follow the same key-to-object
 * pairing.
 */
val giftSheetLambda24 = composableLambdaInstance(-819082215, false, GiftBottomSheetLambda24)
val giftSheetLambda25 = composableLambdaInstance(1784029061, false, GiftBottomSheetLambda25)
val giftSheetLambda26 = composableLambdaInstance(1515626929, false, GiftBottomSheetLambda26)
val giftSheetLambda27 = composableLambdaInstance(84899849, false, GiftBottomSheetLambda27)
val giftSheetLambda28 = composableLambdaInstance(-1431448601, false, GiftBottomSheetLambda28)
val giftSheetLambda29 = composableLambdaInstance(1210289146, false, GiftBottomSheetLambda29)
