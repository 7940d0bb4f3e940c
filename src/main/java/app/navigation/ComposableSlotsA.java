/*
 * Holds shared composable lambda instances as static fields, each built once when the class is
 * first initialized and then read directly by callers. Every instance pairs an int key with a body
 * from ComposableSingletonLambda (lambdaCase1 through lambdaCase29, each used exactly once here)
 * or from IndexedLambda (slot0 to slot2). Static initializers run top to bottom, so every field
 * from slotA to slotY is assigned before the static block runs. The class is abstract and has no
 * instance members, so callers use it only through its fields.
 */
package app.navigation;

// Composable lambda singletons, each bound to its group key.
public abstract class ComposableSlotsA {

    /**
     * The constructor arguments follow the library's ComposableLambdaImpl signature: the key, then
     * the tracked flag, then the block to run. Every field here passes false for tracked. The
     * fields are static and final, so each reader gets the same instance for as long as the class
     * is loaded.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotA = new androidx.compose.runtime.internal.ComposableLambdaImpl(302859263, false, ComposableSingletonLambda.lambdaCase1);
    /**
     * Field letters do not follow the lambdaCase numbering: slotB wraps lambdaCase12 and slotC
     * wraps lambdaCase23. Find a field's body by its third argument, not by its position.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotB = new androidx.compose.runtime.internal.ComposableLambdaImpl(-751345841, false, ComposableSingletonLambda.lambdaCase12);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotC = new androidx.compose.runtime.internal.ComposableLambdaImpl(-778535208, false, ComposableSingletonLambda.lambdaCase23);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotD = new androidx.compose.runtime.internal.ComposableLambdaImpl(1418536312, false, ComposableSingletonLambda.lambdaCase27);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1166799634, false, ComposableSingletonLambda.lambdaCase28);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotF = new androidx.compose.runtime.internal.ComposableLambdaImpl(-773077153, false, ComposableSingletonLambda.lambdaCase29);
    /**
     * slotG, slotH and slotI wrap the shared IndexedLambda instances for indexes 0, 1 and 2.
     * ComposableSlotsB wraps indexes 3 to 11, so within these two classes no IndexedLambda
     * instance is wrapped twice.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotG = new androidx.compose.runtime.internal.ComposableLambdaImpl(79088363, false, IndexedLambda.slot0);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotH = new androidx.compose.runtime.internal.ComposableLambdaImpl(-739655484, false, IndexedLambda.slot1);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotI = new androidx.compose.runtime.internal.ComposableLambdaImpl(1573746738, false, IndexedLambda.slot2);

    /**
     * This second run covers lambdaCase2 to lambdaCase11 and lambdaCase13 to lambdaCase18 in
     * rising order. The numbers it skips appear either in the first run above or in the static
     * block below.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotJ = new androidx.compose.runtime.internal.ComposableLambdaImpl(-834494590, false, ComposableSingletonLambda.lambdaCase2);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotK = new androidx.compose.runtime.internal.ComposableLambdaImpl(81043034, false, ComposableSingletonLambda.lambdaCase3);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1326371034, false, ComposableSingletonLambda.lambdaCase4);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotM = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1867829662, false, ComposableSingletonLambda.lambdaCase5);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotN = new androidx.compose.runtime.internal.ComposableLambdaImpl(435215644, false, ComposableSingletonLambda.lambdaCase6);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotO = new androidx.compose.runtime.internal.ComposableLambdaImpl(-609196000, false, ComposableSingletonLambda.lambdaCase7);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotP = new androidx.compose.runtime.internal.ComposableLambdaImpl(1822603168, false, ComposableSingletonLambda.lambdaCase8);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotQ = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1390428192, false, ComposableSingletonLambda.lambdaCase9);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotR = new androidx.compose.runtime.internal.ComposableLambdaImpl(1540335700, false, ComposableSingletonLambda.lambdaCase10);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotS = new androidx.compose.runtime.internal.ComposableLambdaImpl(784080183, false, ComposableSingletonLambda.lambdaCase11);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1774360852, false, ComposableSingletonLambda.lambdaCase13);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotU = new androidx.compose.runtime.internal.ComposableLambdaImpl(790685924, false, ComposableSingletonLambda.lambdaCase14);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotV = new androidx.compose.runtime.internal.ComposableLambdaImpl(1810610218, false, ComposableSingletonLambda.lambdaCase15);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotW = new androidx.compose.runtime.internal.ComposableLambdaImpl(687510399, false, ComposableSingletonLambda.lambdaCase16);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotX = new androidx.compose.runtime.internal.ComposableLambdaImpl(-447497598, false, ComposableSingletonLambda.lambdaCase17);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl slotY = new androidx.compose.runtime.internal.ComposableLambdaImpl(-825085065, false, ComposableSingletonLambda.lambdaCase18);

    // These lambdas are created but not kept in any field.
    static {
        // lambdaCase19 to lambdaCase22 and lambdaCase24 to lambdaCase26 reach ComposableLambdaImpl
        // only here. Each constructor runs once, during class initialization and after slotY is
        // assigned, so the first read of any field in this class also triggers these seven
        // constructions.
        new androidx.compose.runtime.internal.ComposableLambdaImpl(723978533, false, ComposableSingletonLambda.lambdaCase19);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1690343309, false, ComposableSingletonLambda.lambdaCase20);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1139679613, false, ComposableSingletonLambda.lambdaCase21);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1424557912, false, ComposableSingletonLambda.lambdaCase22);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1652618459, false, ComposableSingletonLambda.lambdaCase24);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(92269392, false, ComposableSingletonLambda.lambdaCase25);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-222419965, false, ComposableSingletonLambda.lambdaCase26);
    }
}
