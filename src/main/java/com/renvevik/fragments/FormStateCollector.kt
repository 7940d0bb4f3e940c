/*
 * Copies each form-validity value it receives onto the register button's activated state, so true
 * activates the button.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class FormStateCollector(private val fragment: NewRegisterFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.buttonRegister.isActivated=value
    }
}
