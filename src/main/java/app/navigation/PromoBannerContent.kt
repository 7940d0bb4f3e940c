package app.navigation

import android.content.Context
import android.os.Build
import com.renvevik.activities.OfferListener
import com.renvevik.objects.BiData
import com.renvevik.util.ScreenUtils
import kotlin.jvm.internal.Ref
import unnamed.ContextContentLambda
import unnamed.PriceContentLambda
import unnamed.PromoFonts
import unnamed.PromoTheme
import unnamed.TextSizes

class PromoBannerContent(
    @JvmField val context: Context,
    @JvmField val valueState: androidx.compose.runtime.MutableState,
    @JvmField val dataRef: Ref.ObjectRef<HashMap<String, String>>,
    @JvmField val source: String,
    @JvmField val url: String,
    @JvmField val biData: BiData,
    @JvmField val params: HashMap<String?, String?>?,
    @JvmField val flagRef: Ref.BooleanRef,
    @JvmField val strikeoutRef: Ref.ObjectRef<String?>,
    @JvmField val bigTextRef: Ref.ObjectRef<String?>,
    @JvmField val listener: OfferListener
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Nothing changed and the group can be skipped
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val baseModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier))
            val value = valueState.value as String?
            val context = this.context
            val backgroundModifier = androidx.compose.foundation.a_2.a(baseModifier, v8.C_2.a(PromoBackground.colors(context, value, composer)))

            val topPadding = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ScreenUtils.pxToDp(ScreenUtils.statusBarHeight(context).toFloat(), context) else 0).toFloat()
            val bottomPadding = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ScreenUtils.pxToDp(ScreenUtils.navigationBarHeight(context).toFloat(), context) else 0).toFloat()
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(backgroundModifier, 0.0f, topPadding, 0.0f, bottomPadding, 5)

            composer.X(-664097900)
            var interactionSlot = composer.L()
            val empty = androidx.compose.runtime.Composer.Empty
            if (interactionSlot === empty) {
                interactionSlot = p6.i_2.b()
                composer.i0(interactionSlot)
            }
            val interactionSource = interactionSlot as H.l_2
            composer.s()
            val clickableModifier = androidx.compose.foundation.a_2.e(paddedModifier, interactionSource, null, false, null,
                OfferClickLambda(dataRef, context, source, url, biData, 2), 28)

            val defaultAlignment = p0.c_2.a
            val rootPolicy = J.r_2.d(defaultAlignment, false)
            val rootHash = c0.b.s(composer)
            val rootLocals = composer.x()
            val rootModifier = p0.a_2.c(composer, clickableModifier)
            val rootFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(rootFactory)
            } else {
                composer.l0()
            }
            val rootSetHash = N9.j_2.g(composer, rootPolicy, composer, rootLocals)
            if (composer.A() || composer.L() != rootHash) {
                A1.c_2.r(rootHash, composer, rootHash, rootSetHash)
            }
            c0.b.z(composer, rootModifier, O0.j_2.d())

            val boxScope = androidx.compose.foundation.layout.b.a
            val columnModifier = r8.d_2.w(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier)),
                0.0f, ScreenUtils.pxToDp(ScreenUtils.screenHeight(context) * 0.06f, context).toFloat(), 0.0f, 0.0f, 13), r8.d_2.u(composer))
            val horizontalAlignment = p0.c_2.J
            val topArrangement = J.l_2.c
            val columnPolicy = J.y_2.a(topArrangement, horizontalAlignment, composer, 48)
            val columnHash = c0.b.s(composer)
            val columnLocals = composer.x()
            val columnContent = p0.a_2.c(composer, columnModifier)
            val columnFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(columnFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, O0.j_2.c())
            c0.b.z(composer, columnLocals, O0.j_2.e())
            val columnSetHash = O0.j_2.b()
            if (composer.A() || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, columnSetHash)
            }
            c0.b.z(composer, columnContent, O0.j_2.d())

            val logoPainter = C6.b.p(2131231716, composer)
            val logoSize = 32f
            q8.b.b(logoPainter, "",
                androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier, logoSize), logoSize), null,
                null, 0.0f, null, composer, 440, 120)

            val title = params?.get("title")
            composer.X(-454363598)
            if (title != null) {
                val horizontalPadding = 34f
                val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8)
                val titleStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                val textColor = PromoTheme.colors(context, false, ColorRole.TITLE, composer, 2).primaryText()
                val fontFamily = PromoFonts.titleFont()
                val fontSize = if (PromoTheme.isNewDesign()) 21f else 28f
                val density = TextSizes.scaledSp(fontSize, composer)
                W.u2_2.b(title, titleModifier, textColor, density, m6.g_2.l(), fontFamily, 0L, null, k1.k_2.a(3), 0L, 0, false, 3, 0, null, titleStyle, composer,
                    196608, 3072, 56720)
            }
            composer.s()

            val subtitle = params?.get("subtitle")
            composer.X(-454340237)
            if (subtitle != null) {
                val horizontalPadding = 34f
                val subtitleModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 6f, horizontalPadding, 0.0f, 8)
                val subtitleStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                val textColor = PromoTheme.colors(context, false, ColorRole.SUBTITLE, composer, 2).primaryText()
                val fontFamily = PromoFonts.titleFont()
                val fontSize = if (PromoTheme.isNewDesign()) 14f else 18f
                val density = TextSizes.scaledSp(fontSize, composer)
                W.u2_2.b(subtitle, subtitleModifier, textColor, density, m6.g_2.m(), fontFamily, 0L, null, k1.k_2.a(3), 0L, 0, false, 3, 0, null, subtitleStyle, composer,
                    196608, 3072, 56720)
            }
            composer.s()

            val contentModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(modifier), 3)
            val baseSpacing = 12f
            val contentPadded = androidx.compose.foundation.layout.a_2.n(contentModifier, baseSpacing, 22f, baseSpacing, 0.0f, 8)
            val contentPolicy = J.r_2.d(defaultAlignment, false)
            val contentHash = c0.b.s(composer)
            val contentLocals = composer.x()
            val contentBox = p0.a_2.c(composer, contentPadded)
            val contentFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(contentFactory)
            } else {
                composer.l0()
            }
            val contentSetHash = N9.j_2.g(composer, contentPolicy, composer, contentLocals)
            if (composer.A() || composer.L() != contentHash) {
                A1.c_2.r(contentHash, composer, contentHash, contentSetHash)
            }
            c0.b.z(composer, contentBox, O0.j_2.d())

            val imageUrl = params?.get("image")
            composer.X(-77854715)
            if (imageUrl != null) {
                val imageModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(modifier,
                    0.0f, 0.0f, 0.0f, 47f, 7)), PromoSizes.imageHeight(context, 1.0f, true, 8))
                composer.X(1765743883)
                val changed = composer.g(imageUrl)
                var modelSlot = composer.L()
                if (changed || modelSlot === empty) {
                    modelSlot = ImageModelLambda(imageUrl, 0)
                    composer.i0(modelSlot)
                }
                val onClick = modelSlot as Function0<*>
                composer.s()
                Dc.g_2.c(onClick, imageModifier, null, null, null, null, null, null, null,
                    k0.h_2.e(-113544957, ContextContentLambda(context, 8), composer),
                    k0.h_2.e(-1581064269, ContextContentLambda(context, 9), composer), composer, 0, 3120, 6140)
            }
            composer.s()

            val cardAreaModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(modifier), 3)
            val cardAlignment = p0.c_2.v
            val cardAreaAligned = boxScope.a(cardAreaModifier, cardAlignment)
            val areaAlignment = p0.c_2.b
            val cardAreaPolicy = J.r_2.d(areaAlignment, false)
            val cardAreaHash = c0.b.s(composer)
            val cardAreaLocals = composer.x()
            val cardAreaBox = p0.a_2.c(composer, cardAreaAligned)
            val cardAreaFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(cardAreaFactory)
            } else {
                composer.l0()
            }
            val cardAreaSetHash = N9.j_2.g(composer, cardAreaPolicy, composer, cardAreaLocals)
            if (composer.A() || composer.L() != cardAreaHash) {
                A1.c_2.r(cardAreaHash, composer, cardAreaHash, cardAreaSetHash)
            }
            c0.b.z(composer, cardAreaBox, O0.j_2.d())

            val cardBase = boxScope.a(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(modifier), 3),
                cardAlignment)
            val cardTopPadding = 8f
            val cardModifier = androidx.compose.foundation.a_2.c(m6.g_2.f(L6.b.m(androidx.compose.foundation.layout.a_2.n(cardBase,
                0.0f, cardTopPadding, 0.0f, 0.0f, 13), Q.f_2.a(baseSpacing)), 1f, PromoTheme.colors(context, false, ColorRole.CARD_BORDER, composer, 2).border, Q.f_2.a(baseSpacing)),
                PromoTheme.colors(context, false, ColorRole.CARD_BACKGROUND, composer, 2).surface)
            val cardPolicy = J.r_2.d(defaultAlignment, false)
            val cardHash = c0.b.s(composer)
            val cardLocals = composer.x()
            val cardBox = p0.a_2.c(composer, cardModifier)
            val cardFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(cardFactory)
            } else {
                composer.l0()
            }
            val cardSetHash = N9.j_2.g(composer, cardPolicy, composer, cardLocals)
            if (composer.A() || composer.L() != cardHash) {
                A1.c_2.r(cardHash, composer, cardHash, cardSetHash)
            }
            c0.b.z(composer, cardBox, O0.j_2.d())

            // Big button layout when the offer data asks for it
            val isGoluboy = flagRef.element && dataRef.element.containsKey("buttonType") &&
                dataRef.element["buttonType"].equals("big", ignoreCase = true)

            val priceModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(modifier),
                3), 0.0f, if (isGoluboy) 16f else 24f, 0.0f, 0.0f, 13)
            val pricePolicy = J.y_2.a(topArrangement, horizontalAlignment, composer, 48)
            val priceHash = c0.b.s(composer)
            val priceLocals = composer.x()
            val priceColumn = p0.a_2.c(composer, priceModifier)
            val priceFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(priceFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, pricePolicy, O0.j_2.c())
            c0.b.z(composer, priceLocals, O0.j_2.e())
            val priceSetHash = O0.j_2.b()
            if (composer.A() || composer.L() != priceHash) {
                A1.c_2.r(priceHash, composer, priceHash, priceSetHash)
            }
            c0.b.z(composer, priceColumn, O0.j_2.d())

            if (isGoluboy) {
                composer.X(-249489394)
                val criteoText = if (dataRef.element.containsKey("upperText")) {
                    val upperText = dataRef.element["upperText"]
                    if (!upperText.isNullOrEmpty()) upperText else context.getString(2131952994)
                } else {
                    context.getString(2131952994)
                }
                val textColor = PromoTheme.colors(context, false, ColorRole.UPPER_TEXT_BIG, composer, 2).secondaryText()
                val fontFamily = PromoFonts.bodyFont()
                val fontWeight = m6.g_2.l()
                W.u2_2.b(criteoText, null, textColor, TextSizes.scaledSp(14f, composer), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 196608, 3072, 122770)
                composer.s()
            } else {
                composer.X(-248322988)
                composer.X(1100363942)
                if (PromoTheme.isNewDesign() && dataRef.element.containsKey("upperText")) {
                    val upperText = dataRef.element["upperText"]
                    if (!upperText.isNullOrEmpty()) {
                        val upperModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 4f, 7)
                        val textColor = PromoTheme.colors(context, false, ColorRole.UPPER_TEXT, composer, 2).secondaryText()
                        val fontFamily = PromoFonts.bodyFont()
                        W.u2_2.b(upperText, upperModifier, textColor, TextSizes.scaledSp(14f, composer), null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 48, 3072, 122800)
                    }
                }
                composer.s()

                composer.X(1100389987)
                val newDesign = PromoTheme.isNewDesign()
                if (newDesign && flagRef.element && strikeoutRef.element != null && dataRef.element.containsKey("strikeoutText")) {
                    val strikeoutText = dataRef.element["strikeoutText"]
                    if (!strikeoutText.isNullOrEmpty()) {
                        val strikeoutModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 4f, 7)
                        // "$$" in the offer texts stands for the price
                        val formattedPrice = strikeoutText.replace("\$\$", strikeoutRef.element!!)
                        val strikeoutStyle = Z0.M_2(0L, 0L, null, null, 0L, k1.l_2.d, 0, 0, 0L, 16773119)
                        val textColor = PromoTheme.colors(context, false, ColorRole.STRIKEOUT_TEXT, composer, 2).priceText
                        val fontFamily = PromoFonts.bodyFont()
                        W.u2_2.b(formattedPrice, strikeoutModifier, textColor, TextSizes.scaledSp(14f, composer), null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0,
                            null, strikeoutStyle, composer, 48, 1575936, 57264)
                    }
                }
                composer.s()

                val bigText = dataRef.element["bigText"]
                if (dataRef.element.containsKey("bigText") && !bigText.isNullOrEmpty()) {
                    composer.X(-246475202)
                    val price = if (flagRef.element && bigTextRef.element != null) bigTextRef.element!! else strikeoutRef.element!!
                    val formattedBigText = bigText.replace("\$\$", price)
                    val bigTextStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, PromoTheme.textDirection, 0L, 16711679)
                    val textColor = PromoTheme.colors(context, false, ColorRole.BIG_TEXT, composer, 2).priceText
                    val fontFamily = PromoFonts.bodyFont()
                    val fontWeight = m6.g_2.l()
                    W.u2_2.b(formattedBigText, null, textColor, TextSizes.scaledSp(if (PromoTheme.isNewDesign()) 28f else 18f, composer), fontWeight, fontFamily, 0L, null,
                        k1.k_2.a(3), 0L, 0, false, 1, 0, null, bigTextStyle, composer, 196608, 1575936, 56722)
                    composer.s()
                } else {
                    composer.X(-245292366)
                    c0.b.a(P0.t0_2.c().c(PromoTheme.layoutDirection()),
                        k0.h_2.e(219730427, PriceContentLambda(flagRef, bigTextRef, strikeoutRef, dataRef, context, 7), composer), composer, 56)
                    composer.s()
                }

                if (PromoTheme.isNewDesign() && flagRef.element && dataRef.element.containsKey("smallText")) {
                    val smallText = dataRef.element["smallText"]
                    if (!smallText.isNullOrEmpty()) {
                        val formattedSmallText = smallText.replace("\$\$", strikeoutRef.element!!)
                        val textColor = PromoTheme.colors(context, false, ColorRole.SMALL_TEXT, composer, 2).priceText
                        val fontFamily = PromoFonts.bodyFont()
                        W.u2_2.b(formattedSmallText, null, textColor, TextSizes.scaledSp(14f, composer), null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 0, 3072, 122802)
                    }
                }
                composer.s()
            }

            val buttonModifier = androidx.compose.foundation.a_2.c(L6.b.m(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifier),
                3), 0.0f, if (PromoTheme.isNewDesign()) baseSpacing else cardTopPadding, 0.0f, 13f, 5), Q.f_2.a(30f)), y6.f_2.j(2131100738, composer))
            val buttonPolicy = J.r_2.d(defaultAlignment, false)
            val buttonHash = c0.b.s(composer)
            val buttonLocals = composer.x()
            val buttonBox = p0.a_2.c(composer, buttonModifier)
            val buttonFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(buttonFactory)
            } else {
                composer.l0()
            }
            val buttonSetHash = N9.j_2.g(composer, buttonPolicy, composer, buttonLocals)
            if (composer.A() || composer.L() != buttonHash) {
                A1.c_2.r(buttonHash, composer, buttonHash, buttonSetHash)
            }
            c0.b.z(composer, buttonBox, O0.j_2.d())

            val buttonColumnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifier),
                3), 0.0f, 6f, 1)
            val buttonColumnPolicy = J.y_2.a(topArrangement, horizontalAlignment, composer, 48)
            val buttonColumnHash = c0.b.s(composer)
            val buttonColumnLocals = composer.x()
            val buttonColumn = p0.a_2.c(composer, buttonColumnModifier)
            val buttonColumnFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(buttonColumnFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, buttonColumnPolicy, O0.j_2.c())
            c0.b.z(composer, buttonColumnLocals, O0.j_2.e())
            val buttonColumnSetHash = O0.j_2.b()
            if (composer.A() || composer.L() != buttonColumnHash) {
                A1.c_2.r(buttonColumnHash, composer, buttonColumnHash, buttonColumnSetHash)
            }
            c0.b.z(composer, buttonColumn, O0.j_2.d())

            val buttonText = dataRef.element["buttonText"]
            composer.X(538890721)
            if (buttonText != null) {
                val buttonTextModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f, 0.0f, 2)
                val displayText = if (buttonText.contains("\$\$")) context.getString(2131952814) else buttonText
                val buttonStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                val textColor = y6.f_2.j(2131100679, composer)
                val fontFamily = PromoFonts.bodyFont()
                val fontSize = TextSizes.scaledSp(18f, composer)
                W.u2_2.b(displayText, buttonTextModifier, textColor, fontSize, m6.g_2.l(), fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, buttonStyle, composer, 196656,
                    3072, 57232)
            }
            composer.s()

            composer.X(538928929)
            if (isGoluboy) {
                val buttonTextLight = dataRef.element["buttonTextLight"]
                if (buttonTextLight != null) {
                    val buttonTextModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f, 0.0f, 2)
                    val displayText = if (buttonTextLight.contains("\$\$")) context.getString(2131952814) else buttonTextLight
                    val buttonStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                    val textColor = y6.f_2.j(2131100679, composer)
                    val fontFamily = PromoFonts.bodyFont()
                    W.u2_2.b(displayText, buttonTextModifier, textColor, TextSizes.scaledSp(18f, composer), null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0,
                        null, buttonStyle, composer, 48, 3072, 57264)
                }
            }
            composer.s()
            composer.r()
            composer.r()

            val offerText = dataRef.element["offerText"]
            composer.X(1100684482)
            if (offerText != null) {
                val offerStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                val textColor = PromoTheme.colors(context, false, ColorRole.OFFER_TEXT, composer, 2).secondaryText()
                val fontFamily = PromoFonts.bodyFont()
                val density = TextSizes.scaledSp(14f, composer)
                W.u2_2.b(offerText, null, textColor, density, m6.g_2.l(), fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, offerStyle, composer, 196608,
                    3072, 57234)
            }
            composer.s()

            val directionProvider = P0.t0_2.c().c(PromoTheme.layoutDirection())
            val url = this.url
            c0.b.a(directionProvider, k0.h_2.e(-561321925, OfferFooterLambda(context, url), composer), composer, 56)
            composer.r()
            composer.r()

            composer.X(1766345581)
            if (dataRef.element.containsKey("badgeText")) {
                val badgeText = dataRef.element["badgeText"]
                if (!badgeText.isNullOrEmpty()) {
                    val badgeModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.c(L6.b.m(boxScope.a(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifier),
                        3), areaAlignment), Q.f_2.a(26f)), PromoTheme.colors(context, false, ColorRole.BADGE_BACKGROUND, composer, 2).badgeBackground), baseSpacing, 3)
                    val badgePolicy = J.r_2.d(defaultAlignment, false)
                    val badgeHash = c0.b.s(composer)
                    val badgeLocals = composer.x()
                    val badgeBox = p0.a_2.c(composer, badgeModifier)
                    val badgeFactory = O0.j_2.a()
                    composer.b0()
                    if (composer.A()) {
                        composer.l(badgeFactory)
                    } else {
                        composer.l0()
                    }
                    val badgeSetHash = N9.j_2.g(composer, badgePolicy, composer, badgeLocals)
                    if (composer.A() || composer.L() != badgeHash) {
                        A1.c_2.r(badgeHash, composer, badgeHash, badgeSetHash)
                    }
                    c0.b.z(composer, badgeBox, O0.j_2.d())
                    composer.X(-2066474615)
                    val textColor = if (PromoTheme.isNewDesign()) {
                        PromoTheme.colors(context, false, ColorRole.BADGE_TEXT, composer, 2).badgeText
                    } else {
                        w0.H_2.q()
                    }
                    composer.s()
                    val fontFamily = PromoFonts.bodyFont()
                    val density = TextSizes.scaledSp(14f, composer)
                    W.u2_2.b(badgeText, null, textColor, density, m6.g_2.l(), fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        196608, 3072, 122770)
                    composer.r()
                }
            }
            composer.s()
            composer.r()
            composer.r()
            composer.r()

            val smallPrints = dataRef.element["smallPrints"]
            composer.X(2099422213)
            if (smallPrints != null) {
                val smallPrintsModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(boxScope.a(modifier,
                    p0.c_2.w)), 3)
                val smallPrintsPolicy = J.r_2.d(defaultAlignment, false)
                val smallPrintsHash = c0.b.s(composer)
                val smallPrintsLocals = composer.x()
                val smallPrintsBox = p0.a_2.c(composer, smallPrintsModifier)
                val smallPrintsFactory = O0.j_2.a()
                composer.b0()
                if (composer.A()) {
                    composer.l(smallPrintsFactory)
                } else {
                    composer.l0()
                }
                val smallPrintsSetHash = N9.j_2.g(composer, smallPrintsPolicy, composer, smallPrintsLocals)
                if (composer.A() || composer.L() != smallPrintsHash) {
                    A1.c_2.r(smallPrintsHash, composer, smallPrintsHash, smallPrintsSetHash)
                }
                c0.b.z(composer, smallPrintsBox, O0.j_2.d())

                val smallPrintsColumnModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(modifier), 3)
                val smallPrintsColumnPolicy = J.y_2.a(topArrangement, horizontalAlignment, composer, 48)
                val smallPrintsColumnHash = c0.b.s(composer)
                val smallPrintsColumnLocals = composer.x()
                val smallPrintsColumn = p0.a_2.c(composer, smallPrintsColumnModifier)
                val smallPrintsColumnFactory = O0.j_2.a()
                composer.b0()
                if (composer.A()) {
                    composer.l(smallPrintsColumnFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, smallPrintsColumnPolicy, O0.j_2.c())
                c0.b.z(composer, smallPrintsColumnLocals, O0.j_2.e())
                val smallPrintsColumnSetHash = O0.j_2.b()
                if (composer.A() || composer.L() != smallPrintsColumnHash) {
                    A1.c_2.r(smallPrintsColumnHash, composer, smallPrintsColumnHash, smallPrintsColumnSetHash)
                }
                c0.b.z(composer, smallPrintsColumn, O0.j_2.d())

                val sidePadding = 20f
                val smallPrintsTextModifier = androidx.compose.foundation.layout.a_2.n(modifier, sidePadding, 15f, sidePadding, 0.0f, 8)
                val smallPrintsStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                val textStyle = PromoTheme.colors(context, false, ColorRole.SMALL_PRINTS, composer, 2).primaryText()
                val fontFamily = PromoFonts.bodyFont()
                val fontSize = TextSizes.scaledSp(baseSpacing, composer)
                val lineHeightValue = 18f
                val lineHeight = TextSizes.scaledSp(lineHeightValue, composer)
                W.u2_2.b(smallPrints, smallPrintsTextModifier, textStyle, fontSize, m6.g_2.m(), fontFamily, 0L, null, k1.k_2.a(3), lineHeight, 0, false, 0, 0, null, smallPrintsStyle, composer,
                    196608, 0, 63888)

                val linkModifier = androidx.compose.foundation.a_2.f(modifier, false, null, LinkClickLambda(context, url, 2), 7)
                val smallPrintsLabel = Dc.g_2.s(2131953009, composer)
                val smallLabelStyle = PromoTheme.colors(context, false, ColorRole.SMALL_PRINTS_LINK, composer, 2).primaryText()
                val labelFontFamily = PromoFonts.bodyFont()
                val labelFontSize = TextSizes.scaledSp(baseSpacing, composer)
                val labelLineHeight = TextSizes.scaledSp(lineHeightValue, composer)
                W.u2_2.b(smallPrintsLabel, linkModifier, smallLabelStyle, labelFontSize, m6.g_2.m(), labelFontFamily, 0L, k1.l_2.c, null, labelLineHeight, 0, false, 0, 0, null, null, composer,
                    100859904, 0, 129680)
                composer.r()
                composer.r()
            }
            composer.s()

            val closeAligned = androidx.compose.foundation.layout.c_2.s(boxScope.a(modifier, p0.c_2.c), null, 3)
            val listener = this.listener
            val closeClickable = androidx.compose.foundation.a_2.f(closeAligned, false, null, CloseClickLambda(valueState, dataRef, listener, context, 2), 7)
            val largePadding = 14f
            val smallPadding = 10f
            val closeModifier = androidx.compose.foundation.layout.a_2.m(closeClickable, smallPadding, largePadding, largePadding, smallPadding)
            val closePolicy = J.r_2.d(defaultAlignment, false)
            val closeHash = c0.b.s(composer)
            val closeLocals = composer.x()
            val closeBox = p0.a_2.c(composer, closeModifier)
            val closeFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(closeFactory)
            } else {
                composer.l0()
            }
            val closeSetHash = N9.j_2.g(composer, closePolicy, composer, closeLocals)
            if (composer.A() || composer.L() != closeHash) {
                A1.c_2.r(closeHash, composer, closeHash, closeSetHash)
            }
            c0.b.z(composer, closeBox, O0.j_2.d())
            val closePainter = C6.b.p(2131231718, composer)
            val closeSize = 16f
            q8.b.b(closePainter, "",
                androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier, closeSize), closeSize), null,
                null, 0.0f, null, composer, 440, 120)
            composer.r()
            composer.r()
        }
        return Unit
    }
}
