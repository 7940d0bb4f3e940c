package outline

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.ComposeNodes

/**
 * Shared steps of decompiled composable bodies that emit layout nodes and remember values through
 * an explicit Composer.
 */
object ComposeOutline {

    /**
     * Stores [keyHash] in the current slot and hands [key] to [setKeyHash] on the node being
     * updated; the callers run it only for a new node or a changed hash.
     */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, key: Int, setKeyHash: Function2<Any, Int, Unit>) {
        composer.updateRememberedValue(keyHash)
        composer.apply<Int, Any>(key) { value -> setKeyHash.invoke(this, value) }
    }

    /** [modifier] aligned at [alignment] inside its parent Box. */
    @JvmStatic
    fun align(alignment: Alignment, modifier: Modifier): Modifier =
        with(ComposeNodes.boxScope) { modifier.align(alignment) }

    /** A new interaction source, stored in the current slot so later passes read it back. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /**
     * Closes the open replace group, opens the next one under [key] and returns the value
     * remembered in its first slot (Composer.Empty when there is none yet). [changed] is unused.
     */
    @JvmStatic
    fun nextGroupRemembered(key: Int, composer: Composer, changed: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
