/*
 * Validation error that carries the names of fields found missing.
 */
package app.annotation

class MissingFieldsException(val missingFields: ArrayList<String>, msg: String?, cause: MissingFieldsException?) : ValidationException(msg, cause)
