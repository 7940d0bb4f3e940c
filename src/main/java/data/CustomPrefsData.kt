package data

import params.ParamsStore

/** A crash-report session's metadata: the store its custom keys are written to, under key. */
class CustomPrefsData(@JvmField val store: ParamsStore, @JvmField val key: String)
