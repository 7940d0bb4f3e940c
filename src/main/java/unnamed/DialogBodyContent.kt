/*
 * Composes a dialog header inside a ConstraintLayout: a logo, the title column and a close icon,
 * linked through three refs. Each composition writes Unit to dismissState, resets the scope and
 * creates fresh refs before the three children are placed. It then compares the scope's
 * helpersHashCode with the value read at the start. When that value changed, onClose is scheduled
 * as a SideEffect. The close icon's click runs a DialogCloseAction built from uiState, pageState
 * and host.
 */
package unnamed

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renvevik.activities.HostActivity
import kotlinx.coroutines.CoroutineScope
import ui.TextSizes

class DialogBodyContent(
    val dismissState: MutableState<Unit>,
    val contentScope: ConstraintLayoutScope,
    val onClose: () -> Unit,
    val context: Context,
    val title: String,
    val uiState: CoroutineScope,
    val pageState: androidx.compose.runtime.MutableState<Any?>,
    val host: HostActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dismissState.value = Unit

        // Read before reset() and the children, so the check at the end sees whether composing
        // them changed the helpers.
        val revision = contentScope.helpersHashCode
        contentScope.reset()
        // Destructured in order: logo, title column, close icon.
        val (startRef, centerRef, endRef) = contentScope.createRefs()

        // constrainAs is a member of ConstraintLayoutScope, so the children must be built inside
        // this scope.
        with(contentScope) {
            Box(
                modifier = Modifier.constrainAs(startRef, remember(centerRef) { RefConstrainBlock(centerRef, 0) })
            ) {
                Image(
                    painter = painterResource(AppTheme.icons(context) {}.logo),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }

            // The title column takes 0.8 of the width with 12 dp horizontal padding and is
            // constrained between the logo and the close icon.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(horizontal = 12.dp)
                    .constrainAs(centerRef, remember(startRef, endRef) { PairConstrainBlock(startRef, endRef, 0) })
            ) {
                // The alternate layout uses scaledSp(14) in bold, and the default uses
                // scaledSp(16) at normal weight.
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    color = AppTheme.colors(context) {}.dialogText,
                    fontSize = if (AppTheme.isAltLayout) TextSizes.scaledSp(14f) else TextSizes.scaledSp(16f),
                    fontWeight = if (AppTheme.isAltLayout) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = AppFonts.titleFontFamily
                )
            }

            Image(
                painter = painterResource(AppTheme.icons(context) {}.close),
                contentDescription = "close",
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(endRef, remember(centerRef) { RefConstrainBlock(centerRef, 1) })
                    .clickable(onClick = DialogCloseAction(uiState, pageState, host, 0))
            )
        }

        // Helpers changed while composing the content, so the constraints must be rebuilt
        if (revision != contentScope.helpersHashCode) {
            // SideEffect runs onClose only after this composition is applied, never while it is
            // still composing.
            SideEffect(onClose)
        }
    }
}
