// Stand-in for Firebase Authentication's Kotlin entry point (firebase-auth is not served by Maven
// Central): Firebase.auth is the FirebaseAuth stand-in's instance.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
