package com.renvevik.util

import androidx.lifecycle.LiveDataScope

class StringKeyCollector(private val key: String)
{

    /**
     * Requests a gift token for key on each call; value must be a LiveDataScope.
     */
    suspend fun collect(value: LiveDataScope<Any?>)
    {
        val token = SharedInstances.sharedLoader.generateGiftToken(key)
        value.emit(token)
    }
}
