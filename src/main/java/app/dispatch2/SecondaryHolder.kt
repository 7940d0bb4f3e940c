package app.dispatch2

/** A role holder whose work objects read what it keeps in its secondary slot. */
interface SecondaryHolder {
    fun secondaryValue(): Any?
}
