/*
 * Holds three callbacks behind one function type, with variant choosing the callback and the
 * meaning of first and second. Variants 0 and 1 are dispose-effect bodies for the gift screenshot
 * and no-gift screens; each takes a file name and a token as strings and returns the object built
 * from them. Any other variant handles the gift request result for an article: it opens the gifted
 * article and closes the sheet, or switches the sheet to an error or no-gifts state.
 */
package com.renvevik.fragments

import androidx.compose.runtime.DisposableEffectScope
import com.renvevik.data.model.GiftResponse
import java.io.Serializable

class GiftResponseHandler(val first: Any, val second: Serializable, val variant: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (variant) {
        0 -> { // GiftScreenshotScreen dispose effect
            // The cast only asserts that the effect runs in a DisposableEffectScope; the scope
            // itself is not used.
            result as DisposableEffectScope
            val fileName = first as String
            val token = second as String
            return `GiftBottomSheetKt$GiftScreenshotScreen$lambda$42$lambda$41$$inlined$onDispose$1`(fileName, token)
        }
        1 -> { // NoGiftScreen dispose effect
            result as DisposableEffectScope
            val fileName = first as String
            val token = second as String
            return `GiftBottomSheetKt$NoGiftScreen$lambda$11$lambda$10$$inlined$onDispose$1`(fileName, token)
        }
        else -> {
            val giftResponse = result as GiftResponse?
            val parentGiftFragment = first as GiftBottomSheet
            val article = second as com.renvevik.objects.Article

            // A null response ends the same way as a response without a status: the sheet shows
            // the server error state.
            if (giftResponse == null) {
                parentGiftFragment.bottomSheetType.value = com.renvevik.fragments.GiftBottomSheet.BottomSheetType.SERVER_ERROR
                return kotlin.Unit
            }

            if (giftResponse.status != null) {
                when (giftResponse.status) {
                    "ok", "exist" -> {
                        // Both "ok" and "exist" open the article. With a null token, nothing
                        // happens and the sheet stays as it is; any other status also leaves the
                        // sheet unchanged.
                        giftResponse.token?.let {
                            parentGiftFragment.openGiftArticle(it, article)
                            parentGiftFragment.closeSheet()
                        }
                    }
                    "exceeded" -> {
                        parentGiftFragment.bottomSheetType.value = com.renvevik.fragments.GiftBottomSheet.BottomSheetType.NO_GIFTS
                    }
                }
            } else {
                parentGiftFragment.bottomSheetType.value = com.renvevik.fragments.GiftBottomSheet.BottomSheetType.SERVER_ERROR
            }
            return kotlin.Unit
        }
        }
    }
}
