/*
 * Subclass of NullPointerException, so handlers catching NullPointerException also catch it.
 */
package app.lazy;

public class NullValueException extends NullPointerException {

    public NullValueException(){}

    public NullValueException(final int value){}

    public NullValueException(final String message){
        super(message);
    }
}
