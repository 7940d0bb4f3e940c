/*
 * Draws a dismissible card over a dimmed full-screen backdrop, showing a title, a subtitle beneath
 * it and a close icon at the top end corner. ThemeHost supplies the layout direction, and its
 * surface and outline helpers use the passed Context to supply the card colors. Dismissing it runs
 * in the caller's coroutine scope. It sets the shared isShown flag to false and then calls
 * onDismiss, so whether the card stays visible depends on the caller observing that state.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ThemeHost

/**
 * The caller owns isShown. This composable only writes false to it and never reads it.
 */
@Composable
fun LoginContent(
    context: Context,
    title: String,
    subtitle: String,
    scope: CoroutineScope,
    isShown: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // The start and end constraints below follow ThemeHost's direction, not the device's, so in a
    // right-to-left direction the title sits on the right and the icon on the left.
    CompositionLocalProvider(
        LocalLayoutDirection provides ThemeHost.layoutDirection
    ) {
    // Dimmed full-screen backdrop behind the login card
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99191919))
    ) {
        // The clip and the border use the same 12dp rounded shape so their corners match. The clip
        // comes before the background so the fill is rounded too.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeHost.surfaceColors(context) {}.backgroundColor)
                .border(1.dp, ThemeHost.outlineColors(context) {}.borderColor, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            ConstraintLayout(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            ) {
                // These are the refs for the title, the subtitle and the close icon, in that
                // order.
                val (titleTextRef, subtitleTextRef, switchRef) = createRefs()

                Text(
                    title,
                    modifier = Modifier.constrainAs(titleTextRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
                Text(
                    subtitle,
                    modifier = Modifier.constrainAs(subtitleTextRef) {
                        // The subtitle stacks directly under the title and shares its start edge.
                        top.linkTo(titleTextRef.bottom)
                        start.linkTo(parent.start)
                    }
                )
                androidx.compose.material3.Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    modifier = Modifier.constrainAs(switchRef) {
                        // The icon shares the title's top line but anchors to the opposite, end
                        // edge.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.clickable {
                        // A click handler cannot suspend, so this work is launched in the caller's
                        // scope. Inside it, hiding happens before onDismiss is called.
                        scope.launch {
                            isShown.value = false
                            onDismiss()
                        }
                    }
                )
            }
        }
    }
    }
}
