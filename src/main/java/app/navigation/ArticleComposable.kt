/*
 * Builds article content inside a composition from the fields of one Article, with the kind number
 * fixed at construction choosing the branch that invoke runs. Each call receives the composer and
 * a changed-flags value as Any?, casts them, and then either takes the shared skip path or passes
 * article fields to helper calls. Kind 0 uses author and photographer. Kind 1 adds authorImage and
 * then nests a new ArticleComposable of kind 0. Kind 2 uses title and author, and every other kind
 * uses the stocks list. invoke always returns Unit.
 */
package app.navigation

import androidx.compose.foundation.layout.VerticalAlignElement
import com.renvevik.objects.Article
import com.renvevik.objects.Stock

/**
 * Implements Function2 so an instance can be handed on wherever a two-argument content function is
 * taken, as kind 1 does when it passes one to k0.h_2.e; both properties are fixed once built and
 * are read on every call.
 */
class ArticleComposable(
    @JvmField val article: Article,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Gets its result only through calls on the composer. Kinds 0, 1 and 2 select their own
     * branches, and any other value, negatives included, falls into the stocks branch. A
     * composerArg that is not a Composer, or a changedArg that is not a Number, makes the cast
     * throw ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // The flags are masked with 0xb before the test: changedArg 2 gives 2, and 6 gives
                // 6 and 0xb = 2, so both allow the skip, while 3 gives 3 and always rebuilds. Only
                // when the masked value is 2 and composer.B() returns true is composer.R() called,
                // and no article field is read.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // author is read once into a local, so the null check and the call below see
                    // the same value.
                    val author = article.author
                    composer.X(-643058823)
                    // A null author passes nothing on, while the composer.X(-643058823) call above
                    // and the composer.p(false) call below run either way.
                    if (author != null) {
                        W.u2_2.b(
                            author,
                            null,
                            w0.q_2.e,
                            scaledFontSize(16f, composer),
                            d1.t_2.v,
                            unnamed.h4_2.a,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            196992,
                            3120,
                            120722
                        )
                    }
                    composer.p(false)
                    val photographer = article.photographer
                    // A null photographer skips the call. Next to the author call, this one passes
                    // null instead of d1.t_2.v, unnamed.h4_2.b instead of unnamed.h4_2.a, and 384
                    // and 120754 in place of 196992 and 120722.
                    if (photographer != null) {
                        W.u2_2.b(
                            photographer,
                            null,
                            w0.q_2.e,
                            scaledFontSize(16f, composer),
                            null,
                            unnamed.h4_2.b,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            384,
                            3120,
                            120754
                        )
                    }
                }
            }

            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Kind 1 runs one setup sequence for its outer content with this J.s0_2.a
                    // result and the plain Modifier, then a second one with J.y_2.a and m2, and
                    // the second starts before either composer.p(true) call.
                    val centerHorizontally = J.s0_2.a(
                        J.l_2.a,
                        p0.c_2.G,
                        composer,
                        48
                    )
                    // All three values are taken before composer.b0() below and are then handed to
                    // the c0.b.z and A1.c_2.r calls that follow it.
                    val density = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializeModifier2 = p0.a_2.c(
                        composer,
                        modifier
                    )
                    val constructor = O0.j_2.b
                    composer.b0()
                    // When composer.O is true, O0.j_2.b goes to composer.l; otherwise
                    // composer.l0() is called and the constructor is not used.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    // The measure value, the local map, the key-hash check and the modifier are
                    // applied in this order, each paired with its own O0.j_2 entry (f, e, g, d);
                    // the second sequence below reuses these same entries.
                    c0.b.z(
                        composer,
                        centerHorizontally,
                        setMeasurePolicy
                    )
                    val setLocalMap = O0.j_2.e
                    c0.b.z(
                        composer,
                        currentCompositionLocalMap,
                        setLocalMap
                    )
                    val setCompositeKeyHash = O0.j_2.g
                    // A1.c_2.r runs only when composer.O is true or composer.L() no longer equals
                    // the value read from composer.P; with O false and an equal value, the call is
                    // skipped.
                    if (composer.O || composer.L() != density) {
                        A1.c_2.r(
                            density,
                            composer,
                            density,
                            setCompositeKeyHash
                        )
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(
                        composer,
                        materializeModifier2,
                        setModifier
                    )
                    // A null authorImage skips the whole image block, but composer.X(-1147438699)
                    // and the composer.p(false) after the block still run.
                    val objImage = article.authorImage
                    composer.X(-1147438699)
                    if (objImage != null) {
                        // size is passed to both layout.c_2.f and layout.c_2.p, the second
                        // wrapping the first, before L6.b.m adds Q.f_2.a and foundation.a_2.b adds
                        // the long 4294177779L and RectangleShape.
                        val size = 48f
                        val value8 = androidx.compose.foundation.a_2.b(
                            L6.b.m(
                                androidx.compose.foundation.layout.c_2.p(
                                    androidx.compose.foundation.layout.c_2.f(
                                        modifier,
                                        size
                                    ), size),
                                Q.f_2.a
                            ),
                            w0.H_2.e(4294177779L), androidx.compose.ui.graphics.RectangleShape
                        )
                        // VerticalAlignElement with p0.c_2.H is chained onto that result through
                        // value8.e, and the combined modifier is what Dc.g_2.c receives.
                        val alignedModifier = value8.e(
                            VerticalAlignElement(
                                p0.c_2.H
                            )
                        )
                        composer.X(533607056)
                        // The image source is cached in a composer slot. A new
                        // ImageSourceLambda(objImage, 0) is built and stored with composer.i0 only
                        // when composer.g(objImage) returns true or composer.L() gives
                        // Composer.Empty; otherwise the stored object is passed again. For
                        // example, the first pass sees Composer.Empty and builds it, and a later
                        // pass with an unchanged image reuses it.
                        val imageChanged = composer.g(objImage)
                        var imageSource = composer.L()
                        if (imageChanged || imageSource === androidx.compose.runtime.Composer.Empty) {
                            imageSource = ImageSourceLambda(objImage, 0)
                            composer.i0(imageSource)
                        }
                        val imageFunction = imageSource as Function0<*>
                        composer.p(false)
                        Dc.g_2.c(
                            imageFunction,
                            alignedModifier, null, null, null, null, null, null, null, null, null, composer, 0, 0, 16380
                        )
                    }
                    composer.p(false)
                    // m2 is derived from the plain Modifier with 10f, 0.0f and the flag 2, and it
                    // is what the second setup sequence passes to p0.a_2.c.
                    val m2 = androidx.compose.foundation.layout.a_2.l(
                        modifier,
                        10f,
                        0.0f,
                        2
                    )
                    val materializeModifier3 = J.y_2.a(
                        J.l_2.c,
                        p0.c_2.I,
                        composer,
                        0
                    )
                    val density3 = composer.P
                    val currentCompositionLocalMap3 = composer.m()
                    val materializeModifier4 = p0.a_2.c(
                        composer,
                        m2
                    )
                    // This second sequence repeats the constructor, measure, local map, key-hash
                    // and modifier steps with the values gathered just above, reusing constructor
                    // and the O0.j_2 entries fetched for the first one.
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(
                        composer,
                        materializeModifier3,
                        setMeasurePolicy
                    )
                    c0.b.z(
                        composer,
                        currentCompositionLocalMap3,
                        setLocalMap
                    )
                    if (composer.O || composer.L() != density3) {
                        A1.c_2.r(
                            density3,
                            composer,
                            density3,
                            setCompositeKeyHash
                        )
                    }
                    c0.b.z(
                        composer,
                        materializeModifier4,
                        setModifier
                    )
                    // A new ArticleComposable(article, 0) is wrapped by k0.h_2.e and passed with
                    // P0.t0_2.n.a(unnamed.M3_2.d) to c0.b.a, so the kind 0 author and photographer
                    // calls for the same article run inside this inner content.
                    c0.b.a(
                        P0.t0_2.n.a(unnamed.M3_2.d),
                        k0.h_2.e(
                            856794934,
                            ArticleComposable(article, 0),
                            composer
                        ),
                        composer,
                        56
                    )
                    // These two composer.p(true) calls match the two composer.b0() calls made in
                    // this branch.
                    composer.p(true)
                    composer.p(true)
                }
            }

            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Kind 2 runs the setup sequence once, with value6 built from layout.c_2.b and
                    // 10f, and with J.y_2.a given J.l_2.f and the flag 6.
                    val value6 = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.b, 10f
                    )
                    val materializeModifier5 = J.y_2.a(
                        J.l_2.f,
                        p0.c_2.I,
                        composer,
                        6
                    )
                    val density5 = composer.P
                    val currentCompositionLocalMap5 = composer.m()
                    val materializeModifier6 = p0.a_2.c(
                        composer,
                        value6
                    )
                    val constructor3 = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor3)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(
                        composer,
                        materializeModifier5,
                        O0.j_2.f
                    )
                    c0.b.z(
                        composer,
                        currentCompositionLocalMap5,
                        O0.j_2.e
                    )
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != density5) {
                        A1.c_2.r(
                            density5,
                            composer,
                            density5,
                            setCompositeKeyHash
                        )
                    }
                    c0.b.z(
                        composer,
                        materializeModifier6,
                        O0.j_2.d
                    )
                    composer.X(-1412724932)
                    // A null title is passed as an empty string, so the first call is always made.
                    // It uses the value in normalWeight, and it passes 3 where the author call
                    // passes 1.
                    val title = article.title
                    val fontSize = 16f
                    val normalWeight = d1.t_2.v
                    W.u2_2.b(
                        if (title == null) "" else title,
                        null,
                        w0.q_2.e,
                        scaledFontSize(fontSize, composer),
                        normalWeight,
                        unnamed.h4_2.a,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        3,
                        0,
                        null,
                        null,
                        composer,
                        196992,
                        3072,
                        122770
                    )
                    composer.p(false)
                    composer.X(-1412710611)
                    // The author call needs a non-null author that is not blank after trimming, so
                    // an author made only of spaces gives no second call; the
                    // composer.X(-1412710611) and composer.p(false) calls run either way.
                    if (article.author != null) {
                        val author4 = article.author
                        // Skip authors that are blank after trimming
                        if (!(if (author4 != null) author4.trim() else null).equals("", false)) {
                            // The untrimmed author is passed, so leading and trailing spaces are
                            // kept; the third argument comes from y6.f_2.j(2131100833, composer)
                            // instead of the w0.q_2.e used for the title.
                            val author6 = article.author!!
                            // The fifth argument is d1.t_2.f when unnamed.M3_2.c is true and
                            // otherwise the same normalWeight value the title uses, decided again
                            // on each run of this branch.
                            W.u2_2.b(
                                author6,
                                null,
                                y6.f_2.j(2131100833, composer),
                                scaledFontSize(fontSize, composer),
                                if (unnamed.M3_2.c) d1.t_2.f else normalWeight,
                                unnamed.h4_2.b,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                1,
                                0,
                                null,
                                null,
                                composer,
                                0,
                                3072,
                                122770
                            )
                        }
                    }

                    composer.p(false)
                    composer.p(true)
                }
            }

            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Any other kind uses J.s0_2.a with J.l_2.d and p0.c_2.F, then the same
                    // constructor, measure, local map, key-hash and modifier steps with the plain
                    // Modifier.
                    val materializeModifier14 = J.s0_2.a(
                        J.l_2.d,
                        p0.c_2.F,
                        composer,
                        6
                    )
                    val density9 = composer.P
                    val currentCompositionLocalMap7 = composer.m()
                    val composed = p0.a_2.c(
                        composer,
                        modifier
                    )
                    val constructor7 = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor7)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(
                        composer,
                        materializeModifier14,
                        O0.j_2.f
                    )
                    c0.b.z(
                        composer,
                        currentCompositionLocalMap7,
                        O0.j_2.e
                    )
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != density9) {
                        A1.c_2.r(
                            density9,
                            composer,
                            density9,
                            setCompositeKeyHash
                        )
                    }
                    c0.b.z(
                        composer,
                        composed,
                        O0.j_2.d
                    )
                    // Only a null stocks list skips the call. An empty list is still wrapped by
                    // Ad.q_2(stocks, 14) and passed on, and the composer.X(404975618) and
                    // composer.p(false) calls run in both cases.
                    val stocks: List<Stock>? = article.stocks
                    composer.X(404975618)
                    if (stocks != null) {
                        O4.u_2.d(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            Ad.q_2(stocks, 14),
                            composer,
                            0
                        )
                    }
                    composer.p(false)
                    // This single composer.p(true) matches the one composer.b0() of this branch.
                    composer.p(true)
                }
            }
        }
        // Every kind ends here, so the result is Unit whether or not the skip path was taken.
        return Unit
    }
}
