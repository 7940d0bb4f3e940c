package lambdas

/**
 * An action remembered once per screen that has nothing to run (MessageUtils.registrationContent
 * hands it to the registration form as the secondary action). kind is the call site's branch
 * number.
 */
class ActionGroup(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
