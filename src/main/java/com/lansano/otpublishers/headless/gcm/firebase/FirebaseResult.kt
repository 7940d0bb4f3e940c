package com.lansano.otpublishers.headless.gcm.firebase

/**
 * The outcome of one step of passing consent to Firebase Analytics (reached by reflection):
 * [FirebaseSuccess] or [Failure]. [kind] tells them apart (0 success, 10 failure).
 */
internal abstract class FirebaseResult(val kind: Int)

/** The step succeeded. */
internal object FirebaseSuccess : FirebaseResult(0)
