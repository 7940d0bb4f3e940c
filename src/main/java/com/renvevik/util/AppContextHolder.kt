/*
 * Wraps an Android Context in a class so it can be passed as one value.
 */
package com.renvevik.util

import android.content.Context

class AppContextHolder(val context: Context)
