package com.lansano.otpublishers.headless.cmp

import android.content.Context

/**
 * Creates a [CmpPreferenceStore] for the given context.
 */
internal class CmpStoreSupplier(private val context: Context) : () -> CmpPreferenceStore {
    /**
     * Each call builds a new store, which resolves its preferences again.
     */
    override fun invoke(): CmpPreferenceStore = CmpPreferenceStore(context)
}
