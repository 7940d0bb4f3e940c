/*
 * Memberless marker annotation; with no retention given, reflection cannot read it at runtime.
 */
package app.lazy;

public @interface ExperimentalMarker {
}
