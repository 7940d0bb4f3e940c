package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The id of the teaser whose touch menu (long-press overlay) is open, "" when none. A tap on any
 * teaser while a menu is open only closes the menu (ArticleClickAction); the article page reads it
 * as the shared overlay key (ArticlePageContent).
 */
val textStyle: MutableState<String> = mutableStateOf("")
