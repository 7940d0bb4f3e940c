/*
 * An unchecked exception extending IllegalArgumentException, built from a message and optionally a
 * wrapped cause.
 */
package app.annotation;

public class ValidationException extends IllegalArgumentException {
    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
