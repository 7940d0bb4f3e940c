package provider

/** Gives an instance of what it provides (a Dagger provider). */
interface InstanceProvider {
    fun provide(): Any
}
