package sqlite

/** Holds the DatabaseWrapper made last for an open helper (AppSupportUtils.getDatabaseCached). */
class DatabaseRefHolder {
    @JvmField
    var b: DatabaseWrapper? = null
}
