/*
 * Final unchecked exception; the one-argument constructor sets its message.
 */
package app.lazy;

public final class StateException extends RuntimeException {

    public StateException(){}

    public StateException(final String message){
        super(message);
    }
}
