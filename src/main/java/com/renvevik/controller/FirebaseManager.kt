/*
 * Wraps Firebase Remote Config, Realtime Database and Auth in one injected singleton. The init
 * block sets up all three and starts an asynchronous config fetch that activates the fetched
 * values when it succeeds. Reads go straight to Remote Config, and an empty string comes back as
 * null; getMap decodes a JSON object of string pairs. Writes store a string at key/uid in the
 * database, signing in first when no user is current, and create the account when sign-in finds
 * none.
 */
package com.renvevik.controller

import android.app.Application
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.database
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.renvevik.util.UserUtil
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseManager @Inject constructor(
    private val app: Application
) {

    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var auth: FirebaseAuth
    private lateinit var database: FirebaseDatabase

    init {
        Log.d(TAG, "Initialize Firebase components")

        // All three lateinit fields are assigned here, so get and write never touch an
        // uninitialized property.
        initAndFetchConfig()
        initDatabase()
        initAuth()
    }

    // Signs in with a device-based account; creates the account if it does not exist yet
    private fun authenticate(onSuccess: () -> Unit) {
        // The device id plus a fixed suffix gives each device one stable account name, as long as
        // the id itself does not change.
        val userName = "${UserUtil.getDeviceId(app.contentResolver)}$AUTH_USER_SUFFIX"
        auth.signInWithEmailAndPassword(userName, AUTH_PASSWORD).addOnCompleteListener { loginTask ->
            if (loginTask.isSuccessful) {
                Log.d(TAG, "authenticate: Firebase user successfully signed in")
                onSuccess()
            } else if (loginTask.exception is FirebaseAuthInvalidUserException) {
                Log.d(TAG, "authenticate: Creating new Firebase auth user")
                createUser(userName, onSuccess)
            } else {
                Log.e(
                    TAG,
                    "authenticate: An error occurred signing in the Firebase auth user",
                    loginTask.exception
                )
            }
        }
    }

    private fun createUser(userName: String, onSuccess: () -> Unit) {
        auth.createUserWithEmailAndPassword(userName, AUTH_PASSWORD)
            .addOnCompleteListener { signupTask ->
                if (signupTask.isSuccessful) {
                    // Creating the account also signs it in, so currentUser is set when the
                    // callback writes.
                    onSuccess()
                } else {
                    Log.e(
                        TAG,
                        "createUser: An error occurred creating a new Firebase auth user",
                        signupTask.exception
                    )
                }
            }
    }

    /**
     * An empty string counts as absent and skips decoding; malformed JSON is logged and also
     * yields null, so callers cannot tell absence from bad data.
     */
    private fun <T> get(deserializer: DeserializationStrategy<T>, key: String): T? {
        return try {
            remoteConfig.getString(key).takeIf { it.isNotEmpty() }?.let {
                Json.decodeFromString(deserializer, it)
            }
        } catch (e: SerializationException) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    private fun initAndFetchConfig() {
        val config = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // With a one-second minimum interval, a fetch is served from cache only if the last
            // one was under a second earlier.
            minimumFetchIntervalInSeconds = 1L
        }
        config.setConfigSettingsAsync(configSettings)

        remoteConfig = config

        config.fetch().addOnCompleteListener { remoteConfigFetchTask ->
            if (remoteConfigFetchTask.isSuccessful) {
                Log.d(TAG, "fetchConfig: Success")

                // Fetched values stay invisible to getString until activated; without this, reads
                // keep returning the previously active values.
                config.activate()
            } else {
                Log.e(
                    TAG,
                    "fetchConfig: An error occurred fetching the remote config",
                    remoteConfigFetchTask.exception
                )
            }
        }
    }

    private fun initAuth() {
        auth = Firebase.auth
    }

    private fun initDatabase() {
        // Persistence has to be enabled before the instance is otherwise used, which holds because
        // this runs during init. Writes made offline are then cached and synced later.
        database = Firebase.database.apply { setPersistenceEnabled(true) }
    }

    private fun writeToDatabase(key: String, value: String) {
        auth.currentUser?.let { firebaseUser ->
            Log.d(TAG, "writeToDatabase: Saving key-value pair key:$key val:$value")

            val db: DatabaseReference = database.reference

            // Each user gets one value per key, and repeated writes overwrite it; write("score",
            // "5") stores "5" at score/<uid>.
            db.child(key).child(firebaseUser.uid).setValue(value)
        } ?: Log.e(TAG, "writeToDatabase: Attempted to write to DB but Firebase user is null")
    }

    operator fun get(key: String): String? {
        // Remote Config returns an empty string for unknown keys, so those come back as null.
        return remoteConfig.getString(key).takeIf { it.isNotEmpty() }
    }

    /**
     * Expects a flat object of strings: {"a":"1"} becomes mapOf("a" to "1"), while a numeric value
     * fails decoding and yields null.
     */
    fun getMap(key: String) =
        get(MapSerializer(String.serializer(), String.serializer()), key)

    /**
     * If sign-in or account creation fails, the callback never runs, so the value is dropped after
     * the error is logged.
     */
    fun write(key: String, value: String) {
        if (auth.currentUser != null) {
            writeToDatabase(key, value)
        } else {
            authenticate {
                writeToDatabase(key, value)
            }
        }
    }

    companion object {
        private val TAG = FirebaseManager::class.java.name
        private const val AUTH_USER_SUFFIX = "@app-users.example"
        private const val AUTH_PASSWORD = "password"
    }
}
