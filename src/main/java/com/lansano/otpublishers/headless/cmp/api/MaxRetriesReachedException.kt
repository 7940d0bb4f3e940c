/*
 * IOException for a request that failed after the given attempt count.
 */
package com.lansano.otpublishers.headless.cmp.api

import java.io.IOException

class MaxRetriesReachedException(cause: IOException, attempts: Int) : IOException("maxRetriesReached: request failed after $attempts attempts", cause)
