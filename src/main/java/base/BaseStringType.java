package base;

/**
 * Base of the push module's checked exceptions (configuration and parse failures): a message and
 * an optional cause.
 */
public class BaseStringType extends Exception {
    public BaseStringType(final String message) {
        super(message);
    }

    public BaseStringType(final String message, final Throwable cause) {
        super(message, cause);
    }
}
