/*
 * Runs one of 29 numbered conversions or a fallback, chosen by kind at construction; kind is its
 * only state. Kinds 0 to 8 configure a kotlinx.serialization JsonBuilder, either directly or
 * through an adapter's configureJson, and kind 27 registers five names on a bf.a_2. Kinds 11 to 26
 * rebuild the 64-bit field a of an m1.l_2, keeping, tripling, negating or clearing its halves, and
 * wrap the result in m1.j_2. Kinds 9 and 28 and the fallback produce strings. If the argument's
 * type does not fit the kind, a cast throws.
 */
package com.renvevik.activities

import com.renvevik.data.remote.AgentAdapter
import com.renvevik.data.remote.AuthorServiceAdapter
import com.renvevik.data.remote.BreakingNewsServiceAdapter
import com.renvevik.data.remote.GetArticlesServiceAdapter
import com.renvevik.data.remote.GetArticlesServiceAdapterStage
import com.renvevik.data.remote.ReadingListServiceAdapter
import com.renvevik.fragments.main.ReadingListFragment
import com.renvevik.objects.Article
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.text.StringsKt

/**
 * kind is never range-checked, so any value outside 0 to 28, negative values included, takes the
 * String branch.
 */
class ConfigurationLambda(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as kotlinx.serialization.json.JsonBuilder
                val launchFlag = LaunchActivity.launchFlag
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                return Unit
            }
            1 -> {
                val binding = p1 as qb.h_2
                val defaultScale = NewMainActivity.defaultScale
                return Unit
            }
            2 -> {
                val builder = p1 as kotlinx.serialization.json.JsonBuilder
                val defaultScale = NewMainActivity.defaultScale
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                // Unlike kind 0, this builder sets prettyPrint and leaves encodeDefaults
                // untouched.
                builder.prettyPrint = true
                return Unit
            }
            // Kinds 3 to 8 pass the builder to each adapter's configureJson and return whatever
            // that call returns.
            3 -> return AgentAdapter.configureJson(p1 as kotlinx.serialization.json.JsonBuilder)
            4 -> return AuthorServiceAdapter.configureJson(p1 as kotlinx.serialization.json.JsonBuilder)
            5 -> return BreakingNewsServiceAdapter.configureJson(p1 as kotlinx.serialization.json.JsonBuilder)
            6 -> return GetArticlesServiceAdapter.configureJson(p1 as kotlinx.serialization.json.JsonBuilder)
            7 -> return GetArticlesServiceAdapterStage.configureJson(p1 as kotlinx.serialization.json.JsonBuilder)
            8 -> return ReadingListServiceAdapter.configureJson(p1 as kotlinx.serialization.json.JsonBuilder)
            9 -> {
                val article = p1 as Article
                val defaultCount = ReadingListFragment.defaultCount
                // A non-alert article yields an empty string; for an alert, N9.j_2.v receives ","
                // and the article's id.
                return if (article.isAlert) N9.j_2.v(",", article.id) else ""
            }
            10 -> {
                val result = p1 as MatchResult
                return result.a().a
            }
            11 -> {
                // Takes the upper 32 bits of a as an Int, triples it in Int arithmetic and puts it
                // in the upper half with a zero lower half, so upper 5 gives 15 shl 32. The
                // tripling happens before widening, so an upper value of 1000000000 wraps to
                // -1294967296. Kind 14 is identical.
                val offset = (((((p1 as m1.l_2).a shr 32).toInt() * 3).toLong()) shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            12 -> {
                // Keeps the upper half and clears the lower one, so upper 5 and lower 7 give 5 shl
                // 32. Kind 13 is identical.
                val offset = ((((p1 as m1.l_2).a shr 32).toInt().toLong()) shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            13 -> {
                val offset = ((((p1 as m1.l_2).a shr 32).toInt().toLong()) shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            14 -> {
                val offset = (((((p1 as m1.l_2).a shr 32).toInt() * 3).toLong()) shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            15 -> {
                // Negates the upper half and clears the lower one, so upper 5 gives -5 shl 32.
                // Int.MIN_VALUE stays as it is because its negation overflows. Kind 18 is
                // identical.
                val offset = ((-((p1 as m1.l_2).a shr 32).toInt()).toLong() shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            16 -> {
                // Like kind 15, but the negated upper half is also tripled in Int arithmetic, so
                // upper 5 gives -15 shl 32. Kind 17 is identical.
                val offset = ((-((p1 as m1.l_2).a shr 32).toInt() * 3).toLong() shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            17 -> {
                val offset = ((-((p1 as m1.l_2).a shr 32).toInt() * 3).toLong() shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            18 -> {
                val offset = ((-((p1 as m1.l_2).a shr 32).toInt()).toLong() shl 32) or (0L and 0xffffffffL)
                return m1.j_2(offset)
            }
            19 -> {
                val packed = (p1 as m1.l_2).a
                // Returns a with both halves intact. The lower 32 bits are masked so their sign
                // cannot spill into the upper half, so upper 2 and lower 7 come back as upper 2
                // and lower 7. Kind 20 is identical.
                return m1.j_2(((packed shr 32).toInt().toLong() shl 32) or ((packed and 0xffffffffL).toInt().toLong() and 0xffffffffL))
            }
            20 -> {
                val packed = (p1 as m1.l_2).a
                return m1.j_2(((packed shr 32).toInt().toLong() shl 32) or ((packed and 0xffffffffL).toInt().toLong() and 0xffffffffL))
            }
            21 -> {
                val packed = (p1 as m1.l_2).a
                // Negates only the upper half, so upper 2 and lower 7 become upper -2 and lower 7.
                // Kind 22 is identical.
                return m1.j_2(((-(packed shr 32).toInt()).toLong() shl 32) or ((packed and 0xffffffffL).toInt().toLong() and 0xffffffffL))
            }
            22 -> {
                val packed = (p1 as m1.l_2).a
                return m1.j_2(((-(packed shr 32).toInt()).toLong() shl 32) or ((packed and 0xffffffffL).toInt().toLong() and 0xffffffffL))
            }
            23 -> {
                val packed = (p1 as m1.l_2).a
                // Negates only the lower half and masks it back to 32 bits, so a lower 7 becomes
                // 0xFFFFFFF9 while the upper half is kept. Kind 24 is identical.
                return m1.j_2(((packed shr 32).toInt().toLong() shl 32) or ((-(packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
            }
            24 -> {
                val packed = (p1 as m1.l_2).a
                return m1.j_2(((packed shr 32).toInt().toLong() shl 32) or ((-(packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
            }
            25 -> {
                val packed = (p1 as m1.l_2).a
                // Negates each half on its own, so upper 2 and lower 7 become upper -2 and lower
                // 0xFFFFFFF9. Kind 26 is identical.
                return m1.j_2(((-(packed shr 32).toInt()).toLong() shl 32) or ((-(packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
            }
            26 -> {
                val packed = (p1 as m1.l_2).a
                return m1.j_2(((-(packed shr 32).toInt()).toLong() shl 32) or ((-(packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
            }
            27 -> {
                val builder = p1 as bf.a_2

                bf.a_2.a(builder, "JsonPrimitive", ef.q_2(Eb.t0_2(26)))
                bf.a_2.a(builder, "JsonNull", ef.q_2(Eb.t0_2(27)))
                bf.a_2.a(builder, "JsonLiteral", ef.q_2(Eb.t0_2(28)))
                bf.a_2.a(builder, "JsonObject", ef.q_2(Eb.t0_2(29)))
                bf.a_2.a(builder, "JsonArray", ef.q_2(ef.o(0)))

                return Unit
            }
            28 -> {
                // The key must be a String and the value an ef.m_2, or a cast throws. ff.z_2.a
                // writes the key first, then ':' and the value's toString are appended.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as ef.m_2
                val builder = StringBuilder()
                ff.z_2.a(builder, key)
                return builder.append(':').append(value).toString()
            }
            else -> {
                val s = p1 as String
                // When StringsKt.O(s) is false, s gets four leading spaces. When it is true,
                // strings shorter than 4 characters become exactly four spaces, and strings of 4
                // or more characters are returned unchanged.
                return if (!StringsKt.O(s)) {
                    "    $s"
                } else if (s.length < 4) {
                    "    "
                } else {
                    s
                }
            }
        }
    }
}
