/*
 * Carries the outcome of applying an app code in three final fields, each set once by the
 * constructor.
 */
package appcoderesult;

import registration.PreviousRegistration;

/** The outcome of applying an app code. */
public final class AppCodeResult {
    /**
     * Shared rejection: rejected is true, and both the base URL and the previous registration are
     * null.
     */
    public static final AppCodeResult REJECTED = new AppCodeResult(true, null, null);

    public final boolean rejected;
    public final String baseUrl;
    public final PreviousRegistration previous;

    public AppCodeResult(boolean rejected, String baseUrl, PreviousRegistration previous) {
        this.rejected = rejected;
        this.baseUrl = baseUrl;
        this.previous = previous;
    }
}
