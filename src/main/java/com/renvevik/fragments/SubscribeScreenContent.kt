/*
 * Draws the subscribe screen of the gift bottom sheet in Compose. It is a panel with rounded top
 * corners, a close button in the top end corner, and a centered column holding the gift image,
 * title, subtitle, subscribe button and a premium line that ends in HTML text. The constructor
 * takes the content and three callbacks, and calling the object as a function renders it, so that
 * call must come from a composable context. Dismiss, subscribe and link taps reach the caller only
 * through onDismiss, onActionClick and onLinkClick. Most sizes switch on AppTheme.isTablet, which
 * is read once per call.
 */
package com.renvevik.fragments

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import html.HtmlViews
import unnamed.AppTheme
import unnamed.Fonts
import unnamed.LinkClickAction
import unnamed.TextUnits

/**
 * Содержимое экрана подписки в подарочном боттом-шите
 */
class SubscribeScreenContent(
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val position: Int,
    private val title: String,
    private val subtitle: String,
    private val onActionClick: () -> Unit,
    private val link: String,
    private val onLinkClick: () -> Unit,
) {
    /**
     * Composed through invoke, so callers write content() inside a composable. Nothing is
     * remembered, and each recomposition asks AppTheme for colors and icons again and reloads
     * strings.
     */
    @Composable
    operator fun invoke() {
        // Tablets get smaller corner radii and title size but a larger column vertical padding and
        // subtitle size. For example, tablet corners are 16dp against 24dp on phones.
        val isTablet = AppTheme.isTablet

        // Only the top corners are rounded, to suit a bottom sheet. The clip comes before the
        // background so that the fill is cut to that shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = if (isTablet) 16.dp else 24.dp,
                        topEnd = if (isTablet) 16.dp else 24.dp
                    )
                )
                .background(AppTheme.colors(context, false) {}.background)
                .padding(top = 12.dp, bottom = 12.dp)
        ) {
            // Крестик
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .wrapContentSize()
                    .clickable { onDismiss() }
                    .padding(top = if (isTablet) 6.dp else 12.dp, end = 18.dp)
            ) {
                // In the parent box, clickable comes before padding, so the padded area around the
                // icon also takes taps. The icon is drawn 16dp square from the theme's icon set.
                Image(
                    painter = painterResource(AppTheme.icons(context, false) {}.closeIcon),
                    contentDescription = "close",
                    modifier = Modifier
                        .height(16.dp)
                        .width(16.dp)
                )
            }

            // Padding is 37dp horizontal and 63dp vertical on tablets, and 53dp and 30dp on
            // phones. Every child is centered horizontally.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = if (isTablet) 37.dp else 53.dp,
                        vertical = if (isTablet) 63.dp else 30.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The position constructor value is passed directly to painterResource, so it must
                // be a drawable resource id rather than an index.
                Image(
                    painter = painterResource(position),
                    contentDescription = "Gift",
                    modifier = Modifier.wrapContentSize()
                )

                // Заголовок
                Text(
                    text = title,
                    modifier = Modifier.padding(top = if (isTablet) 20.dp else 12.dp),
                    color = AppTheme.colors(context, false) {}.textColor,
                    fontSize = TextUnits.nonScaledSp(if (isTablet) 18f else 21f),
                    fontWeight = d1.t_2.v,
                    fontFamily = Fonts.appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnits.nonScaledSp(if (isTablet) 28f else 32f),
                    maxLines = 2,
                    style = TextStyle(textDirection = AppTheme.textDirection)
                )
                // Like the title, the subtitle is capped at two lines. It grows on tablets (18
                // against 16), while the title shrinks there (18 against 21).
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 24.dp, top = 6.dp, end = 24.dp, bottom = 12.dp),
                    color = AppTheme.colors(context, false) {}.textColor,
                    fontSize = TextUnits.nonScaledSp(if (isTablet) 18f else 16f),
                    fontWeight = d1.t_2.f,
                    fontFamily = Fonts.appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnits.nonScaledSp(if (isTablet) 28f else 24f),
                    maxLines = 2,
                    style = TextStyle(textDirection = AppTheme.textDirection)
                )

                // Кнопка Subscribe
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 6.dp, bottom = 12.dp)
                        .clip(RoundedCornerShape(26.dp))
                        .background(colorResource(2131100738))
                ) {
                    // Taps are handled by the label itself inside its padding, not by the rounded
                    // Box. The text color is a fixed dark grey whatever the theme.
                    Text(
                        text = stringResource(2131951783),
                        modifier = Modifier
                            .padding(start = 25.dp, top = 7.dp, end = 25.dp, bottom = 7.dp)
                            .clickable { onActionClick() },
                        color = Color(0xFF2D2D2D),
                        fontSize = if (isTablet) TextUnits.nonScaledSp(18f) else TextUnits.nonScaledSp(16f),
                        fontWeight = d1.t_2.v,
                        fontFamily = Fonts.appFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(textDirection = AppTheme.textDirection)
                    )
                }

                // Premium-блок
                Row(
                    modifier = Modifier.padding(top = 10.dp, bottom = 16.dp)
                ) {
                    // A space is appended so that this lead-in and the HTML text that follows it
                    // in the Row do not run together.
                    Text(
                        text = context.getString(2131952823) + " ",
                        style = TextStyle(
                            fontSize = if (isTablet) TextUnits.nonScaledSp(16f) else TextUnits.nonScaledSp(12f),
                            color = AppTheme.colors(context, false) {}.textColor,
                            fontWeight = d1.t_2.f,
                            fontFamily = Fonts.appFontFamily
                        )
                    )

                    // Premium list HTML
                    val premiumList = context.getString(2131952822)
                    // Uses the same size, color, weight and family as the lead-in text, so both
                    // parts of the Row read as one line.
                    val premiumStyle = TextStyle(
                        fontSize = if (isTablet) TextUnits.nonScaledSp(16f) else TextUnits.nonScaledSp(12f),
                        color = AppTheme.colors(context, false) {}.textColor,
                        fontWeight = d1.t_2.f,
                        fontFamily = Fonts.appFontFamily
                    )
                    // Renders the premium HTML string with the theme link color and the style
                    // above. It passes link and onLinkClick to LinkClickAction, so link taps can
                    // reach the caller.
                    HtmlViews.HtmlText(
                        premiumList,
                        AppTheme.colors(context, false) {}.linkColor,
                        0f,
                        premiumStyle,
                        LinkClickAction(context, link, onLinkClick, 24)
                    )
                }
            }
        }
    }
}
