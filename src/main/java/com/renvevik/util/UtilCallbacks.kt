package com.renvevik.util

/** CommonUtils.defaultCallbacks: a callback holder of the given kind; nothing reads it yet. */
class UtilCallbacks(val kind: Int)
