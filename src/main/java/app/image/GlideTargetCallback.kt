package app.image

import android.content.Context
import app.runtime.LifecycleCallback
import com.bumptech.glide.Glide

/** [LifecycleCallback] that clears the Glide target [target] on start and stop when [clearImageOnLifecycleChanges] is set. */
class `GlideTargetCallback`(val `context`: Context, val `target`: ImageTarget, val `clearImageOnLifecycleChanges`: Boolean) : `LifecycleCallback` {

	/**
	 * With the flag set, the target is cleared on both start and stop; with it unset, every
	 * lifecycle event leaves the target alone.
	 */
	override fun `onStart`() {
		if (`clearImageOnLifecycleChanges`) Glide.with(`context`).`clear`(`target`);
	}

	override fun onStop() {
		if (`clearImageOnLifecycleChanges`) Glide.with(`context`).`clear`(`target`);
	}

	override fun `onDispose`() {
	}
}
