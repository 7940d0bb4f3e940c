package content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalrevel.obradex.R
import unnamed.AppFonts

/**
 * The labels of the welcome screen's two buttons: the white primary button (subscribe, black
 * text) and the outlined secondary one (log in, white text).
 */
object WelcomeButtonContent {
    val primaryLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.subscribe), color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary)
    }

    val secondaryLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.login_menu), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary)
    }
}
