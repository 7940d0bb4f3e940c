/*
 * An abstract holder exposing one shared DefaultFactory, created once when the class initialises.
 */
package app.defaults;

import app.factory.DefaultFactory;

public abstract class DefaultsHolder {
    public static final DefaultFactory defaults = new DefaultFactory();
}
