package com.renvevik.util

import androidx.lifecycle.LiveDataScope as N_2
import androidx.lifecycle.LiveDataScope as P_2

class StringKeyCollector(private val key: String)
{

    /**
     * Requests a gift token for key on each call; value must be a P_2.
     */
    suspend fun collect(value: N_2<Any?>)
    {
        val token = SharedInstances.sharedLoader.generateGiftToken(key)
        (value as P_2<Any?>).emit(token)
    }
}
