package app.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A line of text in the default style: material3 Text with every other argument left at its
 * default. The decompiled login slots call it with their Composer from Java.
 */
@Composable
fun PlainText(text: String) {
    Text(text)
}
