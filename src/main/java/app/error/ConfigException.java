/*
 * Final exception that passes a message, and optionally a cause, up to the BaseStringType
 * constructors.
 */
package app.error;

import base.BaseStringType;

public final class ConfigException extends BaseStringType {

    public ConfigException(final String message){
        super(message);
    }

    public ConfigException(final String message, final Throwable cause){
        super(message, cause);
    }
}
