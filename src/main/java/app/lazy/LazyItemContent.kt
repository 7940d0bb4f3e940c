package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The item content of a lazy list made from [items] (LazyListScope.items(list)), picked by kind:
 * kind 1 lists composable contents, and item `index` draws its own content (a
 * `@Composable () -> Unit`, i.e. a (Composer, Int) function); an item that is not one draws nothing.
 */
class LazyItemContent(@JvmField val items: List<*>, @JvmField val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            else -> {
                val item = items[index]
                if (item is Function2<*, *, *>) {
                    @Suppress("UNCHECKED_CAST")
                    (item as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
        }
    }
}
