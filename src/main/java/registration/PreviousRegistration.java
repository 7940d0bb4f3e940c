/*
 * An immutable snapshot of an earlier registration's values, kept as untyped objects.
 */
package registration;

/** The registration under the app code that was replaced. */
public final class PreviousRegistration {
    public final Object appCode;
    public final Object pushToken;
    public final Object baseUrl;
    public final boolean wasRegistered;

    public PreviousRegistration(Object appCode, Object pushToken, Object baseUrl, Object registered) {
        this.appCode = appCode;
        this.pushToken = pushToken;
        this.baseUrl = baseUrl;
        // Only a Boolean true counts; null, false or a value of any other type gives false.
        this.wasRegistered = Boolean.TRUE.equals(registered);
    }
}
