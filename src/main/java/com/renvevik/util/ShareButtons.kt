/*
 * Draws one icon button for an article action. The icon and label are chosen from the
 * ShareActionType, and the icons are looked up in the theme returned by ThemeHost.resolveTheme.
 * The caller's MutableState flags control the reading-list icon and are also handed, together with
 * a remembered coroutine scope, to ArticleActionsRunner, which handles the click. Because the
 * function uses remember and resource lookups, it must be called from a composition.
 */
package com.renvevik.util

import app.navigation.ArticleActionsRunner
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.jalrevel.obradex.R
import com.renvevik.objects.Article
import components.CardLike
import unnamed.ThemeHost

object ShareButtons {


    @JvmStatic
    @Composable
    fun showShareButton(
        context: Context,
        fragment: Fragment,
        article: Article,
        shareActionType: ShareActionType,
        shareOverlayVisible: MutableState<Boolean>,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>,
        modifier: Modifier
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Every branch of the when must assign this val exactly once, so adding a ShareActionType
        // value requires a new branch here before the code compiles.
        val song: Painter

        val btnText: String =
            when (shareActionType) {
                ShareActionType.TEXT_ONLY -> {
                    song = painterResource(
                        ThemeHost.resolveTheme(
                            context, false, ShareButtonClick.TEXT_ONLY
                        ).shareTextIcon
                    )
                    stringResource(id = R.string.share_type_text_only)
                }
                ShareActionType.TEXT_AND_IMAGE -> {
                    song = painterResource(
                        ThemeHost.resolveTheme(
                            context, false, ShareButtonClick.TEXT_AND_IMAGE
                        ).shareImageIcon
                    )
                    stringResource(id = R.string.share_type_text_and_image)
                }
                ShareActionType.TEXT_AND_AUDIO -> {
                    song = painterResource(
                        ThemeHost.resolveTheme(
                            context, false, ShareButtonClick.TEXT_AND_AUDIO
                        ).shareAudioIcon
                    )
                    stringResource(id = R.string.share_type_text_and_audio)
                }
                ShareActionType.SHARE_MENU -> {
                    // The reading-list icon shows "saved" only when the article id passes
                    // isValidEncodedString and removedFromRlist is false. For example, a valid id
                    // with removedFromRlist set to true shows the add icon. The label reuses the
                    // text-only string.
                    song =
                        if (isValidEncodedString(article.id) && !removedFromRlist.value) {
                            painterResource(
                                ThemeHost.resolveTheme(
                                    context, false, ShareButtonClick.SAVED_IN_READING_LIST
                                ).readingListSavedIcon
                            )
                        } else {
                            painterResource(
                                ThemeHost.resolveTheme(
                                    context, false, ShareButtonClick.ADD_TO_READING_LIST
                                ).readingListIcon
                            )
                        }
                    stringResource(id = R.string.share_type_text_only)
                }

            }
        val paddings = androidx.compose.foundation.layout.c_2.m(modifier, 40)

        // The click has no visual indication, and the interaction source is remembered so it stays
        // the same across recompositions.
        CardLike.iconButton(
            song,
            btnText,
            paddings.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = ArticleActionsRunner(
                    coroutineScope,
                    shareActionType,
                    article,
                    context,
                    fragment,
                    addedToRlist,
                    showShareLayout,
                    removedFromRlist,
                    shareOverlayVisible
                )
            )
        )

    }

}
