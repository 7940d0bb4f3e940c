package constraints

import androidx.work.Logger

/** The log tag of WorkManager's network-request constraint controller (private in the library). */
object NetworkConstraintTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}
