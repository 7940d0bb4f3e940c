package app.navigation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrevel.obradex.R
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.Interest
import com.renvevik.viewmodel.MySectionViewModel
import kotlinx.coroutines.launch
import unnamed.ThemeHost
import unnamed.appFontFamily

/** The colours the "For Me" screens paint with, from the app theme of [context]. */
class ForMeColors(context: Context) {
    private val theme = ThemeHost.colors(context)
    val backgrounds = ForMeBackgrounds(
        screen = theme.background.color,
        button = theme.buttonPalette.container,
        gradientStart = theme.navigationColors.gradientStart,
        gradientEnd = theme.navigationColors.gradientEnd
    )
    val texts = ForMeTexts(primary = theme.textColor)
    val accent: Color = theme.linkColor
    val buttonText: Color = theme.buttonPalette.content
    val secondaryButtonText: Color = theme.linkColor
}

class ForMeBackgrounds(val screen: Color, val button: Color, val gradientStart: Color, val gradientEnd: Color)

class ForMeTexts(val primary: Color)

/** The icons the "For Me" screens draw. */
class ForMeIcons {
    val expandArrow: Int = R.drawable.ic_arrow_down
}

fun appColors(context: Context): ForMeColors = ForMeColors(context)

fun appIcons(context: Context): ForMeIcons = ForMeIcons()

/** [size] in sp. */
fun textSizeSp(size: Float): TextUnit = size.sp

/** The "For Me" page header: the welcome line (with the reader's name) over the page title. */
@Composable
fun ForMeHeaderContent(
    context: Context,
    fragment: ForMeComposeFragment,
    sectionIndex: Int,
    welcomeTitle: String,
    titleText: String?
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(
            text = welcomeTitle,
            color = appColors(context).texts.primary,
            fontSize = textSizeSp(24f),
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily
        )
        if (!titleText.isNullOrEmpty()) {
            Text(
                text = titleText,
                color = appColors(context).texts.primary,
                fontSize = textSizeSp(18f),
                fontFamily = appFontFamily,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * The three pages of the start wizard: page 0 the general interests, page 1 the writers, page 2
 * the end page. The interest pages wait for the interests to load.
 */
@Composable
fun StartPagerContent(
    context: Context,
    pagerState: PagerState,
    viewModel: MySectionViewModel,
    interestsData: State<InterestActionResponse?>
) {
    HorizontalPager(state = pagerState) { page ->
        if (page < 2) {
            val data = interestsData.value
            if (data != null) {
                InterestsPage(context, page, viewModel, data, pagerState)
            }
        } else {
            FinishPage(context)
        }
    }
}

/** How many of [interests] the reader follows, out of all of them ("3/12"). */
@Composable
fun InterestsCounter(context: Context, interests: List<Interest?>?) {
    val followed = interests?.count { it?.follow == true } ?: 0
    Text(
        text = "$followed/${interests?.size ?: 0}",
        color = appColors(context).accent,
        fontSize = textSizeSp(16f),
        fontWeight = FontWeight.Bold,
        fontFamily = appFontFamily
    )
}

/**
 * One interest chip (nothing for a null entry). A tap follows or unfollows the interest on the server (writers as authors)
 * and hands the server's answer to the view model.
 */
@Composable
fun InterestTag(context: Context, interest: Interest?, viewModel: MySectionViewModel) {
    if (interest == null) return
    val scope = rememberCoroutineScope()
    val followed = remember(interest) { mutableStateOf(interest.follow) }
    val colors = appColors(context)
    Text(
        text = interest.name ?: "",
        color = if (followed.value) colors.buttonText else colors.texts.primary,
        fontSize = textSizeSp(16f),
        fontFamily = appFontFamily,
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(if (followed.value) colors.backgrounds.button else colors.backgrounds.gradientEnd)
            .clickable {
                val follow = !followed.value
                followed.value = follow
                interest.follow = follow
                val isAuthor = interest.type == "author"
                scope.launch {
                    // A failed request answers null (the repository swallows its errors), so a
                    // null answer puts the chip back too.
                    val response = try {
                        if (follow) {
                            viewModel.addPersonalInterest(context, interest.contentId, isAuthor)
                        } else {
                            viewModel.removePersonalInterest(context, interest.contentId, isAuthor)
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (response != null) {
                        viewModel.updateInterests(response)
                    } else {
                        followed.value = !follow
                        interest.follow = !follow
                    }
                }
            }
            .padding(horizontal = 14.dp, vertical = 6.dp)
    )
}
