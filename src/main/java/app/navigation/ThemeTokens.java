package app.navigation;

/**
 * Holds eighty static wrappers. Each pairs one shared singleton from RecomposeSkippableLambda,
 * ShapeTokens or ThemeKeys with the flag false and a fixed int key. All are built once, when this
 * class is first initialised, and every reader shares them afterwards.
 */
public abstract class ThemeTokens {
    /**
     * A field's number does not follow the index of the singleton it wraps. lambda1 wraps
     * RecomposeSkippableLambda.lambda0, lambda4 wraps ShapeTokens.lambda4, and lambda36 wraps
     * ShapeTokens.lambda0. Read the assignment below rather than inferring from the name.
     */
    public static final k0.c_2 lambda1;
    public static final k0.c_2 lambda2;
    public static final k0.c_2 lambda3;
    public static final k0.c_2 lambda4;
    public static final k0.c_2 lambda5;
    public static final k0.c_2 lambda6;
    public static final k0.c_2 lambda7;
    public static final k0.c_2 lambda8;
    public static final k0.c_2 lambda9;
    public static final k0.c_2 lambda10;
    public static final k0.c_2 lambda11;
    public static final k0.c_2 lambda12;
    public static final k0.c_2 lambda13;
    public static final k0.c_2 lambda14;
    public static final k0.c_2 lambda15;
    public static final k0.c_2 lambda16;
    public static final k0.c_2 lambda17;
    public static final k0.c_2 lambda18;
    public static final k0.c_2 lambda19;
    public static final k0.c_2 lambda20;
    public static final k0.c_2 lambda21;
    public static final k0.c_2 lambda22;
    public static final k0.c_2 lambda23;
    public static final k0.c_2 lambda24;
    public static final k0.c_2 lambda25;
    public static final k0.c_2 lambda26;
    public static final k0.c_2 lambda27;
    public static final k0.c_2 lambda28;
    public static final k0.c_2 lambda29;
    public static final k0.c_2 lambda30;
    public static final k0.c_2 lambda31;
    public static final k0.c_2 lambda32;
    public static final k0.c_2 lambda33;
    public static final k0.c_2 lambda34;
    public static final k0.c_2 lambda35;
    public static final k0.c_2 lambda36;
    public static final k0.c_2 lambda37;
    public static final k0.c_2 lambda38;
    public static final k0.c_2 lambda39;
    public static final k0.c_2 lambda40;
    public static final k0.c_2 lambda41;
    public static final k0.c_2 lambda42;
    public static final k0.c_2 lambda43;
    public static final k0.c_2 lambda44;
    public static final k0.c_2 lambda45;
    public static final k0.c_2 lambda46;
    public static final k0.c_2 lambda47;
    public static final k0.c_2 lambda48;
    public static final k0.c_2 lambda49;
    public static final k0.c_2 lambda50;
    public static final k0.c_2 lambda51;
    public static final k0.c_2 lambda52;
    public static final k0.c_2 lambda53;
    public static final k0.c_2 lambda54;
    public static final k0.c_2 lambda55;
    public static final k0.c_2 lambda56;
    public static final k0.c_2 lambda57;
    public static final k0.c_2 lambda58;
    public static final k0.c_2 lambda59;
    public static final k0.c_2 lambda60;
    public static final k0.c_2 lambda61;
    public static final k0.c_2 lambda62;
    public static final k0.c_2 lambda63;
    public static final k0.c_2 lambda64;
    public static final k0.c_2 lambda65;
    public static final k0.c_2 lambda66;
    public static final k0.c_2 lambda67;
    public static final k0.c_2 lambda68;
    public static final k0.c_2 lambda69;
    public static final k0.c_2 lambda70;
    public static final k0.c_2 lambda71;
    public static final k0.c_2 lambda72;
    public static final k0.c_2 lambda73;
    public static final k0.c_2 lambda74;
    public static final k0.c_2 lambda75;
    public static final k0.c_2 lambda76;
    public static final k0.c_2 lambda77;
    public static final k0.c_2 lambda78;
    public static final k0.c_2 lambda79;
    public static final k0.c_2 lambda80;

