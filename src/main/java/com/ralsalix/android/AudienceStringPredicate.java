/*
 * Tests a string against the stored definition list and excluded-id list. Mode 0 asks whether it
 * is an enter candidate and any other mode whether it is an exit candidate, both through Audience.
 */
package com.ralsalix.android;

import java.util.List;
import java.util.function.Predicate;

public final class AudienceStringPredicate implements Predicate {
    public final int mode;
    public final List definitions;
    public final List excludedIds;

    /**
     * The constructor takes definitions before excludedIds, while the Audience checks take
     * excludedIds first, the string second and definitions last.
     */
    public AudienceStringPredicate(List definitions, List excludedIds, int mode) {
        this.mode = mode;
        this.definitions = definitions;
        this.excludedIds = excludedIds;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 0:
                return Audience.isEnterDefinitionCandidate(this.excludedIds, str, this.definitions);
            default:
                return Audience.isExitDefinitionCandidate(this.excludedIds, str, this.definitions);
        }
    }
}
