/*
 * Shared pair of ad session lists: observed sessions get state and lock scripts, and focused ones
 * drive visibility and timestamps.
 */
package app.lifecycle;

import session.AdSession;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final ArrayList<AdSession> observedSessions = new ArrayList<>();
    public final ArrayList<AdSession> focusedSessions = new ArrayList<>();
}
