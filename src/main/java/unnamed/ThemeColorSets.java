/*
 * Builds two fixed font families once, at class load, each from two resource fonts: one at normal
 * weight and one at bold. Static getters expose them. There is no other state, and the getters
 * return the same two instances on every call.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamilyKt;

public abstract class ThemeColorSets {
    public static final FontFamily lightScheme;
    public static final FontFamily darkScheme;

    static {
        // Each array is filled before it is wrapped. Arrays.asList gives a fixed-size list backed
        // by that array.
        Font[] darkPair = new Font[2];
        Font[] lightPair = new Font[2];

        FontWeight weightNormal = FontWeight.Companion.getNormal();
        FontWeight weightBold = FontWeight.Companion.getBold();

        // Each family pairs a font resource with its weight.
        lightPair[0] = FontResources.resourceFont(2131296262, weightNormal);
        lightPair[1] = FontResources.resourceFont(2131296261, weightBold);
        lightScheme = FontFamilyKt.FontFamily(java.util.Arrays.asList(lightPair));

        darkPair[0] = FontResources.resourceFont(2131296267, weightNormal);
        darkPair[1] = FontResources.resourceFont(2131296266, weightBold);
        darkScheme = FontFamilyKt.FontFamily(java.util.Arrays.asList(darkPair));
    }

    public static final FontFamily getLightScheme() {
        return lightScheme;
    }

    public static final FontFamily getDarkScheme() {
        return darkScheme;
    }
}
