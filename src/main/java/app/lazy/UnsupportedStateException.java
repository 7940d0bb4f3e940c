/*
 * Final unchecked exception, so throwing it needs no throws clause.
 */
package app.lazy;

public final class UnsupportedStateException extends RuntimeException {

    public UnsupportedStateException(){}

    public UnsupportedStateException(int value){}
}
