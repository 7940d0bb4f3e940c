/*
 * Supplies the composable bodies that image slots run while an image loads or after it fails, plus
 * one selected or unselected icon. Each instance is fixed to one caseIndex when built, so it
 * always renders the same slot. The context field feeds both ContextCompat.getDrawable and
 * ThemeHost.hostContentTyped. Most cases share one shape: cast the arguments, test the flags
 * against the composer, then either skip the group or draw an Image. The drawable id is either a
 * fixed constant or read from the ThemeHost result for a ThemeKeys entry.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.compose.foundation.layout.height; import androidx.compose.foundation.layout.width; import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.rememberDrawablePainter
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.Image
import com.skydoves.landscapist.glide.GlideImageState.Failure
import com.skydoves.landscapist.glide.GlideImageState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.navigation.ThemeKeys
import androidx.compose.runtime.Composer

/**
 * Composable slot content for GlideImage loading and failure states (and one
 * selected/unselected icon), chosen by [caseIndex].
 */
class ImageContentLambda(
    @JvmField val context: Context,
    @JvmField val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Dispatches on caseIndex and always returns Unit. In cases 0 to 11, even indexes are loading
     * slots that cast the second argument to GlideImageState, and odd indexes are failure slots
     * that cast it to Failure. Case 12 is the selection icon. From 13 to 21 the parity flips: odd
     * indexes are loading slots and even indexes are failure slots. Any other caseIndex, including
     * negatives and values above 21, falls to the Failure branch. Every GlideImage slot needs a
     * BoxScope receiver, a Composer and a Number for flags, and a null or mismatched argument
     * throws at its cast.
     */
    override fun invoke(
        receiver: Any?,
        glideImageState: Any?,
        composer: Any?,
        flags: Any?,
    ): Any {
        // In every GlideImage slot the group is skipped when the changed flags allow it and the composer is skipping.
        when (caseIndex) {
            0 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                // Worked flags: 128 and 0x281 is 128, so a skipping composer skips. 130 also gives
                // 128, because only the bits for 1, 128 and 512 survive the mask. 129 gives 129
                // and 640 gives 640, so both of those draw whether or not the composer is
                // skipping.
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    // On this path nothing is fetched: neither getDrawable nor ThemeHost is
                    // called.
                    composer.skipToGroupEnd()
                } else {
                    // Draws with a null content description, using the fixed drawable id that
                    // cases 1, 4 to 11 and 21 and the else branch also use.
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            // Draws exactly what case 0 draws and differs only in the expected state type. The
            // fixed id is written out separately in each of the twelve fixed-id branches, so
            // changing it means editing every one of them.
            1 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            // First themed slot: the drawable id is the iconRes of the ThemeHost result for
            // ThemeKeys.loadingContent. The lookup sits inside the drawing branch, so it runs only
            // when the group is not skipped.
            2 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // hostContentTyped gets the same composer as the slot and is evaluated before
                    // getDrawable, and its iconRes is used directly as the drawable id. Every
                    // themed case passes the literals false and 2 unchanged.
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.loadingContent, composer, 2).iconRes
                            )), null) }
                }
            }
            // Failure counterpart of case 2, taking the same lookup path but keyed by
            // ThemeKeys.failureContent.
            3 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.failureContent, composer, 2).iconRes
                            )), null) }
                }
            }
            // Cases 4 to 11 repeat the case 0 and 1 pair four times, and all of them draw the
            // fixed drawable. The index therefore changes only which argument type is expected,
            // not what appears on screen.
            4 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            5 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            6 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            7 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            8 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            9 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            10 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            11 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            12 -> {
                // AnimatedContent slot: shows the selected or unselected icon.
                val selected = glideImageState as Boolean
                val composer = composer as Composer
                // A fixed box 14 dp wide by 15 dp tall, built on every run before either branch
                // and applied to whichever painter the branch yields.
                val modifier = androidx.compose.ui.Modifier.height(15.dp).width(
                    14.dp
                )
                // painter is the value of this if expression, and each branch yields its painter
                // only after closing its own group.
                val painter = if (selected) {
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with composer.endReplaceGroup() before the shared image call. The image call
                    // therefore sits outside both groups. Removing either end leaves a started
                    // group unmatched.
                    composer.startReplaceGroup(459976758)
                    // Reads selectedIconRes under ThemeKeys.selectedContent and passes it to
                    // painterResource, which takes a resource id directly, unlike the
                    // rememberDrawablePainter path used by the other cases.
                    val selectedPainter = callComposable(composer) { painterResource(ThemeHost.hostContentTyped(context, false, ThemeKeys.selectedContent, composer, 2).selectedIconRes) }
                    composer.endReplaceGroup()
                    selectedPainter
                } else {
                    composer.startReplaceGroup(460101719)
                    // Mirrors the selected branch with ThemeKeys.unselectedContent and
                    // unselectedIconRes. Because the two keyed groups differ, toggling selected
                    // replaces the composed group instead of updating the one from the other
                    // branch.
                    val unselectedPainter = callComposable(composer) { painterResource(ThemeHost.hostContentTyped(context, false, ThemeKeys.unselectedContent, composer, 2).unselectedIconRes) }
                    composer.endReplaceGroup()
                    unselectedPainter
                }
                // Passes an empty string as the content description, where every other case passes
                // null.
                callComposable(composer) { Image(painter, "", modifier) }
            }
            // Cases 13 to 20 pair a loading key with the failure key at the next index: 13 and 14
            // for icon, 15 and 16 for altIcon, 17 and 18 for errorIcon, 19 and 20 for
            // fallbackIcon.
            13 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.iconLoadingContent, composer, 2).iconRes
                            )), null) }
                }
            }
            // Failure half of the icon pair, reading iconRes from the ThemeKeys.iconFailureContent
            // result.
            14 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.iconFailureContent, composer, 2).iconRes
                            )), null) }
                }
            }
            // Loading half of the altIcon pair, which still reads iconRes, as cases 2, 3, 13 and
            // 14 do.
            15 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.altIconLoadingContent, composer, 2).iconRes
                            )), null) }
                }
            }
            16 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.altIconFailureContent, composer, 2).iconRes
                            )), null) }
                }
            }
            // Cases 17 and 18 read errorIconRes instead of iconRes, so the ThemeHost result for
            // these keys must expose that property.
            17 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.errorIconLoadingContent, composer, 2).errorIconRes
                            )), null) }
                }
            }
            18 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.errorIconFailureContent, composer, 2).errorIconRes
                            )), null) }
                }
            }
            // Cases 19 and 20 read fallbackIconRes from their results. They are the last themed
            // pair, and case 21 goes back to the fixed drawable.
            19 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.fallbackIconLoadingContent, composer, 2).fallbackIconRes
                            )), null) }
                }
            }
            20 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(
                                context,
                                ThemeHost.hostContentTyped(context, false, ThemeKeys.fallbackIconFailureContent, composer, 2).fallbackIconRes
                            )), null) }
                }
            }
            // Last explicit case: a loading slot that draws the fixed drawable, so index 21 makes
            // no ThemeHost call.
            21 -> {
                val scope = receiver as BoxScope
                val state = glideImageState as GlideImageState
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
            else -> {
                // Catch-all for any index outside 0 to 21: it expects a Failure and draws the
                // fixed drawable. A new index added without its own branch renders here, and
                // throws if given a loading state that is not a Failure.
                val scope = receiver as BoxScope
                val state = glideImageState as Failure
                val composer = composer as Composer
                if (((flags as Number).toInt() and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Image(rememberDrawablePainter(ContextCompat.getDrawable(context, 2131231010)), null) }
                }
            }
        }
        // Unit comes back on every path, including skipped groups and case 12, so the caller
        // cannot tell which path ran.
        return Unit
    }
}
