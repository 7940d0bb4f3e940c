package com.lansano.otpublishers.headless.cmp.api

import java.io.IOException

/** A call failed on every attempt; [cause] is the last failure, [attempts] how many were made. */
class RetryExhaustedException(cause: IOException, val attempts: Int) :
    IOException("Failed after $attempts attempts: ${cause.message}", cause)
