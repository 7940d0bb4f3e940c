/*
 * Implements a single Comparator whose ordering is chosen by the integer kind passed at
 * construction, so one class serves many different sorts. compare casts both arguments to the type
 * that its kind expects, so passing any other type throws ClassCastException. Most kinds sort in
 * ascending order by one numeric or string key. Kinds 16 and 18 break ties on a second key, and
 * kinds 1, 16 and 25 put larger values first. Kind values with no branch of their own fall through
 * to comparing Longs.
 */
package podcast.playback

import app.lazy.IndexedButtonTriple
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.P_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.D_2
import indexing.IndexedEntry
import keys.ChildKey
import listing.ListingItem
import ordering.OrderedItem
import pairs.IntPairKey
import preview.PreviewSingletons
import ranking.RankedGroup
import ranking.RankedOption
import recycler.DiffRange
import recycler.PrefetchTask
import scoring.ScoredItem
import timing.TimedEntry
import org.json.JSONException
import org.json.JSONObject
import viewcompat.ViewElevationCompat
import java.util.Locale

// Each kind selects the ordering applied to a different element type
class SortComparator(private val kind: Int) : Comparator<Any> {

    override fun compare(first: Any, other: Any): Int {
        return when (kind) {
            // Kind 0 sorts SpeedOption values slowest first, comparing their Float speeds.
            0 -> compareValues((first as SpeedOption).speed, (other as SpeedOption).speed)
            1 -> {
                val view1 = first as android.view.View
                val view2 = other as android.view.View
                val elevation1 = ViewElevationCompat.getZ(view1)
                val elevation2 = ViewElevationCompat.getZ(view2)
                // Higher Z comes first, so views stacked above others sort to the front; equal Z
                // returns 0.
                when {
                    elevation1 > elevation2 -> -1
                    elevation1 < elevation2 -> 1
                    else -> 0
                }
            }
            // Ascending order; the raw difference is returned, and only its sign carries meaning.
            2 -> (first as OrderedItem).order - (other as OrderedItem).order
            // Only element 0 of each array is compared; the other elements never affect the order.
            3 -> (first as IntArray)[0] - (other as IntArray)[0]
            4 -> {
                val scope1 = first as Scope
                val scope2 = other as Scope
                // Kinds 4 and 5 behave the same, using the natural compareTo order of scopeUri.
                scope1.scopeUri.compareTo(scope2.scopeUri)
            }
            5 -> {
                val scope1 = first as Scope
                val scope2 = other as Scope
                scope1.scopeUri.compareTo(scope2.scopeUri)
            }
            6 -> (first as android.view.View).top - (other as android.view.View).top
            // Kinds 7, 11 and 12 share one rule: they order by the triple's first value read as a
            // nullable Int, with null before any number.
            7 -> compareValues((first as IndexedButtonTriple<*, *>).first as Int?, (other as IndexedButtonTriple<*, *>).first as Int?)
            8 -> compareValues((first as com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b).a, (other as com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b).a)
            9 -> {
                val obj1 = first as JSONObject
                val obj2 = other as JSONObject
                var str1 = ""
                var str2 = str1
                try {
                    // str2 holds the first object's name and str1 the second's, which gives
                    // ascending order by lowercased name; Locale.ROOT makes the lowercasing the
                    // same whatever the device locale is.
                    str2 = obj1.getString("name").lowercase(Locale.ROOT)
                    str1 = obj2.getString("name").lowercase(Locale.ROOT)
                } catch (e: JSONException) {
                    OTLogger.g("TVSdkList", "error while sorting VL json object lists,err : $e")
                }
                str2.compareTo(str1)
            }

            10 -> compareValues((first as D_2).a, (other as D_2).a)
            11 -> compareValues((first as IndexedButtonTriple<*, *>).first as Int?, (other as IndexedButtonTriple<*, *>).first as Int?)
            12 -> compareValues((first as IndexedButtonTriple<*, *>).first as Int?, (other as IndexedButtonTriple<*, *>).first as Int?)
            13 -> (first as TimedEntry).timestamp.compareTo((other as TimedEntry).timestamp)
            14 -> (first as ListingItem).position - (other as ListingItem).position
            15 -> (first as DiffRange).start - (other as DiffRange).start
            16 -> {
                val task1 = first as PrefetchTask
                val task2 = other as PrefetchTask
                val view = task1.view
                // Tasks with a view first, then immediate ones, then by velocity and distance
                if ((view == null) != (task2.view == null)) {
                    if (view != null) -1 else 1
                } else {
                    val immediate = task1.immediate
                    if (immediate == task2.immediate) {
                        // Larger velocity sorts first: velocities 5 and 3 give 3 - 5 = -2, which
                        // puts task1 ahead. When velocities are equal, the smaller distance to the
                        // item comes first.
                        val velocityDiff = task2.viewVelocity - task1.viewVelocity
                        if (velocityDiff != 0) velocityDiff else task1.distanceToItem - task2.distanceToItem
                    } else if (immediate) {
                        -1
                    } else {
                        1
                    }
                }
            }
            17 -> (first as ChildKey).compareTo(other as ChildKey)
            18 -> {
                val item1 = first as IntPairKey
                val item2 = other as IntPairKey
                P_2.i(item1)
                P_2.i(item2)
                // Orders by primary, then by secondary, both ascending, using direct comparisons
                // rather than subtraction.
                when {
                    item1.primary != item2.primary -> {
                        if (item1.primary < item2.primary) -1 else 1
                    }

                    item1.secondary == item2.secondary -> 0
                    item1.secondary < item2.secondary -> -1
                    else -> 1
                }
            }

            // Kinds 19 and 20 order map entries by their key cast to Int?, with null keys first.
            19 -> compareValues(
                (first as Map.Entry<*, *>).key as Int?,
                (other as Map.Entry<*, *>).key as Int?
            )

            20 -> compareValues(
                (first as Map.Entry<*, *>).key as Int?,
                (other as Map.Entry<*, *>).key as Int?
            )

            21 -> compareValues((first as RankedGroup).rank, (other as RankedGroup).rank)
            22 -> compareValues((first as RankedOption).rank, (other as RankedOption).rank)
            // A string's position in PreviewSingletons.displayOrder decides the order; a string
            // missing from it gets index -1 and so sorts before every listed string.
            23 -> (PreviewSingletons.displayOrder.indexOf(first as String)) - (PreviewSingletons.displayOrder.indexOf(other as String))
            24 -> (first as IndexedEntry).index - (other as IndexedEntry).index
            // The arguments are swapped here, giving the highest score first.
            25 -> compareValues((other as ScoredItem).score, (first as ScoredItem).score)
            else -> (first as Long).compareTo(other as Long)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = SortComparator(4)
    }
}
