package iid

import android.content.pm.PackageManager

/** Finds the package that implements instance-id tokens (Google Play services). */
object PackageResolver {
    /** The package found by an earlier lookup, or null. */
    @JvmField
    var cachedPackage: String? = null

    /**
     * Accepts [packageName] for [action] when it holds the c2dm SEND permission; the accepted
     * package is remembered in [cachedPackage].
     */
    @JvmStatic
    fun verify(packageManager: PackageManager, packageName: String, action: String): Boolean {
        if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", packageName) == PackageManager.PERMISSION_GRANTED) {
            cachedPackage = packageName
            return true
        }
        android.util.Log.w("InstanceID", "Possible malicious package $packageName declares $action without permission")
        return false
    }
}
