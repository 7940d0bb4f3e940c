/*
 * Wraps 306 block objects taken from twelve other classes into Compose runtime ComposableLambda
 * wrappers and publishes each wrapper as its own static final slot, so other code reads one shared
 * wrapper per block by field name. Ten of those classes each contribute indices 0 through 29 of
 * one numbered member family, ComposableSingletonsE contributes LAMBDA_0 to LAMBDA_4, and
 * MobileAdsInitListener contributes only LAMBDA_29. Slots 001 to 039 take an early, scattered
 * selection from every family except ComposableSingletonsE's. The later slots sweep each family in
 * ascending index order and skip whatever an earlier slot already holds, so each referenced member
 * is wrapped exactly once in this file. There are no methods and no state beyond the fields:
 * control runs only through the class initializer, which fills the slots from keySlot001 to
 * keySlot306, and readers only load the finished references.
 */
package unnamed;

/**
 * Holder for 306 public static final slots, each built once by androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance from an int and one static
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
     * This is the first initializer to run. Under the Compose runtime signature
     * composableLambdaInstance(key, tracked, block), the int literal is the key, true is the
     * tracked argument, and the third value is the block being wrapped. Every slot in this file
     * passes true. The key literals are written out per slot rather than computed from position:
     * slot 001 passes 748637395 and slot 002 passes 223385894. MobileAdsInitListener is the first
     * class read here, so if its static initialization is still pending it runs before any slot
     * has a value. A read of this class from inside it would find all 306 slots null.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot001 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(748637395, true, MobileAdsInitListener.LAMBDA_29);
    /**
     * ApiClient is first read here, when only keySlot001 is assigned. A pending ApiClient
     * initializer that reads back into this class therefore finds keySlot001 set and keySlot002 to
     * keySlot306 still null. LAMBDA_20 is taken here and LAMBDA_21 at keySlot020, which is why the
     * ApiClient run from keySlot181 onward jumps from LAMBDA_19 straight to LAMBDA_22.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot002 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(223385894, true, ApiClient.LAMBDA_20);
    /**
     * EmptyComposableLambdaHolder is first read here, after keySlot001 and keySlot002 are set. Its
     * members end up in three places: LAMBDA_9 and LAMBDA_29 at keySlot003 and keySlot004,
     * LAMBDA_10 and LAMBDA_20 to LAMBDA_28 at keySlot030 to keySlot039, and the remaining LAMBDA_0
     * to LAMBDA_8 and LAMBDA_11 to LAMBDA_19 at keySlot289 to keySlot306. That adds up to 2 + 10 +
     * 18 = 30.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot003 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1239938758, true, EmptyComposableLambdaHolder.LAMBDA_9);
    /**
     * This slot holds the highest index of EmptyComposableLambdaHolder. The rest of that holder's
     * 20-to-29 run sits at keySlot031 to keySlot039, so anyone looking for those indices has to
     * check both places.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot004 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1509443449, true, EmptyComposableLambdaHolder.LAMBDA_29);
    /**
     * EmptyComposableLambda is first read here, when four slots are set. Only instance10 and
     * instance21 are taken this early, at keySlot005 and keySlot006. That is why its ascending run
     * from keySlot040 steps from instance9 to instance11 at keySlot050 and from instance20 to
     * instance22 at keySlot060.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot005 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2074542774, true, EmptyComposableLambda.instance10);
    /**
     * EmptyComposableLambda was already reached one line up, so reading instance21 here starts no
     * class initialization. Only the first read of a class in a given thread can trigger its
     * initializer.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot006 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(231236454, true, EmptyComposableLambda.instance21);
    /**
     * PlaceholderComposableLambda is first read here, after six slots are set. keySlot007 to
     * keySlot009 take instance2, instance13 and instance24, indices 11 apart. The same spacing
     * recurs up to keySlot029 for ComposableSingletonsA (0, 11, 22), ComposableSingletonsB (3, 14,
     * 25), ThemeColorSets (6, 17, 28), ComposableSingletonsC (2, 13, 24), ComposableSingletonsD
     * (3, 14, 25) and PreviewLambdaHolder (6, 17, 28).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot007 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1876273086, true, PlaceholderComposableLambda.instance2);
    /**
     * Each initializer evaluates its arguments left to right before the call, as Java requires.
     * The holder's member is read, and its class initialized if that is still pending, just before
     * composableLambdaInstance runs for this slot, and the result is assigned before the next line
     * starts.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot008 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-282080476, true, PlaceholderComposableLambda.instance13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot009 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1941446596, true, PlaceholderComposableLambda.instance24);
    /**
     * ComposableSingletonsA is first read here, when nine slots are set. Its INSTANCE_0,
     * INSTANCE_11 and INSTANCE_22 go here and into the next two slots. The sweep starting at
     * keySlot100 therefore begins at INSTANCE_1 instead of INSTANCE_0.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot010 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-718376902, true, ComposableSingletonsA.INSTANCE_0);
    /**
     * The initializer is a method call, so none of these fields is a constant variable in the Java
     * sense. Readers in other classes are not compiled with an inlined value: every read loads the
     * field at run time and, on the first read, triggers this class's initialization.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot011 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1700670473, true, ComposableSingletonsA.INSTANCE_11);
    /**
     * The JVM holds an initialization lock per class. A second thread that reads any slot while
     * another thread is still running this initializer waits until all 306 assignments finish.
     * Only a read from the same thread, through a cycle back from a referenced class, can observe
     * the null defaults.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot012 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(518638903, true, ComposableSingletonsA.INSTANCE_22);
    /**
     * ComposableSingletonsB is first read here, when twelve slots are set. B's early picks are
     * INSTANCE_3, INSTANCE_14 and INSTANCE_25, so its later run can start at INSTANCE_0 in
     * keySlot127 and only jumps at keySlot130, keySlot140 and keySlot150.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot013 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-993262315, true, ComposableSingletonsB.INSTANCE_3);
    /**
     * An exception thrown by any of these 306 calls, or by a referenced class's initializer, fails
     * initialization of the whole class. The first reader gets ExceptionInInitializerError, later
     * readers get NoClassDefFoundError, and no slot can be read after that, including slots whose
     * wrappers were already built.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot014 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-635806671, true, ComposableSingletonsB.INSTANCE_14);
    /**
     * Because each slot is final, any assignment to it outside this initializer is a compile
     * error. Every reader gets the same wrapper reference for as long as this class stays loaded,
     * whichever slot it reads first.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot015 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(767012837, true, ComposableSingletonsB.INSTANCE_25);
    /**
     * ThemeColorSets is first read here, fifteen slots in. It gives up LAMBDA_6, LAMBDA_17 and
     * LAMBDA_28 to keySlot016 to keySlot018, which accounts for the jumps at keySlot160,
     * keySlot170 and keySlot180 in its run that starts at keySlot154.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot016 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1082838340, true, ThemeColorSets.LAMBDA_6);
    /**
     * Reading a slot through the name of a subclass of this abstract class still initializes only
     * KeyConstants, the class that declares the field. The subclass's own static initializer does
     * not run because of such a read.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot017 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1016824037, true, ThemeColorSets.LAMBDA_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot018 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1261521931, true, ThemeColorSets.LAMBDA_28);
    /**
     * This is the second ApiClient read. ApiClient was already reached at keySlot002, so this line
     * starts no new class initialization. Together with keySlot002 and keySlot020, ApiClient has
     * three early slots, holding LAMBDA_20, LAMBDA_9 and LAMBDA_21, which are not in index order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot019 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1220960583, true, ApiClient.LAMBDA_9);
    /**
     * This is the last of ApiClient's early picks. Its neighbour LAMBDA_22 opens the second
     * stretch of the ApiClient run at keySlot200.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot020 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-953727557, true, ApiClient.LAMBDA_21);
    /**
     * ComposableSingletonsC is first read here, twenty slots in. It holds LAMBDA_2, LAMBDA_13 and
     * LAMBDA_24 here and in the next two slots. That is what makes the C run from keySlot208 jump
     * to LAMBDA_3 at keySlot210, LAMBDA_14 at keySlot220 and LAMBDA_25 at keySlot230.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot021 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1407863878, true, ComposableSingletonsC.LAMBDA_2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot022 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2063940398, true, ComposableSingletonsC.LAMBDA_13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot023 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1690619065, true, ComposableSingletonsC.LAMBDA_24);
    /**
     * ComposableSingletonsD is first read here, twenty-three slots in. The run from keySlot235
     * skips its early LAMBDA_3, LAMBDA_14 and LAMBDA_25 at keySlot238, keySlot248 and keySlot258.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot024 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(569666605, true, ComposableSingletonsD.LAMBDA_3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot025 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1985618256, true, ComposableSingletonsD.LAMBDA_14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot026 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-215231289, true, ComposableSingletonsD.LAMBDA_25);
    /**
     * PreviewLambdaHolder is first read here, twenty-six slots in, and it is the last new class in
     * the early block. After this line only ComposableSingletonsE, first read at keySlot095, is
     * still new to the initializer. LAMBDA_6, LAMBDA_17 and LAMBDA_28 are held here and in the
     * next two slots, which gives the run from keySlot262 its jumps at keySlot268, keySlot278 and
     * keySlot288.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot027 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1774215133, true, PreviewLambdaHolder.LAMBDA_6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot028 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1547675384, true, PreviewLambdaHolder.LAMBDA_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot029 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1445755230, true, PreviewLambdaHolder.LAMBDA_28);
    /**
     * The file returns to EmptyComposableLambdaHolder, already reached at keySlot003, so no new
     * class initialization starts here. This slot and the nine after it take LAMBDA_10 and then
     * LAMBDA_20 to LAMBDA_28, one per slot. With keySlot003 and keySlot004 they hold indices 9, 10
     * and 20 to 29, leaving eighteen indices for keySlot289 onward.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot030 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(675621055, true, EmptyComposableLambdaHolder.LAMBDA_10);
    /**
     * From this slot to keySlot039, each slot holds EmptyComposableLambdaHolder's LAMBDA_ at its
     * slot number minus 11; for example, keySlot035 holds LAMBDA_24.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot031 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1078178909, true, EmptyComposableLambdaHolder.LAMBDA_20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot032 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-770062621, true, EmptyComposableLambdaHolder.LAMBDA_21);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot033 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2087302860, true, EmptyComposableLambdaHolder.LAMBDA_22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot034 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(937847057, true, EmptyComposableLambdaHolder.LAMBDA_23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot035 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(298189609, true, EmptyComposableLambdaHolder.LAMBDA_24);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot036 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1205113778, true, EmptyComposableLambdaHolder.LAMBDA_25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot037 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1085972510, true, EmptyComposableLambdaHolder.LAMBDA_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot038 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1353282399, true, EmptyComposableLambdaHolder.LAMBDA_27);
    /**
     * This closes the contiguous EmptyComposableLambdaHolder stretch. LAMBDA_29, which would come
     * next, was already placed at keySlot004, so the block stops here and the next line turns to
     * EmptyComposableLambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot039 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(280160888, true, EmptyComposableLambdaHolder.LAMBDA_28);
    /**
     * This starts the ascending EmptyComposableLambda run, which fills keySlot040 to keySlot067.
     * Those 28 slots cover 30 indices because two were taken at keySlot005 and keySlot006. Up to
     * keySlot049 the index is the slot number minus 40, so keySlot049 holds instance9.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot040 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(563746478, true, EmptyComposableLambda.instance0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot041 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1067190392, true, EmptyComposableLambda.instance1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot042 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1339654424, true, EmptyComposableLambda.instance2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot043 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-125802318, true, EmptyComposableLambda.instance3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot044 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1050507901, true, EmptyComposableLambda.instance4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot045 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1252559969, true, EmptyComposableLambda.instance5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot046 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1854318236, true, EmptyComposableLambda.instance6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot047 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1656765797, true, EmptyComposableLambda.instance7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot048 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-27966145, true, EmptyComposableLambda.instance8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot049 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-625681249, true, EmptyComposableLambda.instance9);
    /**
     * The run jumps from instance9 to instance11 here because instance10 is keySlot005. The offset
     * between slot number and index drops by one at each jump: 40 at keySlot040, 39 from this
     * slot, and 38 from keySlot060.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot050 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1267968663, true, EmptyComposableLambda.instance11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot051 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-391947334, true, EmptyComposableLambda.instance12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot052 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-443327083, true, EmptyComposableLambda.instance13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot053 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1885563841, true, EmptyComposableLambda.instance14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot054 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(582373232, true, EmptyComposableLambda.instance15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot055 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(880611146, true, EmptyComposableLambda.instance16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot056 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1233312086, true, EmptyComposableLambda.instance17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot057 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1562011788, true, EmptyComposableLambda.instance18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot058 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1770182203, true, EmptyComposableLambda.instance19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot059 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1110491992, true, EmptyComposableLambda.instance20);
    /**
     * The run jumps from instance20 to instance22 because instance21 is keySlot006. From here to
     * keySlot067 the index is the slot number minus 38.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot060 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-481286738, true, EmptyComposableLambda.instance22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot061 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(361911216, true, EmptyComposableLambda.instance23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot062 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1769014605, true, EmptyComposableLambda.instance24);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot063 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(732727625, true, EmptyComposableLambda.instance25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot064 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(397114673, true, EmptyComposableLambda.instance26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot065 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-919493001, true, EmptyComposableLambda.instance27);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot066 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(847636917, true, EmptyComposableLambda.instance28);
    /**
     * This is the final EmptyComposableLambda slot. After it, every index from 0 to 29 of that
     * family is assigned exactly once in this file: two in the early block and twenty-eight in
     * this run.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot067 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-310891374, true, EmptyComposableLambda.instance29);
    /**
     * This starts the PlaceholderComposableLambda run over keySlot068 to keySlot094. Its 27 slots
     * cover 30 indices because instance2, instance13 and instance24 sit at keySlot007 to
     * keySlot009. The offset is 68 here and at keySlot069.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot068 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(96008105, true, PlaceholderComposableLambda.instance0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot069 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1829166710, true, PlaceholderComposableLambda.instance1);
    /**
     * This slot skips instance2, which is keySlot007. From here to keySlot079 the index equals the
     * slot number minus 67, so keySlot079 holds instance12.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot070 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-642674652, true, PlaceholderComposableLambda.instance3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot071 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1979744619, true, PlaceholderComposableLambda.instance4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot072 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1644715619, true, PlaceholderComposableLambda.instance5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot073 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(671967398, true, PlaceholderComposableLambda.instance6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot074 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(507209374, true, PlaceholderComposableLambda.instance7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot075 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(336661164, true, PlaceholderComposableLambda.instance8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot076 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1272834859, true, PlaceholderComposableLambda.instance9);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot077 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1268367136, true, PlaceholderComposableLambda.instance10);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot078 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-600601975, true, PlaceholderComposableLambda.instance11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot079 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1153877452, true, PlaceholderComposableLambda.instance12);
    /**
     * This slot skips instance13, which is keySlot008. The offset becomes 66, so keySlot089 holds
     * instance23.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot080 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-961138419, true, PlaceholderComposableLambda.instance14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot081 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2056120732, true, PlaceholderComposableLambda.instance15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot082 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(432046839, true, PlaceholderComposableLambda.instance16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot083 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-359934898, true, PlaceholderComposableLambda.instance17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot084 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1320391922, true, PlaceholderComposableLambda.instance18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot085 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-98178142, true, PlaceholderComposableLambda.instance19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot086 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1772258576, true, PlaceholderComposableLambda.instance20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot087 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(201316657, true, PlaceholderComposableLambda.instance21);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot088 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(662300388, true, PlaceholderComposableLambda.instance22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot089 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-355799101, true, PlaceholderComposableLambda.instance23);
    /**
     * This slot skips instance24, which is keySlot009. The offset becomes 65, and the run ends
     * with instance29 at keySlot094.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot090 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1356218297, true, PlaceholderComposableLambda.instance25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot091 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1008363220, true, PlaceholderComposableLambda.instance26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot092 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1491272268, true, PlaceholderComposableLambda.instance27);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot093 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1655748894, true, PlaceholderComposableLambda.instance28);
    /**
     * This is the final PlaceholderComposableLambda slot; that family is now fully assigned. The
     * next line reads a class this initializer has not touched before.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot094 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1277691807, true, PlaceholderComposableLambda.instance29);
    /**
     * ComposableSingletonsE is first read only here, after ninety-four slots are set, which makes
     * it the last class this initializer can start. A pending E initializer that reads back into
     * this class sees keySlot001 to keySlot094 assigned and keySlot095 to keySlot306 null. Only
     * LAMBDA_0 to LAMBDA_4 of E are used, in this slot and the next four.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot095 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1650510332, true, ComposableSingletonsE.LAMBDA_0);
    /**
     * Moving a first read of a class to another position changes how many slots that class's
     * initializer could find assigned. For example, moving the ComposableSingletonsE slots above
     * keySlot001 would let E start before any slot has a value.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot096 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1816975695, true, ComposableSingletonsE.LAMBDA_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot097 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(74257474, true, ComposableSingletonsE.LAMBDA_2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot098 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1389332959, true, ComposableSingletonsE.LAMBDA_3);
    /**
     * This is the last ComposableSingletonsE slot. E has no early pick, so its five slots run
     * LAMBDA_0 to LAMBDA_4 with no gaps.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot099 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2139169473, true, ComposableSingletonsE.LAMBDA_4);
    /**
     * This starts the ComposableSingletonsA run at INSTANCE_1, because INSTANCE_0 is keySlot010.
     * From here to keySlot109 the index is the slot number minus 99.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot100 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1190633007, true, ComposableSingletonsA.INSTANCE_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot101 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(379963472, true, ComposableSingletonsA.INSTANCE_2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot102 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-461700252, true, ComposableSingletonsA.INSTANCE_3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot103 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1848694362, true, ComposableSingletonsA.INSTANCE_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot104 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2121819746, true, ComposableSingletonsA.INSTANCE_5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot105 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(541087573, true, ComposableSingletonsA.INSTANCE_6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot106 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1545399010, true, ComposableSingletonsA.INSTANCE_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot107 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1675032363, true, ComposableSingletonsA.INSTANCE_8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot108 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-134474187, true, ComposableSingletonsA.INSTANCE_9);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot109 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1216186114, true, ComposableSingletonsA.INSTANCE_10);
    /**
     * This slot skips INSTANCE_11, which is keySlot011. The offset becomes 98, so keySlot119 holds
     * INSTANCE_21.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot110 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1850266494, true, ComposableSingletonsA.INSTANCE_12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot111 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(246775023, true, ComposableSingletonsA.INSTANCE_13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot112 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1079099957, true, ComposableSingletonsA.INSTANCE_14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot113 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-952852805, true, ComposableSingletonsA.INSTANCE_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot114 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-532678489, true, ComposableSingletonsA.INSTANCE_16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot115 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1751550847, true, ComposableSingletonsA.INSTANCE_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot116 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1818730816, true, ComposableSingletonsA.INSTANCE_18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot117 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1788777955, true, ComposableSingletonsA.INSTANCE_19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot118 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1230010002, true, ComposableSingletonsA.INSTANCE_20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot119 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-61001942, true, ComposableSingletonsA.INSTANCE_21);
    /**
     * This slot skips INSTANCE_22, which is keySlot012. The offset becomes 97, ending with
     * INSTANCE_29 at keySlot126.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot120 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-474076608, true, ComposableSingletonsA.INSTANCE_23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot121 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-116923125, true, ComposableSingletonsA.INSTANCE_24);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot122 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1934994709, true, ComposableSingletonsA.INSTANCE_25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot123 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-934995637, true, ComposableSingletonsA.INSTANCE_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot124 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1540787261, true, ComposableSingletonsA.INSTANCE_27);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot125 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(753464337, true, ComposableSingletonsA.INSTANCE_28);
    /**
     * This is the final ComposableSingletonsA slot. A's thirty indices are split as three early
     * slots plus twenty-seven in this run.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot126 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2129177473, true, ComposableSingletonsA.INSTANCE_29);
    /**
     * This starts the ComposableSingletonsB run at INSTANCE_0, because none of B's early picks is
     * index 0. The run ends at keySlot153, twenty-seven slots long, with offset 127 until the
     * first jump.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot127 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1944148081, true, ComposableSingletonsB.INSTANCE_0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot128 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1337997298, true, ComposableSingletonsB.INSTANCE_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot129 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(917616795, true, ComposableSingletonsB.INSTANCE_2);
    /**
     * This slot skips INSTANCE_3, which is held by keySlot013. The offset moves from 127 to 126,
     * so keySlot139 holds INSTANCE_13.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot130 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1462428639, true, ComposableSingletonsB.INSTANCE_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot131 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-668412777, true, ComposableSingletonsB.INSTANCE_5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot132 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1696405405, true, ComposableSingletonsB.INSTANCE_6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot133 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(620054215, true, ComposableSingletonsB.INSTANCE_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot134 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1893058679, true, ComposableSingletonsB.INSTANCE_8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot135 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1057046640, true, ComposableSingletonsB.INSTANCE_9);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot136 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1672792424, true, ComposableSingletonsB.INSTANCE_10);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot137 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-317945843, true, ComposableSingletonsB.INSTANCE_11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot138 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(265654917, true, ComposableSingletonsB.INSTANCE_12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot139 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-862759142, true, ComposableSingletonsB.INSTANCE_13);
    /**
     * This slot skips INSTANCE_14, which is keySlot014. The offset becomes 125, so keySlot149
     * holds INSTANCE_24.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot140 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-900475166, true, ComposableSingletonsB.INSTANCE_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot141 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1811064892, true, ComposableSingletonsB.INSTANCE_16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot142 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1302862899, true, ComposableSingletonsB.INSTANCE_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot143 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1933887332, true, ComposableSingletonsB.INSTANCE_18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot144 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2138181604, true, ComposableSingletonsB.INSTANCE_19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot145 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-93489495, true, ComposableSingletonsB.INSTANCE_20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot146 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1982611429, true, ComposableSingletonsB.INSTANCE_21);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot147 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(444148026, true, ComposableSingletonsB.INSTANCE_22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot148 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-24062862, true, ComposableSingletonsB.INSTANCE_23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot149 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1800038416, true, ComposableSingletonsB.INSTANCE_24);
    /**
     * This slot skips INSTANCE_25, which is keySlot015. The offset becomes 124, ending at
     * INSTANCE_29 in keySlot153.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot150 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(789818670, true, ComposableSingletonsB.INSTANCE_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot151 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1859463083, true, ComposableSingletonsB.INSTANCE_27);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot152 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(626271643, true, ComposableSingletonsB.INSTANCE_28);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot153 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1285305236, true, ComposableSingletonsB.INSTANCE_29);
    /**
     * This starts the ThemeColorSets run: LAMBDA_0 at keySlot154 to LAMBDA_5 at keySlot159, with
     * offset 154.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot154 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(733393435, true, ThemeColorSets.LAMBDA_0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot155 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1849020956, true, ThemeColorSets.LAMBDA_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot156 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(471527637, true, ThemeColorSets.LAMBDA_2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot157 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-858674186, true, ThemeColorSets.LAMBDA_3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot158 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1189329520, true, ThemeColorSets.LAMBDA_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot159 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1013926994, true, ThemeColorSets.LAMBDA_5);
    /**
     * This slot skips LAMBDA_6, which is keySlot016. The offset becomes 153, so keySlot169 holds
     * LAMBDA_16.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot160 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1943070120, true, ThemeColorSets.LAMBDA_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot161 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1384919361, true, ThemeColorSets.LAMBDA_8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot162 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-211425083, true, ThemeColorSets.LAMBDA_9);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot163 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-20176245, true, ThemeColorSets.LAMBDA_10);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot164 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1612843711, true, ThemeColorSets.LAMBDA_11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot165 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-680631698, true, ThemeColorSets.LAMBDA_12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot166 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1748906721, true, ThemeColorSets.LAMBDA_13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot167 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(650774599, true, ThemeColorSets.LAMBDA_14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot168 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-887472589, true, ThemeColorSets.LAMBDA_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot169 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1975719366, true, ThemeColorSets.LAMBDA_16);
    /**
     * This slot skips LAMBDA_17, which is keySlot017. The offset becomes 152, so keySlot179 holds
     * LAMBDA_27.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot170 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1651266178, true, ThemeColorSets.LAMBDA_18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot171 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1011641141, true, ThemeColorSets.LAMBDA_19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot172 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1074845442, true, ThemeColorSets.LAMBDA_20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot173 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1204478795, true, ThemeColorSets.LAMBDA_21);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot174 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(336079381, true, ThemeColorSets.LAMBDA_22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot175 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-745632546, true, ThemeColorSets.LAMBDA_23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot176 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-728663771, true, ThemeColorSets.LAMBDA_24);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot177 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1684424356, true, ThemeColorSets.LAMBDA_25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot178 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-926806496, true, ThemeColorSets.LAMBDA_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot179 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(460792250, true, ThemeColorSets.LAMBDA_27);
    /**
     * This slot skips LAMBDA_28, which is keySlot018, and closes ThemeColorSets with LAMBDA_29,
     * the only member after that gap.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot180 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-86232642, true, ThemeColorSets.LAMBDA_29);
    /**
     * This starts the ApiClient run, keySlot181 to keySlot207. ApiClient's three early slots
     * (keySlot002, keySlot019 and keySlot020) shorten this run to twenty-seven. LAMBDA_0 to
     * LAMBDA_8 fill keySlot181 to keySlot189 with offset 181.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot181 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1111727793, true, ApiClient.LAMBDA_0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot182 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1057577887, true, ApiClient.LAMBDA_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot183 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2095671871, true, ApiClient.LAMBDA_2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot184 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-996017191, true, ApiClient.LAMBDA_3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot185 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-932480506, true, ApiClient.LAMBDA_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot186 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(55394024, true, ApiClient.LAMBDA_5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot187 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-576296724, true, ApiClient.LAMBDA_6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot188 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2108765558, true, ApiClient.LAMBDA_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot189 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1755634604, true, ApiClient.LAMBDA_8);
    /**
     * This slot skips LAMBDA_9, which is keySlot019. The offset becomes 180, so keySlot199 holds
     * LAMBDA_19.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot190 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(956479266, true, ApiClient.LAMBDA_10);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot191 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(636441782, true, ApiClient.LAMBDA_11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot192 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1750474938, true, ApiClient.LAMBDA_12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot193 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1269561222, true, ApiClient.LAMBDA_13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot194 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1735480022, true, ApiClient.LAMBDA_14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot195 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1157053562, true, ApiClient.LAMBDA_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot196 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-576168517, true, ApiClient.LAMBDA_16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot197 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(49034064, true, ApiClient.LAMBDA_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot198 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1042087317, true, ApiClient.LAMBDA_18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot199 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1850446267, true, ApiClient.LAMBDA_19);
    /**
     * This slot skips two indices at once: LAMBDA_20 (keySlot002) and LAMBDA_21 (keySlot020). The
     * offset therefore drops from 180 to 178, and keySlot207 holds LAMBDA_29.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot200 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(726560546, true, ApiClient.LAMBDA_22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot201 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1135875305, true, ApiClient.LAMBDA_23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot202 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1052016571, true, ApiClient.LAMBDA_24);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot203 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1372695876, true, ApiClient.LAMBDA_25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot204 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1163254235, true, ApiClient.LAMBDA_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot205 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1631994155, true, ApiClient.LAMBDA_27);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot206 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-799866827, true, ApiClient.LAMBDA_28);
    /**
     * This is the final ApiClient slot. Each of ApiClient's LAMBDA_0 to LAMBDA_29 now sits in
     * exactly one slot of this file.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot207 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1065174152, true, ApiClient.LAMBDA_29);
    /**
     * This starts the ComposableSingletonsC run, with LAMBDA_0 and LAMBDA_1 at keySlot208 and
     * keySlot209 and offset 208.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot208 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1201333372, true, ComposableSingletonsC.LAMBDA_0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot209 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1146457595, true, ComposableSingletonsC.LAMBDA_1);
    /**
     * This slot skips LAMBDA_2, which is keySlot021. The offset is 207 through keySlot219, which
     * holds LAMBDA_12.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot210 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1274916923, true, ComposableSingletonsC.LAMBDA_3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot211 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-620369053, true, ComposableSingletonsC.LAMBDA_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot212 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1265013127, true, ComposableSingletonsC.LAMBDA_5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot213 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-900365777, true, ComposableSingletonsC.LAMBDA_6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot214 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1297228870, true, ComposableSingletonsC.LAMBDA_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot215 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2022012587, true, ComposableSingletonsC.LAMBDA_8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot216 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1497663048, true, ComposableSingletonsC.LAMBDA_9);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot217 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(46729067, true, ComposableSingletonsC.LAMBDA_10);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot218 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-270219200, true, ComposableSingletonsC.LAMBDA_11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot219 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(622163598, true, ComposableSingletonsC.LAMBDA_12);
    /**
     * This slot skips LAMBDA_13, which is keySlot022. The offset is 206 through keySlot229, which
     * holds LAMBDA_23.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot220 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(5172328, true, ComposableSingletonsC.LAMBDA_14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot221 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1070428709, true, ComposableSingletonsC.LAMBDA_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot222 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1282295993, true, ComposableSingletonsC.LAMBDA_16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot223 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1107160713, true, ComposableSingletonsC.LAMBDA_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot224 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2008415279, true, ComposableSingletonsC.LAMBDA_18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot225 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-773859886, true, ComposableSingletonsC.LAMBDA_19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot226 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(354834720, true, ComposableSingletonsC.LAMBDA_20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot227 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1303166855, true, ComposableSingletonsC.LAMBDA_21);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot228 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1049891723, true, ComposableSingletonsC.LAMBDA_22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot229 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(550888697, true, ComposableSingletonsC.LAMBDA_23);
    /**
     * This slot skips LAMBDA_24, which is keySlot023. The offset becomes 205, ending at LAMBDA_29
     * in keySlot234.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot230 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(981455831, true, ComposableSingletonsC.LAMBDA_25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot231 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-601397595, true, ComposableSingletonsC.LAMBDA_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot232 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1194477240, true, ComposableSingletonsC.LAMBDA_27);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot233 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(192598077, true, ComposableSingletonsC.LAMBDA_28);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot234 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1465755317, true, ComposableSingletonsC.LAMBDA_29);
    /**
     * This starts the ComposableSingletonsD run: LAMBDA_0 to LAMBDA_2 at keySlot235 to keySlot237,
     * with offset 235.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot235 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1218889764, true, ComposableSingletonsD.LAMBDA_0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot236 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1513261842, true, ComposableSingletonsD.LAMBDA_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot237 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1233498661, true, ComposableSingletonsD.LAMBDA_2);
    /**
     * This slot skips LAMBDA_3, which is keySlot024. The offset becomes 234 through keySlot247.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot238 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1570846850, true, ComposableSingletonsD.LAMBDA_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot239 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1413551862, true, ComposableSingletonsD.LAMBDA_5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot240 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1630640608, true, ComposableSingletonsD.LAMBDA_6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot241 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1187522276, true, ComposableSingletonsD.LAMBDA_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot242 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1945564002, true, ComposableSingletonsD.LAMBDA_8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot243 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-675066157, true, ComposableSingletonsD.LAMBDA_9);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot244 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1941910663, true, ComposableSingletonsD.LAMBDA_10);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot245 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1309498880, true, ComposableSingletonsD.LAMBDA_11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot246 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(602206570, true, ComposableSingletonsD.LAMBDA_12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot247 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(482105272, true, ComposableSingletonsD.LAMBDA_13);
    /**
     * This slot skips LAMBDA_14, which is keySlot025. The offset becomes 233 through keySlot257.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot248 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1814683371, true, ComposableSingletonsD.LAMBDA_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot249 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1904980877, true, ComposableSingletonsD.LAMBDA_16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot250 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-116180527, true, ComposableSingletonsD.LAMBDA_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot251 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1023560988, true, ComposableSingletonsD.LAMBDA_18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot252 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1207910746, true, ComposableSingletonsD.LAMBDA_19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot253 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-802706275, true, ComposableSingletonsD.LAMBDA_20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot254 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1981466496, true, ComposableSingletonsD.LAMBDA_21);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot255 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-761783760, true, ComposableSingletonsD.LAMBDA_22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot256 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1925040554, true, ComposableSingletonsD.LAMBDA_23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot257 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(745388604, true, ComposableSingletonsD.LAMBDA_24);
    /**
     * This slot skips LAMBDA_25, which is keySlot026. The offset becomes 232, ending with
     * LAMBDA_29 at keySlot261.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot258 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1151957800, true, ComposableSingletonsD.LAMBDA_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot259 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2081899546, true, ComposableSingletonsD.LAMBDA_27);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot260 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(643218409, true, ComposableSingletonsD.LAMBDA_28);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot261 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-424605792, true, ComposableSingletonsD.LAMBDA_29);
    /**
     * This starts the PreviewLambdaHolder run: LAMBDA_0 to LAMBDA_5 at keySlot262 to keySlot267,
     * with offset 262.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot262 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-530575693, true, PreviewLambdaHolder.LAMBDA_0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot263 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(480941700, true, PreviewLambdaHolder.LAMBDA_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot264 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2136550378, true, PreviewLambdaHolder.LAMBDA_2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot265 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(919890520, true, PreviewLambdaHolder.LAMBDA_3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot266 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1814039798, true, PreviewLambdaHolder.LAMBDA_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot267 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1361971161, true, PreviewLambdaHolder.LAMBDA_5);
    /**
     * This slot skips LAMBDA_6, which is keySlot027. The offset becomes 261, so keySlot277 holds
     * LAMBDA_16.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot268 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1756276140, true, PreviewLambdaHolder.LAMBDA_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot269 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-847497260, true, PreviewLambdaHolder.LAMBDA_8);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot270 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1648486391, true, PreviewLambdaHolder.LAMBDA_9);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot271 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1640430219, true, PreviewLambdaHolder.LAMBDA_10);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot272 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(682943040, true, PreviewLambdaHolder.LAMBDA_11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot273 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(73256543, true, PreviewLambdaHolder.LAMBDA_12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot274 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(876515315, true, PreviewLambdaHolder.LAMBDA_13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot275 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(883095501, true, PreviewLambdaHolder.LAMBDA_14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot276 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1009383123, true, PreviewLambdaHolder.LAMBDA_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot277 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1150464627, true, PreviewLambdaHolder.LAMBDA_16);
    /**
     * This slot skips LAMBDA_17, which is keySlot028. The offset becomes 260, so keySlot287 holds
     * LAMBDA_27.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot278 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2135404152, true, PreviewLambdaHolder.LAMBDA_18);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot279 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-873609427, true, PreviewLambdaHolder.LAMBDA_19);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot280 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2070484624, true, PreviewLambdaHolder.LAMBDA_20);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot281 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1588565662, true, PreviewLambdaHolder.LAMBDA_21);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot282 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-816098659, true, PreviewLambdaHolder.LAMBDA_22);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot283 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-341245051, true, PreviewLambdaHolder.LAMBDA_23);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot284 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1487893296, true, PreviewLambdaHolder.LAMBDA_24);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot285 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(52373773, true, PreviewLambdaHolder.LAMBDA_25);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot286 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1383145750, true, PreviewLambdaHolder.LAMBDA_26);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot287 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(268383848, true, PreviewLambdaHolder.LAMBDA_27);
    /**
     * This slot skips LAMBDA_28, which is keySlot029, and closes PreviewLambdaHolder with
     * LAMBDA_29.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot288 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2053096749, true, PreviewLambdaHolder.LAMBDA_29);
    /**
     * This starts the closing EmptyComposableLambdaHolder run. That class was reached back at
     * keySlot003, so nothing in the rest of the file starts a new class initialization. LAMBDA_0
     * to LAMBDA_8 fill keySlot289 to keySlot297 with offset 289.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot289 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1287465933, true, EmptyComposableLambdaHolder.LAMBDA_0);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot290 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1731077356, true, EmptyComposableLambdaHolder.LAMBDA_1);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot291 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-912360342, true, EmptyComposableLambdaHolder.LAMBDA_2);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot292 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-468748919, true, EmptyComposableLambdaHolder.LAMBDA_3);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot293 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1409286167, true, EmptyComposableLambdaHolder.LAMBDA_4);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot294 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1273873451, true, EmptyComposableLambdaHolder.LAMBDA_5);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot295 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-830262028, true, EmptyComposableLambdaHolder.LAMBDA_6);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot296 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-386650605, true, EmptyComposableLambdaHolder.LAMBDA_7);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot297 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1111235437, true, EmptyComposableLambdaHolder.LAMBDA_8);
    /**
     * This slot skips both LAMBDA_9 (keySlot003) and LAMBDA_10 (keySlot030), so the offset drops
     * from 289 to 287. The run stops at LAMBDA_19 because LAMBDA_20 onward were placed at
     * keySlot031 to keySlot039 and keySlot004.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot298 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(500572241, true, EmptyComposableLambdaHolder.LAMBDA_11);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot299 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-224012591, true, EmptyComposableLambdaHolder.LAMBDA_12);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot300 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-948597423, true, EmptyComposableLambdaHolder.LAMBDA_13);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot301 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-504986000, true, EmptyComposableLambdaHolder.LAMBDA_14);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot302 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-61374577, true, EmptyComposableLambdaHolder.LAMBDA_15);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot303 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1110194070, true, EmptyComposableLambdaHolder.LAMBDA_16);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot304 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1551753560, true, EmptyComposableLambdaHolder.LAMBDA_17);
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot305 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1453363323, true, EmptyComposableLambdaHolder.LAMBDA_18);
    /**
     * This is the last initializer. Only after it returns is class initialization complete, so
     * threads waiting on this class continue from here. Even a read of keySlot001 alone waits for
     * all 306 wrappers, this one included, to be built.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda keySlot306 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-724328306, true, EmptyComposableLambdaHolder.LAMBDA_19);
}
