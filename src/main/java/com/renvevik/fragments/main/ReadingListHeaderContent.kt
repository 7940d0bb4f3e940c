/*
 * Draws a fixed-height header row for the reading list, with a tappable themed icon at the left
 * that asks the view model to refresh and a bold centred title. ConstraintLayout places both
 * children against the parent only, never against each other.
 */
package com.renvevik.fragments.main

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalrevel.obradex.R
import unnamed.themeColors
import unnamed.themeResources
import unnamed.titleFontFamily
import util.floatToSp

@Composable
fun ReadingListHeaderContent(
    article: Context,
    viewModel: MySectionViewModel)
{
    // Full width, 32dp tall and with 16dp side padding, so the 32dp icon fills the height exactly.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(horizontal = 16.dp)
    ) {
        // navigateText anchors the Text and emailText anchors the Image.
        val (navigateText, emailText) = createRefs()
        Image(
            painter = painterResource(id = themeResources(article) {}.headerIcon),
            contentDescription = stringResource(R.string.text_reading_list_email_signin),
            modifier = Modifier
                .size(32.dp)
                .clickable {
                    // Each tap on the icon calls refresh on the passed view model, and nothing
                    // else happens here.
                    viewModel.refresh()
                }
                .constrainAs(emailText) {
                    // Linking to both parent edges centres the icon vertically inside the 32dp
                    // row.
                    linkTo(top = parent.top, bottom = parent.bottom)
                    start.linkTo(parent.start)
                })

        Text(
            modifier = Modifier
                .constrainAs(navigateText) {
                    // Linked to all four parent sides, the title is centred in the whole row no
                    // matter where the icon sits.
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = parent.end,
                        bottom = parent.bottom
                    )
                },
            text = stringResource(R.string.text_reading_list_now_what),
            fontSize = floatToSp(21),
            color = themeColors(article) {}.textColors.primary,
            fontWeight = FontWeight.Bold,
            fontFamily = titleFontFamily,
            textAlign = TextAlign.Center)
    }
}
