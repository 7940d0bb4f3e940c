/*
 * Validation error about a field index, with the message given or built from the index.
 */
package app.annotation

open class FieldIndexException : ValidationException {
    constructor(message: String) : super(message)
    constructor(index: Int) : super("An unknown field for index $index")
    constructor(msg: String, index: Int) : super(msg)
}
