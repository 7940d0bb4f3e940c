/*
 * Defines reusable Compose slot lambdas for button bodies, each with a RowScope receiver so it
 * fits a Material button's content parameter. Two show fixed literal labels. The two outlined
 * variants load their labels from string resources and share one text style.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import unnamed.AppFonts.primary

val okButtonContent: @Composable RowScope.() -> Unit = {
    Text("OK")
}

val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

/**
 * The label is looked up by resource id each time this composes, so it follows the current
 * configuration's locale. It is drawn in black with 20dp of padding on each side.
 */
val primaryOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131952410),
        modifier = Modifier.padding(horizontal = 20.dp),
        color = Color.Black,
        style = TextStyle(
            fontWeight = FontWeight.Medium,
            fontFamily = primary,
            fontSize = 21.sp,
            lineHeight = 32.sp
        )
    )
}

/**
 * Uses the same weight, font, size and line height as the primary variant but differs in label
 * resource, light gray color and 18dp padding.
 */
val secondaryOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131952408),
        modifier = Modifier.padding(horizontal = 18.dp),
        color = Color.LightGray,
        style = TextStyle(
            fontWeight = FontWeight.Medium,
            fontFamily = primary,
            fontSize = 21.sp,
            lineHeight = 32.sp
        )
    )
}
