/*
 * Final unchecked exception passing a message, and optionally a cause, to RuntimeException.
 */
package app.model2;

public final class AppException extends RuntimeException {

    public AppException(final String message){
        super(message);
    }

    public AppException(final String message, final Throwable cause){
        super(message, cause);
    }
}
