/*
 * Generic serializable reply carrying a status, a success flag and a message, each nullable with a
 * null default.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 远程响应数据类，用于封装远程接口返回的数据结构。
 */
@Serializable
data class RemoteResponse(
    val status: String? = null, // 远程接口返回的状态
    val success: Boolean? = null, // 请求是否成功
    val message: String? = null, // 服务器返回的消息
) {
    /**
     * String templates render absent fields as the text null.
     */
    override fun toString(): String {
        return "RemoteResponse(status=$status, success=$success, message=$message)"
    }
}
