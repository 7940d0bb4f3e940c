package unnamed;

import font.FontFamilySpec;
import font.FontPair;
import androidx.compose.ui.text.font.FontWeight;
import log.Logger2;

/**
 * Holds two font families that are built once when the class loads. Each family has one
 * normal-weight entry and one bold entry.
 */
public abstract class ThemeColorSets {
    public static final FontFamilySpec lightScheme;
    public static final FontFamilySpec darkScheme;

    static {
        FontPair[] darkPair = new FontPair[2];
        FontPair[] lightPair = new FontPair[2];

        FontWeight weightNormal = FontWeight.NORMAL;
        FontWeight weightBold = FontWeight.BOLD;

        // Each family pairs a font resource with its weight.
        lightPair[0] = Logger2.toPair(2131296262, weightNormal);
        lightPair[1] = Logger2.toPair(2131296261, weightBold);
        // The array is filled completely before it is wrapped, so neither slot is ever null.
        lightScheme = new FontFamilySpec(kotlin.collections.v_2.c(lightPair));

        darkPair[0] = Logger2.toPair(2131296267, weightNormal);
        darkPair[1] = Logger2.toPair(2131296266, weightBold);
        darkScheme = new FontFamilySpec(kotlin.collections.v_2.c(darkPair));
    }

    /**
     * Both getters return the same shared instance on every call.
     */
    public static final FontFamilySpec getLightScheme() {
        return lightScheme;
    }

    public static final FontFamilySpec getDarkScheme() {
        return darkScheme;
    }
}
