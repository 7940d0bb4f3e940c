/*
 * Draws a sign-up wall screen entirely from constructor values: a header whose action calls
 * navigator, a bold title with a subtitle, an optional link that pops the back stack, and a card
 * where a code is typed and submitted. Typing clears touchedState and passes the code to
 * viewModel.onCodeChanged. Submitting sets touchedState and, unless validationState is loading,
 * launches viewModel.validateCoupon in scope. Under the field, validationState's message is shown,
 * with the first occurrence of a shared link word turned into a link that calls emailNavigator. A
 * spinner is drawn while loading.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvevik.util.isDarkMode
import com.renvevik.viewmodel.CouponValidationState
import components.CodeInputField
import components.SubmitButton
import composables.Header
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.appFontFamily
import unnamed.dpToSp
import unnamed.themeColors
import unnamed.themeIcons
import unnamed.themeSurfaceColors

/**
 * Every input arrives through the constructor; the two MutableState holders are written by Content
 * and shared with whoever built this object, and scope runs both the back-stack pop and the coupon
 * validation.
 */
class LoginWallContent(
    private val navigator: () -> Unit,
    private val context: Context,
    private val showLoginSection: Boolean,
    private val scope: CoroutineScope,
    private val loginCallback: NavController?,
    private val snackbarState: MutableState<String>,
    private val viewModel: CouponViewModel,
    private val validationState: CouponValidationState,
    private val touchedState: MutableState<Boolean>,
    private val emailNavigator: () -> Unit
) {
    /**
     * Emits the screen's column first and the full-size spinner Box second, both into the caller's
     * layout, reading the constructor values again on each recomposition.
     */
    @Composable
    fun Content() {
        // The background stays white in both themes, while text and card colors come from the
        // theme helpers.
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // The header's action only forwards to navigator.
            Header { navigator() }

            Spacer(modifier = Modifier.padding(top = 20.dp))

            Text(
                text = buildAnnotatedString {
                    // stringResource can be called here because buildAnnotatedString is inline, so
                    // the builder runs directly inside this composable.
                    val titleSignup = stringResource(R.string.profile_signup)
                    val titleSignupSubtitle = stringResource(R.string.Profile_Signup_Subtitle)
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(titleSignup) }
                    // The newline puts the normal-weight subtitle on its own line under the bold
                    // title, keeping both in one Text so they share color, size and alignment.
                    append("\n")
                    withStyle(SpanStyle(fontWeight = FontWeight.Normal)) { append(titleSignupSubtitle) }
                },
                color = themeColors(context) {}.primaryText,
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontSize = dpToSp(16.dp),
                    lineHeight = dpToSp(24.dp),
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 35.dp),
                textAlign = TextAlign.Start
            )

            // The have-an-account line appears only when showLoginSection is false; tapping its
            // link pops loginCallback's back stack, and does nothing when loginCallback is null.
            if (!showLoginSection) {
                val haveAcc = stringResource(R.string.Profile_Signup_Acc)
                val loginGoogle = stringResource(R.string.profile_login)
                val linkColor = themeColors(context) {}.secondaryText

                Text(
                    text = buildAnnotatedString {
                        // The trailing space separates the prompt from the link text that follows
                        // it.
                        append("$haveAcc ")
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = "loginClick",
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = linkColor,
                                        fontFamily = appFontFamily,
                                        textDecoration = TextDecoration.Underline
                                    )
                                ),
                                linkInteractionListener = {
                                    scope.launch { loginCallback?.popBackStack() }
                                }
                            )
                        ) {
                            // Only this text carries the clickable annotation and underline; the
                            // prefix uses the Text's own bold style and color.
                            append(loginGoogle)
                        }
                    },
                    color = themeColors(context) {}.secondaryText,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        fontSize = dpToSp(14.dp),
                        lineHeight = dpToSp(20.dp),
                    ),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(horizontal = 35.dp)
                        .padding(top = 12.dp),
                    textAlign = TextAlign.Start
                )
            }

            // Code entry card
            Column(
                modifier = Modifier
                    .padding(start = 26.dp, top = 20.dp, end = 26.dp, bottom = 20.dp)
                    .wrapContentSize()
                    .background(themeSurfaceColors(context) {}.cardBackground, RoundedCornerShape(12.dp))
                    .border(
                        1.dp,
                        if (isDarkMode(context)) Color(0xFF2D2D2D) else Color.White,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Icon and subtitle sit side by side, 4dp apart and vertically centered.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon resource is picked by themeIcons, so it follows the current theme.
                    Image(
                        painter = painterResource(themeIcons(context) {}.codeIcon),
                        contentDescription = "Code",
                        modifier = Modifier.size(20.dp)
                    )

                    val codeSubtitleText = stringResource(R.string.wall_code_subtitle)

                    Text(
                        text = codeSubtitleText,
                        color = themeColors(context) {}.primaryText,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            fontSize = dpToSp(18.dp),
                            lineHeight = dpToSp(28.dp),
                        )
                    )
                }

                // Each edit resets touchedState to false before the raw code reaches the view
                // model; snackbarState is passed through unchanged as the field's state.
                CodeInputField(
                    type = InputFieldType.EntryCode,
                    singleLine = true,
                    state = snackbarState,
                    onValueChange = { code ->
                        touchedState.value = false
                        viewModel.onCodeChanged(code)
                    }
                )

                Spacer(modifier = Modifier.padding(top = 10.dp))

                // Copying message into a local lets the non-null check smart-cast it, which a
                // property read from another class would not allow.
                val message = validationState.message
                if (message != null) {
                    // The message becomes display text using the context, and linkWord is then
                    // matched against that resolved text.
                    val currentText = message.resolveLabel(context)
                    val linkWord = stringResource(R.string.profile_Common_click)

                    // If the text lacks linkWord, the else branch shows it without any link.
                    if (currentText.contains(linkWord)) {
                        // indexOf finds only the first occurrence; for "Tap here to email us" with
                        // linkWord "here", startIndex is 4 and endIndex 8, giving "Tap ", the link
                        // "here", then " to email us".
                        val startIndex = currentText.indexOf(linkWord)
                        val endIndex = startIndex + linkWord.length
                        val linkColor = themeSurfaceColors(context) {}.accent

                        Text(
                            text = buildAnnotatedString {
                                // When linkWord opens the text, this prefix is empty and the link
                                // comes first.
                                append(currentText.substring(0, startIndex))
                                withLink(
                                    LinkAnnotation.Clickable(
                                        tag = "emailClick",
                                        styles = TextLinkStyles(
                                            style = SpanStyle(
                                                color = linkColor,
                                                fontFamily = appFontFamily,
                                                textDecoration = TextDecoration.Underline
                                            )
                                        ),
                                        linkInteractionListener = { emailNavigator() }
                                    )
                                ) {
                                    // Only the matched word is clickable and styled in the accent
                                    // color, so the rest of the message stays in hint color.
                                    append(linkWord)
                                }
                                // When linkWord ends the text, this suffix is empty.
                                append(currentText.substring(endIndex))
                            },
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                            style = TextStyle(
                                fontSize = dpToSp(12.dp),
                                lineHeight = dpToSp(20.dp),
                                color = themeColors(context) {}.hintText,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    } else {
                        // Regular Text Display without link
                        Text(
                            text = currentText,
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                            style = TextStyle(
                                fontSize = dpToSp(12.dp),
                                lineHeight = dpToSp(20.dp),
                                color = themeColors(context) {}.hintText,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }

                // touchedState is set even during loading, but the isLoading check keeps a second
                // validation from launching while one is still running.
                SubmitButton(
                    onClick = {
                        touchedState.value = true
                        if (!validationState.isLoading) {
                            scope.launch { viewModel.validateCoupon() }
                        }
                    }
                )
            }
        }

        // Loading overlay above the content
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The spinner shows only while validationState.isLoading, the same flag that stops the
            // submit button from launching validation.
            if (validationState.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(50.dp),
                    color = themeSurfaceColors(context) {}.accent,
                    strokeWidth = 4.dp
                )
            }
        }
    }
}
