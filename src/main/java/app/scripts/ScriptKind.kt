package app.scripts

/** Kinds of script a web view runs. */
enum class ScriptKind {
    JAVASCRIPT,
}
