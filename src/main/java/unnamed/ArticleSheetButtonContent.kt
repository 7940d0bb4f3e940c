package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvevik.activities.NewMainActivity

/**
 * The label of a button of the article overlay sheet, used as a `@Composable RowScope.() -> Unit`:
 * [kind] 1 the allowing button, 2 the declining one, in the sheet's text colour.
 */
class ArticleSheetButtonContent(val activity: NewMainActivity, val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label = if (kind == 1) "Allow" else "Not now"
        val color = ThemeProvider.colors(activity).primaryText
        callComposable(composer) {
            Text(text = label, color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.secondary)
        }
    }
}
