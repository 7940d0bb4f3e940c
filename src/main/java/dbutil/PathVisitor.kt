package dbutil

import core.Path

/** Visits the values of a tree of paths, folding them into an accumulated result (Firebase's TreeVisitor). */
interface PathVisitor<T, R> {
    fun onNodeValue(path: Path, accumulator: T, generation: R): R
}
