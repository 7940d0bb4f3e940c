/*
 * Draws a white header bar with a 32dp back icon and an optional bold, centred title, followed by
 * a 1dp divider line. Layout direction is forced to right-to-left only inside the bar, so the
 * bar's end edge is on the left. The divider sits outside that provider, so it is emitted after
 * the bar as a sibling in the caller's layout. Tapping the icon calls onBack, and the function
 * keeps no state of its own.
 */
package com.renvevik.fragments.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import common.scaledFontSize
import unnamed.AppFonts
import unnamed.AppTheme

@Composable
fun MainPageHeader(title: String?, onBack: () -> Unit) {
    val context = LocalContext.current
    // Under Rtl, every start/end constraint below is mirrored whatever the device locale: start is
    // the right edge and end is the left edge.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl){

        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
        ) {
            // titleRef is bound only when title is non-null; otherwise the icon is laid out alone.
            val (titleRef, backRef) = createRefs()

            // Back button pinned to the end edge (left side in RTL)
            Image(
                painter = painterResource(AppTheme.icons(context, false) {}.backIcon),
                contentDescription = if (AppTheme.isEnglish) "Back" else "\u05d7\u05d6\u05e8\u05d4",
                modifier = Modifier
                    .size(32.dp)
                    .clickable { onBack() }
                    .constrainAs(backRef) {
                        // Linking top and bottom to the parent centres the icon vertically within
                        // the padded bar.
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )

            // A null title leaves out the Text entirely, so the bar's height then comes from the
            // icon alone.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.constrainAs(titleRef) {
                        // Linking both start and end to the parent centres the title across the
                        // full bar width, not in the space beside the icon.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    fontSize = scaledFontSize(21),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.main,
                    color = AppTheme.colors(context, false) {}.titleColor,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // Bottom divider line
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Color(context.getColor(2131100667)))
    )
}
