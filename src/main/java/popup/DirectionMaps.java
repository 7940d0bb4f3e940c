/*
 * Holds three static int tables filled once when the class loads, each sized by the length of the
 * array that ArrayUtils.values returns for its argument, mapping an index to a small case number;
 * any slot never assigned keeps 0.
 */
package popup;

import arrays.ArrayUtils;

// Switch lookup tables mapping ordinals to case numbers
public abstract class DirectionMaps {
    public static final int[] gravityMap;
    public static final int[] alignMapB;
    public static final int[] alignMapA;

    static {
        // Only slots 2 and 0 are set, to 1 and 2; every other slot of gravityMap stays 0.
        gravityMap = new int[ArrayUtils.values(4).length];
        try {
            gravityMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            gravityMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        alignMapB = new int[ArrayUtils.values(6).length];
        try {
            alignMapB[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapB[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapB[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapB[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapB[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Holds the same numbers as alignMapB except that slots 2 and 4 are swapped: alignMapA[4]
        // is 2 where alignMapB[4] is 3, and alignMapA[2] is 3 where alignMapB[2] is 2.
        alignMapA = new int[ArrayUtils.values(6).length];
        try {
            alignMapA[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapA[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapA[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapA[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMapA[1] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
