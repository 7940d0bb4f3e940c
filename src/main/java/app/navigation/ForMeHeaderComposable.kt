/*
 * Lays out the For Me screen header as a row of three evenly spaced icon-and-label buttons on the
 * forMeButtons background. Below the row, and only when showHeaderText() is true, a block shows
 * headerText and customizationButtonCounter. The first two buttons dispatch through
 * ForMeButtonClick with codes 1 and 2, and the third through ForMeFragmentButtonClick with the
 * given fragment and mode. Colors and icons are looked up through themeColors and themeIcons at
 * each use rather than held once. All text uses appFontFamily with sizes passed through
 * scaledFontSize.
 */
package app.navigation

import actions.IconClickAction
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.ui.showHeaderText
import unnamed.appFontFamily
import unnamed.scaledFontSize
import unnamed.themeColors
import unnamed.themeIcons

/**
 * Header composable for For Me screen
 */
@Composable
fun ForMeHeaderComposable(
    context: Context,
    fragment: ForMeComposeFragment,
    mode: Int,
    headerText: String,
    customizationButtonCounter: String
) {
    // The outer column stacks the button row above the optional header block; it takes the full
    // width and only the height its children need.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Padding comes after background, so the colored band also covers the 10dp and 18dp insets
        // around the buttons. SpaceEvenly leaves equal gaps before, between and after the three
        // button columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(themeColors(context, false) {}.backgroundColors.forMeButtons)
                .padding(horizontal = 10.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Section Customization button
            Column(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = ForMeButtonClick(context, 1)
                )
            ) {
                // The enclosing clickable uses a null indication, so a tap shows no ripple; its
                // interaction source is remembered so one instance survives recomposition. Icon
                // and label sit 3dp apart and are centered vertically against each other.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is 16dp tall and 17dp wide, the same box as the dashboard icon; the
                    // downloads icon is 16dp square.
                    Image(
                        painter = painterResource(themeIcons(context, false) {}.sectionCustomizationIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .height(16.dp)
                            .width(17.dp)
                    )
                    // The label has no clickable of its own, so a tap on it goes to the column's
                    // ForMeButtonClick(context, 1).
                    Text(
                        text = context.getString(R.string.section_customization_button_title),
                        fontFamily = appFontFamily,
                        fontSize = scaledFontSize(14f),
                        fontWeight = FontWeight.Bold,
                        color = themeColors(context, false) {}.textColors.primary
                    )
                }
            }

            // Customize Your Dashboard button
            Column(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = ForMeButtonClick(context, 2)
                )
            ) {
                // This row has the same layout as the first button; only the icon, the label and
                // the click handling differ.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This icon has its own clickable, and Compose delivers a tap to the innermost
                    // clickable. Tapping the icon therefore runs IconClickAction(19) instead of
                    // the column's ForMeButtonClick(context, 2). The action is remembered, so the
                    // same instance is reused across recompositions.
                    Image(
                        painter = painterResource(themeIcons(context, false) {}.dashboardIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .height(16.dp)
                            .width(17.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember { IconClickAction(19) }
                            )
                    )
                    // Unlike the icon, a tap on this label reaches the column's
                    // ForMeButtonClick(context, 2).
                    Text(
                        text = context.getString(R.string.section_dashboard_button_title),
                        fontFamily = appFontFamily,
                        fontSize = scaledFontSize(14f),
                        fontWeight = FontWeight.Bold,
                        color = themeColors(context, false) {}.textColors.primary
                    )
                }
            }

            // Downloads and Bookmarks button
            Column(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = ForMeFragmentButtonClick(context, fragment, mode, 1)
                )
            ) {
                // This is the only button whose handler receives the fragment and mode; it passes
                // them to ForMeFragmentButtonClick with code 1.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A tap on this icon is taken by its own clickable and runs
                    // IconClickAction(20); the column's handler fires only for taps outside the
                    // icon.
                    Image(
                        painter = painterResource(themeIcons(context, false) {}.downloadsIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .height(16.dp)
                            .width(16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember { IconClickAction(20) }
                            )
                    )
                    // The label uses the same font, 14 size, bold weight and primary text color as
                    // the other two buttons.
                    Text(
                        text = context.getString(R.string.section_downloads_button_title),
                        fontFamily = appFontFamily,
                        fontSize = scaledFontSize(14f),
                        fontWeight = FontWeight.Bold,
                        color = themeColors(context, false) {}.textColors.primary
                    )
                }
            }
        }

        // Header text
        if (showHeaderText()) {
            // Padding follows the background, so the forMeHeader color fills the padded area; the
            // start inset is 12dp, against 30dp on the other three sides.
            Column(
                modifier = Modifier
                    .background(themeColors(context, false) {}.backgroundColors.forMeHeader)
                    .padding(start = 12.dp, top = 30.dp, end = 30.dp, bottom = 30.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // headerText is drawn at size 20 and bold, above the counter line.
                Text(
                    text = headerText,
                    fontFamily = appFontFamily,
                    fontSize = scaledFontSize(20f),
                    fontWeight = FontWeight.Bold,
                    color = themeColors(context, false) {}.textColors.primary
                )
                // customizationButtonCounter is shown exactly as passed in, at size 16 and regular
                // weight, with no formatting applied here.
                Text(
                    text = customizationButtonCounter,
                    fontFamily = appFontFamily,
                    fontSize = scaledFontSize(16f),
                    color = themeColors(context, false) {}.textColors.primary
                )
            }
        }
    }
}
