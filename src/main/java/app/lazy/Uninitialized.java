/*
 * Sentinel whose shared instance SynchronizedLazyImpl compares by identity to detect an unset
 * value.
 */
package app.lazy;

import org.jetbrains.annotations.NotNull;

public final class Uninitialized {

    @NotNull
    public final static Uninitialized UNINITIALIZED_VALUE = new Uninitialized();

}
