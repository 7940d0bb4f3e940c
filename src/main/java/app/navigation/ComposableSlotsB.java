package app.navigation;

// Composable lambda singletons, each bound to its group key.
public abstract class ComposableSlotsB {

    /**
     * Continues the IndexedLambda indices with 3 to 11, after ComposableSlotsA used 0 to 2. Each
     * key is fixed and distinct from the others shown.
     */
    public static final k0.c_2 slotA = new k0.c_2(IndexedLambda.slot3, false, 1721362386);
    public static final k0.c_2 slotB = new k0.c_2(IndexedLambda.slot4, false, 1719359941);
    public static final k0.c_2 slotC = new k0.c_2(IndexedLambda.slot5, false, -1632961106);
    public static final k0.c_2 slotD = new k0.c_2(IndexedLambda.slot6, false, -464764851);
    public static final k0.c_2 slotE = new k0.c_2(IndexedLambda.slot7, false, 555273673);
    public static final k0.c_2 slotF = new k0.c_2(IndexedLambda.slot8, false, 69744246);
    public static final k0.c_2 slotG = new k0.c_2(IndexedLambda.slot9, false, -1849039418);
    public static final k0.c_2 slotH = new k0.c_2(IndexedLambda.slot10, false, -94815866);
    public static final k0.c_2 slotI = new k0.c_2(IndexedLambda.slot11, false, 845998465);
}
