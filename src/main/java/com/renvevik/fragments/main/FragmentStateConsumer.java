/*
 * Single-argument callback whose kind fixes both the argument type and the target type. Kind 0
 * turns an Integer offset into a boolean on a MutableState, and other kinds copy section fields
 * out of a Bundle into a SectionPagerFragment.
 */
package com.renvevik.fragments.main;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A Function1 implementation that delegates to captured objects
public final class FragmentStateConsumer implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentStateConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Integer offset = (Integer) arg;
                MutableState state = (MutableState) this.target;
                // True only below 100: an offset of 99 stores true, and 100 or more stores false.
                // A null offset throws on unboxing.
                state.setValue(offset < 100);
                return Unit.INSTANCE;
            }
            default: {
                Bundle bundle = (Bundle) arg;
                SectionPagerFragment fragment = (SectionPagerFragment) this.target;
                // Missing keys yield 0 for the int fields and null for secName.
                fragment.position = bundle.getInt("position");
                fragment.sectionName = bundle.getString("secName");
                fragment.sectionIndex = bundle.getInt("index");
                fragment.sectionOffset = bundle.getInt("offset");
                return Unit.INSTANCE;
            }
        }
    }
}
