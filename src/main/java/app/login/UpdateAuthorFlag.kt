/*
 * Boolean callback that swaps author in authorList for a copy whose isFollowing is the checked
 * value, then sets flagState.
 */
package app.login

import androidx.compose.runtime.MutableState

class UpdateAuthorFlag(
    private val authorList: MutableList<AlertItem>,
    private val author: AlertItem,
    private val flagState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // indexOf matches by equals; a missing author leaves list and flag unchanged.
        val index = authorList.indexOf(author)
        if (index != -1) {
            val updated = AlertItem(
                authorId = author.authorId,
                authorName = author.authorName,
                isFollowing = isChecked
            )
            authorList[index] = updated
            flagState.value = true
        }
    }
}
