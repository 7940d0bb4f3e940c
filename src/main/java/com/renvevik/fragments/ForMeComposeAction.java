/*
 * Callback bound to one ForMeComposeFragment that, depending on kind, either pops the fragment's
 * navigation back stack or starts its section data observation, returning Unit to the Kotlin
 * caller.
 */
package com.renvevik.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Compose action
public final class ForMeComposeAction implements Function0 {
    public final int kind;
    public final ForMeComposeFragment fragment;

    public ForMeComposeAction(ForMeComposeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp(). Any other kind makes the fragment start observing
        // its section data.
        switch (this.kind) {
            case 0: {
                // findNavController throws IllegalStateException when the fragment is not hosted
                // by a NavHostFragment, so kind 0 needs a hosted, attached fragment.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.observeSectionData();
                return Unit.INSTANCE;
            }
        }
    }
}
