/*
 * Draws one AnnotatedString with TextComposable.text, using the shared font family from
 * TextDecorations and the stored Modifier, unless the composer lets the whole group be skipped.
 * The kind field picks a switch case, but cases 0, 1 and the default run identical code, so every
 * kind renders the same way.
 */
package app.login;

import app.font.FontFamilySpec;
import app.material.TextComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.TextDecorations;

public final class SurfaceContent implements Function2 {
    /**
     * Holds the AnnotatedString passed first to TextComposable.text. The field named text holds
     * the Modifier passed later in that argument list.
     */
    public final AnnotatedString modifier;
    public final Modifier text;
    public final int kind;

    public SurfaceContent(AnnotatedString modifier, Modifier text, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any kind other than 0 or 1, such as 2 or -1, takes the default branch, which behaves the
        // same as the numbered cases.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The skip path needs the masked flags to equal 2 and isSkipping to be true; p2 =
                // 3 gives 3 & 11 = 3, so with that value the text is always drawn.
                if ((((Number) p2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontFamilySpec fontFamily = TextDecorations.fontFamily;
                    Modifier text = this.text;
                    // Arguments by position: the AnnotatedString first, TextDecorations.fontFamily
                    // sixth, the Modifier sixteenth and the composer seventeenth; the remaining
                    // places get zero, null or false, followed by the three integers 0, 0 and
                    // 131006.
                    TextComposable.text(this.modifier, null, 0L, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                            null, null, text, composer, 0, 0, 131006);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontFamilySpec fontFamily = TextDecorations.fontFamily;
                    Modifier text = this.text;
                    TextComposable.text(this.modifier, null, 0L, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                            null, null, text, composer, 0, 0, 131006);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontFamilySpec fontFamily = TextDecorations.fontFamily;
                    Modifier text = this.text;
                    TextComposable.text(this.modifier, null, 0L, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                            null, null, text, composer, 0, 0, 131006);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
