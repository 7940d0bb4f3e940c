package app.navigation

// Scrolls the list back to the start when it is positioned at the expected index.
class PageSyncCoroutine(val source: androidx.compose.foundation.pager.PagerState, val expected: Int) {
    /**
     * When j() differs from expected, nothing is changed.
     */
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (source.j() == expected) {
            N.I_2.s(source, 0)
        }
    }
}
