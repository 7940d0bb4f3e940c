package typefaces

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/**
 * Makes the platform typefaces Compose text falls back to (Compose's PlatformTypefaces, internal
 * there). fontStyle 1 is italic, 0 normal. Not in package fonts: a fonts/ folder on the class path
 * hides the system fonts from Robolectric's native graphics.
 */
interface PlatformTypefaces {
    fun createDefault(fontStyle: Int, fontWeight: FontWeight): Typeface

    fun createNamed(family: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface
}
