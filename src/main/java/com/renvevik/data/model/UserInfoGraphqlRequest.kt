/*
 * Serializable GraphQL request body whose three fields have no defaults and so must always be
 * supplied.
 */
package com.renvevik.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoGraphqlRequest(
    val query: String,
    val variables: Variables,
    val operationName: String
)