    static {
        // Reading a static field of RecomposeSkippableLambda, ShapeTokens or ThemeKeys here first
        // initialises that class, by the Java language rules. The three classes are therefore set
        // up before their first wrapper is built.
        RecomposeSkippableLambda recomposeSkippableLambda = RecomposeSkippableLambda.lambda0;
        // Every wrapper passes false as the second argument and its own literal key as the third,
        // and no two fields share a key. When moving a line, keep its key with it. Swapping keys
        // between fields changes which key each wrapper carries.
        lambda1 = new k0.c_2(recomposeSkippableLambda, false, -229483921);
        RecomposeSkippableLambda recomposeSkippableLambda2 = RecomposeSkippableLambda.lambda1;
        lambda2 = new k0.c_2(recomposeSkippableLambda2, false, -98042082);
        RecomposeSkippableLambda recomposeSkippableLambda3 = RecomposeSkippableLambda.lambda2;
        lambda3 = new k0.c_2(recomposeSkippableLambda3, false, -1075564424);
        // ShapeTokens lambda4, lambda15 and lambda26 are wrapped here, out of index order. The
        // other ShapeTokens singletons follow later in index order, so across the block each of
        // ShapeTokens.lambda0 to lambda29 is wrapped exactly once.
        ShapeTokens shapeTokens = ShapeTokens.lambda4;
        lambda4 = new k0.c_2(shapeTokens, false, 1014310378);
        ShapeTokens shapeTokens2 = ShapeTokens.lambda15;
        lambda5 = new k0.c_2(shapeTokens2, false, -935028574);
        ShapeTokens shapeTokens3 = ShapeTokens.lambda26;
        lambda6 = new k0.c_2(shapeTokens3, false, 2080445958);
        // ThemeKeys lambda7, lambda18 and lambda20 are wrapped here, out of index order. The rest
        // come later, so across the block each of ThemeKeys.lambda0 to lambda20 is wrapped exactly
        // once.
        ThemeKeys themeKeys = ThemeKeys.lambda7;
        lambda7 = new k0.c_2(themeKeys, false, 587332658);
        ThemeKeys themeKeys2 = ThemeKeys.lambda18;
        lambda8 = new k0.c_2(themeKeys2, false, -96508173);
        ThemeKeys themeKeys3 = ThemeKeys.lambda20;
        lambda9 = new k0.c_2(themeKeys3, false, -1775746850);
        // The RecomposeSkippableLambda singletons continue here in ascending index order through
        // field lambda35, and none is wrapped twice.
        RecomposeSkippableLambda recomposeSkippableLambda4 = RecomposeSkippableLambda.lambda3;
        lambda10 = new k0.c_2(recomposeSkippableLambda4, false, -1876643827);
        RecomposeSkippableLambda recomposeSkippableLambda5 = RecomposeSkippableLambda.lambda4;
        lambda11 = new k0.c_2(recomposeSkippableLambda5, false, -118302503);
        RecomposeSkippableLambda recomposeSkippableLambda6 = RecomposeSkippableLambda.lambda5;
        lambda12 = new k0.c_2(recomposeSkippableLambda6, false, -921206895);
        RecomposeSkippableLambda recomposeSkippableLambda7 = RecomposeSkippableLambda.lambda6;
        lambda13 = new k0.c_2(recomposeSkippableLambda7, false, -944972980);
        RecomposeSkippableLambda recomposeSkippableLambda8 = RecomposeSkippableLambda.lambda7;
        lambda14 = new k0.c_2(recomposeSkippableLambda8, false, 1871905203);
        RecomposeSkippableLambda recomposeSkippableLambda9 = RecomposeSkippableLambda.lambda8;
        lambda15 = new k0.c_2(recomposeSkippableLambda9, false, 2036558208);
        RecomposeSkippableLambda recomposeSkippableLambda10 = RecomposeSkippableLambda.lambda9;
        lambda16 = new k0.c_2(recomposeSkippableLambda10, false, -825369631);
        RecomposeSkippableLambda recomposeSkippableLambda11 = RecomposeSkippableLambda.lambda10;
        lambda17 = new k0.c_2(recomposeSkippableLambda11, false, -568878767);
        RecomposeSkippableLambda recomposeSkippableLambda12 = RecomposeSkippableLambda.lambda11;
        lambda18 = new k0.c_2(recomposeSkippableLambda12, false, -246038499);
        RecomposeSkippableLambda recomposeSkippableLambda13 = RecomposeSkippableLambda.lambda12;
        lambda19 = new k0.c_2(recomposeSkippableLambda13, false, -131754777);
        RecomposeSkippableLambda recomposeSkippableLambda14 = RecomposeSkippableLambda.lambda13;
        lambda20 = new k0.c_2(recomposeSkippableLambda14, false, -1055654021);
        RecomposeSkippableLambda recomposeSkippableLambda15 = RecomposeSkippableLambda.lambda14;
        lambda21 = new k0.c_2(recomposeSkippableLambda15, false, -732650258);
        RecomposeSkippableLambda recomposeSkippableLambda16 = RecomposeSkippableLambda.lambda15;
        lambda22 = new k0.c_2(recomposeSkippableLambda16, false, -11013277);
        RecomposeSkippableLambda recomposeSkippableLambda17 = RecomposeSkippableLambda.lambda16;
        lambda23 = new k0.c_2(recomposeSkippableLambda17, false, 1469075409);
        RecomposeSkippableLambda recomposeSkippableLambda18 = RecomposeSkippableLambda.lambda17;
        lambda24 = new k0.c_2(recomposeSkippableLambda18, false, -927613193);
        RecomposeSkippableLambda recomposeSkippableLambda19 = RecomposeSkippableLambda.lambda18;
        lambda25 = new k0.c_2(recomposeSkippableLambda19, false, 756318355);
        RecomposeSkippableLambda recomposeSkippableLambda20 = RecomposeSkippableLambda.lambda19;
        lambda26 = new k0.c_2(recomposeSkippableLambda20, false, 104441853);
        RecomposeSkippableLambda recomposeSkippableLambda21 = RecomposeSkippableLambda.lambda20;
        lambda27 = new k0.c_2(recomposeSkippableLambda21, false, -2028662053);
        RecomposeSkippableLambda recomposeSkippableLambda22 = RecomposeSkippableLambda.lambda21;
        lambda28 = new k0.c_2(recomposeSkippableLambda22, false, 705835277);
        RecomposeSkippableLambda recomposeSkippableLambda23 = RecomposeSkippableLambda.lambda22;
        lambda29 = new k0.c_2(recomposeSkippableLambda23, false, -1711745343);
        // Up to here each local's number is one above the index it reads:
        // recomposeSkippableLambda23 reads lambda22. From here they match:
        // recomposeSkippableLambda24 reads lambda24. The field on the right-hand side, not the
        // local's name, decides what is wrapped.
        RecomposeSkippableLambda recomposeSkippableLambda24 = RecomposeSkippableLambda.lambda24;
        lambda30 = new k0.c_2(recomposeSkippableLambda24, false, -817813793);
        RecomposeSkippableLambda recomposeSkippableLambda25 = RecomposeSkippableLambda.lambda25;
        lambda31 = new k0.c_2(recomposeSkippableLambda25, false, 2135885181);
        RecomposeSkippableLambda recomposeSkippableLambda26 = RecomposeSkippableLambda.lambda26;
        lambda32 = new k0.c_2(recomposeSkippableLambda26, false, -30750567);
        RecomposeSkippableLambda recomposeSkippableLambda27 = RecomposeSkippableLambda.lambda27;
        lambda33 = new k0.c_2(recomposeSkippableLambda27, false, -780299440);
        RecomposeSkippableLambda recomposeSkippableLambda28 = RecomposeSkippableLambda.lambda28;
        lambda34 = new k0.c_2(recomposeSkippableLambda28, false, 391747902);
        RecomposeSkippableLambda recomposeSkippableLambda29 = RecomposeSkippableLambda.lambda29;
        lambda35 = new k0.c_2(recomposeSkippableLambda29, false, 1417420719);
        // Fields lambda36 to lambda62 take the ShapeTokens singletons in index order. They skip
        // lambda4, lambda15 and lambda26, which are already wrapped as fields lambda4 to lambda6.
        ShapeTokens shapeTokens4 = ShapeTokens.lambda0;
        lambda36 = new k0.c_2(shapeTokens4, false, -377287844);
        ShapeTokens shapeTokens5 = ShapeTokens.lambda1;
        lambda37 = new k0.c_2(shapeTokens5, false, -2108328186);
        ShapeTokens shapeTokens6 = ShapeTokens.lambda2;
        lambda38 = new k0.c_2(shapeTokens6, false, 1474092423);
        ShapeTokens shapeTokens7 = ShapeTokens.lambda3;
        lambda39 = new k0.c_2(shapeTokens7, false, -1805604125);
        ShapeTokens shapeTokens8 = ShapeTokens.lambda5;
        lambda40 = new k0.c_2(shapeTokens8, false, -346713431);
        ShapeTokens shapeTokens9 = ShapeTokens.lambda6;
        lambda41 = new k0.c_2(shapeTokens9, false, 1186510065);
        ShapeTokens shapeTokens10 = ShapeTokens.lambda7;
        lambda42 = new k0.c_2(shapeTokens10, false, -226763989);
        ShapeTokens shapeTokens11 = ShapeTokens.lambda8;
        lambda43 = new k0.c_2(shapeTokens11, false, 1757699480);
        ShapeTokens shapeTokens12 = ShapeTokens.lambda9;
        lambda44 = new k0.c_2(shapeTokens12, false, -553561727);
        ShapeTokens shapeTokens13 = ShapeTokens.lambda10;
        lambda45 = new k0.c_2(shapeTokens13, false, 668671188);
        ShapeTokens shapeTokens14 = ShapeTokens.lambda11;
        lambda46 = new k0.c_2(shapeTokens14, false, -1364002155);
        ShapeTokens shapeTokens15 = ShapeTokens.lambda12;
        lambda47 = new k0.c_2(shapeTokens15, false, 696223458);
        ShapeTokens shapeTokens16 = ShapeTokens.lambda13;
        lambda48 = new k0.c_2(shapeTokens16, false, 1578433601);
        ShapeTokens shapeTokens17 = ShapeTokens.lambda14;
        lambda49 = new k0.c_2(shapeTokens17, false, -1533236057);
        ShapeTokens shapeTokens18 = ShapeTokens.lambda16;
        lambda50 = new k0.c_2(shapeTokens18, false, 2070170715);
        ShapeTokens shapeTokens19 = ShapeTokens.lambda17;
        lambda51 = new k0.c_2(shapeTokens19, false, -1929529423);
        ShapeTokens shapeTokens20 = ShapeTokens.lambda18;
        lambda52 = new k0.c_2(shapeTokens20, false, 282163625);
        ShapeTokens shapeTokens21 = ShapeTokens.lambda19;
        lambda53 = new k0.c_2(shapeTokens21, false, -1100740131);
        ShapeTokens shapeTokens22 = ShapeTokens.lambda20;
        lambda54 = new k0.c_2(shapeTokens22, false, -1294817003);
        ShapeTokens shapeTokens23 = ShapeTokens.lambda21;
        lambda55 = new k0.c_2(shapeTokens23, false, 61738681);
        ShapeTokens shapeTokens24 = ShapeTokens.lambda22;
        lambda56 = new k0.c_2(shapeTokens24, false, -875300172);
        ShapeTokens shapeTokens25 = ShapeTokens.lambda23;
        lambda57 = new k0.c_2(shapeTokens25, false, 1583386637);
        ShapeTokens shapeTokens26 = ShapeTokens.lambda24;
        lambda58 = new k0.c_2(shapeTokens26, false, -1142801723);
        ShapeTokens shapeTokens27 = ShapeTokens.lambda25;
        lambda59 = new k0.c_2(shapeTokens27, false, -9370142);
        ShapeTokens shapeTokens28 = ShapeTokens.lambda27;
        lambda60 = new k0.c_2(shapeTokens28, false, -1782940902);
        ShapeTokens shapeTokens29 = ShapeTokens.lambda28;
        lambda61 = new k0.c_2(shapeTokens29, false, 1994908300);
        ShapeTokens shapeTokens30 = ShapeTokens.lambda29;
        lambda62 = new k0.c_2(shapeTokens30, false, 1174061316);
        // Fields lambda63 to lambda80 take the ThemeKeys singletons in index order. They skip
        // lambda7, lambda18 and lambda20, which are already wrapped as fields lambda7 to lambda9.
        ThemeKeys themeKeys4 = ThemeKeys.lambda0;
        lambda63 = new k0.c_2(themeKeys4, false, 299789302);
        ThemeKeys themeKeys5 = ThemeKeys.lambda1;
        lambda64 = new k0.c_2(themeKeys5, false, 948077486);
        ThemeKeys themeKeys6 = ThemeKeys.lambda2;
        lambda65 = new k0.c_2(themeKeys6, false, -382377464);
        ThemeKeys themeKeys7 = ThemeKeys.lambda3;
        lambda66 = new k0.c_2(themeKeys7, false, -788387584);
        ThemeKeys themeKeys8 = ThemeKeys.lambda4;
        lambda67 = new k0.c_2(themeKeys8, false, -605039253);
        ThemeKeys themeKeys9 = ThemeKeys.lambda5;
        lambda68 = new k0.c_2(themeKeys9, false, 972766051);
        ThemeKeys themeKeys10 = ThemeKeys.lambda6;
        lambda69 = new k0.c_2(themeKeys10, false, 1413747334);
        ThemeKeys themeKeys11 = ThemeKeys.lambda8;
        lambda70 = new k0.c_2(themeKeys11, false, 692226430);
        ThemeKeys themeKeys12 = ThemeKeys.lambda9;
        lambda71 = new k0.c_2(themeKeys12, false, 284191741);
        ThemeKeys themeKeys13 = ThemeKeys.lambda10;
        lambda72 = new k0.c_2(themeKeys13, false, -2009110731);
        ThemeKeys themeKeys14 = ThemeKeys.lambda11;
        lambda73 = new k0.c_2(themeKeys14, false, -130465151);
        ThemeKeys themeKeys15 = ThemeKeys.lambda12;
        lambda74 = new k0.c_2(themeKeys15, false, 2131719249);
        ThemeKeys themeKeys16 = ThemeKeys.lambda13;
        lambda75 = new k0.c_2(themeKeys16, false, 2087574107);
        ThemeKeys themeKeys17 = ThemeKeys.lambda14;
        lambda76 = new k0.c_2(themeKeys17, false, 368904067);
        ThemeKeys themeKeys18 = ThemeKeys.lambda15;
        lambda77 = new k0.c_2(themeKeys18, false, 662470996);
        ThemeKeys themeKeys19 = ThemeKeys.lambda16;
        lambda78 = new k0.c_2(themeKeys19, false, 154772580);
        ThemeKeys themeKeys20 = ThemeKeys.lambda17;
        lambda79 = new k0.c_2(themeKeys20, false, -154469007);
        ThemeKeys themeKeys21 = ThemeKeys.lambda19;
        lambda80 = new k0.c_2(themeKeys21, false, 265647568);
    }
}
