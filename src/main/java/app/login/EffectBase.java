/*
 * Declares an empty abstract base type with no members and no behaviour.
 */
package app.login;

public abstract class EffectBase {
}
