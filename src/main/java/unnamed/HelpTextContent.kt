/*
 * Composable content whose kind picks one of two pieces of UI: kind 0 draws a 16 dp info icon
 * taken from the theme's icon set, and any other kind lays out a row with a label and a clickable
 * message. Both branches first check the changed flags and skip when the composer allows it, so an
 * unchanged recomposition emits nothing new. The row branch builds its layout node by hand, so its
 * startReusableNode and endNode calls must stay paired around everything placed inside the row.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvevik.activities.PrimaryButtonStyles
import composing.ComposerUtils
import formatting.DataFormatter
import images.PainterResources
import app.navigation.MenuActionRunner
import app.navigation.PurchaseUi
import strings.StringResources

/**
 * Holds the Context used for theme lookups and strings, and the kind that selects the branch. It
 * is invoked as a composable body with the composer and its changed bits.
 */
class HelpTextContent(val context: Context, val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked changed bits equal 2 and the composer is skipping, the group is
                // left as it was last composed.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = LazySerializer.helpIcon
                    val painter = PainterResources.painter(
                        ThemeProvider.icons(context, false, icon, composer, 2).info,
                        composer
                    )
                    val description = StringResources.string(2131951842, composer)
                    val modifier = Modifier
                    val size = 16f
                    // Draws the icon at 16 by 16 dp, with the string resource above as its content
                    // description.
                    Image(
                        painter, description, modifier.height(size.dp).width(size.dp),
                        null, null, 0.0f, null, composer, 392, 120
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(top = 10.dp, bottom = 24.dp)
                    // Places the children from the start edge and centers them vertically, so the
                    // label and the message sit in one row.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new layout node is created only on first insertion. On recomposition the
                    // existing node is reused and only the properties set below are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Writes the composite key hash only when the node is new or the remembered
                    // hash differs, so an unchanged hash is not written again on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerUtils.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Appends a trailing space so the label does not run into the message that
                    // follows it.
                    val label = DataFormatter.concat(context.getString(2131952823), " ")
                    val fontSize = 14f
                    // The label and the message both use a base size of 14 passed through
                    // scaledFontSize, normal weight and the same font family. Only their colors
                    // differ.
                    val labelSize = ArticleComposables2.scaledFontSize(fontSize, composer)
                    val labelColor = ThemeProvider.colors(context, false, PrimaryButtonStyles.label, composer, 2).text
                    val fontFamily = TextDecorations.fontFamily
                    val fontWeight = FontWeight.Normal
                    val labelStyle = TextStyle(
                        color = labelColor,
                        fontSize = labelSize,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily
                    )
                    Text(
                        label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65534
                    )
                    val message = context.getString(2131952822)
                    val messageSize = ArticleComposables2.scaledFontSize(fontSize, composer)
                    val messageColor = ThemeProvider.colors(context, false, PrimaryButtonStyles.message, composer, 2).text
                    val messageStyle = TextStyle(
                        color = messageColor,
                        fontSize = messageSize,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily
                    )
                    // The message is tappable and tinted with the link accent color. A tap runs
                    // MenuActionRunner with the context and kind 10.
                    PurchaseUi.clickableText(
                        message,
                        ThemeProvider.colors(context, false, PrimaryButtonStyles.link, composer, 2).accent,
                        0.0f,
                        messageStyle,
                        MenuActionRunner(context, 10),
                        composer,
                        0
                    )
                    // Closes the node opened by startReusableNode, so both texts become its
                    // children.
                    composer.endNode()
                }
            }
        }
    }
}
