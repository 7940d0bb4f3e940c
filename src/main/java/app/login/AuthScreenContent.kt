/*
 * Fills a ConstraintLayoutScope with an info icon, two stacked texts and a clickable action text,
 * and links each child through refs that come from a single createRefs call. The function first
 * writes resetState and records the scope's helpersHashCode. It then resets the scope, so refs and
 * helpers are rebuilt from scratch on every composition. After the children are declared, it
 * compares the hash again so that onDismiss runs only on passes that changed the helpers. Clicking
 * the action launches a coroutine on coroutineScope that clears Manifest and then calls onAction.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.appColors
import app.ui.theme.appDrawables
import app.ui.theme.appFontFamily
import app.ui.theme.scaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Constraint layout content: an icon, a title with a subtitle next to it, and a clickable action text.
 */
@Composable
fun AuthScreenContent(
    resetState: MutableState<Unit>,
    PreviewSectionField: ConstraintLayoutScope,
    onDismiss: () -> Unit,
    RequestInstallPermissionSettings: Context,
    BUFFER: String,
    activity: String,
    coroutineScope: CoroutineScope,
    Manifest: MutableState<Boolean>,
    onAction: () -> Unit,
) {
    resetState.value = Unit
    // The hash is read before reset() because the final comparison needs the value from the
    // previous pass.
    val previousHelpersHashCode = PreviewSectionField.helpersHashCode
    PreviewSectionField.reset()
    with(PreviewSectionField) {
        // All three refs must exist before any constrainAs block runs, because textRef links to
        // both iconRef and actionRef.
        val (iconRef, textRef, actionRef) = createRefs()
        // The icon is pinned to the parent's top-start corner, and the 5.dp top padding moves it
        // down against the text beside it.
        Box(
            Modifier
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(top = 5.dp),
        ) {
            Image(
                painter = painterResource(appDrawables(RequestInstallPermissionSettings, false) {}.infoIcon),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
            )
        }
        // The column takes 75% of the width with 12.dp of start padding, and sits between the
        // icon's end and the action's start.
        Column(
            Modifier
                .fillMaxWidth(0.75f)
                .padding(start = 12.dp)
                .constrainAs(textRef) {
                    top.linkTo(iconRef.top)
                    start.linkTo(iconRef.end)
                    end.linkTo(actionRef.start)
                },
        ) {
            // BUFFER and activity share one style and differ only in weight, Medium for BUFFER and
            // Normal for activity.
            Text(
                BUFFER,
                Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                style = TextStyle(
                    color = appColors(RequestInstallPermissionSettings, false) {}.contentColor,
                    fontSize = scaledSp(16f),
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                ),
            )
            Text(
                activity,
                Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                style = TextStyle(
                    color = appColors(RequestInstallPermissionSettings, false) {}.contentColor,
                    fontSize = scaledSp(16f),
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                ),
            )
        }
        Text(
            stringResource(2131951894),
            Modifier
                .padding(start = 12.dp, end = 12.dp)
                .clickable {
                    // Manifest is cleared before onAction inside the same coroutine, so onAction
                    // already sees false.
                    coroutineScope.launch {
                        Manifest.value = false
                        onAction()
                    }
                }
                .constrainAs(actionRef) {
                    // The action is aligned to the top of the text column and pinned to the
                    // parent's end edge.
                    top.linkTo(textRef.top)
                    end.linkTo(parent.end)
                },
            color = appColors(RequestInstallPermissionSettings, false) {}.contentColor,
            style = TextStyle(
                fontSize = scaledSp(14f),
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
            ),
        )
    }
    // Constraint helpers changed during this pass: let the layout know after composition.
    if (PreviewSectionField.helpersHashCode != previousHelpersHashCode) {
        // SideEffect runs onDismiss only after this composition is applied.
        SideEffect(onDismiss)
    }
}
