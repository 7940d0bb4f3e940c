/*
 * Contract for a value read through getValue, implemented by InitializedLazy and
 * SynchronizedLazyImpl.
 */
package app.lazy;

public interface Lazy {
    Object getValue();
}
