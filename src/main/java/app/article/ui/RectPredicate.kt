package app.article.ui

/** Told when a list row's switch changes: the row's id and its new state. */
fun interface RectPredicate {
    operator fun invoke(id: String, isChecked: Boolean)
}
