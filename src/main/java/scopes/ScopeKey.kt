package scopes

/** A key of the scope map: any object a value is recorded under. */
typealias ScopeKey = Any
