/*
 * Draws a bottom sheet over a dimmed backdrop. The sheet holds a close icon, a warning icon with a
 * fixed success title and a caller-supplied message, an optional abuse error from the
 * reset-password state, and a button shown only while the context flag is false. Clicks do no work
 * themselves: they launch coroutines on the passed scope that either clear smsOtpActivity or call
 * resetPasswordTitle with loginTitle. When context is true, the button is hidden and a second
 * full-size layer, drawn after the sheet, dims it as well.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renvevik.viewmodel.ResetPasswordState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.appFontFamily
import unnamed.dpToSp
import unnamed.ThemeHost
import com.jalrevel.obradex.R
import androidx.compose.ui.res.colorResource

/**
 * context is only read here, never written. It both hides the button and switches the trailing
 * overlay from transparent to dimmed. Colors and icons are looked up from ThemeHost with
 * loginContext each time they are used.
 */
@Composable
fun ResetPasswordForm(
    context: MutableState<Boolean>,
    loginContext: Context,
    showSmsOtp: ResetPasswordState,
    showPasswordOtp: CoroutineScope,
    smsOtpActivity: MutableState<Boolean>,
    smsOtpContext: String,
    resetPasswordTitle: (String) -> Unit,
    loginTitle: String
) {
    // Dimmed backdrop with the sheet aligned to the bottom
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99191919)),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The sheet wraps its content height and rounds only the top corners. The surrounding Box
        // aligns it to the bottom edge.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(ThemeHost.colors(loginContext).cardBackground)
                .padding(top = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A wrapper column aligned to End puts the close icon in the sheet's right corner,
            // inset by 12 dp.
            Column(
                modifier = Modifier
                    .padding(top = 4.dp, end = 12.dp)
                    .align(Alignment.End)
            ) {
                // Tapping sets smsOtpActivity to false from a coroutine launched on
                // showPasswordOtp, not directly in the click callback.
                Image(
                    painter = painterResource(ThemeHost.icons(loginContext).closeIcon),
                    contentDescription = "close",
                    modifier = Modifier
                        .height(16.dp)
                        .width(16.dp)
                        .clickable { showPasswordOtp.launch { smsOtpActivity.value = false } }
                )
            }
            // The 29 dp side padding indents the warning row further than the 12 dp used by the
            // error text and close icon.
            Row(
                modifier = Modifier.padding(start = 29.dp, top = 6.dp, end = 29.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.padding(top = 6.dp, end = 12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = painterResource(R.drawable.warning_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .height(14.dp)
                            .width(14.dp)
                    )
                }
                Column(modifier = Modifier.padding(end = 12.dp)) {
                    // The title is a fixed string resource. The line below shows smsOtpContext
                    // exactly as passed, and takes no space when it is empty.
                    Text(
                        text = stringResource(R.string.reset_success),
                        color = ThemeHost.colors(loginContext).textColor,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                    Text(
                        text = smsOtpContext,
                        color = ThemeHost.colors(loginContext).textColor,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                }
            }
            // Copying the property into a local lets the null check smart-cast it for the
            // resolveLabel call.
            val errorMessageAbuse = showSmsOtp.errorMessageAbuse
            if (errorMessageAbuse != null)
            {
                // The error spans the full sheet width, centered and in red, and is resolved to
                // text through the Context.
                Text(
                    text = errorMessageAbuse.resolveLabel(loginContext),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 12.dp, vertical = 5.dp),
                    color = colorResource(R.color.red),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                )
            }
            // The column stays in the layout even when the button is hidden, so its 60 dp bottom
            // padding always remains below the error text.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 60.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While context.value is true the button is not composed, so it cannot be tapped
                // again until the flag is cleared elsewhere.
                if (!context.value)
                {
                    // Modifier order matters here: clickable comes after padding, so the tap area
                    // is the text itself, not the 12 by 5 dp colored margin around it. A tap calls
                    // resetPasswordTitle(loginTitle) inside a coroutine on showPasswordOtp.
                    Text(
                        text = stringResource(R.string.reset_password1),
                        modifier = Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .background(
                                ThemeHost.colors(loginContext).buttonPalette.container,
                                RoundedCornerShape(3.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 5.dp)
                            .clickable { showPasswordOtp.launch { resetPasswordTitle(loginTitle) } },
                        color = ThemeHost.colors(loginContext).buttonPalette.content,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
    // Overlay that dims the screen while the state flag is set
    Box(
        modifier = Modifier
            .background(if (context.value) Color(0x99191919) else Color.Transparent)
            .fillMaxSize()
    ) {}
}
