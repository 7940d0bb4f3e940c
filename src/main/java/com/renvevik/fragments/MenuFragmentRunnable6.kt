/*
 * Runnable that calls MenuFragment.lambda6 with its fragment each time it runs.
 */
package com.renvevik.fragments

class MenuFragmentRunnable6(private val fragment: MenuFragment) : Runnable {
    override fun run() = MenuFragment.lambda6(fragment)
}
