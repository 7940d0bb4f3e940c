/*
 * Holds five optional JSON strings, all null by default, which can be stored through both kotlinx
 * serialization and Java serialization.
 */
package com.renvevik.objects

import java.io.Serializable

@kotlinx.serialization.Serializable class BiData(
	var bidataJson: String? = null,
	var bidataAction1Json: String? = null,
	var bidataAction1aJson: String? = null,
	var bidataAction2Json: String? = null,
	var bidataAction2aJson: String? = null,
) : Serializable
