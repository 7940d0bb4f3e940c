/*
 * Unchecked exception, so methods can throw it without a throws clause.
 */
package app.lazy;

public class IllegalValueException extends RuntimeException {

    public IllegalValueException(){}

    public IllegalValueException(final int value){}
}
