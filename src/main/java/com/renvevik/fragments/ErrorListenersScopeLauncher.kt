/*
 * Starts eight collectors in the given scope, each in its own coroutine, so none waits on
 * another's flow; cancelling the scope stops all of them.
 */
package com.renvevik.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchErrorListeners(fragment: AgentRegisterFragment) {
    launch { collectErrors1(fragment) }
    launch { collectErrors2(fragment) }
    launch { collectErrors3(fragment) }
    launch { collectErrors4(fragment) }
    launch { collectPasswordErrors(fragment) }
    launch { collectRepeatPasswordErrors(fragment) }
    launch { collectPhoneErrors(fragment) }
    launch { collectBirthdayErrors(fragment) }
}
