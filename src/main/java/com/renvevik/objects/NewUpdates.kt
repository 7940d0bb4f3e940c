/*
 * Holds an update's link and title for kotlinx and Java serialization.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
class NewUpdates(var url: String? = null, var title: String? = null): java.io.Serializable
