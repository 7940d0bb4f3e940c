/*
 * Passes each message to LoggerRepository.sendLogs as error, info or warning, launched on the
 * logger's own IO-dispatched scope so callers never wait; only logE also writes to Logcat.
 */
package com.renvevik.analytics

import android.util.Log
import com.renvevik.data.repository.LoggerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Logger @Inject constructor(private val loggerRepository: LoggerRepository) {

    companion object {
        private val TAG: String = Logger::class.java.name
    }

    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    fun logE(tag: String = TAG, msg: String) {
        Log.e(tag, msg)
        // Each call launches its own coroutine, so sends can finish in a different order than they
        // were logged.
        coroutineScope.launch {
            loggerRepository.sendLogs(LoggerRepository.LogType.ERROR, msg)
        }
    }

    fun logI(msg: String) {
        coroutineScope.launch {
            loggerRepository.sendLogs(LoggerRepository.LogType.INFO, msg)
        }
    }

    fun logW(msg: String) {
        coroutineScope.launch {
            loggerRepository.sendLogs(LoggerRepository.LogType.WARNING, msg)
        }
    }

}
