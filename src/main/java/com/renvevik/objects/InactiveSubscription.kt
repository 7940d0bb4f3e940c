/*
 * Carries a status code and a toDate value, each defaulting to zero when absent.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
class InactiveSubscription(
	val status: Int = 0,	 
	val toDate: Long = 0
)
