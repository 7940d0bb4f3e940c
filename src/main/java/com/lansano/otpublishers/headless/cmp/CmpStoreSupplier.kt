package com.lansano.otpublishers.headless.cmp

import android.content.Context

/**
 * Creates a [CmpPreferenceStore] for the given context.
 */
internal class CmpStoreSupplier(private val context: Context) : () -> CmpPreferenceStore {
    /** The form R8 gave the merged suppliers; [kind] is 0 for this one. */
    constructor(context: Context, kind: Int) : this(context)

    /**
     * Each call builds a new store, which resolves its preferences again.
     */
    override fun invoke(): CmpPreferenceStore = CmpPreferenceStore(context)
}
