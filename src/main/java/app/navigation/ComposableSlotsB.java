/*
 * Holds nine shared composable lambda instances, slotA to slotI, each pairing an int key with one
 * of the IndexedLambda instances slot3 to slot11 in order. They are built once when the class is
 * first initialized, and readers get the same object each time.
 */
package app.navigation;

// Composable lambda singletons, each bound to its group key.
public abstract class ComposableSlotsB {

    /**
     * The arguments are key, tracked flag and block, as in ComposableLambdaImpl. Here the letters
     * line up with the index at an offset of three, so slotA holds IndexedLambda.slot3 and slotI
     * holds slot11.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotA = new androidx.compose.runtime.internal.ComposableLambdaImpl(1721362386, false, IndexedLambda.slot3);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotB = new androidx.compose.runtime.internal.ComposableLambdaImpl(1719359941, false, IndexedLambda.slot4);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotC = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1632961106, false, IndexedLambda.slot5);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotD = new androidx.compose.runtime.internal.ComposableLambdaImpl(-464764851, false, IndexedLambda.slot6);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotE = new androidx.compose.runtime.internal.ComposableLambdaImpl(555273673, false, IndexedLambda.slot7);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotF = new androidx.compose.runtime.internal.ComposableLambdaImpl(69744246, false, IndexedLambda.slot8);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotG = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1849039418, false, IndexedLambda.slot9);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotH = new androidx.compose.runtime.internal.ComposableLambdaImpl(-94815866, false, IndexedLambda.slot10);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotI = new androidx.compose.runtime.internal.ComposableLambdaImpl(845998465, false, IndexedLambda.slot11);
}
