package com.renvevik.fragments

import androidx.compose.runtime.Composer

/**
 * Mask 0xB keeps bits 0, 1, 3: changed 6 gives 2, so may skip.
 */
internal object GiftBottomSheetLambda9 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when nothing changed and skipping is allowed
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
