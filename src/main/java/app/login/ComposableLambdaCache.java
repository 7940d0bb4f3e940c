package app.login;

/**
 * Every entry is a static final with no instance members, so each k0.c_2 is built once when the
 * class initializes and is shared by all readers. Every entry passes false as the second argument
 * and carries its own int as the third. That int belongs with the lambda it is declared against.
 */
public abstract class ComposableLambdaCache {
    /**
     * Fields are ordered by the text of their names, so cachedLambda10 follows cachedLambda1 and
     * precedes cachedLambda2. Static initialization runs in this declaration order, not in numeric
     * order.
     */
    public static final k0.c_2 cachedLambda0 = new k0.c_2(ComposableSingleton.slot26, false, 1370692815);
    /**
     * The number in a field name is unrelated to the lambda it wraps: cachedLambda1 wraps
     * ComposableSingletons2.lambda7, and cachedLambda2 wraps lambda18. Check the wrapped source
     * before reusing a field.
     */
    public static final k0.c_2 cachedLambda1 = new k0.c_2(ComposableSingletons2.lambda7, false, -432860041);
    public static final k0.c_2 cachedLambda10 = new k0.c_2(ComposableSingleton.slot29, false, 1938378410);
    public static final k0.c_2 cachedLambda11 = new k0.c_2(ComposableSingletons2.lambda0, false, 83515302);
    public static final k0.c_2 cachedLambda12 = new k0.c_2(ComposableSingletons2.lambda1, false, -525898161);
    public static final k0.c_2 cachedLambda13 = new k0.c_2(ComposableSingletons2.lambda2, false, 934512926);
    public static final k0.c_2 cachedLambda14 = new k0.c_2(ComposableSingletons2.lambda3, false, -1543210507);
    public static final k0.c_2 cachedLambda15 = new k0.c_2(ComposableSingletons2.lambda4, false, -344921874);
    public static final k0.c_2 cachedLambda16 = new k0.c_2(ComposableSingletons2.lambda5, false, 635416162);
    public static final k0.c_2 cachedLambda17 = new k0.c_2(ComposableSingletons2.lambda6, false, 2056049615);
    public static final k0.c_2 cachedLambda18 = new k0.c_2(ComposableSingletons2.lambda8, false, -533946792);
    public static final k0.c_2 cachedLambda19 = new k0.c_2(ComposableSingletons2.lambda9, false, -514296069);
    public static final k0.c_2 cachedLambda2 = new k0.c_2(ComposableSingletons2.lambda18, false, -1585953911);
    public static final k0.c_2 cachedLambda20 = new k0.c_2(ComposableSingletons2.lambda10, false, 2290871);
    public static final k0.c_2 cachedLambda21 = new k0.c_2(ComposableSingletons2.lambda11, false, -1392157866);
    public static final k0.c_2 cachedLambda22 = new k0.c_2(ComposableSingletons2.lambda12, false, -4464169);
    public static final k0.c_2 cachedLambda23 = new k0.c_2(ComposableSingletons2.lambda13, false, -1763919144);
    public static final k0.c_2 cachedLambda24 = new k0.c_2(ComposableSingletons2.lambda14, false, 1919411801);
    public static final k0.c_2 cachedLambda25 = new k0.c_2(ComposableSingletons2.lambda15, false, -987861798);
    public static final k0.c_2 cachedLambda26 = new k0.c_2(ComposableSingletons2.lambda16, false, 1547650523);
    public static final k0.c_2 cachedLambda27 = new k0.c_2(ComposableSingletons2.lambda17, false, 1917467628);
    public static final k0.c_2 cachedLambda28 = new k0.c_2(ComposableSingletons2.lambda19, false, 564252894);
    public static final k0.c_2 cachedLambda29 = new k0.c_2(ComposableSingletons2.lambda20, false, -1195202081);
    public static final k0.c_2 cachedLambda3 = new k0.c_2(ComposableSingletons2.lambda29, false, -405403675);
    public static final k0.c_2 cachedLambda30 = new k0.c_2(ComposableSingletons2.lambda21, false, 188320001);
    public static final k0.c_2 cachedLambda31 = new k0.c_2(ComposableSingletons2.lambda22, false, -1601535804);
    public static final k0.c_2 cachedLambda32 = new k0.c_2(ComposableSingletons2.lambda23, false, -1875563088);
    public static final k0.c_2 cachedLambda33 = new k0.c_2(ComposableSingletons2.lambda24, false, 1218790671);
    public static final k0.c_2 cachedLambda34 = new k0.c_2(ComposableSingletons2.lambda25, false, 1549819096);
    public static final k0.c_2 cachedLambda35 = new k0.c_2(ComposableSingletons2.lambda26, false, -517835584);
    public static final k0.c_2 cachedLambda36 = new k0.c_2(ComposableSingletons2.lambda27, false, 276015586);
    public static final k0.c_2 cachedLambda37 = new k0.c_2(ComposableSingletons2.lambda28, false, -1703401898);
    /**
     * From here, the MenuWrapper entries run menu0 to menu26 in order. menu27, menu28 and menu29
     * sit instead in cachedLambda4, cachedLambda54 and cachedLambda5.
     */
    public static final k0.c_2 cachedLambda38 = new k0.c_2(MenuWrapper.menu0, false, 1204605211);
    public static final k0.c_2 cachedLambda39 = new k0.c_2(MenuWrapper.menu1, false, -1173963882);
    public static final k0.c_2 cachedLambda4 = new k0.c_2(MenuWrapper.menu27, false, 1413544796);
    public static final k0.c_2 cachedLambda40 = new k0.c_2(MenuWrapper.menu2, false, 315404439);
    public static final k0.c_2 cachedLambda41 = new k0.c_2(MenuWrapper.menu3, false, 335987575);
    public static final k0.c_2 cachedLambda42 = new k0.c_2(MenuWrapper.menu4, false, -1104854542);
    public static final k0.c_2 cachedLambda43 = new k0.c_2(MenuWrapper.menu5, false, 256369916);
    public static final k0.c_2 cachedLambda44 = new k0.c_2(MenuWrapper.menu6, false, -1390931535);
    public static final k0.c_2 cachedLambda45 = new k0.c_2(MenuWrapper.menu7, false, 1304871733);
    public static final k0.c_2 cachedLambda46 = new k0.c_2(MenuWrapper.menu8, false, 1096286896);
    public static final k0.c_2 cachedLambda47 = new k0.c_2(MenuWrapper.menu9, false, -50391784);
    public static final k0.c_2 cachedLambda48 = new k0.c_2(MenuWrapper.menu10, false, 263585479);
    public static final k0.c_2 cachedLambda49 = new k0.c_2(MenuWrapper.menu11, false, 621906841);
    public static final k0.c_2 cachedLambda5 = new k0.c_2(MenuWrapper.menu29, false, 2047843805);
    public static final k0.c_2 cachedLambda50 = new k0.c_2(MenuWrapper.menu12, false, 2113186510);
    public static final k0.c_2 cachedLambda51 = new k0.c_2(MenuWrapper.menu13, false, 1448459072);
    public static final k0.c_2 cachedLambda52 = new k0.c_2(MenuWrapper.menu14, false, -884192614);
    public static final k0.c_2 cachedLambda53 = new k0.c_2(MenuWrapper.menu15, false, -529051897);
    public static final k0.c_2 cachedLambda54 = new k0.c_2(MenuWrapper.menu28, false, -760175397);
    public static final k0.c_2 cachedLambda55 = new k0.c_2(MenuWrapper.menu16, false, 974183905);
    public static final k0.c_2 cachedLambda56 = new k0.c_2(MenuWrapper.menu17, false, 1910188300);
    public static final k0.c_2 cachedLambda57 = new k0.c_2(MenuWrapper.menu18, false, 329632139);
    public static final k0.c_2 cachedLambda58 = new k0.c_2(MenuWrapper.menu19, false, 406058106);
    public static final k0.c_2 cachedLambda59 = new k0.c_2(MenuWrapper.menu20, false, -642576721);
    /**
     * Only lambda0 to lambda5 of ComposableSingletons are wrapped in this class. Indices 6 to 27
     * are not referenced here.
     */
    public static final k0.c_2 cachedLambda6 = new k0.c_2(ComposableSingletons.lambda1, false, 729032533);
    public static final k0.c_2 cachedLambda60 = new k0.c_2(MenuWrapper.menu21, false, -667435305);
    public static final k0.c_2 cachedLambda61 = new k0.c_2(MenuWrapper.menu22, false, -1481070306);
    public static final k0.c_2 cachedLambda62 = new k0.c_2(MenuWrapper.menu23, false, 1486362692);
    public static final k0.c_2 cachedLambda63 = new k0.c_2(MenuWrapper.menu24, false, -1293467162);
    public static final k0.c_2 cachedLambda64 = new k0.c_2(MenuWrapper.menu25, false, 881496865);
    public static final k0.c_2 cachedLambda65 = new k0.c_2(MenuWrapper.menu26, false, -1623569678);
    public static final k0.c_2 cachedLambda66 = new k0.c_2(ComposableSingletons.lambda0, false, -492288237);
    public static final k0.c_2 cachedLambda67 = new k0.c_2(ButtonContent.okButton, false, -532363167);
    public static final k0.c_2 cachedLambda68 = new k0.c_2(ButtonContent.cancelButton, false, -1155644769);
    public static final k0.c_2 cachedLambda69 = new k0.c_2(ComposableSingletons.lambda2, false, 673389998);
    public static final k0.c_2 cachedLambda7 = new k0.c_2(ComposableSingletons.lambda4, false, 543441692);
    public static final k0.c_2 cachedLambda70 = new k0.c_2(ComposableSingletons.lambda3, false, -2006576013);
    public static final k0.c_2 cachedLambda71 = new k0.c_2(ComposableSingleton.slot28, false, 1880396137);
    public static final k0.c_2 cachedLambda8 = new k0.c_2(ComposableSingletons.lambda5, false, 1664863455);
    public static final k0.c_2 cachedLambda9 = new k0.c_2(ComposableSingleton.slot27, false, 1258098354);
}
