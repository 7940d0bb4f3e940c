package unnamed

import com.renvevik.objects.AdUnit
import java.util.HashMap

/**
 * Acts on the ad unit stored under [adKey]: kind 0 reports a click, any other kind returns its image.
 */
class AdUnitAction(
    private val adUnits: HashMap<String, AdUnit>,
    private val adKey: String,
    private val kind: Int,
) : () -> Any? {

    /**
     * Both kinds throw NullPointerException when adKey has no entry in adUnits. Kind 0 returns
     * Unit after the click.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val adUnit = adUnits[adKey]!!
                adUnit.ad.performClick("Native Ad Click")
                return Unit
            }
            else -> {
                val adUnit = adUnits[adKey]!!
                return adUnit.imageDrawable
            }
        }
    }
}
