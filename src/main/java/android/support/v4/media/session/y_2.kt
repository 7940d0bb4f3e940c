package android.support.v4.media.session

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.renvevik.util.CommonUtils

/**
 * Completion of CommonUtils.signInWithDeviceAccount: a signed-in device account saves its
 * limited-offer registration for [placement]; an account that does not exist yet is created with
 * the same e-mail and password first.
 */
class y_2(
    private val auth: FirebaseAuth,
    private val placement: String,
    private val email: String
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            auth.currentUser?.let { CommonUtils.saveLimitedOfferUser(it, placement) }
        } else if (task.exception is FirebaseAuthInvalidUserException) {
            auth.createUserWithEmailAndPassword(email, "YOUR_PASSWORD_HERE").addOnCompleteListener { created ->
                if (created.isSuccessful) {
                    auth.currentUser?.let { CommonUtils.saveLimitedOfferUser(it, placement) }
                }
            }
        }
    }
}
