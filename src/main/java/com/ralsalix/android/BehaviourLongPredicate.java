/*
 * Tests a Long against the duration bounds of one stored Behaviour through Audience. Mode 0 checks
 * the minimum, mode 1 the maximum, and any other mode the whole range.
 */
package com.ralsalix.android;

import com.ralsalix.android.storage.definition.behaviour.Behaviour;

import java.util.function.Predicate;

public final class BehaviourLongPredicate implements Predicate {
    public final int mode;
    public final Behaviour behaviour;

    public BehaviourLongPredicate(Behaviour behaviour, int mode) {
        this.mode = mode;
        this.behaviour = behaviour;
    }

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                // The element is cast to Long, so a stream of any other boxed type throws
                // ClassCastException here.
                return Audience.isAfterMinDuration(behaviour, (Long) obj);
            case 1:
                return Audience.isBeforeMaxDuration(behaviour, (Long) obj);
            default:
                return Audience.isInDurationRange(behaviour, (Long) obj);
        }
    }
}
