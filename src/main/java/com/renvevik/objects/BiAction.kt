/*
 * Holds campaign details and an action id, serializable with both kotlinx.serialization and Java
 * serialization.
 */
package com.renvevik.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case; a missing action_id decodes as 0, not null.
 */
@Serializable
class BiAction(
    @SerialName(value = "campaign_details")
    var campaignDetails:String? = null,

    @SerialName(value = "action_id")
    var actionId:Int? = 0
): java.io.Serializable
