/*
 * Holds shared composable lambdas in a companion object: twenty-three that draw nothing, and one
 * that builds Glide request options with disk caching turned off.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ComposeSlotLambda {

    companion object {
        /**
         * Each empty slot is one instance held by the companion, so passing it as content adds no
         * UI and hands Compose the same reference on every recomposition.
         */
        val contentSlot0: @Composable () -> Unit = {}
        val contentSlot1: @Composable () -> Unit = {}
        val contentSlot2: @Composable () -> Unit = {}
        val contentSlot3: @Composable () -> Unit = {}
        val contentSlot4: @Composable () -> Unit = {}
        val contentSlot5: @Composable () -> Unit = {}
        val contentSlot6: @Composable () -> Unit = {}
        val contentSlot7: @Composable () -> Unit = {}
        val contentSlot8: @Composable () -> Unit = {}
        val contentSlot9: @Composable () -> Unit = {}
        val contentSlot10: @Composable () -> Unit = {}
        val contentSlot11: @Composable () -> Unit = {}
        val contentSlot12: @Composable () -> Unit = {}
        val contentSlot13: @Composable () -> Unit = {}
        val contentSlot14: @Composable () -> Unit = {}
        val contentSlot15: @Composable () -> Unit = {}
        val contentSlot16: @Composable () -> Unit = {}
        val contentSlot17: @Composable () -> Unit = {}
        val contentSlot18: @Composable () -> Unit = {}
        val contentSlot19: @Composable () -> Unit = {}
        val contentSlot20: @Composable () -> Unit = {}
        val contentSlot21: @Composable () -> Unit = {}
        val contentSlot22: @Composable () -> Unit = {}
        /**
         * Unlike the others, this slot returns a value: a new RequestOptions on each call, with
         * DiskCacheStrategy.NONE so Glide neither reads nor writes the disk cache for a load that
         * applies it.
         */
        val contentSlot23: @Composable () -> RequestOptions = {
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
        }
    }
}
