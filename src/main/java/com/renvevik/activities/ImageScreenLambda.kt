/*
 * Compose bodies for the image screen, chosen by kind. The default kind provides
 * LayoutDirection.Rtl and composes kind 1. Kind 1 passes c1_2.a a content lambda that Db.Z_2
 * builds from the activity. Kind 0 emits a column that shows the activity's titleText and
 * subtitleText. Every kind runs the same skip test before doing any work.
 */
package com.renvevik.activities

import W.c1_2
import W.u2_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.AppFonts

class ImageScreenLambda(
    @JvmField val activity: ImageActivity,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // When the bit test on p2 passes and the composer reports skipping, the whole body
                // is skipped and nothing is emitted. Kind 1 and the default kind use the same
                // test.
                if ((((p2 as Number).toInt()) and 0x000b) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val alignment = p0.c_2.v
                    // overlayModifier starts from Modifier aligned with p0.c_2.v, and p0.a_2.c
                    // turns it into the column's content modifier below.
                    val overlayModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.b.a.a(modifier, alignment), 1.0f
                                ),
                                150f
                            ),
                            w0.q_2.b(w0.q_2.b, 0.5f),
                            w0.H_2.a
                        ),
                        10f
                    )
                    val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnContent = p0.a_2.c(composer, overlayModifier)
                    O0.k_2.p.javaClass
                    val nodeConstructor = O0.j_2.b
                    // These calls must keep this order: b0, then l with nodeConstructor when O is
                    // true or l0 otherwise, then policy, locals and modifier through c0.b.z.
                    // A1.c_2.r runs only when O is true or L() differs from the key hash read
                    // earlier.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, O0.j_2.f)
                    c0.b.z(composer, columnLocals, O0.j_2.e)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != columnKeyHash) {
                        A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, columnContent, O0.j_2.d)
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val fontSize = 16f
                    val titleSize = Db.w0_2.k(fontSize, composer)
                    val titleWeight = d1.t_2.v
                    val fontFamily = AppFonts.bodyFont
                    val textColor = w0.q_2.e
                    val activity = this.activity
                    // titleText.value is cast to String, so a null or non-String value throws.
                    // Title and subtitle both use size 16f through Db.w0_2.k, textColor and
                    // bodyFont, and differ only in weight.
                    u2_2.b(
                        activity.titleText.value as String, titleModifier, textColor, titleSize, titleWeight, fontFamily, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 130448
                    )
                    val subtitleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val subtitleSize = Db.w0_2.k(fontSize, composer)
                    val subtitleWeight = d1.t_2.f
                    u2_2.b(
                        activity.subtitleText.value as String, subtitleModifier, textColor, subtitleSize, subtitleWeight, fontFamily, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 130448
                    )
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if ((((p2 as Number).toInt()) and 0x000b) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Gives c1_2.a a content lambda made by Db.Z_2(activity). The default kind
                    // composes this kind, so control runs from the default kind to kind 1 and then
                    // into Db.Z_2.
                    c1_2.a(
                        androidx.compose.foundation.layout.c_2.c, null, null, null, null, null, 0, false, null,
                        0.0f, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.composableLambda(composer, 1402326314, true, Db.Z_2(activity)), composer, 6
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if ((((p2 as Number).toInt()) and 0x000b) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = composer.k(AndroidCompositionLocals_androidKt.b_2) as Context
                    // Direction is fixed to androidx.compose.ui.unit.LayoutDirection.Rtl whatever the device setting.
                    c0.b.a(P0.t0_2.n.a(androidx.compose.ui.unit.LayoutDirection.Rtl), androidx.compose.runtime.internal.composableLambda(composer, -1114828564, true, ImageScreenLambda(activity, 1)), composer, 56)
                }
                return Unit
            }
        }
    }
}
