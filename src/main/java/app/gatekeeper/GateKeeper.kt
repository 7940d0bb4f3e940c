/*
 * Immutable name paired with a boolean flag, with value equality from the data class.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
