/*
 * An immutable wrapper around one SessionTracker reference, fixed at construction.
 */
package app.session;

public final class ManagerHolder {
    public final SessionTracker manager;

    public ManagerHolder(SessionTracker sessionTracker) {
        this.manager = sessionTracker;
    }
}
