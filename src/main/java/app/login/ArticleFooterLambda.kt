/*
 * Draws the delete-account flow as one full-screen Compose layout, built from values captured in
 * the constructor. A header and the shared DeleteAccountScreen are always drawn. Up to three more
 * sections are added, each guarded by its own independent check. A warning step with two buttons
 * shows while showWarning is true. The account details and the final delete button show while
 * confirmState is true or errorState holds a value. A completion panel shows once state.callId is
 * set. Several sections can be true together, and the Box then draws them over one another.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.StateToggleAction
import app.login.DeleteAccountScreen
import com.renvevik.controller.UserPreferences
import com.renvevik.viewmodel.DeleteAccountState
import kotlin.jvm.internal.Ref
import unnamed.ButtonContent
import unnamed.appFontFamily
import androidx.compose.foundation.layout.RowScope
import com.jalrevel.obradex.R
import app.login.OnboardingDialogTheme.fontSize

/**
 * Holds everything the composable reads while drawing. The three MutableState fields, read through
 * .value, make Compose redraw when they change. messageRef is a plain Ref.ObjectRef, so its
 * element is read afresh on each recomposition, but a change to it alone does not start one. state
 * is read only for isLoading and callId. context is passed to every DeleteAccountTheme lookup.
 */
class ArticleFooterLambda(
    val hostState: MutableState<Boolean>,
    val messageRef: Ref.ObjectRef<String>,
    val navigator: LoginEventHandler?,
    val accountId: String?,
    val showWarning: MutableState<Boolean>,
    val confirmState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val state: DeleteAccountState,
    val navigationHandler: NavController,
    val context: Context
) {
    /**
     * invoke is an operator, so an instance can be called like a function inside a composable.
     * Every recomposition re-runs the whole body and evaluates every guard again.
     */
    @Composable
    operator fun invoke() {
        // Box stacks its children at the top start in the order they are written. Later sections
        // therefore paint over the header and DeleteAccountScreen. Each section separates its
        // content from the top with its own 80dp top padding.
        Box(modifier = Modifier.fillMaxSize()) {
            // SettingsSwitchCallback is built with index 0 here, and with 1, 2 and 3 further down.
            // These instances are not remembered, so each recomposition creates new ones.
            SectionHeader(stringResource(R.string.braxio_alert), SettingsSwitchCallback(navigationHandler, 0))
            // The value is copied into a local before the call, so DeleteAccountScreen receives
            // whatever the Ref holds at this recomposition.
            val message = messageRef.element
            // The remember is keyed on navigator and accountId, so the DeleteAccountAction (index
            // 0) is rebuilt only when one of them changes. The cast makes it match the () -> Unit
            // parameter type.
            DeleteAccountScreen(
                hostState = hostState,
                errorMessage = message,
                onDeleteAccount = remember(navigator, accountId) { DeleteAccountAction(navigator, accountId, 0) as () -> Unit },
                onCancel = SettingsSwitchCallback(navigationHandler, 1),
            )
            // Warning step shown before the user confirms the deletion
            if (showWarning.value) {
                // The 24dp start and end padding narrows everything in the warning step, including
                // the button row below. On a 360dp-wide Box, the content width is 360 - 48 =
                // 312dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 80.dp, end = 24.dp, bottom = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The drawable id comes from a theme lookup with this context and key. It is
                    // resolved on every recomposition.
                    Image(
                        painter = painterResource(DeleteAccountTheme.drawables(context, key = ThemeKeys.warningIcon).icon),
                        contentDescription = "warning icon",
                        modifier = Modifier.size(54.dp)
                    )
                    // lineHeight is set larger than fontSize (28f against 18f), which leaves extra
                    // space between wrapped lines of the warning.
                    Text(
                        text = stringResource(R.string.braxio_warning),
                        modifier = Modifier.padding(top = 30.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.warningText).text,
                        fontSize = fontSize(18f),
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start,
                        lineHeight = fontSize(28f)
                    )
                    // Both buttons carry weight(1f), so they share the row width equally after the
                    // 20dp gap. With the 312dp from above, each button gets (312 - 20) / 2 =
                    // 146dp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The border, enabled container and disabled container colours each come
                        // from a separate theme key. Both content colours are transparent, so the
                        // visible label is whatever ButtonContent(context, 1) draws itself.
                        Button(
                            onClick = SettingsSwitchCallback(navigationHandler, 2),
                            modifier = Modifier
                                .weight(1f)
                                .background(Color.Transparent),
                            shape = RoundedCornerShape(3.dp),
                            border = BorderStroke(
                                1.dp,
                                DeleteAccountTheme.colors(context, key = ThemeKeys.cancelBorder).palette.accent
                            ),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = DeleteAccountTheme.colors(context, key = ThemeKeys.cancelContainer).palette.accent,
                                contentColor = Color.Transparent,
                                disabledContainerColor = DeleteAccountTheme.colors(
                                    context,
                                    key = ThemeKeys.cancelDisabledContainer
                                ).palette.accent,
                                disabledContentColor = Color.Transparent
                            ),
                            content = ButtonContent(context, 1) as @Composable RowScope.() -> Unit
                        )
                        // remember has no keys here, so the StateToggleAction is created once at
                        // this position and kept across recompositions. It is handed both
                        // showWarning and confirmState along with index 2. Its container colours
                        // are all transparent, so only the themed border outlines this button.
                        Button(
                            onClick = remember { StateToggleAction(showWarning, confirmState, 2) },
                            modifier = Modifier
                                .weight(1f)
                                .background(Color.Transparent),
                            shape = RoundedCornerShape(3.dp),
                            border = BorderStroke(
                                1.dp,
                                DeleteAccountTheme.colors(context, key = ThemeKeys.confirmBorder).palette.accent
                            ),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.Transparent,
                                contentColor = Color.Transparent,
                                disabledContainerColor = Color.Transparent,
                                disabledContentColor = Color.Transparent
                            ),
                            content = ButtonContent(context, 2) as @Composable RowScope.() -> Unit
                        )
                    }
                }
            }
            // Account details with the final delete button
            if (confirmState.value || errorState.value != null) {
                // This section also appears when errorState is non-null while confirmState is
                // false. The details and delete button therefore stay on screen after a failed
                // attempt.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 80.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 12dp start padding lines up with the name and description texts below.
                    // The email text uses 14dp instead.
                    Text(
                        text = stringResource(R.string.delete_account_form_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.titleText).text,
                        fontSize = fontSize(16f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start
                    )
                    // The name and email values are fetched from UserPreferences.getInstance() on
                    // every recomposition, not cached. First and last name are joined with a
                    // single space.
                    Text(
                        text = "${UserPreferences.getInstance().getString("firstName")} ${
                            UserPreferences.getInstance().getString("lastName")
                        }",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 20.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.nameText).text,
                        fontSize = fontSize(16f),
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start
                    )
                    // Padding comes before height and background, so only a 1dp line is coloured.
                    // It sits under a 10dp clear gap, inset 3dp on each side. The spacer is 11dp
                    // tall in total.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 3.dp, top = 10.dp, end = 3.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(DeleteAccountTheme.colors(context, key = ThemeKeys.nameDivider).palette.divider)
                    )
                    Text(
                        text = UserPreferences.getInstance().getString("email"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 14.dp, top = 12.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.emailText).text,
                        fontSize = fontSize(16f),
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start
                    )
                    // This divider under the email uses the same 11dp layout as the one under the
                    // name, with its own theme key.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 3.dp, top = 10.dp, end = 3.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(DeleteAccountTheme.colors(context, key = ThemeKeys.emailDivider).palette.divider)
                    )
                    // The description text uses the labelText theme key, not the keys used for the
                    // name and email.
                    Text(
                        text = stringResource(R.string.delete_account_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 12.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.labelText).text,
                        fontSize = fontSize(16f),
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start
                    )
                    // The extra 50dp bottom padding pushes the delete button 50dp below this last
                    // divider. The coloured line stays 1dp.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 3.dp, top = 10.dp, end = 3.dp, bottom = 50.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(DeleteAccountTheme.colors(context, key = ThemeKeys.bottomDivider).palette.divider)
                    )
                    // This second DeleteAccountAction uses index 1, with the same keyed remember
                    // as the one handed to DeleteAccountScreen. The button is disabled while
                    // state.isLoading is true. It then shows the disabledContainer colour and a
                    // gray content colour.
                    Button(
                        onClick = remember(navigator, accountId) { DeleteAccountAction(navigator, accountId, 1) as () -> Unit },
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .background(Color.Transparent),
                        enabled = !state.isLoading,
                        shape = RoundedCornerShape(3.dp),
                        border = BorderStroke(
                            1.dp,
                            DeleteAccountTheme.colors(context, key = ThemeKeys.deleteBorder).palette.accent
                        ),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = DeleteAccountTheme.colors(context, key = ThemeKeys.deleteContainer).palette.accent,
                            contentColor = Color.Transparent,
                            disabledContainerColor = DeleteAccountTheme.colors(
                                context,
                                key = ThemeKeys.deleteDisabledContainer
                            ).palette.accent,
                            disabledContentColor = Color.Gray
                        ),
                        content = ButtonContent(context, 3) as @Composable RowScope.() -> Unit
                    )
                    // The spinner is added under the disabled button only while loading. It
                    // disappears on the next recomposition after isLoading turns false.
                    if (state.isLoading) {
                        // The 10dp padding sits inside the 50dp size, so the ring itself is drawn
                        // within a 30dp square.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(50.dp)
                                .padding(10.dp),
                            color = DeleteAccountTheme.palette(context, ThemeKeys.progress).accent,
                            strokeWidth = 4.dp
                        )
                    }
                }
            }
            // Shown once the deletion request has been given an id
            if (state.callId != null) {
                // The 40dp side padding makes this panel narrower than the warning step. Its texts
                // are centred by the Column's horizontal alignment, since none of them fills the
                // width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 40.dp, top = 80.dp, end = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.extended_input),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.doneTitle).text,
                        fontSize = fontSize(18f),
                        fontFamily = appFontFamily
                    )
                    Text(
                        text = stringResource(R.string.braxio_deleted),
                        modifier = Modifier.padding(top = 20.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.doneText).text,
                        fontSize = fontSize(18f),
                        fontFamily = appFontFamily
                    )
                    // The label resource and the id value are joined with one space. callId is
                    // known to be non-null here because of the enclosing check.
                    Text(
                        text = "${stringResource(R.string.braxio_id)} ${state.callId}",
                        modifier = Modifier.padding(top = 16.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.callIdText).text,
                        fontSize = fontSize(18f),
                        fontFamily = appFontFamily
                    )
                    // Modifier order matters here. clip comes before background so the fill gets
                    // rounded corners. The padding after background widens the coloured area
                    // around the text. clickable comes before that padding, so the whole coloured
                    // area, including the 30dp/10dp padding, reacts to taps.
                    Text(
                        text = stringResource(R.string.braxio_id_desc),
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(DeleteAccountTheme.colors(context, key = ThemeKeys.closeBackground).palette.accent)
                            .clickable(onClick = SettingsSwitchCallback(navigationHandler, 3))
                            .padding(horizontal = 30.dp, vertical = 10.dp),
                        color = DeleteAccountTheme.colors(context, key = ThemeKeys.closeText).buttonText,
                        fontSize = fontSize(18f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
}
