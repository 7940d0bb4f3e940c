package lambdas

/**
 * Click handlers that only take the tap, so that it does not reach what lies under the clicked
 * area (kind 21: the free space between the For Me interests chips). [kind] tells the places
 * apart; none of them does more.
 */
class ClickActions(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
