/*
 * Turns one object into an int, with the mode choosing the source. Mode 0 is a Behaviour ordinal
 * through Audience, mode 1 is a Definition revision, and any other mode is a
 * CurrentPageEventBehaviour ordinal number.
 */
package com.ralsalix.android;

import com.ralsalix.android.currentPage.CurrentPageEventBehaviour;
import com.ralsalix.android.storage.definition.Definition;
import com.ralsalix.android.storage.definition.behaviour.Behaviour;

import java.util.function.ToIntFunction;

public final class AudienceIntMapper implements ToIntFunction {
    public final int mode;

    public AudienceIntMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final int applyAsInt(Object obj) {
        // The element must be of the type its case casts to, or the call throws
        // ClassCastException.
        switch (mode) {
            case 0:
                return Audience.getBehaviourOrdinal((Behaviour) obj);
            case 1:
                return ((Definition) obj).getRevision();
            default:
                return ((CurrentPageEventBehaviour) obj).getOrdinalNum();
        }
    }
}
