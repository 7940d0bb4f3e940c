/*
 * Sends non-empty text to the recipe browser screen: it fires the optional start callback, waits
 * 200 ms, then navigates with the text in a Bundle.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.renvevik.activities.NewMainActivity

import kotlinx.coroutines.delay
import navigation.NavigationLookup
import platform.OnStartCallback
import platform.OnStartCallbackImpl
import androidx.compose.runtime.MutableState

suspend fun sendTextToRecipes(
    textState: MutableState<String>,
    onStart: OnStartCallback?,
    context: Context
) {
    if (textState.value.length > 0) {

        if (onStart != null) {
            (onStart as OnStartCallbackImpl).trigger()
        }

        delay(200L)

        // Any exception from the cast, bundle or navigation is caught and dropped.
        try {
            val args = Bundle().apply {
                // Read again after the delay, so the current value is sent.
                putSerializable("text", textState.value)
                putSerializable("fromUrl", "recipes.publisher.example")
                putSerializable("isFood", true)
            }

            NavigationLookup.findNavController(context as NewMainActivity)
                .navigate(R.id.browsedRecipeFragment, args, null)
        } catch (e: Exception) {

        }


    }
}
