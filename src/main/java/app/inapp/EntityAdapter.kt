package app.inapp

import androidx.work.impl.WorkDatabase_Impl

/** Writes one kind of row ([kind]) of the WorkManager database. */
class EntityAdapter(
    @JvmField val database: WorkDatabase_Impl,
    @JvmField val kind: Int,
)
