/*
 * Raw Predicate that accepts a definition exactly when Storage.isCurrentPage reports it as a
 * CURRENT_PAGE definition.
 */
package com.ralsalix.android.storage;

import com.ralsalix.android.storage.definition.Definition;

import java.util.function.Predicate;

public final class CurrentPageDefinitionFilter implements
        Predicate {

    @Override
    public final boolean test(Object definition) {
        // The cast throws ClassCastException for any argument that is not a Definition.
        return Storage.isCurrentPage((Definition)definition);
    }
}
