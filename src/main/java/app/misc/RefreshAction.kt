package app.misc

/** What a pull-to-refresh runs. */
typealias RefreshAction = () -> Unit
