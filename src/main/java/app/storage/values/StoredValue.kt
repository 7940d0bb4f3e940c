package app.storage.values

/** A value kept under a key, with the time it was stored. */
class StoredValue(@JvmField val value: Any?, @JvmField val storedAt: Long = System.currentTimeMillis())
