package com.lansano.otpublishers.headless.cmp.api

/**
 * a == 0 calls b(c) directly. Any other value runs that same call with BackgroundDataRetries.e set.
 */
class c_2(@JvmField val b: (String) -> Unit, @JvmField val c: String, @JvmField val a: Int) : () -> Unit {

    override fun invoke() {
        when (a) {
            0 -> {
                b(c)
            }

            else -> {
                // Runs the block with the thread-local flag set, restoring the previous value afterwards.
                val block = c_2(b, c, 0)
                val flag = BackgroundDataRetries.e
                // An unset (null) flag counts as false.
                val was = flag.get() == true
                flag.set(true)
                try {
                    block()
                } finally {
                    // Restored in finally so an exception or a nested call cannot leave the flag
                    // set.
                    flag.set(was)
                }
            }
        }
    }
}
