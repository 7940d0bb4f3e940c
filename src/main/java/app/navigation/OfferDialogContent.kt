package app.navigation

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import colors.ColorConverter
import com.renvevik.activities.PaywallCloseLambda
import com.renvevik.objects.BiData
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import kotlin.jvm.internal.Ref
import unnamed.AppFonts
import unnamed.CloseClickAction
import unnamed.FirstOfferPrice
import unnamed.FontSizes
import unnamed.SecondOfferPrice
import unnamed.ThemeHost

class OfferDialogContent(val context: Context, val offerValues: Ref.ObjectRef<HashMap<String, String>>, val offerParams: HashMap<String, String>?, val titleText: Ref.ObjectRef<String?>, val prefixText: Ref.ObjectRef<String?>, val placement: String, val campaign: String, val analyticsData: BiData?, val priceSymbol: Ref.ObjectRef<String>, val priceSymbolSecond: Ref.ObjectRef<String>, val activity: PaywallCloseLambda) {

    @Composable
    fun Content() {
        val statusBarHeight = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) 0f else HtzAppUtils.convertPxToDp(Utils.getStatusBarHeight(context), context)
        val navigationBarHeight = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) 0f else HtzAppUtils.convertPxToDp(HtzAppUtils.getNavigationBarHeight(context), context)
        Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight()
                        .background(ColorConverter.toColor(offerBackgroundColor(context, "default")))
                        .padding(top = statusBarHeight.dp, bottom = navigationBarHeight.dp)
        ) {
            Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OfferHeader(context, offerValues.element)

                // A missing, blank or "default" type uses the default layout
                val isDefaultType = offerParams?.get("type") == null ||
                        offerParams["type"]!!.trim() == "" ||
                        offerParams["type"].equals("default", ignoreCase = true)
                val isFeatures = offerParams?.get("type").equals("features", ignoreCase = true)

                val topPadding = if (isDefaultType) 30 else if (!ThemeHost.isLargeScreen()) 5 else 23
                Box(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight()
                                .padding(start = 20.dp, top = topPadding.dp, end = 20.dp),
                        contentAlignment = Alignment.TopCenter
                ) {
                    Box(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                                    .padding(top = 10.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .border(1.dp, ThemeHost.colorsFor(context, false, OfferColorKeys.firstCardBorder).borderColor, RoundedCornerShape(12.dp))
                                    .background(ThemeHost.colorsFor(context, false, OfferColorKeys.firstCardBackground).backgroundColor)
                                    .padding(bottom = if (isFeatures) 20.dp else 13.dp)
                                    .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            onClick = OfferButtonClick(offerValues, context, placement, campaign, analyticsData, 0)
                                    )
                    ) {
                        Column(
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            if (titleText.element != null || prefixText.element != null) {
                                val title = buildAnnotatedString {
                                    val prefix = prefixText.element
                                    if (prefix != null) {
                                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                            append(prefix + " ")
                                        }
                                    }
                                    val mainTitle = titleText.element
                                    if (mainTitle != null) {
                                        append(mainTitle)
                                    }
                                }
                                Text(
                                        text = title,
                                        modifier = Modifier.padding(top = 20.dp),
                                        color = ThemeHost.colorsFor(context, false, OfferColorKeys.subtitleText).textColor,
                                        fontSize = FontSizes.nonScaledSp(14),
                                        fontFamily = AppFonts.fontFamily(),
                                        maxLines = 1,
                                        style = TextStyle(textDirection = TextDirection.Rtl)
                                )
                            }

                            val firstPrice = offerValues.element["button1Price"]?.replace("$$", priceSymbol.element)
                            CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection()) {
                                FirstOfferPrice(titleText, prefixText, firstPrice, offerValues, context)
                            }

                            Box(
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight()
                                            .padding(start = 12.dp, top = 10.dp, end = 12.dp)
                                            .clip(RoundedCornerShape(26.dp))
                                            .background(colorResource(2131100738))
                            ) {
                                var buttonTitle = offerValues.element["button1Title"]
                                if (buttonTitle != null) {
                                    val titleModifier = Modifier.padding(horizontal = 20.dp, vertical = if (ThemeHost.isLargeScreen()) 5.dp else 10.dp)
                                    // A title still holding the "$$" placeholder is replaced by the built-in one
                                    if (buttonTitle.contains("$$")) {
                                        buttonTitle = context.getString(2131952814)
                                    }
                                    Text(
                                            text = buttonTitle,
                                            modifier = titleModifier,
                                            color = colorResource(2131100679),
                                            fontSize = FontSizes.nonScaledSp(18),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = AppFonts.fontFamily(),
                                            textAlign = TextAlign.Center,
                                            maxLines = 2,
                                            style = TextStyle(textDirection = TextDirection.Rtl)
                                    )
                                }
                            }

                            if (ThemeHost.isLargeScreen() || !isFeatures) {
                                val offerText = offerValues.element["offerText1"]
                                if (offerText != null) {
                                    if (offerText.isNotEmpty()) {
                                        Text(
                                                text = offerText,
                                                modifier = Modifier.padding(top = 8.dp),
                                                color = ThemeHost.colorsFor(context, false, OfferColorKeys.firstOfferText).textColor,
                                                fontSize = FontSizes.nonScaledSp(14),
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = AppFonts.fontFamily(),
                                                maxLines = 1,
                                                style = TextStyle(textDirection = TextDirection.Rtl)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Badge over the first card when it has no title
                    if (titleText.element == null && prefixText.element == null) {
                        Box(
                                modifier = Modifier.wrapContentWidth().wrapContentHeight()
                                        .clip(RoundedCornerShape(26.dp))
                                        .background(ThemeHost.colorsFor(context, false, OfferColorKeys.badgeBackground).badgeBackgroundColor)
                                        .padding(horizontal = 12.dp, vertical = 3.dp)
                        ) {
                            Text(
                                    text = stringResource(2131951757),
                                    color = if (!isDefaultType && !ThemeHost.isLargeScreen()) Color.White else ThemeHost.colorsFor(context, false, OfferColorKeys.badgeText).badgeTextColor,
                                    fontSize = FontSizes.nonScaledSp(14),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.fontFamily(),
                                    maxLines = 1
                            )
                        }
                    }
                }

                Box(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight()
                                .padding(start = 20.dp, top = if (isFeatures) 16.dp else 25.dp, end = 20.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .border(1.dp, ThemeHost.colorsFor(context, false, OfferColorKeys.secondCardBorder).borderColor, RoundedCornerShape(12.dp))
                                .background(ThemeHost.colorsFor(context, false, OfferColorKeys.secondCardBackground).backgroundColor)
                                .padding(bottom = if (isFeatures) 20.dp else 13.dp)
                                .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = OfferButtonClick(offerValues, context, placement, campaign, analyticsData, 1)
                                )
                ) {
                    Column(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val secondPrice = offerValues.element["button2Price"]?.replace("$$", priceSymbolSecond.element)
                        CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection()) {
                            SecondOfferPrice(isFeatures, secondPrice, offerValues, context)
                        }

                        Box(
                                modifier = Modifier.wrapContentWidth().wrapContentHeight()
                                        .padding(start = 12.dp, top = 10.dp, end = 12.dp)
                                        .clip(RoundedCornerShape(26.dp))
                                        .background(colorResource(2131100738))
                        ) {
                            var buttonTitle = offerValues.element["button2Title"]
                            if (buttonTitle != null) {
                                val titleModifier = Modifier.padding(horizontal = 20.dp, vertical = if (ThemeHost.isLargeScreen()) 5.dp else 10.dp)
                                if (buttonTitle.contains("$$")) {
                                    buttonTitle = context.getString(2131952815)
                                }
                                Text(
                                        text = buttonTitle,
                                        modifier = titleModifier,
                                        color = colorResource(2131100679),
                                        fontSize = FontSizes.nonScaledSp(18),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = AppFonts.fontFamily(),
                                        textAlign = TextAlign.Center,
                                        maxLines = 2,
                                        style = TextStyle(textDirection = TextDirection.Rtl)
                                )
                            }
                        }

                        if (ThemeHost.isLargeScreen() || !isFeatures) {
                            val offerText = offerValues.element["offerText2"]
                            if (offerText != null) {
                                if (offerText.isNotEmpty()) {
                                    Text(
                                            text = offerText,
                                            modifier = Modifier.padding(top = 8.dp),
                                            color = ThemeHost.colorsFor(context, false, OfferColorKeys.secondOfferText).textColor,
                                            fontSize = FontSizes.nonScaledSp(14),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = AppFonts.fontFamily(),
                                            maxLines = 1,
                                            style = TextStyle(textDirection = TextDirection.Rtl)
                                    )
                                }
                            }
                        }
                    }
                }

                CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection()) {
                    OfferFooter(context, campaign)
                }

                val smallPrints = offerValues.element["smallPrints"]
                if (smallPrints != null) {
                    Box(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth().wrapContentHeight()) {
                        Column(
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                    text = smallPrints,
                                    modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp),
                                    color = ThemeHost.colorsFor(context, false, OfferColorKeys.smallPrintsText).secondaryTextColor,
                                    fontSize = FontSizes.nonScaledSp(12),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.fontFamily(),
                                    textAlign = TextAlign.Center,
                                    lineHeight = FontSizes.nonScaledSp(18),
                                    style = TextStyle(textDirection = TextDirection.Rtl)
                            )
                            Text(
                                    text = stringResource(2131953009),
                                    modifier = Modifier.clickable(onClick = TermsClickAction(context, campaign, 0)),
                                    color = ThemeHost.colorsFor(context, false, OfferColorKeys.termsLinkText).secondaryTextColor,
                                    fontSize = FontSizes.nonScaledSp(12),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.fontFamily(),
                                    textDecoration = TextDecoration.Underline,
                                    lineHeight = FontSizes.nonScaledSp(18)
                            )
                        }
                    }
                }
            }

            // Close button in the top corner
            Box(
                    modifier = Modifier.align(Alignment.TopEnd).wrapContentSize()
                            .clickable(onClick = CloseClickAction(16, activity, context))
                            .padding(start = 10.dp, top = 14.dp, end = 14.dp, bottom = 10.dp)
            ) {
                Image(
                        painter = painterResource(2131231718),
                        contentDescription = "",
                        modifier = Modifier.height(16.dp).width(16.dp)
                )
            }
        }
    }
}
