package com.renvevik.fragments

import k0.c_2

/**
 * Top-level vals are built in textual order when this file's class first loads, then shared. None
 * reads another, so their order is free. Every second argument is false and every integer key is
 * distinct.
 */
val giftSheetLambda1 = c_2(GiftBottomSheetLambda1, false, -431486688)
val giftSheetLambda2 = c_2(GiftBottomSheetLambda2, false, 1884076838)
val giftSheetLambda3 = c_2(GiftBottomSheetLambda3, false, 1200997565)
val giftSheetLambda4 = c_2(GiftBottomSheetLambda4, false, 1862862484)
val giftSheetLambda5 = c_2(GiftBottomSheetLambda5, false, 311146795)
val giftSheetLambda6 = c_2(GiftBottomSheetLambda6, false, -479226253)
val giftSheetLambda7 = c_2(GiftBottomSheetLambda7, false, 60786954)
val giftSheetLambda8 = c_2(GiftBottomSheetLambda8, false, -611679141)
val giftSheetLambda9 = c_2(GiftBottomSheetLambda9, false, 620190549)
val giftSheetLambda10 = c_2(GiftBottomSheetLambda10, false, 595751646)
val giftSheetLambda11 = c_2(GiftBottomSheetLambda11, false, -970008233)
val giftSheetLambda12 = c_2(GiftBottomSheetLambda12, false, -1477742075)
val giftSheetLambda13 = c_2(GiftBottomSheetLambda13, false, 257608064)
val giftSheetLambda14 = c_2(GiftBottomSheetLambda14, false, -1985460052)
val giftSheetLambda15 = c_2(GiftBottomSheetLambda15, false, 1794193493)
val giftSheetLambda16 = c_2(GiftBottomSheetLambda16, false, -1485996542)
val giftSheetLambda17 = c_2(GiftBottomSheetLambda17, false, 1458909414)
val giftSheetLambda18 = c_2(GiftBottomSheetLambda18, false, -1041749146)
val giftSheetLambda19 = c_2(GiftBottomSheetLambda19, false, -350503541)
val giftSheetLambda20 = c_2(GiftBottomSheetLambda20, false, 1141858275)
val giftSheetLambda21 = c_2(GiftBottomSheetLambda21, false, -1656731972)
val giftSheetLambda22 = c_2(GiftBottomSheetLambda22, false, 1150922127)
// Created but never read
@Suppress("unused")
private val giftSheetLambda23 = c_2(GiftBottomSheetLambda23, false, -1493219284)
/**
 * The public list resumes here; giftSheetLambda23 above is the only private one.
 */
val giftSheetLambda24 = c_2(GiftBottomSheetLambda24, false, -819082215)
val giftSheetLambda25 = c_2(GiftBottomSheetLambda25, false, 1784029061)
val giftSheetLambda26 = c_2(GiftBottomSheetLambda26, false, 1515626929)
val giftSheetLambda27 = c_2(GiftBottomSheetLambda27, false, 84899849)
val giftSheetLambda28 = c_2(GiftBottomSheetLambda28, false, -1431448601)
val giftSheetLambda29 = c_2(GiftBottomSheetLambda29, false, 1210289146)
