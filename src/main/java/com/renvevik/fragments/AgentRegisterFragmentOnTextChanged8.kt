/*
 * Stores a reference to the register fragment and declares no other members.
 */
package com.renvevik.fragments

class AgentRegisterFragmentOnTextChanged8(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
)
