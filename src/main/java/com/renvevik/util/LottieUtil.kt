/*
 * Returns an empty LottieDrawable at once and sets its composition when the raw resource finishes
 * loading; if loading fails, it stays empty.
 */
package com.renvevik.util

import android.content.Context
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

object LottieUtil {

    fun getDrawable(
        context: Context,
        @RawRes rawRes: Int
    ): LottieDrawable = LottieDrawable().also {
        LottieCompositionFactory.fromRawRes(context, rawRes).addListener { composition ->
            it.composition = composition
        }
    }
}
