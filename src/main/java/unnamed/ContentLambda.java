/*
 * Bundles the arguments for MainComposables.ClickableLinkText, namely a modifier, title, text,
 * colour, size, text style and action handler, and supplies them when invoke is called with a
 * Composer, returning Unit.
 */
package unnamed;

import composables.MainComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

        public final Modifier modifier;
        public final String title;
        public final String text;
        public final long color;
        public final float size;
        public final TextStyle style;
        public final MainActivityActionHandler action;

        // The last argument is not kept; invoke always uses fixed flags.
        public ContentLambda(Modifier composer, String title, String text, long color, float size, TextStyle style, MainActivityActionHandler action, int changed) {
                this.modifier = composer;
                this.title = title;
                this.text = text;
                this.color = color;
                this.size = size;
                this.style = style;
                this.action = action;
        }

        @Override
        public final Object invoke(Object composer, Object value) {
                Composer composer2 = (Composer)composer;
                // Throws NullPointerException if the second argument is null; otherwise its value
                // is ignored.
                value.getClass();
                // The flags come from the constant 7 rather than any caller value, so each
                // invocation passes identical flags to ClickableLinkText.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                TextStyle style = this.style;
                MainActivityActionHandler action = this.action;
                String text = this.text;
                MainComposables.ClickableLinkText(this.modifier, this.title, text, this.color, this.size, style, action, composer2, changed);
                return Unit.INSTANCE;
        }

}
