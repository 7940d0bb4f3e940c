/*
 * Provides one shared instance whose b field is set, when the class loads, to a new
 * kotlin.collections.s_2.
 */
package app.model;

import U1.c0_2;

public final class EmptyMutableStore extends c0_2 {
    public static final EmptyMutableStore instance;

    static {
        EmptyMutableStore emptyMutableStore = new EmptyMutableStore();
        emptyMutableStore.b = new kotlin.collections.s_2();
        instance = emptyMutableStore;
    }
}
