/*
 * Emits a dialog header inside a ConstraintLayoutScope: with kind 0 a close icon beside a centred
 * title, with any other kind a back icon beside it. Both branches write the shared state, reset
 * the scope, create two references, and queue onClick as a side effect when the scope's helper
 * hash changed; tapping either icon calls onRetry.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.FontScaling
import unnamed.Fonts
import unnamed.ThemeHost

/**
 * Kind 0: dialog header with a close icon and a title. Other kinds: a back icon and a title.
 */
class DialogButtonsLambda(
    val state: MutableState<Unit>,
    val holder: ConstraintLayoutScope,
    val onClick: () -> Unit,
    val context: Context,
    val onRetry: () -> Unit,
    val text: String,
    val kind: Int,
) {

    @Composable
    fun invoke() {
        // kind is fixed at construction, so one object always draws the same variant; the branches
        // differ only in icon, theme keys and constraint blocks.
        when (this.kind) {
            0 -> {
                // Written on every composition so anything observing the shared state learns this
                // content ran.
                state.value = Unit
                val previousHelpersHashCode = holder.helpersHashCode
                // Clears references and helpers from the last pass so the hash compared below
                // describes only what this pass created.
                holder.reset()
                with(holder) {
                    val (title, close) = createRefs()
                    Image(
                        painter = painterResource(
                            ThemeHost.drawables(context, key = CloseDialogThemeKeys.closeIcon).closeIcon,
                        ),
                        contentDescription = "סגור",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable { onRetry() }
                            .constrainAs(close, ConstrainBlocks.dialogClose),
                    )
                    Text(
                        text = text,
                        modifier = Modifier.constrainAs(title, ConstrainBlocks.dialogTitle),
                        fontSize = FontScaling.fixedSp(21),
                        fontWeight = FontWeight.Bold,
                        fontFamily = Fonts.body,
                        color = ThemeHost.colors(context, key = CloseDialogThemeKeys.title).titleColor,
                        textAlign = TextAlign.Center,
                    )
                }
                // The layout helpers changed while composing, so the layout has to be told about it
                if (holder.helpersHashCode != previousHelpersHashCode) {
                    // onClick, not onRetry, is the helpers-changed callback; SideEffect runs it
                    // only after this composition is applied.
                    SideEffect(onClick)
                }
            }

            else -> {
                state.value = Unit
                val previousHelpersHashCode = holder.helpersHashCode
                // Same reset and hash comparison as the close variant, so helper changes are
                // reported the same way.
                holder.reset()
                with(holder) {
                    val (title, back) = createRefs()
                    // The back icon also calls onRetry, so the one handler serves the icon of both
                    // variants.
                    Image(
                        painter = painterResource(
                            ThemeHost.drawables(context, key = BackDialogThemeKeys.backIcon).backIcon,
                        ),
                        contentDescription = "חזרה",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable { onRetry() }
                            .constrainAs(back, ConstrainBlocks.backButton),
                    )
                    // Title text and size match the close variant; only the colour key and
                    // constraint block differ.
                    Text(
                        text = text,
                        modifier = Modifier.constrainAs(title, ConstrainBlocks.backTitle),
                        fontSize = FontScaling.fixedSp(21),
                        fontWeight = FontWeight.Bold,
                        fontFamily = Fonts.body,
                        color = ThemeHost.colors(context, key = BackDialogThemeKeys.title).titleColor,
                        textAlign = TextAlign.Center,
                    )
                }
                if (holder.helpersHashCode != previousHelpersHashCode) {
                    SideEffect(onClick)
                }
            }
        }
    }

}
