/*
 * Holds one autocomplete suggestion; because the class is sealed, a `when` only has to handle
 * plain search text, an article or an author.
 */
package com.renvevik.objects

sealed class AutoCompleteItem {
    data class SearchTerm(val text: String) : AutoCompleteItem()
    data class Article(val id: String, val title: String?, val image: String?) : AutoCompleteItem()
    data class Author(val id: String, val name: String?, val image: String?) : AutoCompleteItem()
}
