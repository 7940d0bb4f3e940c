package callbacks

import android.util.Log
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.util.Date

/**
 * Single read of the user's onboarding register-wall node (CommonUtils.logOnboardingRegWall): it
 * logs what was read, in the caller's log lines. [kind] and [flag] are passed as the callers pass
 * them.
 */
class DatabaseValueListener(
    private val kind: Int,
    private val databaseEventLogger: DatabaseReference,
    private val user: FirebaseUser,
    private val flag: Boolean
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        Log.e("Test", "TESTESTEST: After Data 222 - ${Date()} (${user.uid}): ${snapshot.getValue(Any::class.java)}")
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("Test", "TESTESTEST: Cancelled Data 222 - ${error.message}")
    }
}
