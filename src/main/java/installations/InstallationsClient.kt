package installations

import com.google.android.gms.tasks.Task

/** The installation id and auth token of this app install. */
interface InstallationsClient {
    fun getId(): Task<String>
    fun getToken(): Task<Any?>
}
