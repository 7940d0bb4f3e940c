package app.navigation;

// Composable lambda singletons, each bound to its group key.
public abstract class ComposableSlotsA {

    /**
     * Each field pairs a lambda with false and a fixed int key. The keys shown are all distinct;
     * keep each one stable and unique, since it is the only thing tying a slot to its key.
     */
    public static final k0.c_2 slotA = new k0.c_2(ComposableSingletonLambda.lambdaCase1, false, 302859263);
    public static final k0.c_2 slotB = new k0.c_2(ComposableSingletonLambda.lambdaCase12, false, -751345841);
    public static final k0.c_2 slotC = new k0.c_2(ComposableSingletonLambda.lambdaCase23, false, -778535208);
    public static final k0.c_2 slotD = new k0.c_2(ComposableSingletonLambda.lambdaCase27, false, 1418536312);
    public static final k0.c_2 slotE = new k0.c_2(ComposableSingletonLambda.lambdaCase28, false, 1166799634);
    public static final k0.c_2 slotF = new k0.c_2(ComposableSingletonLambda.lambdaCase29, false, -773077153);
    /**
     * These initializers read IndexedLambda.slot0 to slot2, so IndexedLambda is initialized first.
     * Its own field initializers make those values non-null by then.
     */
    public static final k0.c_2 slotG = new k0.c_2(IndexedLambda.slot0, false, 79088363);
    public static final k0.c_2 slotH = new k0.c_2(IndexedLambda.slot1, false, -739655484);
    public static final k0.c_2 slotI = new k0.c_2(IndexedLambda.slot2, false, 1573746738);

    /**
     * lambdaCase19 to 22 and 24 to 26 appear only in the static block below, never in these
     * fields.
     */
    public static final k0.c_2 slotJ = new k0.c_2(ComposableSingletonLambda.lambdaCase2, false, -834494590);
    public static final k0.c_2 slotK = new k0.c_2(ComposableSingletonLambda.lambdaCase3, false, 81043034);
    public static final k0.c_2 slotL = new k0.c_2(ComposableSingletonLambda.lambdaCase4, false, -1326371034);
    public static final k0.c_2 slotM = new k0.c_2(ComposableSingletonLambda.lambdaCase5, false, -1867829662);
    public static final k0.c_2 slotN = new k0.c_2(ComposableSingletonLambda.lambdaCase6, false, 435215644);
    public static final k0.c_2 slotO = new k0.c_2(ComposableSingletonLambda.lambdaCase7, false, -609196000);
    public static final k0.c_2 slotP = new k0.c_2(ComposableSingletonLambda.lambdaCase8, false, 1822603168);
    public static final k0.c_2 slotQ = new k0.c_2(ComposableSingletonLambda.lambdaCase9, false, -1390428192);
    public static final k0.c_2 slotR = new k0.c_2(ComposableSingletonLambda.lambdaCase10, false, 1540335700);
    public static final k0.c_2 slotS = new k0.c_2(ComposableSingletonLambda.lambdaCase11, false, 784080183);
    public static final k0.c_2 slotT = new k0.c_2(ComposableSingletonLambda.lambdaCase13, false, 1774360852);
    public static final k0.c_2 slotU = new k0.c_2(ComposableSingletonLambda.lambdaCase14, false, 790685924);
    public static final k0.c_2 slotV = new k0.c_2(ComposableSingletonLambda.lambdaCase15, false, 1810610218);
    public static final k0.c_2 slotW = new k0.c_2(ComposableSingletonLambda.lambdaCase16, false, 687510399);
    public static final k0.c_2 slotX = new k0.c_2(ComposableSingletonLambda.lambdaCase17, false, -447497598);
    public static final k0.c_2 slotY = new k0.c_2(ComposableSingletonLambda.lambdaCase18, false, -825085065);

    // These lambdas are created but not kept in any field.
    static {
        // The constructors still run once while this class initializes, so any effect they have
        // happens even though the instances are dropped.
        new k0.c_2(ComposableSingletonLambda.lambdaCase19, false, 723978533);
        new k0.c_2(ComposableSingletonLambda.lambdaCase20, false, -1690343309);
        new k0.c_2(ComposableSingletonLambda.lambdaCase21, false, -1139679613);
        new k0.c_2(ComposableSingletonLambda.lambdaCase22, false, 1424557912);
        new k0.c_2(ComposableSingletonLambda.lambdaCase24, false, 1652618459);
        new k0.c_2(ComposableSingletonLambda.lambdaCase25, false, 92269392);
        new k0.c_2(ComposableSingletonLambda.lambdaCase26, false, -222419965);
    }
}
