/*
 * An exception for decode failures; the one-argument constructor passes 0 as the second argument
 * to FieldIndexException.
 */
package app.model;

import app.annotation.FieldIndexException;

public final class DecodeException extends FieldIndexException {
    public DecodeException(String str) {
        super(str, 0);
    }

    public DecodeException(String str, int code) {
        super(str);
    }
}
