/*
 * Holds an author's id and name as an effect derived from EffectBase.
 */
package app.login

data class AlertsInterest(val authorId: String,val authorName: String): EffectBase()
