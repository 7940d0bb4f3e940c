/*
 * Draws a dismissible card by emitting nodes directly into the Composer. A rounded box holds a
 * centered column with a close row, a bold title and a row with one button. The same
 * MutableState<Boolean> reaches the close icon through a remembered StateAction. It also reaches
 * the button through ClickAction, together with the action handler and coroutine scope. The
 * non-zero kind only adds a layout-direction provider and delegates to a fresh kind-0 instance
 * built from the same fields, so both paths draw the same card. Nodes opened with
 * startReusableNode close with endNode in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login

import android.content.Context
import com.renvevik.activities.LoginActionHandler
import unnamed.AppFonts
import unnamed.ButtonContent
import unnamed.ClickAction
import unnamed.TextUnits
import unnamed.ThemeHost
import unnamed.StateAction
import unnamed.ComposeNodes
import unnamed.callComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** kind 0 — карточка с кнопкой закрытия, заголовком и кнопкой; иначе — та же карточка внутри CompositionLocal из [ThemeHost]. */
class LoginScreenSlot(
    @JvmField val context: Context,
    @JvmField val state: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val actions: LoginActionHandler,
    @JvmField val events: kotlinx.coroutines.CoroutineScope,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * In both branches p1 is the Composer and p2 the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 selects the card; any other value, such as 1 or -1, takes the else branch.
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Skipped only when the flags masked with 0b1011 equal 0b0010 and the composer is
                // skipping; then skipToGroupEnd keeps the last output.
                if ((p2 as Number).toInt() and 0b1011 != 0b0010 || !composer.skipping) {
                    val base = androidx.compose.ui.Modifier
                    val fullWidth = base.fillMaxWidth(1.0f)
                    val innerSpacing = 12f
                    val outerSpacing = 16f
                    // The card is full width, with 16dp start and end insets, 12dp on top and none
                    // at the bottom. Padding comes before clip, so the 12dp rounded corners apply
                    // to the inset area.
                    val card = (
                        fullWidth.padding(start = outerSpacing.dp, top = innerSpacing.dp, end = outerSpacing.dp)).clip(
                        RoundedCornerShape(innerSpacing.dp)
                    )
                    val cardColors = ThemeColorSets.cardColors
                    val palette = ThemeHost.palette(context, cardColors, composer)
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    // The rectangle background is drawn inside the clip and so shows the rounded
                    // corners; its color comes from the palette resolved for cardColors.
                    val cardBackground = card.background(palette.cardBackground, rectangle)
                    // Узел-контейнер карточки
                    val boxPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(cardBackground)
                    val constructor = ComposeNodes.Constructor
                    // The same node pattern is used throughout. A node is created from
                    // ComposeNodes.Constructor on first composition and reused afterwards. Then
                    // the measure policy, locals and modifier are set through Updater.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNodes.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Any>(composer).set(boxPolicy, setPolicy)
                    val setLocals = ComposeNodes.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Any>(composer).set(boxLocals, setLocals)
                    val setKeyHash = ComposeNodes.SetCompositeKeyHash
                    // The key hash is re-applied only on insert or when the remembered value
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    androidx.compose.runtime.Updater<Any>(composer).set(boxModifier, setModifier)
                    // Колонка с содержимым
                    val columnModifier = base.padding(innerSpacing.dp)
                    val columnAlignment = Alignment.CenterHorizontally
                    val mainArrangement = Arrangement.Center
                    // Column inside the box: 12dp padding on all sides, children centered
                    // horizontally and grouped in the middle vertically.
                    val columnPolicy = ComposeNodes.columnMeasurePolicy(mainArrangement, columnAlignment, composer, 54)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(columnPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(columnNodeModifier, setModifier)
                    // Строка с кнопкой закрытия
                    val closeRowBase = base.fillMaxWidth(1.0f).wrapContentHeight(
                    )
                    // closeSize (10) sets both the close icon's width and height and the gap below
                    // its row.
                    val closeSize = 10f
                    val closeRowModifier = closeRowBase.padding(bottom = closeSize.dp)
                    // Arrangement.End pushes the only child, the close icon, to the end edge of
                    // the full-width row, and that edge follows the layout direction.
                    val closeRowPolicy = ComposeNodes.rowMeasurePolicy(Arrangement.End, Alignment.Top, composer, 6)
                    val closeRowKey = composer.compoundKeyHash
                    val closeRowLocals = composer.currentCompositionLocalMap
                    val closeRowNodeModifier = composer.materialize(closeRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(closeRowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(closeRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != closeRowKey) {
                        composer.updateRememberedValue(closeRowKey); composer.apply(closeRowKey, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(closeRowNodeModifier, setModifier)
                    val closeModifier = base.size(closeSize.dp)
                    composer.startReplaceGroup(671097269)
                    val dialogState = state
                    // composer.changed and rememberedValue read consecutive slots in this group,
                    // so their order must stay as it is for the stored action to be found again.
                    val stateChanged = composer.changed(dialogState)
                    var dismiss = composer.rememberedValue()
                    // StateAction is rebuilt only when g reports that dialogState changed or the
                    // slot holds the androidx.compose.runtime.Composer.Empty marker; otherwise the stored instance is reused as
                    // onClose.
                    if (stateChanged || dismiss === androidx.compose.runtime.Composer.Empty) {
                        dismiss = StateAction(dialogState, 6)
                        composer.updateRememberedValue(dismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClose = dismiss as Function0<Unit>
                    composer.endReplaceGroup()
                    // The click area is just the 10dp icon.
                    val closeClickable = closeModifier.clickable(onClick = onClose)
                    callComposable(composer) { Image(
                        callComposable(composer) { painterResource(ThemeHost.icons(context, false, ThemeColorSets.closeIconSet, composer, 2).closeIcon) },
                        "close", closeClickable
                    ) }
                    // Closes the close row; the column stays open for the title and the button
                    // row.
                    composer.endNode()
                    // Заголовок
                    val titleModifier = base.padding(bottom = 24f.dp)
                    // The title string comes from a numeric resource ID rather than an R constant,
                    // and the text gets 24dp bottom padding.
                    val title = callComposable(composer) { stringResource(2131952950) }
                    val titleColor = ThemeHost.colors(context, false, ThemeColorSets.titleColors, composer, 2).titleColor
                    val fontFamily = AppFonts.primary
                    // outerSpacing (16) doubles as the title's font size, converted by
                    // TextUnits.toSp, with bold weight, AppFonts.primary and centered alignment.
                    val fontSize = TextUnits.toSp(outerSpacing, composer)
                    val fontWeight = FontWeight.Bold
                    callComposable(composer) { Text(
                        title, titleModifier, titleColor,
                        style = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = TextAlign.Center)
                    ) }
                    // Строка с кнопкой действия
                    val buttonRowModifier = base.fillMaxWidth(1.0f).padding(bottom = 30f.dp)
                    // Button row: full width, 30dp bottom padding, its one child centered both
                    // ways.
                    val buttonRowPolicy = ComposeNodes.rowMeasurePolicy(mainArrangement, Alignment.CenterVertically, composer, 54)
                    val buttonRowKey = composer.compoundKeyHash
                    val buttonRowLocals = composer.currentCompositionLocalMap
                    val buttonRowNodeModifier = composer.materialize(buttonRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(buttonRowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(buttonRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonRowKey) {
                        composer.updateRememberedValue(buttonRowKey); composer.apply(buttonRowKey, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(buttonRowNodeModifier, setModifier)
                    val contentPadding = ButtonDefaults.ContentPadding
                    // Only the container color is supplied, taken from ThemeHost's buttonColors
                    // palette; the other button colors use the Material3 defaults.
                    val buttonColors = callComposable(composer) { ButtonDefaults.buttonColors(
                        ThemeHost.colors(context, false, ThemeColorSets.buttonColors, composer, 2).buttonPalette.container,
                        ) }
                    val buttonShape = RoundedCornerShape(3f.dp)
                    val buttonModifier = base.wrapContentSize().padding(horizontal = outerSpacing.dp)
                    // The button's click runs ClickAction with the action handler, the coroutine
                    // scope and the same dialogState used by the close icon. Its content is
                    // ButtonContent(context, 8), cast to a RowScope content lambda. The button
                    // wraps its content, with 16dp horizontal padding and 3dp corners.
                    callComposable(composer) { Button(
                        ClickAction(actions, events, dialogState, 10), buttonModifier, shape = buttonShape,
                        colors = buttonColors, content = ButtonContent(context, 8) as @Composable RowScope.() -> Unit
                        ) }
                    // Closes the button row, the column and the box, in that order.
                    composer.endNode(); composer.endNode(); composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if ((p2 as Number).toInt() and 0b1011 != 0b0010 || !composer.skipping) {
                    // LocalLayoutDirection is set to ThemeHost.layoutDirection for everything
                    // inside the provider.
                    val provided = LocalLayoutDirection.provides(ThemeHost.layoutDirection)
                    // The content is a new LoginScreenSlot with kind 0 and the same context,
                    // state, actions and scope, so the card is drawn under the provided direction.
                    callComposable(composer) { CompositionLocalProvider(
                        provided,
                        content = LoginScreenSlot(context, state, actions, events, 0) as @Composable () -> Unit
                        ) }
                } else {
                    // Same skip rule as the kind-0 branch.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
