/*
 * Pairs a mutable value with a v0_2 observer; both fields start as null.
 */
package app.lifecycle2;

import androidx.lifecycle.v0_2;

public final class LifecycleEntry {
    public Object value;
    public v0_2 observer;
}
