/*
 * Groups an agent's identity, contact and password fields into one request object for kotlinx
 * serialization.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Constructor callers may leave out site and termsChk, which then take the fixed defaults below.
 */
@Serializable
data class AgentUpdateRequest(
    val anonymousId: String,
    val birthDate: String,
    val email: String,
    val firstName: String,
    val idNumber: String,
    val lastName: String,
    val password: String,
    val site: String = "10",
    val termsChk: String = "on"
)
