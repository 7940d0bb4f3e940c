package validation

/** A validated field's spec: its [id]. */
class ValidatorSpec(val id: String)

/** What a field's callback is given: its id and the value resolved for it. */
class ValidatorScope(val id: String, val value: Any?)

/** The parent data a validated field attaches: its spec and the callback fed its resolved value. */
class ValidatorFields(val spec: ValidatorSpec, val callback: (ValidatorScope) -> Unit)

/** A key of the validator store. */
class ValidatorKey(val name: String = "")

/** The values fields are resolved from, and the store of per-key entries. */
class ValidatorState {
    val values: MutableMap<String, Any?> = HashMap()
    val store: MutableMap<ValidatorKey, Any?> = HashMap()

    fun resolve(spec: ValidatorSpec): Any? = values[spec.id]
}

/** Collects the fields found among the children: [entries] gets one (or null) per child. */
class ValidatorHolder(val state: ValidatorState) {
    val entries: MutableList<ValidatorFields?> = ArrayList()
}
