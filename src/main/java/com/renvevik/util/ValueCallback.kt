package com.renvevik.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.renvevik.controller.UserPreferences

/**
 * Reads one value of the signed-in user's Realtime Database record; [kind] says which.
 * Kind 1 ("UsersLimitOffer"): a stored limited-offer registration marks the device as already
 * registered, as CommonUtils.saveLimitedOfferUser does after writing one.
 */
class ValueCallback(@JvmField val kind: Int) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        when (kind) {
            1 -> if (snapshot.getValue(Any::class.java) != null) {
                UserPreferences.getInstance().putBoolean("limitedOfferAlreadyReg", true)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
