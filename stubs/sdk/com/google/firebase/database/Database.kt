// Stand-in for Firebase Realtime Database's Kotlin entry point (firebase-database is not served by
// Maven Central): Firebase.database is the FirebaseDatabase stand-in's instance.
package com.google.firebase.database

import com.google.firebase.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
