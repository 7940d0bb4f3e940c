/*
 * Holds an agent's contact and identity details as a serializable request body, with an optional
 * birth date and fixed defaults.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization leaves defaulted fields out of JSON output unless the Json instance
 * enables encodeDefaults.
 */
@Serializable
data class AgentRegistrationRequest(
    val mobilePrefix: String,
    val mobileNumber: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val idNumber: String,
    val birthDate: String? = null,
    val site: String = "10",
    val termsChk: String = "on"
)
