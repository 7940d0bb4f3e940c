package app.fontloader

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Told when the emoji font loaded or failed; the loading executor is shut down either way. */
class LoadCallback(@JvmField val onFailure: (Throwable) -> Unit, @JvmField val executor: ThreadPoolExecutor) {
    fun onLoaded() {
        executor.shutdown()
    }

    fun onFailed(error: Throwable) {
        try {
            onFailure(error)
        } finally {
            executor.shutdown()
        }
    }
}

/** Loads the emoji font. */
abstract class FontLoader {
    abstract fun load(callback: LoadCallback)
}

/** Loads the emoji font through the downloadable-fonts provider of the device. */
class FontRequestLoader(private val config: FontRequestEmojiCompatConfig) : FontLoader() {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var executor: Executor? = null

    override fun load(callback: LoadCallback) {
        synchronized(lock) { executor?.let { config.setLoadingExecutor(it) } }
        config.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() {
                callback.onLoaded()
            }

            override fun onFailed(throwable: Throwable?) {
                callback.onFailed(throwable ?: RuntimeException("EmojiCompat font load failed"))
            }
        })
        EmojiCompat.init(config)
    }
}

/** The device's emoji font provider and the loader that reads from it. */
class FontProvider(@JvmField val loader: FontLoader) {
    companion object {
        /** Null when the device has no emoji font provider. */
        @JvmStatic
        fun find(context: Context): FontProvider? =
            DefaultEmojiCompatConfig.create(context)?.let { FontProvider(FontRequestLoader(it)) }
    }
}
