/*
 * Keeps seventy-two androidx.compose.runtime.internal.ComposableLambdaImpl wrappers in static
 * fields. Each wrapper pairs an int key, passed as the first constructor argument, with a content
 * block read from another class. Callers take a field instead of building a wrapper during
 * composition, so every read returns the same object with the same key. The blocks come from
 * ComposableSingleton, ComposableSingletons2, MenuWrapper and ComposableSingletons, plus two
 * ButtonContentKt getters; those from ComposableSingletons resolve to specific cases of that
 * class's invoke. No initializer reads another field of this class, so the order in which they run
 * changes no value.
 */
package app.login;

/**
 * Every entry is a static final with no instance members, so each androidx.compose.runtime.internal.ComposableLambdaImpl is built once when the
 * class initializes and is shared by all readers. Every entry passes false as the second argument
 * and carries its own int as the third. That int belongs with the lambda it is declared against.
 */
public abstract class ComposableLambdaCache {
    /**
     * The Compose runtime uses the key to identify this lambda's group, so a different key makes
     * it a different group to the composer. The key has no relation to the field suffix:
     * cachedLambda0 wraps ComposableSingleton.slot26, which belongs to a class whose name differs
     * from ComposableSingletons by one letter.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1370692815, false, ComposableSingleton.slot26);
    /**
     * Field and block suffixes do not line up. cachedLambda1 wraps lambda7, while cachedLambda11
     * to cachedLambda17 wrap lambda0 to lambda6 of ComposableSingletons2, so match entries by the
     * block they reference, not by field number.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-432860041, false, ComposableSingletons2.lambda7);
    /**
     * cachedLambda10 takes slot29. The four ComposableSingleton entries are cachedLambda0,
     * cachedLambda9, cachedLambda71 and cachedLambda10, wrapping slot26, slot27, slot28 and slot29
     * in that order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1938378410, false, ComposableSingleton.slot29);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(83515302, false, ComposableSingletons2.lambda0);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-525898161, false, ComposableSingletons2.lambda1);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda13 = new androidx.compose.runtime.internal.ComposableLambdaImpl(934512926, false, ComposableSingletons2.lambda2);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda14 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1543210507, false, ComposableSingletons2.lambda3);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda15 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-344921874, false, ComposableSingletons2.lambda4);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda16 = new androidx.compose.runtime.internal.ComposableLambdaImpl(635416162, false, ComposableSingletons2.lambda5);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda17 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2056049615, false, ComposableSingletons2.lambda6);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda18 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-533946792, false, ComposableSingletons2.lambda8);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda19 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-514296069, false, ComposableSingletons2.lambda9);
    /**
     * Fields are declared in string order, so cachedLambda2 follows cachedLambda19 and precedes
     * cachedLambda20. Java runs static initializers in this textual order, and the first read of
     * any one field runs all of them.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1585953911, false, ComposableSingletons2.lambda18);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda20 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2290871, false, ComposableSingletons2.lambda10);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda21 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1392157866, false, ComposableSingletons2.lambda11);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda22 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-4464169, false, ComposableSingletons2.lambda12);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda23 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1763919144, false, ComposableSingletons2.lambda13);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda24 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1919411801, false, ComposableSingletons2.lambda14);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda25 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-987861798, false, ComposableSingletons2.lambda15);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda26 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1547650523, false, ComposableSingletons2.lambda16);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda27 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1917467628, false, ComposableSingletons2.lambda17);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda28 = new androidx.compose.runtime.internal.ComposableLambdaImpl(564252894, false, ComposableSingletons2.lambda19);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda29 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1195202081, false, ComposableSingletons2.lambda20);
    /**
     * cachedLambda3 wraps lambda29. Together with cachedLambda1, cachedLambda2 and cachedLambda11
     * through cachedLambda37, this means each of ComposableSingletons2's lambda0 to lambda29 is
     * wrapped exactly once.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-405403675, false, ComposableSingletons2.lambda29);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda30 = new androidx.compose.runtime.internal.ComposableLambdaImpl(188320001, false, ComposableSingletons2.lambda21);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda31 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1601535804, false, ComposableSingletons2.lambda22);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda32 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1875563088, false, ComposableSingletons2.lambda23);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda33 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1218790671, false, ComposableSingletons2.lambda24);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda34 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1549819096, false, ComposableSingletons2.lambda25);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda35 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-517835584, false, ComposableSingletons2.lambda26);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda36 = new androidx.compose.runtime.internal.ComposableLambdaImpl(276015586, false, ComposableSingletons2.lambda27);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda37 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1703401898, false, ComposableSingletons2.lambda28);
    /**
     * MenuWrapper entries run in step from here: cachedLambda38 to cachedLambda53 wrap menu0 to
     * menu15, and cachedLambda55 to cachedLambda65 wrap menu16 to menu26.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda38 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1204605211, false, MenuWrapper.menu0);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda39 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1173963882, false, MenuWrapper.menu1);
    /**
     * This entry is out of sequence: menu27 goes to cachedLambda4, menu28 to cachedLambda54 and
     * menu29 to cachedLambda5. As a result each of menu0 to menu29 appears once across the thirty
     * MenuWrapper entries.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1413544796, false, MenuWrapper.menu27);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda40 = new androidx.compose.runtime.internal.ComposableLambdaImpl(315404439, false, MenuWrapper.menu2);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda41 = new androidx.compose.runtime.internal.ComposableLambdaImpl(335987575, false, MenuWrapper.menu3);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda42 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1104854542, false, MenuWrapper.menu4);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda43 = new androidx.compose.runtime.internal.ComposableLambdaImpl(256369916, false, MenuWrapper.menu5);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda44 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1390931535, false, MenuWrapper.menu6);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda45 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1304871733, false, MenuWrapper.menu7);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda46 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1096286896, false, MenuWrapper.menu8);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda47 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-50391784, false, MenuWrapper.menu9);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda48 = new androidx.compose.runtime.internal.ComposableLambdaImpl(263585479, false, MenuWrapper.menu10);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda49 = new androidx.compose.runtime.internal.ComposableLambdaImpl(621906841, false, MenuWrapper.menu11);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2047843805, false, MenuWrapper.menu29);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda50 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2113186510, false, MenuWrapper.menu12);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda51 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1448459072, false, MenuWrapper.menu13);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda52 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-884192614, false, MenuWrapper.menu14);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda53 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-529051897, false, MenuWrapper.menu15);
    /**
     * Taking menu28 here is what splits the MenuWrapper run between menu15 and menu16.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda54 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-760175397, false, MenuWrapper.menu28);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda55 = new androidx.compose.runtime.internal.ComposableLambdaImpl(974183905, false, MenuWrapper.menu16);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda56 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1910188300, false, MenuWrapper.menu17);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda57 = new androidx.compose.runtime.internal.ComposableLambdaImpl(329632139, false, MenuWrapper.menu18);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda58 = new androidx.compose.runtime.internal.ComposableLambdaImpl(406058106, false, MenuWrapper.menu19);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda59 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-642576721, false, MenuWrapper.menu20);
    /**
     * Wraps ComposableSingletons.lambda0, whose index 0 case in invoke only tests for skipping and
     * emits nothing either way. cachedLambda6, cachedLambda7 and cachedLambda8 wrap lambda1,
     * lambda4 and lambda5, which behave the same.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(729032533, false, ComposableSingletons.lambda1);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda60 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-667435305, false, MenuWrapper.menu21);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda61 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1481070306, false, MenuWrapper.menu22);
    /**
     * Wraps lambda2, which is case 2 of ComposableSingletons.invoke; when that case is not
     * skipped, it shows the R.string.email text through PlainText.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda62 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1486362692, false, MenuWrapper.menu23);
    /**
     * Wraps lambda3, which is case 3; when that case is not skipped, it shows the literal text
     * Password through PlainText.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda63 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1293467162, false, MenuWrapper.menu24);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda64 = new androidx.compose.runtime.internal.ComposableLambdaImpl(881496865, false, MenuWrapper.menu25);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda65 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1623569678, false, MenuWrapper.menu26);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda66 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-492288237, false, ComposableSingletons.lambda0);
    /**
     * getOkButtonContent() is called once, during class initialization, and this entry keeps
     * whatever it returns then. If it, or any other initializer here, throws, the first field read
     * fails with the error from initialization and each later read throws NoClassDefFoundError.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda67 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-532363167, false, ButtonContentKt.getOkButtonContent());
    /**
     * The cancel content is captured the same way, once. These two button entries are the only
     * ones whose block comes from a method call rather than a static field.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda68 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1155644769, false, ButtonContentKt.getCancelButtonContent());
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda69 = new androidx.compose.runtime.internal.ComposableLambdaImpl(673389998, false, ComposableSingletons.lambda2);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(543441692, false, ComposableSingletons.lambda4);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda70 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2006576013, false, ComposableSingletons.lambda3);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda71 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1880396137, false, ComposableSingleton.slot28);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1664863455, false, ComposableSingletons.lambda5);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1258098354, false, ComposableSingleton.slot27);
}
