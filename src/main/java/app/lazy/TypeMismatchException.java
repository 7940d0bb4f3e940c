/*
 * Subclass of ClassCastException, so handlers for ClassCastException also catch it.
 */
package app.lazy;

public class TypeMismatchException extends ClassCastException {

    public TypeMismatchException(){}

    public TypeMismatchException(final String message){
        super(message);
    }
}
