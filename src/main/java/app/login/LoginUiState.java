/*
 * An empty abstract subtype of EffectBase that adds no members of its own.
 */
package app.login;

public abstract class LoginUiState extends EffectBase {
}
