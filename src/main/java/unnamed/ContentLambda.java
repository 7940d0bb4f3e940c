package unnamed;

import composables.MainComposables;
import runtime.ComposeUtils;
import runtime.Composer2;
import typography.TextStyle2;
import ui.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a composable call: invoke passes every captured value unchanged to ClickableLinkText.
 */
public final class ContentLambda implements Function2 {

        public final Modifier2 modifier;
        public final String title;
        public final String text;
        public final long color;
        public final float size;
        public final TextStyle2 style;
        public final MainActivityActionHandler action;

        // The last argument is not kept; invoke always uses fixed flags.
        public ContentLambda(Modifier2 composer, String title, String text, long color, float size, TextStyle2 style, MainActivityActionHandler action, int changed) {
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
                Composer2 composer2 = (Composer2)composer;
                // Throws NullPointerException if the second argument is null; its value is
                // otherwise unused.
                value.getClass();
                // The flags are fixed at 7 because the constructor drops its changed argument.
                int changed = ComposeUtils.updateChangedFlags(7);
                TextStyle2 style = this.style;
                MainActivityActionHandler action = this.action;
                String text = this.text;
                MainComposables.ClickableLinkText(this.modifier, this.title, text, this.color, this.size, style, action, composer2, changed);
                return Unit.INSTANCE;
        }

}
