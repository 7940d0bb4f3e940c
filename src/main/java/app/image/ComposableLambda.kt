/*
 * Packs two four-argument composable bodies into one function type, picked by the kind set in the
 * constructor. Built from an ImageLoader (kind 0), it draws a drawable once the image state
 * resolves to success. Built from an AppNavController (kind 1), it renders NavigationScreen. Both
 * return Unit.
 */
package app.image

import android.graphics.drawable.Drawable
import app.animation.ComposableScope
import app.imageloading.ImageLoader
import app.imageloading.ImageState
import app.imagerequest.ImageRequestScope
import app.imagestate.resolveImageResult
import app.nav.AppNavController
import app.nav.BackStackEntry
import app.runtime.UiComposer
import app.shared.NavigationScreen
import app.ui.EmptyModifier
import kotlin.collections.I_2

class `ComposableLambda` : (Any?, Any?, Any?, Any?) -> Any? {

	val `kind`: Int;
	val `captured`: Any;

	constructor(`captured`: AppNavController) {
		this.`kind` = 1;
		this.`captured` = `captured`;
	}

	constructor(`captured`: ImageLoader) {
		this.`kind` = 0;
		this.`captured` = `captured`;
	}

	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		when (this.`kind`) {
			0 -> {
				p1 as ImageRequestScope
				val imageState = p2 as ImageState
				val composer = p3 as UiComposer
				val changed = (p4 as Number).toInt()
				// If bits 0x30 of changed are clear, the composer is asked whether imageState
				// changed, giving changed or 32 if it did and changed or 16 if not; for changed =
				// 0 that is 32 or 16.
				val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(imageState)) 32 else 16) else changed
				// The group is skipped only when the composer is skipping and dirty and 0x91
				// equals 144; dirty = 16 gives 16, so the image is resolved.
				if ((dirty and 0x91) == 144 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val result = resolveImageResult(imageState, ImageSourceType.DRAWABLE)
					// Any state other than ImageSuccess draws nothing.
					if (result is ImageSuccess) {
						val drawable = result.image
						val modifier = EmptyModifier
						val painter = com.bumptech.glide.d_2.y(drawable as Drawable, I_2.a, composer, 48)
						com.bumptech.glide.c_2.a(`captured` as ImageLoader, modifier, painter, composer, 48)
					}
				}
			}
			else -> {
				p1 as ComposableScope
				p2 as BackStackEntry
				val composer = p3 as UiComposer
				(p4 as Number).toInt()
				NavigationScreen(`captured` as AppNavController, composer, 8)
			}
		}
		return Unit
	}
}
