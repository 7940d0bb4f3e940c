package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalrevel.obradex.R

/**
 * The label of a button, as the button's content slot (RowScope, Composer, changed), picked by
 * kind. 8: the login popup's button, "OK" in white on the popup's coloured button.
 */
class ButtonContent(private val context: Context, private val kind: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            // 1, 2, 3: the delete-account screen's buttons (app/login/ArticleFooterLambda.kt): the
            // warning's cancel and continue, and the final delete; white on the filled buttons,
            // blue on the outlined one.
            1 -> callComposable(composer as Composer) {
                Text(
                    text = context.getString(R.string.cancel),
                    color = Color.White,
                    style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.Medium, fontSize = 16.sp)
                )
            }
            2 -> callComposable(composer as Composer) {
                Text(
                    text = context.getString(R.string.delete_account),
                    color = AppCustomColors.mainBlueColorLight,
                    style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.Medium, fontSize = 16.sp)
                )
            }
            3 -> callComposable(composer as Composer) {
                Text(
                    text = context.getString(R.string.delete_account_form_action),
                    color = Color.White,
                    style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.Medium, fontSize = 16.sp)
                )
            }
            8 -> callComposable(composer as Composer) {
                Text(
                    text = context.getString(R.string.ok),
                    color = Color.White,
                    style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.Medium, fontSize = 16.sp)
                )
            }
        }
    }
}
