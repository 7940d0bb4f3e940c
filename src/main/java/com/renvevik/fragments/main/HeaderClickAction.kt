/*
 * Wraps the header handler in a plain no-argument lambda.
 */
package com.renvevik.fragments.main

internal fun HeaderClickAction(onHeaderClick: HeaderClickHandler): () -> Unit = {
    onHeaderClick.invoke()
}
