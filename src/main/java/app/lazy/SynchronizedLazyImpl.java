/*
 * Computes a value on first read and caches it in the volatile field b, which starts as the
 * Uninitialized sentinel. getValue runs the initializer, publishes its result through a
 * compare-and-set on valueUpdater, and then drops the initializer.
 */
package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SynchronizedLazyImpl implements Lazy, Serializable {

    @NotNull
    public final static MobileAdsInitListener Companion;

    // name is looked up by valueUpdater
    public volatile Object b = Uninitialized.UNINITIALIZED_VALUE;

    public volatile Function0 initializer;
    public final static AtomicReferenceFieldUpdater valueUpdater;

    static {
        Companion = new MobileAdsInitListener(null);
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazyImpl.class, Object.class, "b");
    }

    /**
     * Serialization writes an InitializedLazy holding the forced value instead of this object.
     */
    private final Object writeReplace() {
        return new InitializedLazy(this.getValue());
    }

    @Override
    public final Object getValue() {
        Object initialValue = this.b;
        if (initialValue != Uninitialized.UNINITIALIZED_VALUE) {
            return initialValue;
        }
        // Concurrent first reads may each run the initializer; only the first compare-and-set
        // stores its result, and the other callers return it from b.
        Function0 initializerFunction = this.initializer;
        if (initializerFunction != null) {
            initialValue = initializerFunction.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            Uninitialized uninitialized = Uninitialized.UNINITIALIZED_VALUE;

            do {
                if(updater.compareAndSet(this, uninitialized, initialValue)){
                    this.initializer = null;
                    return initialValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.b;
    }

    @Override
    public final String toString() {
        // Prints a fixed message without forcing initialization.
        return (this.b != Uninitialized.UNINITIALIZED_VALUE) ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
