package com.renvevik

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import com.google.firebase.FirebaseOptions
import com.renvevik.data.TestServer
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL

/**
 * The manifest's Application (NewObradexApplication) as the tests and the start command run it:
 * Robolectric picks a class named Test<Application class> in the Application's package by itself.
 * It adds what a device has at process start (see device) and the delivery of Remote Config values:
 * the Firebase Remote Config backend can't be reached here, so before the
 * app starts, the template is fetched from the
 * local replacement server (stubs/, remote_config.json) and written where the SDK
 * (firebase-config 21.5.0) keeps a fetched answer: the file frc_<google_app_id>_firebase_fetch.json
 * in the files dir, in ConfigContainer's layout. The app's own activate() then makes the values
 * active, as it does with a fetched answer on a device.
 */
class TestNewObradexApplication : NewObradexApplication() {

    override fun onCreate() {
        device(this)
        try {
            deliverFetchedRemoteConfig(this)
        } catch (e: Exception) {
            // The app then starts as without a fetched answer (every value empty).
            System.err.println("[remote config] no values delivered: $e")
        }
        super.onCreate()
    }

    private companion object {
        /**
         * What a device has at process start and Robolectric leaves out: the manifest's content
         * providers are created before the Application's onCreate (androidx.startup's
         * InitializationProvider runs the libraries' initializers, such as ProcessLifecycleOwner's),
         * Settings.Secure has an ANDROID_ID, and the runtime's http.agent is set.
         */
        fun device(app: Application) {
            if (System.getProperty("http.agent") == null) {
                System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric Build/AP3A)")
            }
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            for (p in info.providers.orEmpty()) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider::class.java), p.authority)
            }
            if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
            }
        }

        /** RemoteConfigComponent: "%s_%s_%s_%s.json" with "frc", the app id, the namespace, "fetch". */
        const val NAMESPACE = "firebase"

        fun deliverFetchedRemoteConfig(context: Context) {
            val options = FirebaseOptions.fromResource(context) ?: return
            val url = URL(
                TestServer.baseUrl + "/firebaseremoteconfig.googleapis.com/v1/projects/" +
                    options.projectId + "/namespaces/" + NAMESPACE + ":fetch"
            )
            val connection = url.openConnection() as HttpURLConnection
            val answer = try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use {
                    it.write(JSONObject().put("appId", options.applicationId).toString().toByteArray())
                }
                check(connection.responseCode == 200) { "Remote Config fetch from $url: HTTP ${connection.responseCode}" }
                JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
            } finally {
                connection.disconnect()
            }
            // ConfigContainer's JSON (ConfigStorageClient writes ConfigContainer.toString()).
            val container = JSONObject()
                .put("configs_key", answer.optJSONObject("entries") ?: JSONObject())
                .put("fetch_time_key", System.currentTimeMillis())
                .put("abt_experiments_key", answer.optJSONArray("experimentDescriptions") ?: JSONArray())
                .put("personalization_metadata_key", answer.optJSONObject("personalizationMetadata") ?: JSONObject())
                .put("template_version_number_key", answer.optString("templateVersion").toLongOrNull() ?: 0L)
            val fileName = "frc_" + options.applicationId + "_" + NAMESPACE + "_fetch.json"
            context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                it.write(container.toString().toByteArray(Charsets.UTF_8))
            }
        }
    }
}
