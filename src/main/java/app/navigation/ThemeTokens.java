/*
 * Builds eighty Compose ComposableLambdaImpl objects once, at class initialization, each wrapping
 * one shared constant taken from RecomposeSkippableLambda, ShapeTokens or ThemeKeys, and exposes
 * them as public static final fields lambda1 to lambda80. Every wrapper gets a literal int as its
 * key and false as its tracked flag. Reading any field runs the static block below, which first
 * initializes each source class it touches, so all eighty fields are filled in one pass and never
 * change afterwards. Field numbers don't follow the numbers of the wrapped constants, so the
 * mapping has to be read from the static block.
 */
package app.navigation;

/**
 * Declared abstract with only static members, so it can't be instantiated directly and acts purely
 * as a holder for the wrapped constants.
 */
public abstract class ThemeTokens {
    /**
     * lambda1 to lambda3 wrap RecomposeSkippableLambda lambda0 to lambda2, so each field number
     * here is one above its source constant's number.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;
    /**
     * lambda4 to lambda6 wrap ShapeTokens lambda4, lambda15 and lambda26; the rest of ShapeTokens
     * lambda0 to lambda29 is wrapped by lambda36 to lambda62.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda6;
    /**
     * lambda7 to lambda9 wrap ThemeKeys lambda7, lambda18 and lambda20; the remaining ThemeKeys
     * constants from lambda0 to lambda19 go to lambda63 to lambda80.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda8;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda9;
    /**
     * lambda10 to lambda29 wrap RecomposeSkippableLambda lambda3 to lambda22, an offset of seven:
     * lambda10 takes lambda3 and lambda29 takes lambda22.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda10;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda11;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda12;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda13;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda14;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda15;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda16;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda17;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda18;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda19;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda20;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda21;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda22;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda23;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda24;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda25;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda26;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda27;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda28;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda29;
    /**
     * lambda30 to lambda35 wrap RecomposeSkippableLambda lambda24 to lambda29, an offset of six:
     * lambda30 takes lambda24.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda30;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda31;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda32;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda33;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda34;
    /**
     * lambda36 to lambda62 wrap the ShapeTokens constants in ascending order, passing over
     * lambda4, lambda15 and lambda26, which lambda4 to lambda6 already wrap.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda35;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda36;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda37;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda38;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda39;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda40;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda41;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda42;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda43;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda44;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda45;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda46;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda47;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda48;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda49;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda50;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda51;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda52;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda53;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda54;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda55;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda56;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda57;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda58;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda59;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda60;
    /**
     * lambda63 to lambda80 wrap the ThemeKeys constants in ascending order, passing over lambda7
     * and lambda18, which lambda7 and lambda8 already wrap, and ending at lambda19 because
     * ThemeKeys.lambda20 went to lambda9.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda61;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda62;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda63;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda64;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda65;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda66;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda67;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda68;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda69;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda70;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda71;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda72;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda73;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda74;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda75;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda76;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda77;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda78;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda79;
    /**
     * All eighty fields are final, so none can be reassigned after the static block; any code
     * holding one sees the same object for as long as the class stays loaded.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda80;

    static {
        // Reading RecomposeSkippableLambda.lambda0 makes the JVM initialize that class first if it
        // hasn't been, so its constants exist before being wrapped; if that class's own
        // initialization read a ThemeTokens field in turn, it would see null because this block
        // hasn't finished.
        RecomposeSkippableLambda recomposeSkippableLambda = RecomposeSkippableLambda.lambda0;
        // ComposableLambdaImpl takes a key, a tracked flag and the block to run; the key here is a
        // literal int passed as given, and the block is the shared RecomposeSkippableLambda
        // constant itself.
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-229483921, false, recomposeSkippableLambda);
        // The local holds the same reference as the static field it reads, so each wrapper points
        // at the shared source constant rather than at a new object.
        RecomposeSkippableLambda recomposeSkippableLambda2 = RecomposeSkippableLambda.lambda1;
        // Keys don't follow field order and may be negative, as here; they go to
        // ComposableLambdaImpl unchanged, so editing one affects only this wrapper's key.
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-98042082, false, recomposeSkippableLambda2);
        RecomposeSkippableLambda recomposeSkippableLambda3 = RecomposeSkippableLambda.lambda2;
        // Worked mapping: ThemeTokens.lambda3 wraps RecomposeSkippableLambda.lambda2, so code
        // wanting the wrapper of lambda2 must read lambda3 here.
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1075564424, false, recomposeSkippableLambda3);
        // ShapeTokens is first read here, so if nothing else has initialized it yet, its static
        // initializer runs at this line, after RecomposeSkippableLambda's and before ThemeKeys'.
        ShapeTokens shapeTokens = ShapeTokens.lambda4;
        // Unlike the later run, this group picks ShapeTokens constants eleven apart: 4, 15 and 26.
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1014310378, false, shapeTokens);
        ShapeTokens shapeTokens2 = ShapeTokens.lambda15;
        // Field lambda5 wraps ShapeTokens.lambda15, so lambda50 later continues from
        // ShapeTokens.lambda16.
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-935028574, false, shapeTokens2);
        ShapeTokens shapeTokens3 = ShapeTokens.lambda26;
        // Field lambda6 wraps ShapeTokens.lambda26; this is the last ShapeTokens read before the
        // block moves on to ThemeKeys.
        lambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2080445958, false, shapeTokens3);
        // ThemeKeys is first read here, so its class initialization happens no later than this
        // line.
        ThemeKeys themeKeys = ThemeKeys.lambda7;
        lambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(587332658, false, themeKeys);
        ThemeKeys themeKeys2 = ThemeKeys.lambda18;
        lambda8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-96508173, false, themeKeys2);
        // ThemeKeys.lambda20 is the highest ThemeKeys constant read in this block, and only
        // lambda9 wraps it.
        ThemeKeys themeKeys3 = ThemeKeys.lambda20;
        lambda9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1775746850, false, themeKeys3);
        // From here the block returns to RecomposeSkippableLambda, resuming at lambda3 where the
        // first group stopped.
        RecomposeSkippableLambda recomposeSkippableLambda4 = RecomposeSkippableLambda.lambda3;
        lambda10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1876643827, false, recomposeSkippableLambda4);
        RecomposeSkippableLambda recomposeSkippableLambda5 = RecomposeSkippableLambda.lambda4;
        lambda11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-118302503, false, recomposeSkippableLambda5);
        RecomposeSkippableLambda recomposeSkippableLambda6 = RecomposeSkippableLambda.lambda5;
        lambda12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-921206895, false, recomposeSkippableLambda6);
        RecomposeSkippableLambda recomposeSkippableLambda7 = RecomposeSkippableLambda.lambda6;
        // No wrapper refers to another ThemeTokens field, so the order of these pairs affects only
        // when each source class is first initialized.
        lambda13 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-944972980, false, recomposeSkippableLambda7);
        RecomposeSkippableLambda recomposeSkippableLambda8 = RecomposeSkippableLambda.lambda7;
        lambda14 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1871905203, false, recomposeSkippableLambda8);
        RecomposeSkippableLambda recomposeSkippableLambda9 = RecomposeSkippableLambda.lambda8;
        // Midpoint of this run: field lambda15 wraps RecomposeSkippableLambda.lambda8, matching
        // the offset of seven.
        lambda15 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2036558208, false, recomposeSkippableLambda9);
        RecomposeSkippableLambda recomposeSkippableLambda10 = RecomposeSkippableLambda.lambda9;
        lambda16 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-825369631, false, recomposeSkippableLambda10);
        RecomposeSkippableLambda recomposeSkippableLambda11 = RecomposeSkippableLambda.lambda10;
        lambda17 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-568878767, false, recomposeSkippableLambda11);
        RecomposeSkippableLambda recomposeSkippableLambda12 = RecomposeSkippableLambda.lambda11;
        lambda18 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-246038499, false, recomposeSkippableLambda12);
        RecomposeSkippableLambda recomposeSkippableLambda13 = RecomposeSkippableLambda.lambda12;
        lambda19 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-131754777, false, recomposeSkippableLambda13);
        RecomposeSkippableLambda recomposeSkippableLambda14 = RecomposeSkippableLambda.lambda13;
        // Field lambda20 wraps RecomposeSkippableLambda.lambda13; only lambda4 and lambda7 carry
        // the same number as the constant they wrap.
        lambda20 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1055654021, false, recomposeSkippableLambda14);
        RecomposeSkippableLambda recomposeSkippableLambda15 = RecomposeSkippableLambda.lambda14;
        lambda21 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-732650258, false, recomposeSkippableLambda15);
        RecomposeSkippableLambda recomposeSkippableLambda16 = RecomposeSkippableLambda.lambda15;
        lambda22 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-11013277, false, recomposeSkippableLambda16);
        RecomposeSkippableLambda recomposeSkippableLambda17 = RecomposeSkippableLambda.lambda16;
        lambda23 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1469075409, false, recomposeSkippableLambda17);
        RecomposeSkippableLambda recomposeSkippableLambda18 = RecomposeSkippableLambda.lambda17;
        lambda24 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-927613193, false, recomposeSkippableLambda18);
        RecomposeSkippableLambda recomposeSkippableLambda19 = RecomposeSkippableLambda.lambda18;
        // Field lambda25 wraps RecomposeSkippableLambda.lambda18: 25 minus 7 gives 18, the rule
        // for every field from lambda10 to lambda29.
        lambda25 = new androidx.compose.runtime.internal.ComposableLambdaImpl(756318355, false, recomposeSkippableLambda19);
        RecomposeSkippableLambda recomposeSkippableLambda20 = RecomposeSkippableLambda.lambda19;
        lambda26 = new androidx.compose.runtime.internal.ComposableLambdaImpl(104441853, false, recomposeSkippableLambda20);
        RecomposeSkippableLambda recomposeSkippableLambda21 = RecomposeSkippableLambda.lambda20;
        lambda27 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2028662053, false, recomposeSkippableLambda21);
        RecomposeSkippableLambda recomposeSkippableLambda22 = RecomposeSkippableLambda.lambda21;
        lambda28 = new androidx.compose.runtime.internal.ComposableLambdaImpl(705835277, false, recomposeSkippableLambda22);
        RecomposeSkippableLambda recomposeSkippableLambda23 = RecomposeSkippableLambda.lambda22;
        // Field lambda29 wraps RecomposeSkippableLambda.lambda22, the last constant of the
        // offset-seven run.
        lambda29 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1711745343, false, recomposeSkippableLambda23);
        // The next source constant read is RecomposeSkippableLambda.lambda24, so from here field
        // and source numbers differ by six: lambda30 gets lambda24 and lambda35 gets lambda29.
        RecomposeSkippableLambda recomposeSkippableLambda24 = RecomposeSkippableLambda.lambda24;
        lambda30 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-817813793, false, recomposeSkippableLambda24);
        RecomposeSkippableLambda recomposeSkippableLambda25 = RecomposeSkippableLambda.lambda25;
        lambda31 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2135885181, false, recomposeSkippableLambda25);
        RecomposeSkippableLambda recomposeSkippableLambda26 = RecomposeSkippableLambda.lambda26;
        lambda32 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-30750567, false, recomposeSkippableLambda26);
        RecomposeSkippableLambda recomposeSkippableLambda27 = RecomposeSkippableLambda.lambda27;
        lambda33 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-780299440, false, recomposeSkippableLambda27);
        RecomposeSkippableLambda recomposeSkippableLambda28 = RecomposeSkippableLambda.lambda28;
        lambda34 = new androidx.compose.runtime.internal.ComposableLambdaImpl(391747902, false, recomposeSkippableLambda28);
        RecomposeSkippableLambda recomposeSkippableLambda29 = RecomposeSkippableLambda.lambda29;
        // Field lambda35 wraps RecomposeSkippableLambda.lambda29, the highest
        // RecomposeSkippableLambda constant this block reads.
        lambda35 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1417420719, false, recomposeSkippableLambda29);
        // ShapeTokens was already initialized by the reads for lambda4 to lambda6, so this run
        // only reads constants; it starts at ShapeTokens.lambda0 in field lambda36, a difference
        // of 36 that holds through lambda39.
        ShapeTokens shapeTokens4 = ShapeTokens.lambda0;
        lambda36 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-377287844, false, shapeTokens4);
        ShapeTokens shapeTokens5 = ShapeTokens.lambda1;
        lambda37 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2108328186, false, shapeTokens5);
        ShapeTokens shapeTokens6 = ShapeTokens.lambda2;
        lambda38 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1474092423, false, shapeTokens6);
        ShapeTokens shapeTokens7 = ShapeTokens.lambda3;
        lambda39 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1805604125, false, shapeTokens7);
        // ShapeTokens.lambda4 is passed over here, so from lambda40 on the difference becomes 35:
        // lambda40 wraps ShapeTokens.lambda5.
        ShapeTokens shapeTokens8 = ShapeTokens.lambda5;
        lambda40 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-346713431, false, shapeTokens8);
        ShapeTokens shapeTokens9 = ShapeTokens.lambda6;
        lambda41 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1186510065, false, shapeTokens9);
        ShapeTokens shapeTokens10 = ShapeTokens.lambda7;
        lambda42 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-226763989, false, shapeTokens10);
        ShapeTokens shapeTokens11 = ShapeTokens.lambda8;
        lambda43 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1757699480, false, shapeTokens11);
        ShapeTokens shapeTokens12 = ShapeTokens.lambda9;
        lambda44 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-553561727, false, shapeTokens12);
        ShapeTokens shapeTokens13 = ShapeTokens.lambda10;
        // Field lambda45 wraps ShapeTokens.lambda10: 45 minus 35 gives 10, the rule for fields
        // lambda40 to lambda49.
        lambda45 = new androidx.compose.runtime.internal.ComposableLambdaImpl(668671188, false, shapeTokens13);
        ShapeTokens shapeTokens14 = ShapeTokens.lambda11;
        lambda46 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1364002155, false, shapeTokens14);
        ShapeTokens shapeTokens15 = ShapeTokens.lambda12;
        lambda47 = new androidx.compose.runtime.internal.ComposableLambdaImpl(696223458, false, shapeTokens15);
        ShapeTokens shapeTokens16 = ShapeTokens.lambda13;
        lambda48 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1578433601, false, shapeTokens16);
        ShapeTokens shapeTokens17 = ShapeTokens.lambda14;
        lambda49 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1533236057, false, shapeTokens17);
        // After ShapeTokens.lambda15 is passed over, the difference becomes 34: lambda50 wraps
        // ShapeTokens.lambda16.
        ShapeTokens shapeTokens18 = ShapeTokens.lambda16;
        lambda50 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2070170715, false, shapeTokens18);
        ShapeTokens shapeTokens19 = ShapeTokens.lambda17;
        lambda51 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1929529423, false, shapeTokens19);
        ShapeTokens shapeTokens20 = ShapeTokens.lambda18;
        lambda52 = new androidx.compose.runtime.internal.ComposableLambdaImpl(282163625, false, shapeTokens20);
        ShapeTokens shapeTokens21 = ShapeTokens.lambda19;
        lambda53 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1100740131, false, shapeTokens21);
        ShapeTokens shapeTokens22 = ShapeTokens.lambda20;
        lambda54 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1294817003, false, shapeTokens22);
        ShapeTokens shapeTokens23 = ShapeTokens.lambda21;
        // Field lambda55 wraps ShapeTokens.lambda21: 55 minus 34 gives 21, the rule for fields
        // lambda50 to lambda59.
        lambda55 = new androidx.compose.runtime.internal.ComposableLambdaImpl(61738681, false, shapeTokens23);
        ShapeTokens shapeTokens24 = ShapeTokens.lambda22;
        lambda56 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-875300172, false, shapeTokens24);
        ShapeTokens shapeTokens25 = ShapeTokens.lambda23;
        lambda57 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1583386637, false, shapeTokens25);
        ShapeTokens shapeTokens26 = ShapeTokens.lambda24;
        lambda58 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1142801723, false, shapeTokens26);
        ShapeTokens shapeTokens27 = ShapeTokens.lambda25;
        lambda59 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-9370142, false, shapeTokens27);
        // After ShapeTokens.lambda26 is passed over, the difference becomes 33: lambda60 wraps
        // ShapeTokens.lambda27, and lambda62 ends the run with ShapeTokens.lambda29.
        ShapeTokens shapeTokens28 = ShapeTokens.lambda27;
        lambda60 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1782940902, false, shapeTokens28);
        ShapeTokens shapeTokens29 = ShapeTokens.lambda28;
        lambda61 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1994908300, false, shapeTokens29);
        ShapeTokens shapeTokens30 = ShapeTokens.lambda29;
        lambda62 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1174061316, false, shapeTokens30);
        // The ThemeKeys run starts at lambda0 in field lambda63, a difference of 63 that holds
        // through ThemeKeys.lambda6 in lambda69.
        ThemeKeys themeKeys4 = ThemeKeys.lambda0;
        lambda63 = new androidx.compose.runtime.internal.ComposableLambdaImpl(299789302, false, themeKeys4);
        ThemeKeys themeKeys5 = ThemeKeys.lambda1;
        lambda64 = new androidx.compose.runtime.internal.ComposableLambdaImpl(948077486, false, themeKeys5);
        ThemeKeys themeKeys6 = ThemeKeys.lambda2;
        lambda65 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-382377464, false, themeKeys6);
        ThemeKeys themeKeys7 = ThemeKeys.lambda3;
        lambda66 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-788387584, false, themeKeys7);
        ThemeKeys themeKeys8 = ThemeKeys.lambda4;
        lambda67 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-605039253, false, themeKeys8);
        ThemeKeys themeKeys9 = ThemeKeys.lambda5;
        lambda68 = new androidx.compose.runtime.internal.ComposableLambdaImpl(972766051, false, themeKeys9);
        ThemeKeys themeKeys10 = ThemeKeys.lambda6;
        lambda69 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1413747334, false, themeKeys10);
        // ThemeKeys.lambda7 is passed over because lambda7 wraps it, so the difference drops to
        // 62: lambda70 wraps ThemeKeys.lambda8.
        ThemeKeys themeKeys11 = ThemeKeys.lambda8;
        lambda70 = new androidx.compose.runtime.internal.ComposableLambdaImpl(692226430, false, themeKeys11);
        ThemeKeys themeKeys12 = ThemeKeys.lambda9;
        lambda71 = new androidx.compose.runtime.internal.ComposableLambdaImpl(284191741, false, themeKeys12);
        ThemeKeys themeKeys13 = ThemeKeys.lambda10;
        lambda72 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2009110731, false, themeKeys13);
        ThemeKeys themeKeys14 = ThemeKeys.lambda11;
        lambda73 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-130465151, false, themeKeys14);
        ThemeKeys themeKeys15 = ThemeKeys.lambda12;
        lambda74 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2131719249, false, themeKeys15);
        ThemeKeys themeKeys16 = ThemeKeys.lambda13;
        // Field lambda75 wraps ThemeKeys.lambda13: 75 minus 62 gives 13, the rule for fields
        // lambda70 to lambda79.
        lambda75 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2087574107, false, themeKeys16);
        ThemeKeys themeKeys17 = ThemeKeys.lambda14;
        lambda76 = new androidx.compose.runtime.internal.ComposableLambdaImpl(368904067, false, themeKeys17);
        ThemeKeys themeKeys18 = ThemeKeys.lambda15;
        lambda77 = new androidx.compose.runtime.internal.ComposableLambdaImpl(662470996, false, themeKeys18);
        ThemeKeys themeKeys19 = ThemeKeys.lambda16;
        lambda78 = new androidx.compose.runtime.internal.ComposableLambdaImpl(154772580, false, themeKeys19);
        ThemeKeys themeKeys20 = ThemeKeys.lambda17;
        lambda79 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-154469007, false, themeKeys20);
        // ThemeKeys.lambda18 is passed over because lambda8 wraps it, so the last field, lambda80,
        // wraps ThemeKeys.lambda19 with a difference of 61.
        ThemeKeys themeKeys21 = ThemeKeys.lambda19;
        // lambda80 is the final assignment; once it runs, ThemeTokens finishes initializing and
        // every field from lambda1 up holds its wrapper.
        lambda80 = new androidx.compose.runtime.internal.ComposableLambdaImpl(265647568, false, themeKeys21);
    }
}
