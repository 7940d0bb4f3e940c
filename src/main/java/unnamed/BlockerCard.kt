/*
 * Draws a centered card from a Blocker, showing an optional title, body text and action button,
 * followed by a login prompt that is always present. Each optional part is emitted only when its
 * Blocker field is non-null. Pressing the button decodes buttonUrl into a target and an optional
 * password, then, only for internal blockers, navigates there and reports the click to
 * TrackingFacade. The login link is underlined by hand in the caller's tint color and calls
 * openLogin.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.floatToSp
import com.renvevik.objects.Blocker

/**
 * sourceId is reported as the module id only if it parses as an integer; tintColor is read as
 * Compose's packed Color bits through toULong, so it must come from a Color's value, not a plain
 * ARGB integer.
 */
@Composable
fun BlockerCard(
    context: Context,
    blocker: Blocker,
    
    sourceId: String,
    
    tintColor: Long
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 47.dp, vertical = 47.dp),
        contentAlignment = Alignment.Center
    ) {
        // clip comes before background so the fill takes the rounded corners; the border reuses
        // the same shape, and the last padding sits inside the border. Colors are looked up again
        // from ThemeHost for each element.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(CardCornerRadius))
                .wrapContentSize()
                .background(ThemeHost.colors(context) {}.surface.background)
                .border(1.dp, ThemeHost.colors(context) {}.border, RoundedCornerShape(CardCornerRadius))
                .padding(horizontal = 47.dp, vertical = 21.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title fits in two lines using step-based auto sizing in 0.25 sp steps up to
            // floatToSp(26f), and it is bold only in left-to-right layout.
            blocker.title?.let { title ->
                BasicText(
                    text = title,
                    style = TextStyle(
                        color = ThemeHost.colors(context) {}.title,
                        fontSize = floatToSp(24f),
                        fontWeight = if (ThemeHost.isLtr) FontWeight.Bold else FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    ),
                    maxLines = 2,
                    autoSize = TextAutoSize.StepBased(maxFontSize = floatToSp(26f), stepSize = 0.25.sp)
                )
            }
            // The body is capped at three lines, and its bottom padding spaces it from the button.
            blocker.text?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 6.dp, end = 0.dp, bottom = 13.dp),
                    color = ThemeHost.colors(context) {}.text.primary,
                    fontSize = floatToSp(16f),
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 3
                )
            }
            blocker.buttonText?.let {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFFF7B439))
                        .clickable {
                            if (blocker.buttonUrl != null) {
                                var currentUrl: String? = blocker.buttonUrl
                                var pwdLink: InfoPassword? = null
                                
                                // buttonUrl is read as id@target or id@target@password. Example:
                                // "1@home@abc" gives urlId 1, currentUrl "home" and an
                                // InfoPassword with pwd "abc"; "0@home@abc" drops the password; a
                                // value without "@" is used whole as the target. A non-numeric id
                                // counts as 0, and parts after the third are ignored.
                                val urls = blocker.buttonUrl.split("@")
                                if (urls.count() >= 2) {
                                    val urlId = urls[0].toIntOrNull() ?: 0
                                    currentUrl = urls[1]
                                    if (urlId == 1 && urls.count() >= 3) {
                                        pwdLink = InfoPassword(
                                            pwd = urls[2]
                                        )
                                    }
                                }
                                // Only isInternal == true acts, so false or null makes the button
                                // do nothing; tracking follows the navigation call, and the
                                // completion result is discarded.
                                if (blocker.isInternal == true) {
                                    navigationToScheme(
                                        context = context,
                                        completion = { result ->
                                        },
                                        startUrl = currentUrl,
                                        shareMode = UrlName.Share,
                                        reportMode = null,
                                        userInfo = pwdLink
                                    )
                                    // moduleId becomes null when sourceId is not an integer, and
                                    // moduleName is always sent as null.
                                    TrackingFacade.Extension.clickBlocker(
                                        id = blocker.id,
                                        blockerName = blocker.title,
                                        blockerDescription = blocker.description,
                                        buttonName = blocker.buttonText,
                                        moduleId = sourceId.toIntOrNull(),
                                        moduleName = null
                                    )
                                }
                            }
                        },
                ) {
                    // Left-to-right layout uses size 16 with line height 24, right-to-left uses 14
                    // with 20, and letter spacing is forced to 0 in both.
                    Text(
                        text = blocker.buttonText,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        color = ThemeHost.colors(context) {}.buttonText,
                        fontSize = if (ThemeHost.isLtr) floatToSp(16f) else floatToSp(14f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = if (ThemeHost.isLtr) floatToSp(24f) else floatToSp(20f),
                        style = TextStyle(letterSpacing = 0.sp)
                    )
                }
            }
            // Shown even when every Blocker field is null: a plain label followed by a tappable
            // link, both kept to one line and larger in right-to-left layout (18 against 14).
            Row(
                modifier = Modifier
                    .padding(top = 22.dp)
            ) {
                Text(
                    text = stringResource(2131952823),
                    maxLines = 1,
                    style = TextStyle(
                        color = ThemeHost.colors(context) {}.text.primary,
                        fontSize = if (ThemeHost.isLtr) floatToSp(14f) else floatToSp(18f),
                        fontFamily = appFontFamily
                    )
                )
                Text(
                    text = stringResource(2131952822),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        // Underline in the tint color
                        .drawBehind {
                            // Draws a 1 dp line along the bottom edge, from x 0 to the full width
                            // at y equal to the height.
                            drawLine(
                                color = Color(tintColor.toULong()),
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                        .clickable {
                            openLogin(context)
                        },
                    maxLines = 1,
                    style = TextStyle(
                        color = ThemeHost.colors(context) {}.text.primary,
                        fontSize = if (ThemeHost.isLtr) floatToSp(14f) else floatToSp(18f),
                        fontFamily = appFontFamily
                    )
                )
            }
        }
    }
}
