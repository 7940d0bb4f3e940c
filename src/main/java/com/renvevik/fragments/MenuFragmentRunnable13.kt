/*
 * Runnable that calls MenuFragment.lambda13 with its fragment each time it runs.
 */
package com.renvevik.fragments

class MenuFragmentRunnable13(private val fragment: MenuFragment) : Runnable {
    override fun run() = MenuFragment.lambda13(fragment)
}
