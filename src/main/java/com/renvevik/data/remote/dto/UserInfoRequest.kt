package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The GraphQL body of user-info/graphql: the query text, its variables and the operation name
 * that the query declares.
 */
@Serializable
data class UserInfoRequest(
    val query: String,
    val variables: Variables,
    val operationName: String,
)
