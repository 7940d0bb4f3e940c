/*
 * A single-method predicate that tests whether a given Android Bundle matches.
 */
package app.config2;

import android.os.Bundle;

public interface BundleFilter {
    boolean matches(Bundle bundle);
}
