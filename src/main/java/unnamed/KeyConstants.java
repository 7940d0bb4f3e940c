package unnamed;

/**
 * Holder for 306 public static final slots, each built once by k0.h_2.b from an int and one static
 * member of another class. The class is abstract and declares no instance members, so every use
 * goes through the static fields. The first read of any field initializes the whole class: all 306
 * initializers run in textual order, and each referenced class (MobileAdsInitListener, ApiClient,
 * EmptyComposableLambdaHolder and the rest) is initialized before its member is read. If one of
 * those classes reads a KeyConstants field while its own initialization is still running, Java
 * hands it the default null for any slot not yet assigned. So a new dependency from a referenced
 * class back into this one must not sit in that class's static initialization.
 */
public abstract class KeyConstants {


    /**
     * The first 29 slots take members from scattered indices, and the later per-class runs skip
     * exactly those indices. Each referenced member is bound to exactly one slot. Ten classes
     * contribute indices 0 to 29 each (10 × 30 = 300), ComposableSingletonsE contributes 0 to 4
     * (5), and MobileAdsInitListener contributes only LAMBDA_29 (1), for 300 + 5 + 1 = 306. When
     * adding or moving a slot, check that the member is not already bound somewhere else in this
     * list. The ints are passed through as given and no slot reads another slot, so reordering
     * lines here changes only the order in which referenced classes get initialized.
     */
    public static final k0.c_2 keySlot001 = k0.h_2.b(748637395, MobileAdsInitListener.LAMBDA_29);
    public static final k0.c_2 keySlot002 = k0.h_2.b(223385894, ApiClient.LAMBDA_20);
    public static final k0.c_2 keySlot003 = k0.h_2.b(-1239938758, EmptyComposableLambdaHolder.LAMBDA_9);
    public static final k0.c_2 keySlot004 = k0.h_2.b(-1509443449, EmptyComposableLambdaHolder.LAMBDA_29);
    /**
     * EmptyComposableLambda.instance10 and instance21 are bound here, in slots 005 and 006. That
     * is why the run at keySlot040 jumps from instance9 to instance11, and from instance20 to
     * instance22.
     */
    public static final k0.c_2 keySlot005 = k0.h_2.b(-2074542774, EmptyComposableLambda.instance10);
    public static final k0.c_2 keySlot006 = k0.h_2.b(231236454, EmptyComposableLambda.instance21);
    /**
     * PlaceholderComposableLambda indices 2, 13 and 24 are bound in slots 007 to 009. The run
     * starting at keySlot068 leaves those three out.
     */
    public static final k0.c_2 keySlot007 = k0.h_2.b(1876273086, PlaceholderComposableLambda.instance2);
    public static final k0.c_2 keySlot008 = k0.h_2.b(-282080476, PlaceholderComposableLambda.instance13);
    public static final k0.c_2 keySlot009 = k0.h_2.b(1941446596, PlaceholderComposableLambda.instance24);
    /**
     * ComposableSingletonsA indices 0, 11 and 22 are bound in slots 010 to 012, so the run at
     * keySlot100 starts at INSTANCE_1 and skips 11 and 22. ComposableSingletonsB indices 3, 14 and
     * 25 are bound in slots 013 to 015, and the run at keySlot127 skips them.
     */
    public static final k0.c_2 keySlot010 = k0.h_2.b(-718376902, ComposableSingletonsA.INSTANCE_0);
    public static final k0.c_2 keySlot011 = k0.h_2.b(1700670473, ComposableSingletonsA.INSTANCE_11);
    public static final k0.c_2 keySlot012 = k0.h_2.b(518638903, ComposableSingletonsA.INSTANCE_22);
    public static final k0.c_2 keySlot013 = k0.h_2.b(-993262315, ComposableSingletonsB.INSTANCE_3);
    public static final k0.c_2 keySlot014 = k0.h_2.b(-635806671, ComposableSingletonsB.INSTANCE_14);
    public static final k0.c_2 keySlot015 = k0.h_2.b(767012837, ComposableSingletonsB.INSTANCE_25);
    /**
     * ThemeColorSets indices 6, 17 and 28 are bound in slots 016 to 018. The run at keySlot154
     * skips them.
     */
    public static final k0.c_2 keySlot016 = k0.h_2.b(-1082838340, ThemeColorSets.LAMBDA_6);
    public static final k0.c_2 keySlot017 = k0.h_2.b(-1016824037, ThemeColorSets.LAMBDA_17);
    public static final k0.c_2 keySlot018 = k0.h_2.b(1261521931, ThemeColorSets.LAMBDA_28);
    /**
     * ApiClient indices 9 and 21 are bound here, and index 20 is bound in slot 002. Together these
     * three account for the gaps in the run at keySlot181.
     */
    public static final k0.c_2 keySlot019 = k0.h_2.b(1220960583, ApiClient.LAMBDA_9);
    public static final k0.c_2 keySlot020 = k0.h_2.b(-953727557, ApiClient.LAMBDA_21);
    /**
     * ComposableSingletonsC indices 2, 13 and 24 are bound here, in slots 021 to 023.
     * ComposableSingletonsD indices 3, 14 and 25 are bound in slots 024 to 026.
     */
    public static final k0.c_2 keySlot021 = k0.h_2.b(-1407863878, ComposableSingletonsC.LAMBDA_2);
    public static final k0.c_2 keySlot022 = k0.h_2.b(-2063940398, ComposableSingletonsC.LAMBDA_13);
    public static final k0.c_2 keySlot023 = k0.h_2.b(1690619065, ComposableSingletonsC.LAMBDA_24);
    public static final k0.c_2 keySlot024 = k0.h_2.b(569666605, ComposableSingletonsD.LAMBDA_3);
    public static final k0.c_2 keySlot025 = k0.h_2.b(-1985618256, ComposableSingletonsD.LAMBDA_14);
    public static final k0.c_2 keySlot026 = k0.h_2.b(-215231289, ComposableSingletonsD.LAMBDA_25);
    /**
     * PreviewLambdaHolder indices 6, 17 and 28 are bound in slots 027 to 029. The run at
     * keySlot262 leaves them out.
     */
    public static final k0.c_2 keySlot027 = k0.h_2.b(1774215133, PreviewLambdaHolder.LAMBDA_6);
    public static final k0.c_2 keySlot028 = k0.h_2.b(1547675384, PreviewLambdaHolder.LAMBDA_17);
    public static final k0.c_2 keySlot029 = k0.h_2.b(-1445755230, PreviewLambdaHolder.LAMBDA_28);
    /**
     * EmptyComposableLambdaHolder indices 10 and 20 to 28 are bound in slots 030 to 039. With 9
     * and 29 already bound in slots 003 and 004, the run at keySlot289 only needs indices 0 to 8
     * and 11 to 19.
     */
    public static final k0.c_2 keySlot030 = k0.h_2.b(675621055, EmptyComposableLambdaHolder.LAMBDA_10);
    public static final k0.c_2 keySlot031 = k0.h_2.b(-1078178909, EmptyComposableLambdaHolder.LAMBDA_20);
    public static final k0.c_2 keySlot032 = k0.h_2.b(-770062621, EmptyComposableLambdaHolder.LAMBDA_21);
    public static final k0.c_2 keySlot033 = k0.h_2.b(2087302860, EmptyComposableLambdaHolder.LAMBDA_22);
    public static final k0.c_2 keySlot034 = k0.h_2.b(937847057, EmptyComposableLambdaHolder.LAMBDA_23);
    public static final k0.c_2 keySlot035 = k0.h_2.b(298189609, EmptyComposableLambdaHolder.LAMBDA_24);
    public static final k0.c_2 keySlot036 = k0.h_2.b(-1205113778, EmptyComposableLambdaHolder.LAMBDA_25);
    public static final k0.c_2 keySlot037 = k0.h_2.b(-1085972510, EmptyComposableLambdaHolder.LAMBDA_26);
    public static final k0.c_2 keySlot038 = k0.h_2.b(-1353282399, EmptyComposableLambdaHolder.LAMBDA_27);
    public static final k0.c_2 keySlot039 = k0.h_2.b(280160888, EmptyComposableLambdaHolder.LAMBDA_28);
    /**
     * This run covers EmptyComposableLambda instance0 to instance29, except instance10 and
     * instance21, which are bound in slots 005 and 006. That is 28 slots, keySlot040 to
     * keySlot067.
     */
    public static final k0.c_2 keySlot040 = k0.h_2.b(563746478, EmptyComposableLambda.instance0);
    public static final k0.c_2 keySlot041 = k0.h_2.b(-1067190392, EmptyComposableLambda.instance1);
    public static final k0.c_2 keySlot042 = k0.h_2.b(-1339654424, EmptyComposableLambda.instance2);
    public static final k0.c_2 keySlot043 = k0.h_2.b(-125802318, EmptyComposableLambda.instance3);
    public static final k0.c_2 keySlot044 = k0.h_2.b(-1050507901, EmptyComposableLambda.instance4);
    public static final k0.c_2 keySlot045 = k0.h_2.b(1252559969, EmptyComposableLambda.instance5);
    public static final k0.c_2 keySlot046 = k0.h_2.b(1854318236, EmptyComposableLambda.instance6);
    public static final k0.c_2 keySlot047 = k0.h_2.b(1656765797, EmptyComposableLambda.instance7);
    public static final k0.c_2 keySlot048 = k0.h_2.b(-27966145, EmptyComposableLambda.instance8);
    public static final k0.c_2 keySlot049 = k0.h_2.b(-625681249, EmptyComposableLambda.instance9);
    public static final k0.c_2 keySlot050 = k0.h_2.b(-1267968663, EmptyComposableLambda.instance11);
    public static final k0.c_2 keySlot051 = k0.h_2.b(-391947334, EmptyComposableLambda.instance12);
    public static final k0.c_2 keySlot052 = k0.h_2.b(-443327083, EmptyComposableLambda.instance13);
    public static final k0.c_2 keySlot053 = k0.h_2.b(-1885563841, EmptyComposableLambda.instance14);
    public static final k0.c_2 keySlot054 = k0.h_2.b(582373232, EmptyComposableLambda.instance15);
    public static final k0.c_2 keySlot055 = k0.h_2.b(880611146, EmptyComposableLambda.instance16);
    public static final k0.c_2 keySlot056 = k0.h_2.b(-1233312086, EmptyComposableLambda.instance17);
    public static final k0.c_2 keySlot057 = k0.h_2.b(-1562011788, EmptyComposableLambda.instance18);
    public static final k0.c_2 keySlot058 = k0.h_2.b(-1770182203, EmptyComposableLambda.instance19);
    public static final k0.c_2 keySlot059 = k0.h_2.b(-1110491992, EmptyComposableLambda.instance20);
    public static final k0.c_2 keySlot060 = k0.h_2.b(-481286738, EmptyComposableLambda.instance22);
    public static final k0.c_2 keySlot061 = k0.h_2.b(361911216, EmptyComposableLambda.instance23);
    public static final k0.c_2 keySlot062 = k0.h_2.b(-1769014605, EmptyComposableLambda.instance24);
    public static final k0.c_2 keySlot063 = k0.h_2.b(732727625, EmptyComposableLambda.instance25);
    public static final k0.c_2 keySlot064 = k0.h_2.b(397114673, EmptyComposableLambda.instance26);
    public static final k0.c_2 keySlot065 = k0.h_2.b(-919493001, EmptyComposableLambda.instance27);
    public static final k0.c_2 keySlot066 = k0.h_2.b(847636917, EmptyComposableLambda.instance28);
    public static final k0.c_2 keySlot067 = k0.h_2.b(-310891374, EmptyComposableLambda.instance29);
    /**
     * This run covers PlaceholderComposableLambda instance0 to instance29, except 2, 13 and 24,
     * which are bound in slots 007 to 009. That is 27 slots, keySlot068 to keySlot094.
     */
    public static final k0.c_2 keySlot068 = k0.h_2.b(96008105, PlaceholderComposableLambda.instance0);
    public static final k0.c_2 keySlot069 = k0.h_2.b(-1829166710, PlaceholderComposableLambda.instance1);
    public static final k0.c_2 keySlot070 = k0.h_2.b(-642674652, PlaceholderComposableLambda.instance3);
    public static final k0.c_2 keySlot071 = k0.h_2.b(1979744619, PlaceholderComposableLambda.instance4);
    public static final k0.c_2 keySlot072 = k0.h_2.b(-1644715619, PlaceholderComposableLambda.instance5);
    public static final k0.c_2 keySlot073 = k0.h_2.b(671967398, PlaceholderComposableLambda.instance6);
    public static final k0.c_2 keySlot074 = k0.h_2.b(507209374, PlaceholderComposableLambda.instance7);
    public static final k0.c_2 keySlot075 = k0.h_2.b(336661164, PlaceholderComposableLambda.instance8);
    public static final k0.c_2 keySlot076 = k0.h_2.b(-1272834859, PlaceholderComposableLambda.instance9);
    public static final k0.c_2 keySlot077 = k0.h_2.b(1268367136, PlaceholderComposableLambda.instance10);
    public static final k0.c_2 keySlot078 = k0.h_2.b(-600601975, PlaceholderComposableLambda.instance11);
    public static final k0.c_2 keySlot079 = k0.h_2.b(-1153877452, PlaceholderComposableLambda.instance12);
    public static final k0.c_2 keySlot080 = k0.h_2.b(-961138419, PlaceholderComposableLambda.instance14);
    public static final k0.c_2 keySlot081 = k0.h_2.b(2056120732, PlaceholderComposableLambda.instance15);
    public static final k0.c_2 keySlot082 = k0.h_2.b(432046839, PlaceholderComposableLambda.instance16);
    public static final k0.c_2 keySlot083 = k0.h_2.b(-359934898, PlaceholderComposableLambda.instance17);
    public static final k0.c_2 keySlot084 = k0.h_2.b(1320391922, PlaceholderComposableLambda.instance18);
    public static final k0.c_2 keySlot085 = k0.h_2.b(-98178142, PlaceholderComposableLambda.instance19);
    public static final k0.c_2 keySlot086 = k0.h_2.b(1772258576, PlaceholderComposableLambda.instance20);
    public static final k0.c_2 keySlot087 = k0.h_2.b(201316657, PlaceholderComposableLambda.instance21);
    public static final k0.c_2 keySlot088 = k0.h_2.b(662300388, PlaceholderComposableLambda.instance22);
    public static final k0.c_2 keySlot089 = k0.h_2.b(-355799101, PlaceholderComposableLambda.instance23);
    public static final k0.c_2 keySlot090 = k0.h_2.b(-1356218297, PlaceholderComposableLambda.instance25);
    public static final k0.c_2 keySlot091 = k0.h_2.b(1008363220, PlaceholderComposableLambda.instance26);
    public static final k0.c_2 keySlot092 = k0.h_2.b(1491272268, PlaceholderComposableLambda.instance27);
    public static final k0.c_2 keySlot093 = k0.h_2.b(-1655748894, PlaceholderComposableLambda.instance28);
    public static final k0.c_2 keySlot094 = k0.h_2.b(1277691807, PlaceholderComposableLambda.instance29);
    /**
     * ComposableSingletonsE is the only class here referenced for indices 0 to 4 alone. No earlier
     * slot takes one of its members, so this run of five has no gaps.
     */
    public static final k0.c_2 keySlot095 = k0.h_2.b(-1650510332, ComposableSingletonsE.LAMBDA_0);
    public static final k0.c_2 keySlot096 = k0.h_2.b(-1816975695, ComposableSingletonsE.LAMBDA_1);
    public static final k0.c_2 keySlot097 = k0.h_2.b(74257474, ComposableSingletonsE.LAMBDA_2);
    public static final k0.c_2 keySlot098 = k0.h_2.b(1389332959, ComposableSingletonsE.LAMBDA_3);
    public static final k0.c_2 keySlot099 = k0.h_2.b(-2139169473, ComposableSingletonsE.LAMBDA_4);
    /**
     * This run covers ComposableSingletonsA INSTANCE_1 to INSTANCE_29, except 11 and 22. Those two
     * and INSTANCE_0 are bound in slots 010 to 012, which leaves 27 slots here.
     */
    public static final k0.c_2 keySlot100 = k0.h_2.b(1190633007, ComposableSingletonsA.INSTANCE_1);
    public static final k0.c_2 keySlot101 = k0.h_2.b(379963472, ComposableSingletonsA.INSTANCE_2);
    public static final k0.c_2 keySlot102 = k0.h_2.b(-461700252, ComposableSingletonsA.INSTANCE_3);
    public static final k0.c_2 keySlot103 = k0.h_2.b(1848694362, ComposableSingletonsA.INSTANCE_4);
    public static final k0.c_2 keySlot104 = k0.h_2.b(-2121819746, ComposableSingletonsA.INSTANCE_5);
    public static final k0.c_2 keySlot105 = k0.h_2.b(541087573, ComposableSingletonsA.INSTANCE_6);
    public static final k0.c_2 keySlot106 = k0.h_2.b(-1545399010, ComposableSingletonsA.INSTANCE_7);
    public static final k0.c_2 keySlot107 = k0.h_2.b(-1675032363, ComposableSingletonsA.INSTANCE_8);
    public static final k0.c_2 keySlot108 = k0.h_2.b(-134474187, ComposableSingletonsA.INSTANCE_9);
    public static final k0.c_2 keySlot109 = k0.h_2.b(-1216186114, ComposableSingletonsA.INSTANCE_10);
    public static final k0.c_2 keySlot110 = k0.h_2.b(-1850266494, ComposableSingletonsA.INSTANCE_12);
    public static final k0.c_2 keySlot111 = k0.h_2.b(246775023, ComposableSingletonsA.INSTANCE_13);
    public static final k0.c_2 keySlot112 = k0.h_2.b(-1079099957, ComposableSingletonsA.INSTANCE_14);
    public static final k0.c_2 keySlot113 = k0.h_2.b(-952852805, ComposableSingletonsA.INSTANCE_15);
    public static final k0.c_2 keySlot114 = k0.h_2.b(-532678489, ComposableSingletonsA.INSTANCE_16);
    public static final k0.c_2 keySlot115 = k0.h_2.b(1751550847, ComposableSingletonsA.INSTANCE_17);
    public static final k0.c_2 keySlot116 = k0.h_2.b(1818730816, ComposableSingletonsA.INSTANCE_18);
    public static final k0.c_2 keySlot117 = k0.h_2.b(1788777955, ComposableSingletonsA.INSTANCE_19);
    public static final k0.c_2 keySlot118 = k0.h_2.b(-1230010002, ComposableSingletonsA.INSTANCE_20);
    public static final k0.c_2 keySlot119 = k0.h_2.b(-61001942, ComposableSingletonsA.INSTANCE_21);
    public static final k0.c_2 keySlot120 = k0.h_2.b(-474076608, ComposableSingletonsA.INSTANCE_23);
    public static final k0.c_2 keySlot121 = k0.h_2.b(-116923125, ComposableSingletonsA.INSTANCE_24);
    public static final k0.c_2 keySlot122 = k0.h_2.b(-1934994709, ComposableSingletonsA.INSTANCE_25);
    public static final k0.c_2 keySlot123 = k0.h_2.b(-934995637, ComposableSingletonsA.INSTANCE_26);
    public static final k0.c_2 keySlot124 = k0.h_2.b(1540787261, ComposableSingletonsA.INSTANCE_27);
    public static final k0.c_2 keySlot125 = k0.h_2.b(753464337, ComposableSingletonsA.INSTANCE_28);
    public static final k0.c_2 keySlot126 = k0.h_2.b(2129177473, ComposableSingletonsA.INSTANCE_29);
    /**
     * This run covers ComposableSingletonsB INSTANCE_0 to INSTANCE_29, except 3, 14 and 25, which
     * are bound in slots 013 to 015. That is 27 slots, keySlot127 to keySlot153.
     */
    public static final k0.c_2 keySlot127 = k0.h_2.b(-1944148081, ComposableSingletonsB.INSTANCE_0);
    public static final k0.c_2 keySlot128 = k0.h_2.b(1337997298, ComposableSingletonsB.INSTANCE_1);
    public static final k0.c_2 keySlot129 = k0.h_2.b(917616795, ComposableSingletonsB.INSTANCE_2);
    public static final k0.c_2 keySlot130 = k0.h_2.b(1462428639, ComposableSingletonsB.INSTANCE_4);
    public static final k0.c_2 keySlot131 = k0.h_2.b(-668412777, ComposableSingletonsB.INSTANCE_5);
    public static final k0.c_2 keySlot132 = k0.h_2.b(1696405405, ComposableSingletonsB.INSTANCE_6);
    public static final k0.c_2 keySlot133 = k0.h_2.b(620054215, ComposableSingletonsB.INSTANCE_7);
    public static final k0.c_2 keySlot134 = k0.h_2.b(-1893058679, ComposableSingletonsB.INSTANCE_8);
    public static final k0.c_2 keySlot135 = k0.h_2.b(-1057046640, ComposableSingletonsB.INSTANCE_9);
    public static final k0.c_2 keySlot136 = k0.h_2.b(-1672792424, ComposableSingletonsB.INSTANCE_10);
    public static final k0.c_2 keySlot137 = k0.h_2.b(-317945843, ComposableSingletonsB.INSTANCE_11);
    public static final k0.c_2 keySlot138 = k0.h_2.b(265654917, ComposableSingletonsB.INSTANCE_12);
    public static final k0.c_2 keySlot139 = k0.h_2.b(-862759142, ComposableSingletonsB.INSTANCE_13);
    public static final k0.c_2 keySlot140 = k0.h_2.b(-900475166, ComposableSingletonsB.INSTANCE_15);
    public static final k0.c_2 keySlot141 = k0.h_2.b(1811064892, ComposableSingletonsB.INSTANCE_16);
    public static final k0.c_2 keySlot142 = k0.h_2.b(-1302862899, ComposableSingletonsB.INSTANCE_17);
    public static final k0.c_2 keySlot143 = k0.h_2.b(-1933887332, ComposableSingletonsB.INSTANCE_18);
    public static final k0.c_2 keySlot144 = k0.h_2.b(2138181604, ComposableSingletonsB.INSTANCE_19);
    public static final k0.c_2 keySlot145 = k0.h_2.b(-93489495, ComposableSingletonsB.INSTANCE_20);
    public static final k0.c_2 keySlot146 = k0.h_2.b(1982611429, ComposableSingletonsB.INSTANCE_21);
    public static final k0.c_2 keySlot147 = k0.h_2.b(444148026, ComposableSingletonsB.INSTANCE_22);
    public static final k0.c_2 keySlot148 = k0.h_2.b(-24062862, ComposableSingletonsB.INSTANCE_23);
    public static final k0.c_2 keySlot149 = k0.h_2.b(1800038416, ComposableSingletonsB.INSTANCE_24);
    public static final k0.c_2 keySlot150 = k0.h_2.b(789818670, ComposableSingletonsB.INSTANCE_26);
    public static final k0.c_2 keySlot151 = k0.h_2.b(-1859463083, ComposableSingletonsB.INSTANCE_27);
    public static final k0.c_2 keySlot152 = k0.h_2.b(626271643, ComposableSingletonsB.INSTANCE_28);
    public static final k0.c_2 keySlot153 = k0.h_2.b(1285305236, ComposableSingletonsB.INSTANCE_29);
    /**
     * The ThemeColorSets run continues here after skipping LAMBDA_6, which is bound in slot 016.
     * LAMBDA_17 and LAMBDA_28 are skipped further down for the same reason.
     */
    public static final k0.c_2 keySlot154 = k0.h_2.b(733393435, ThemeColorSets.LAMBDA_0);
    public static final k0.c_2 keySlot155 = k0.h_2.b(-1849020956, ThemeColorSets.LAMBDA_1);
    public static final k0.c_2 keySlot156 = k0.h_2.b(471527637, ThemeColorSets.LAMBDA_2);
    public static final k0.c_2 keySlot157 = k0.h_2.b(-858674186, ThemeColorSets.LAMBDA_3);
    public static final k0.c_2 keySlot158 = k0.h_2.b(1189329520, ThemeColorSets.LAMBDA_4);
    public static final k0.c_2 keySlot159 = k0.h_2.b(-1013926994, ThemeColorSets.LAMBDA_5);
    public static final k0.c_2 keySlot160 = k0.h_2.b(-1943070120, ThemeColorSets.LAMBDA_7);
    public static final k0.c_2 keySlot161 = k0.h_2.b(-1384919361, ThemeColorSets.LAMBDA_8);
    public static final k0.c_2 keySlot162 = k0.h_2.b(-211425083, ThemeColorSets.LAMBDA_9);
    public static final k0.c_2 keySlot163 = k0.h_2.b(-20176245, ThemeColorSets.LAMBDA_10);
    public static final k0.c_2 keySlot164 = k0.h_2.b(1612843711, ThemeColorSets.LAMBDA_11);
    public static final k0.c_2 keySlot165 = k0.h_2.b(-680631698, ThemeColorSets.LAMBDA_12);
    public static final k0.c_2 keySlot166 = k0.h_2.b(-1748906721, ThemeColorSets.LAMBDA_13);
    public static final k0.c_2 keySlot167 = k0.h_2.b(650774599, ThemeColorSets.LAMBDA_14);
    public static final k0.c_2 keySlot168 = k0.h_2.b(-887472589, ThemeColorSets.LAMBDA_15);
    public static final k0.c_2 keySlot169 = k0.h_2.b(-1975719366, ThemeColorSets.LAMBDA_16);
    public static final k0.c_2 keySlot170 = k0.h_2.b(-1651266178, ThemeColorSets.LAMBDA_18);
    public static final k0.c_2 keySlot171 = k0.h_2.b(1011641141, ThemeColorSets.LAMBDA_19);
    public static final k0.c_2 keySlot172 = k0.h_2.b(-1074845442, ThemeColorSets.LAMBDA_20);
    public static final k0.c_2 keySlot173 = k0.h_2.b(-1204478795, ThemeColorSets.LAMBDA_21);
    public static final k0.c_2 keySlot174 = k0.h_2.b(336079381, ThemeColorSets.LAMBDA_22);
    public static final k0.c_2 keySlot175 = k0.h_2.b(-745632546, ThemeColorSets.LAMBDA_23);
    public static final k0.c_2 keySlot176 = k0.h_2.b(-728663771, ThemeColorSets.LAMBDA_24);
    public static final k0.c_2 keySlot177 = k0.h_2.b(-1684424356, ThemeColorSets.LAMBDA_25);
    public static final k0.c_2 keySlot178 = k0.h_2.b(-926806496, ThemeColorSets.LAMBDA_26);
    public static final k0.c_2 keySlot179 = k0.h_2.b(460792250, ThemeColorSets.LAMBDA_27);
    public static final k0.c_2 keySlot180 = k0.h_2.b(-86232642, ThemeColorSets.LAMBDA_29);
    /**
     * This run covers ApiClient LAMBDA_0 to LAMBDA_29, except 9, 20 and 21, which are bound in
     * slots 019, 002 and 020. That is 27 slots, keySlot181 to keySlot207.
     */
    public static final k0.c_2 keySlot181 = k0.h_2.b(-1111727793, ApiClient.LAMBDA_0);
    public static final k0.c_2 keySlot182 = k0.h_2.b(-1057577887, ApiClient.LAMBDA_1);
    public static final k0.c_2 keySlot183 = k0.h_2.b(-2095671871, ApiClient.LAMBDA_2);
    public static final k0.c_2 keySlot184 = k0.h_2.b(-996017191, ApiClient.LAMBDA_3);
    public static final k0.c_2 keySlot185 = k0.h_2.b(-932480506, ApiClient.LAMBDA_4);
    public static final k0.c_2 keySlot186 = k0.h_2.b(55394024, ApiClient.LAMBDA_5);
    public static final k0.c_2 keySlot187 = k0.h_2.b(-576296724, ApiClient.LAMBDA_6);
    public static final k0.c_2 keySlot188 = k0.h_2.b(2108765558, ApiClient.LAMBDA_7);
    public static final k0.c_2 keySlot189 = k0.h_2.b(-1755634604, ApiClient.LAMBDA_8);
    public static final k0.c_2 keySlot190 = k0.h_2.b(956479266, ApiClient.LAMBDA_10);
    public static final k0.c_2 keySlot191 = k0.h_2.b(636441782, ApiClient.LAMBDA_11);
    public static final k0.c_2 keySlot192 = k0.h_2.b(1750474938, ApiClient.LAMBDA_12);
    public static final k0.c_2 keySlot193 = k0.h_2.b(-1269561222, ApiClient.LAMBDA_13);
    public static final k0.c_2 keySlot194 = k0.h_2.b(-1735480022, ApiClient.LAMBDA_14);
    public static final k0.c_2 keySlot195 = k0.h_2.b(1157053562, ApiClient.LAMBDA_15);
    public static final k0.c_2 keySlot196 = k0.h_2.b(-576168517, ApiClient.LAMBDA_16);
    public static final k0.c_2 keySlot197 = k0.h_2.b(49034064, ApiClient.LAMBDA_17);
    public static final k0.c_2 keySlot198 = k0.h_2.b(-1042087317, ApiClient.LAMBDA_18);
    public static final k0.c_2 keySlot199 = k0.h_2.b(1850446267, ApiClient.LAMBDA_19);
    public static final k0.c_2 keySlot200 = k0.h_2.b(726560546, ApiClient.LAMBDA_22);
    public static final k0.c_2 keySlot201 = k0.h_2.b(1135875305, ApiClient.LAMBDA_23);
    public static final k0.c_2 keySlot202 = k0.h_2.b(1052016571, ApiClient.LAMBDA_24);
    public static final k0.c_2 keySlot203 = k0.h_2.b(-1372695876, ApiClient.LAMBDA_25);
    public static final k0.c_2 keySlot204 = k0.h_2.b(1163254235, ApiClient.LAMBDA_26);
    public static final k0.c_2 keySlot205 = k0.h_2.b(1631994155, ApiClient.LAMBDA_27);
    public static final k0.c_2 keySlot206 = k0.h_2.b(-799866827, ApiClient.LAMBDA_28);
    public static final k0.c_2 keySlot207 = k0.h_2.b(-1065174152, ApiClient.LAMBDA_29);
    /**
     * This run covers ComposableSingletonsC LAMBDA_0 to LAMBDA_29, except 2, 13 and 24, which are
     * bound in slots 021 to 023. That is 27 slots.
     */
    public static final k0.c_2 keySlot208 = k0.h_2.b(1201333372, ComposableSingletonsC.LAMBDA_0);
    public static final k0.c_2 keySlot209 = k0.h_2.b(1146457595, ComposableSingletonsC.LAMBDA_1);
    public static final k0.c_2 keySlot210 = k0.h_2.b(1274916923, ComposableSingletonsC.LAMBDA_3);
    public static final k0.c_2 keySlot211 = k0.h_2.b(-620369053, ComposableSingletonsC.LAMBDA_4);
    public static final k0.c_2 keySlot212 = k0.h_2.b(-1265013127, ComposableSingletonsC.LAMBDA_5);
    public static final k0.c_2 keySlot213 = k0.h_2.b(-900365777, ComposableSingletonsC.LAMBDA_6);
    public static final k0.c_2 keySlot214 = k0.h_2.b(1297228870, ComposableSingletonsC.LAMBDA_7);
    public static final k0.c_2 keySlot215 = k0.h_2.b(2022012587, ComposableSingletonsC.LAMBDA_8);
    public static final k0.c_2 keySlot216 = k0.h_2.b(1497663048, ComposableSingletonsC.LAMBDA_9);
    public static final k0.c_2 keySlot217 = k0.h_2.b(46729067, ComposableSingletonsC.LAMBDA_10);
    public static final k0.c_2 keySlot218 = k0.h_2.b(-270219200, ComposableSingletonsC.LAMBDA_11);
    public static final k0.c_2 keySlot219 = k0.h_2.b(622163598, ComposableSingletonsC.LAMBDA_12);
    public static final k0.c_2 keySlot220 = k0.h_2.b(5172328, ComposableSingletonsC.LAMBDA_14);
    public static final k0.c_2 keySlot221 = k0.h_2.b(1070428709, ComposableSingletonsC.LAMBDA_15);
    public static final k0.c_2 keySlot222 = k0.h_2.b(-1282295993, ComposableSingletonsC.LAMBDA_16);
    public static final k0.c_2 keySlot223 = k0.h_2.b(1107160713, ComposableSingletonsC.LAMBDA_17);
    public static final k0.c_2 keySlot224 = k0.h_2.b(2008415279, ComposableSingletonsC.LAMBDA_18);
    public static final k0.c_2 keySlot225 = k0.h_2.b(-773859886, ComposableSingletonsC.LAMBDA_19);
    public static final k0.c_2 keySlot226 = k0.h_2.b(354834720, ComposableSingletonsC.LAMBDA_20);
    public static final k0.c_2 keySlot227 = k0.h_2.b(1303166855, ComposableSingletonsC.LAMBDA_21);
    public static final k0.c_2 keySlot228 = k0.h_2.b(1049891723, ComposableSingletonsC.LAMBDA_22);
    public static final k0.c_2 keySlot229 = k0.h_2.b(550888697, ComposableSingletonsC.LAMBDA_23);
    public static final k0.c_2 keySlot230 = k0.h_2.b(981455831, ComposableSingletonsC.LAMBDA_25);
    public static final k0.c_2 keySlot231 = k0.h_2.b(-601397595, ComposableSingletonsC.LAMBDA_26);
    public static final k0.c_2 keySlot232 = k0.h_2.b(-1194477240, ComposableSingletonsC.LAMBDA_27);
    public static final k0.c_2 keySlot233 = k0.h_2.b(192598077, ComposableSingletonsC.LAMBDA_28);
    public static final k0.c_2 keySlot234 = k0.h_2.b(1465755317, ComposableSingletonsC.LAMBDA_29);
    /**
     * This run covers ComposableSingletonsD LAMBDA_0 to LAMBDA_29, except 3, 14 and 25, which are
     * bound in slots 024 to 026. That is 27 slots, keySlot235 to keySlot261.
     */
    public static final k0.c_2 keySlot235 = k0.h_2.b(-1218889764, ComposableSingletonsD.LAMBDA_0);
    public static final k0.c_2 keySlot236 = k0.h_2.b(1513261842, ComposableSingletonsD.LAMBDA_1);
    public static final k0.c_2 keySlot237 = k0.h_2.b(-1233498661, ComposableSingletonsD.LAMBDA_2);
    public static final k0.c_2 keySlot238 = k0.h_2.b(-1570846850, ComposableSingletonsD.LAMBDA_4);
    public static final k0.c_2 keySlot239 = k0.h_2.b(-1413551862, ComposableSingletonsD.LAMBDA_5);
    public static final k0.c_2 keySlot240 = k0.h_2.b(1630640608, ComposableSingletonsD.LAMBDA_6);
    public static final k0.c_2 keySlot241 = k0.h_2.b(1187522276, ComposableSingletonsD.LAMBDA_7);
    public static final k0.c_2 keySlot242 = k0.h_2.b(-1945564002, ComposableSingletonsD.LAMBDA_8);
    public static final k0.c_2 keySlot243 = k0.h_2.b(-675066157, ComposableSingletonsD.LAMBDA_9);
    public static final k0.c_2 keySlot244 = k0.h_2.b(-1941910663, ComposableSingletonsD.LAMBDA_10);
    public static final k0.c_2 keySlot245 = k0.h_2.b(-1309498880, ComposableSingletonsD.LAMBDA_11);
    public static final k0.c_2 keySlot246 = k0.h_2.b(602206570, ComposableSingletonsD.LAMBDA_12);
    public static final k0.c_2 keySlot247 = k0.h_2.b(482105272, ComposableSingletonsD.LAMBDA_13);
    public static final k0.c_2 keySlot248 = k0.h_2.b(-1814683371, ComposableSingletonsD.LAMBDA_15);
    public static final k0.c_2 keySlot249 = k0.h_2.b(1904980877, ComposableSingletonsD.LAMBDA_16);
    public static final k0.c_2 keySlot250 = k0.h_2.b(-116180527, ComposableSingletonsD.LAMBDA_17);
    public static final k0.c_2 keySlot251 = k0.h_2.b(1023560988, ComposableSingletonsD.LAMBDA_18);
    public static final k0.c_2 keySlot252 = k0.h_2.b(-1207910746, ComposableSingletonsD.LAMBDA_19);
    public static final k0.c_2 keySlot253 = k0.h_2.b(-802706275, ComposableSingletonsD.LAMBDA_20);
    public static final k0.c_2 keySlot254 = k0.h_2.b(1981466496, ComposableSingletonsD.LAMBDA_21);
    public static final k0.c_2 keySlot255 = k0.h_2.b(-761783760, ComposableSingletonsD.LAMBDA_22);
    public static final k0.c_2 keySlot256 = k0.h_2.b(1925040554, ComposableSingletonsD.LAMBDA_23);
    public static final k0.c_2 keySlot257 = k0.h_2.b(745388604, ComposableSingletonsD.LAMBDA_24);
    public static final k0.c_2 keySlot258 = k0.h_2.b(-1151957800, ComposableSingletonsD.LAMBDA_26);
    public static final k0.c_2 keySlot259 = k0.h_2.b(2081899546, ComposableSingletonsD.LAMBDA_27);
    public static final k0.c_2 keySlot260 = k0.h_2.b(643218409, ComposableSingletonsD.LAMBDA_28);
    public static final k0.c_2 keySlot261 = k0.h_2.b(-424605792, ComposableSingletonsD.LAMBDA_29);
    /**
     * This run covers PreviewLambdaHolder LAMBDA_0 to LAMBDA_29, except 6, 17 and 28, which are
     * bound in slots 027 to 029. That is 27 slots, keySlot262 to keySlot288.
     */
    public static final k0.c_2 keySlot262 = k0.h_2.b(-530575693, PreviewLambdaHolder.LAMBDA_0);
    public static final k0.c_2 keySlot263 = k0.h_2.b(480941700, PreviewLambdaHolder.LAMBDA_1);
    public static final k0.c_2 keySlot264 = k0.h_2.b(-2136550378, PreviewLambdaHolder.LAMBDA_2);
    public static final k0.c_2 keySlot265 = k0.h_2.b(919890520, PreviewLambdaHolder.LAMBDA_3);
    public static final k0.c_2 keySlot266 = k0.h_2.b(-1814039798, PreviewLambdaHolder.LAMBDA_4);
    public static final k0.c_2 keySlot267 = k0.h_2.b(1361971161, PreviewLambdaHolder.LAMBDA_5);
    public static final k0.c_2 keySlot268 = k0.h_2.b(-1756276140, PreviewLambdaHolder.LAMBDA_7);
    public static final k0.c_2 keySlot269 = k0.h_2.b(-847497260, PreviewLambdaHolder.LAMBDA_8);
    public static final k0.c_2 keySlot270 = k0.h_2.b(-1648486391, PreviewLambdaHolder.LAMBDA_9);
    public static final k0.c_2 keySlot271 = k0.h_2.b(-1640430219, PreviewLambdaHolder.LAMBDA_10);
    public static final k0.c_2 keySlot272 = k0.h_2.b(682943040, PreviewLambdaHolder.LAMBDA_11);
    public static final k0.c_2 keySlot273 = k0.h_2.b(73256543, PreviewLambdaHolder.LAMBDA_12);
    public static final k0.c_2 keySlot274 = k0.h_2.b(876515315, PreviewLambdaHolder.LAMBDA_13);
    public static final k0.c_2 keySlot275 = k0.h_2.b(883095501, PreviewLambdaHolder.LAMBDA_14);
    public static final k0.c_2 keySlot276 = k0.h_2.b(-1009383123, PreviewLambdaHolder.LAMBDA_15);
    public static final k0.c_2 keySlot277 = k0.h_2.b(1150464627, PreviewLambdaHolder.LAMBDA_16);
    public static final k0.c_2 keySlot278 = k0.h_2.b(-2135404152, PreviewLambdaHolder.LAMBDA_18);
    public static final k0.c_2 keySlot279 = k0.h_2.b(-873609427, PreviewLambdaHolder.LAMBDA_19);
    public static final k0.c_2 keySlot280 = k0.h_2.b(-2070484624, PreviewLambdaHolder.LAMBDA_20);
    public static final k0.c_2 keySlot281 = k0.h_2.b(-1588565662, PreviewLambdaHolder.LAMBDA_21);
    public static final k0.c_2 keySlot282 = k0.h_2.b(-816098659, PreviewLambdaHolder.LAMBDA_22);
    public static final k0.c_2 keySlot283 = k0.h_2.b(-341245051, PreviewLambdaHolder.LAMBDA_23);
    public static final k0.c_2 keySlot284 = k0.h_2.b(1487893296, PreviewLambdaHolder.LAMBDA_24);
    public static final k0.c_2 keySlot285 = k0.h_2.b(52373773, PreviewLambdaHolder.LAMBDA_25);
    public static final k0.c_2 keySlot286 = k0.h_2.b(-1383145750, PreviewLambdaHolder.LAMBDA_26);
    public static final k0.c_2 keySlot287 = k0.h_2.b(268383848, PreviewLambdaHolder.LAMBDA_27);
    public static final k0.c_2 keySlot288 = k0.h_2.b(2053096749, PreviewLambdaHolder.LAMBDA_29);
    /**
     * The EmptyComposableLambdaHolder run covers only indices 0 to 8 and 11 to 19. Indices 9, 29,
     * 10 and 20 to 28 are bound in slots 003, 004 and 030 to 039. This last run closes the count
     * at 306.
     */
    public static final k0.c_2 keySlot289 = k0.h_2.b(1287465933, EmptyComposableLambdaHolder.LAMBDA_0);
    public static final k0.c_2 keySlot290 = k0.h_2.b(1731077356, EmptyComposableLambdaHolder.LAMBDA_1);
    public static final k0.c_2 keySlot291 = k0.h_2.b(-912360342, EmptyComposableLambdaHolder.LAMBDA_2);
    public static final k0.c_2 keySlot292 = k0.h_2.b(-468748919, EmptyComposableLambdaHolder.LAMBDA_3);
    public static final k0.c_2 keySlot293 = k0.h_2.b(1409286167, EmptyComposableLambdaHolder.LAMBDA_4);
    public static final k0.c_2 keySlot294 = k0.h_2.b(-1273873451, EmptyComposableLambdaHolder.LAMBDA_5);
    public static final k0.c_2 keySlot295 = k0.h_2.b(-830262028, EmptyComposableLambdaHolder.LAMBDA_6);
    public static final k0.c_2 keySlot296 = k0.h_2.b(-386650605, EmptyComposableLambdaHolder.LAMBDA_7);
    public static final k0.c_2 keySlot297 = k0.h_2.b(-1111235437, EmptyComposableLambdaHolder.LAMBDA_8);
    public static final k0.c_2 keySlot298 = k0.h_2.b(500572241, EmptyComposableLambdaHolder.LAMBDA_11);
    public static final k0.c_2 keySlot299 = k0.h_2.b(-224012591, EmptyComposableLambdaHolder.LAMBDA_12);
    public static final k0.c_2 keySlot300 = k0.h_2.b(-948597423, EmptyComposableLambdaHolder.LAMBDA_13);
    public static final k0.c_2 keySlot301 = k0.h_2.b(-504986000, EmptyComposableLambdaHolder.LAMBDA_14);
    public static final k0.c_2 keySlot302 = k0.h_2.b(-61374577, EmptyComposableLambdaHolder.LAMBDA_15);
    public static final k0.c_2 keySlot303 = k0.h_2.b(1110194070, EmptyComposableLambdaHolder.LAMBDA_16);
    public static final k0.c_2 keySlot304 = k0.h_2.b(1551753560, EmptyComposableLambdaHolder.LAMBDA_17);
    public static final k0.c_2 keySlot305 = k0.h_2.b(1453363323, EmptyComposableLambdaHolder.LAMBDA_18);
    public static final k0.c_2 keySlot306 = k0.h_2.b(-724328306, EmptyComposableLambdaHolder.LAMBDA_19);
}
