/*
 * Builds a table of public static final long colors for Compose. Each value either comes from
 * androidx.compose.ui.graphics.ColorKt.Color called on a numeric literal, or is copied from a
 * field assigned earlier. The first fields are set by their own initializers and the rest by the
 * static block, and the JVM runs both in source order during class initialization, so a copy sees
 * its source's value only if that source was assigned above it. Color is a method call, so none of
 * these fields is a compile-time constant: other classes read them at run time, and the first
 * access to any one of them initializes the whole class. Many fields hold equal values, either
 * through separate calls with the same literal or through copy chains that all lead back to toneD.
 */
package unnamed;

/* Color constants held as packed long color values. */
public abstract class ColorPalette {
    /**
     * Color reads its argument as a packed ARGB value, with the top byte as alpha. Literals above
     * 2147483647, such as 4283125489 here, need the L suffix, because without it they would not
     * compile as int literals. colorA, colorO, colorR, toneB0, toneC0 and several later fields
     * pass this same literal and so hold an equal long. Each of those is a separate call, so
     * editing this line changes only toneA.
     */
    public static final long toneA = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
    public static final long toneB = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
    /**
     * Hex and decimal literals do the same job here: 0xFF000000L is 4278190080 in decimal, and
     * Color sees only the numeric value, not how it was written.
     */
    public static final long toneC = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    /**
     * 0xFFFFFFFFL equals 4294967295L, the decimal literal passed by colorN, toneR0, colorO0,
     * toneQ1, colorA1 and others. Those fields therefore compare equal to toneD without referring
     * to it. Changing this line moves toneD and every field copied from it, but leaves those
     * independent calls unchanged.
     */
    public static final long toneD = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    /**
     * toneE, toneJ, toneO, toneE0, toneJ0, toneK0 and more all pass 4294177779L. They compare
     * equal with == on the long, but they stay independent, so a new value has to be written at
     * each call.
     */
    public static final long toneE = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
    public static final long toneF = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
    /**
     * toneG copies toneD's long during class initialization. This works because toneD's
     * initializer runs first, one line above. The read is qualified by the class name, and such a
     * read of a static field that has not been assigned yet compiles but returns the default 0L.
     * Every field in this class that is assigned from another field ends up, through a chain of
     * copies, with this same value.
     */
    public static final long toneG = ColorPalette.toneD;
    public static final long toneH = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
    public static final long toneI = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
    public static final long toneJ = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
    public static final long toneK = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
    public static final long toneL = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
    public static final long toneM = androidx.compose.ui.graphics.ColorKt.Color(4286085240L);
    /**
     * toneN is a copy of a copy: it takes toneG, which took toneD. Its result therefore depends on
     * both earlier initializers staying above it.
     */
    public static final long toneN = ColorPalette.toneG;
    public static final long toneO = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
    public static final long toneP = androidx.compose.ui.graphics.ColorKt.Color(4282664004L);
    public static final long toneQ = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
    public static final long toneR = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
    public static final long toneS = androidx.compose.ui.graphics.ColorKt.Color(4290583687L);
    public static final long toneT = androidx.compose.ui.graphics.ColorKt.Color(4294871254L);
    public static final long toneU = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
    public static final long toneV = androidx.compose.ui.graphics.ColorKt.Color(4293651435L);
    public static final long toneW = androidx.compose.ui.graphics.ColorKt.Color(4288875541L);
    public static final long toneX = androidx.compose.ui.graphics.ColorKt.Color(4294860108L);
    public static final long toneY = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
    public static final long toneZ = androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
    /**
     * colorA and colorB repeat the literals of toneA and toneB. The same two arguments appear side
     * by side again in colorO and colorP, colorR and colorS, toneT0 and toneU0, colorH0 and
     * colorI0, colorD4 and colorE4, colorJ4 and colorK4, colorR4 and colorS4, toneR4 and toneS4.
     * The match is by value only.
     */
    public static final long colorA = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
    public static final long colorB = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
    /**
     * From colorC onward the fields are blank finals, assigned only in the static block. Java
     * requires each blank static final field to be definitely assigned exactly once before that
     * block finishes, so deleting or duplicating one of its assignments is a compile error rather
     * than a silent 0L.
     */
    public static final long colorC;
    public static final long colorD;
    public static final long colorE;
    public static final long colorF;
    public static final long colorG;
    public static final long colorH;
    public static final long colorI;
    public static final long colorJ;
    public static final long colorK;
    public static final long colorL;
    public static final long colorM;
    public static final long colorN;
    public static final long colorO;
    public static final long colorP;
    public static final long colorQ;
    public static final long colorR;
    public static final long colorS;
    public static final long colorT;
    public static final long colorU;
    public static final long colorV;
    public static final long colorW;
    public static final long colorX;
    public static final long colorY;
    public static final long colorZ;
    /**
     * For blank finals, the order of initialization comes from the statements in the static block,
     * not from these declarations. The block assigns the fields in the same sequence as they are
     * declared, which is why every copy inside it reads a field that is already set.
     */
    public static final long toneA0;
    public static final long toneB0;
    public static final long toneC0;
    public static final long toneD0;
    public static final long toneE0;
    public static final long toneF0;
    public static final long toneG0;
    public static final long toneH0;
    public static final long toneI0;
    public static final long toneJ0;
    public static final long toneK0;
    public static final long toneL0;
    public static final long toneM0;
    public static final long toneN0;
    public static final long toneO0;
    public static final long toneP0;
    public static final long toneQ0;
    public static final long toneR0;
    public static final long toneS0;
    public static final long toneT0;
    public static final long toneU0;
    public static final long toneV0;
    public static final long toneW0;
    public static final long toneX0;
    public static final long toneY0;
    public static final long toneZ0;
    public static final long colorA0;
    public static final long colorB0;
    public static final long colorC0;
    public static final long colorD0;
    public static final long colorE0;
    public static final long colorF0;
    public static final long colorG0;
    public static final long colorH0;
    public static final long colorI0;
    public static final long colorJ0;
    public static final long colorK0;
    public static final long colorL0;
    public static final long colorM0;
    public static final long colorN0;
    public static final long colorO0;
    public static final long colorP0;
    public static final long colorQ0;
    public static final long colorR0;
    public static final long colorS0;
    public static final long colorT0;
    public static final long colorU0;
    public static final long colorV0;
    public static final long colorW0;
    public static final long colorX0;
    public static final long colorY0;
    public static final long colorZ0;
    public static final long toneA1;
    public static final long toneB1;
    public static final long toneC1;
    public static final long toneD1;
    public static final long toneE1;
    public static final long toneF1;
    public static final long toneG1;
    public static final long toneH1;
    public static final long toneI1;
    public static final long toneJ1;
    public static final long toneK1;
    public static final long toneL1;
    public static final long toneM1;
    public static final long toneN1;
    public static final long toneO1;
    public static final long toneP1;
    public static final long toneQ1;
    public static final long toneR1;
    public static final long toneS1;
    public static final long toneT1;
    public static final long toneU1;
    public static final long toneV1;
    public static final long toneW1;
    public static final long toneX1;
    public static final long toneY1;
    public static final long toneZ1;
    public static final long colorA1;
    public static final long colorB1;
    public static final long colorC1;
    public static final long colorD1;
    public static final long colorE1;
    public static final long colorF1;
    public static final long colorG1;
    public static final long colorH1;
    public static final long colorI1;
    public static final long colorJ1;
    public static final long colorK1;
    public static final long colorL1;
    public static final long colorM1;
    public static final long colorN1;
    public static final long colorO1;
    public static final long colorP1;
    public static final long colorQ1;
    public static final long colorR1;
    public static final long colorS1;
    public static final long colorT1;
    public static final long colorU1;
    public static final long colorV1;
    public static final long colorW1;
    public static final long colorX1;
    public static final long colorY1;
    public static final long colorZ1;
    public static final long toneA2;
    public static final long toneB2;
    public static final long toneC2;
    public static final long toneD2;
    public static final long toneE2;
    public static final long toneF2;
    public static final long toneG2;
    public static final long toneH2;
    public static final long toneI2;
    public static final long toneJ2;
    public static final long toneK2;
    public static final long toneL2;
    public static final long toneM2;
    public static final long toneN2;
    public static final long toneO2;
    public static final long toneP2;
    public static final long toneQ2;
    public static final long toneR2;
    public static final long toneS2;
    public static final long toneT2;
    public static final long toneU2;
    public static final long toneV2;
    public static final long toneW2;
    public static final long toneX2;
    public static final long toneY2;
    public static final long toneZ2;
    public static final long colorA2;
    public static final long colorB2;
    public static final long colorC2;
    public static final long colorD2;
    public static final long colorE2;
    public static final long colorF2;
    public static final long colorG2;
    public static final long colorH2;
    public static final long colorI2;
    public static final long colorJ2;
    public static final long colorK2;
    public static final long colorL2;
    public static final long colorM2;
    public static final long colorN2;
    public static final long colorO2;
    public static final long colorP2;
    public static final long colorQ2;
    public static final long colorR2;
    public static final long colorS2;
    public static final long colorT2;
    public static final long colorU2;
    public static final long colorV2;
    public static final long colorW2;
    public static final long colorX2;
    public static final long colorY2;
    public static final long colorZ2;
    public static final long toneA3;
    public static final long toneB3;
    public static final long toneC3;
    public static final long toneD3;
    public static final long toneE3;
    public static final long toneF3;
    public static final long toneG3;
    public static final long toneH3;
    public static final long toneI3;
    public static final long toneJ3;
    public static final long toneK3;
    public static final long toneL3;
    public static final long toneM3;
    public static final long toneN3;
    public static final long toneO3;
    public static final long toneP3;
    public static final long toneQ3;
    public static final long toneR3;
    public static final long toneS3;
    public static final long toneT3;
    public static final long toneU3;
    public static final long toneV3;
    public static final long toneW3;
    public static final long toneX3;
    public static final long toneY3;
    public static final long toneZ3;
    public static final long colorA3;
    public static final long colorB3;
    public static final long colorC3;
    public static final long colorD3;
    public static final long colorE3;
    public static final long colorF3;
    public static final long colorG3;
    public static final long colorH3;
    public static final long colorI3;
    public static final long colorJ3;
    public static final long colorK3;
    public static final long colorL3;
    public static final long colorM3;
    public static final long colorN3;
    public static final long colorO3;
    public static final long colorP3;
    public static final long colorQ3;
    public static final long colorR3;
    public static final long colorS3;
    public static final long colorT3;
    public static final long colorU3;
    public static final long colorV3;
    public static final long colorW3;
    public static final long colorX3;
    public static final long colorY3;
    public static final long colorZ3;
    public static final long toneA4;
    public static final long toneB4;
    public static final long toneC4;
    public static final long toneD4;
    public static final long toneE4;
    public static final long toneF4;
    public static final long toneG4;
    public static final long toneH4;
    public static final long toneI4;
    public static final long toneJ4;
    public static final long toneK4;
    public static final long toneL4;
    public static final long toneM4;
    public static final long toneN4;
    public static final long toneO4;
    public static final long toneP4;
    public static final long toneQ4;
    public static final long toneR4;
    public static final long toneS4;
    public static final long toneT4;
    public static final long toneU4;
    public static final long toneV4;
    public static final long toneW4;
    public static final long toneX4;
    public static final long toneY4;
    public static final long toneZ4;
    public static final long colorA4;
    public static final long colorB4;
    public static final long colorC4;
    public static final long colorD4;
    public static final long colorE4;
    public static final long colorF4;
    public static final long colorG4;
    public static final long colorH4;
    public static final long colorI4;
    public static final long colorJ4;
    public static final long colorK4;
    public static final long colorL4;
    public static final long colorM4;
    public static final long colorN4;
    public static final long colorO4;
    public static final long colorP4;
    public static final long colorQ4;
    public static final long colorR4;
    public static final long colorS4;
    public static final long colorT4;
    public static final long colorU4;
    public static final long colorV4;
    public static final long colorW4;
    public static final long colorX4;
    public static final long colorY4;
    public static final long colorZ4;
    public static final long toneA5;
    public static final long toneB5;
    public static final long toneC5;
    public static final long toneD5;
    public static final long toneE5;
    public static final long toneF5;
    public static final long toneG5;
    public static final long toneH5;
    public static final long toneI5;
    public static final long toneJ5;
    public static final long toneK5;
    public static final long toneL5;
    public static final long toneM5;
    /**
     * toneN5 is the last declared field and the static block's last assignment. Any field added
     * after it needs its own assignment in the block for the class to compile.
     */
    public static final long toneN5;

    static {
        androidx.compose.ui.graphics.ColorKt.Color(4281084972L);
        // colorC, colorD and colorI pass the same literal, as colorE and colorN5 share another.
        // Each equality holds only because the literals match, not through any link between the
        // fields.
        colorC = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        colorD = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        colorE = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        colorF = androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        // 4281150765L is the most repeated literal in the class; colorG, colorH, colorM, colorT,
        // colorW, toneD0, toneV0 and many later fields use it. A change meant for all of them has
        // to touch every call.
        colorG = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorH = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorI = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        colorJ = androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        colorK = androidx.compose.ui.graphics.ColorKt.Color(4287027443L);
        // colorL copies toneN, which a field initializer set. Field initializers written above the
        // static block run before it, so at this point toneN already holds toneD's value.
        colorL = toneN;
        androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
        androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        androidx.compose.ui.graphics.ColorKt.Color(4278943413L);
        androidx.compose.ui.graphics.ColorKt.Color(4287027443L);
        colorM = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        // colorN is built from 4294967295L, the decimal form of 0xFFFFFFFFL. It therefore equals
        // toneD and colorL, even though it is a separate call and not a copy.
        colorN = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorO = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        colorP = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        // colorQ continues the copy chain from colorL, assigned a few statements above. It has to
        // stay below that assignment: javac rejects a read by simple name of a blank final that is
        // not yet definitely assigned, while a qualified read such as ColorPalette.colorL would
        // compile and silently yield 0L.
        colorQ = colorL;
        androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        colorR = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        colorS = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        colorT = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorU = androidx.compose.ui.graphics.ColorKt.Color(4291809231L);
        colorV = androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        colorW = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorX = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        colorY = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorZ = androidx.compose.ui.graphics.ColorKt.Color(4293651435L);
        // toneA0 shares 4279319423L with colorV0, toneF1, toneJ1 and toneK2. Each makes its own
        // call, so they agree only while the literals stay identical.
        toneA0 = androidx.compose.ui.graphics.ColorKt.Color(4279319423L);
        toneB0 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        toneC0 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        toneD0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneE0 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        // toneF0 takes colorQ's value. From here the chain runs through toneY0, colorD0, toneA1,
        // toneG1, colorL1, colorH2, colorL2, colorR2 and colorU2 to toneL4, each link a plain copy
        // of the long. Every one of them therefore equals toneD, and reordering any link above its
        // source would break the chain at compile time.
        toneF0 = colorQ;
        toneG0 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        toneH0 = androidx.compose.ui.graphics.ColorKt.Color(4293388263L);
        toneI0 = androidx.compose.ui.graphics.ColorKt.Color(4282664004L);
        androidx.compose.ui.graphics.ColorKt.Color(4278217622L);
        androidx.compose.ui.graphics.ColorKt.Color(4278217622L);
        toneJ0 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneK0 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
        toneL0 = androidx.compose.ui.graphics.ColorKt.Color(4293651435L);
        toneM0 = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        // toneN0 passes 4288875541L, the same literal as toneW and colorC1.
        toneN0 = androidx.compose.ui.graphics.ColorKt.Color(4288875541L);
        toneO0 = androidx.compose.ui.graphics.ColorKt.Color(4288488993L);
        // toneP0 and toneQ0 are built from one literal and hold equal longs, but they are separate
        // calls.
        toneP0 = androidx.compose.ui.graphics.ColorKt.Color(4285793805L);
        toneQ0 = androidx.compose.ui.graphics.ColorKt.Color(4285793805L);
        toneR0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneS0 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        toneT0 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        toneU0 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        toneV0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneW0 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        androidx.compose.ui.graphics.ColorKt.Color(4289516269L);
        androidx.compose.ui.graphics.ColorKt.Color(4287027443L);
        toneX0 = androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        // toneY0 copies toneF0, assigned a few statements earlier, and so still carries toneD's
        // value.
        toneY0 = toneF0;
        toneZ0 = androidx.compose.ui.graphics.ColorKt.Color(4293454056L);
        colorA0 = androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        colorB0 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorC0 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        // colorD0 copies toneY0, extending the chain that began with toneG = toneD.
        colorD0 = toneY0;
        colorE0 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        colorF0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorG0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorH0 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        colorI0 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        colorJ0 = androidx.compose.ui.graphics.ColorKt.Color(4293651435L);
        colorK0 = androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        colorL0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorM0 = androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        colorN0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorO0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorP0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorQ0 = androidx.compose.ui.graphics.ColorKt.Color(4285756275L);
        colorR0 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorS0 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        colorT0 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        // colorU0 shares 4291813369L with toneE1, toneI1 and toneK1. toneM1 below is derived from
        // this value with a different top byte.
        colorU0 = androidx.compose.ui.graphics.ColorKt.Color(4291813369L);
        colorV0 = androidx.compose.ui.graphics.ColorKt.Color(4279319423L);
        colorW0 = androidx.compose.ui.graphics.ColorKt.Color(4293390332L);
        colorX0 = androidx.compose.ui.graphics.ColorKt.Color(4278719270L);
        colorY0 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorZ0 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        // toneA1 copies colorD0, which was assigned just above it in the same block.
        toneA1 = colorD0;
        toneB1 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        toneC1 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        toneD1 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        toneE1 = androidx.compose.ui.graphics.ColorKt.Color(4291813369L);
        toneF1 = androidx.compose.ui.graphics.ColorKt.Color(4279319423L);
        toneG1 = toneA1;
        toneH1 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneI1 = androidx.compose.ui.graphics.ColorKt.Color(4291813369L);
        toneJ1 = androidx.compose.ui.graphics.ColorKt.Color(4279319423L);
        toneK1 = androidx.compose.ui.graphics.ColorKt.Color(4291813369L);
        toneL1 = androidx.compose.ui.graphics.ColorKt.Color(4279455664L);
        // toneM1's literal 2161106937 is 4291813369 (toneE1's) minus 2130706432, which is 127
        // times 2^24. The two values therefore share their low 24 bits and differ only in the top
        // byte, which Color reads as alpha. toneN1 relates to toneL1 the same way: 2148749232 plus
        // 2130706432 gives 4279455664.
        toneM1 = androidx.compose.ui.graphics.ColorKt.Color(2161106937L);
        toneN1 = androidx.compose.ui.graphics.ColorKt.Color(2148749232L);
        toneO1 = androidx.compose.ui.graphics.ColorKt.Color(4280446697L);
        toneP1 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        toneQ1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneR1 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneS1 = androidx.compose.ui.graphics.ColorKt.Color(4280446697L);
        toneT1 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneU1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneV1 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneW1 = androidx.compose.ui.graphics.ColorKt.Color(4285756275L);
        toneX1 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        toneY1 = androidx.compose.ui.graphics.ColorKt.Color(4289974268L);
        toneZ1 = androidx.compose.ui.graphics.ColorKt.Color(4279455664L);
        colorA1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorB1 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        colorC1 = androidx.compose.ui.graphics.ColorKt.Color(4288875541L);
        colorD1 = androidx.compose.ui.graphics.ColorKt.Color(4294867054L);
        colorE1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorF1 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorG1 = androidx.compose.ui.graphics.ColorKt.Color(4278943413L);
        colorH1 = androidx.compose.ui.graphics.ColorKt.Color(4287291387L);
        colorI1 = androidx.compose.ui.graphics.ColorKt.Color(4293651435L);
        colorJ1 = androidx.compose.ui.graphics.ColorKt.Color(4283453520L);
        colorK1 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        // colorL1 copies toneG1, which copied toneA1, so it too resolves to toneD's value.
        colorL1 = toneG1;
        colorM1 = androidx.compose.ui.graphics.ColorKt.Color(4289516269L);
        colorN1 = androidx.compose.ui.graphics.ColorKt.Color(4278943413L);
        colorO1 = androidx.compose.ui.graphics.ColorKt.Color(4282750463L);
        colorP1 = androidx.compose.ui.graphics.ColorKt.Color(4285756275L);
        colorQ1 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorR1 = androidx.compose.ui.graphics.ColorKt.Color(4286032121L);
        colorS1 = androidx.compose.ui.graphics.ColorKt.Color(4282750463L);
        colorT1 = androidx.compose.ui.graphics.ColorKt.Color(4287998719L);
        colorU1 = androidx.compose.ui.graphics.ColorKt.Color(4287998719L);
        colorV1 = androidx.compose.ui.graphics.ColorKt.Color(4289643263L);
        colorW1 = androidx.compose.ui.graphics.ColorKt.Color(4287866623L);
        // colorX1's 3859889023 plus 419430400 (25 times 2^24) gives toneA0's 4279319423. Likewise
        // colorY1's 3863233604 plus the same amount gives toneP's 4282664004. Each pair shares the
        // low 24 bits and differs only in the top byte.
        colorX1 = androidx.compose.ui.graphics.ColorKt.Color(3859889023L);
        colorY1 = androidx.compose.ui.graphics.ColorKt.Color(3863233604L);
        // 861625179 has no L suffix and fits in an int, so this call resolves to the Color(int)
        // overload, which also takes a packed ARGB value. It equals colorX's 4284177243 minus
        // 3422552064 (204 times 2^24), so only the top byte differs. toneA2 relates to colorY's
        // 4292598747 the same way, and colorX3 and colorY3 below repeat both literals.
        colorZ1 = androidx.compose.ui.graphics.ColorKt.Color(861625179);
        toneA2 = androidx.compose.ui.graphics.ColorKt.Color(870046683);
        toneB2 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        toneC2 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        toneD2 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        toneE2 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        toneF2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneG2 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        toneH2 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneI2 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneJ2 = androidx.compose.ui.graphics.ColorKt.Color(4294766538L);
        toneK2 = androidx.compose.ui.graphics.ColorKt.Color(4279319423L);
        toneL2 = androidx.compose.ui.graphics.ColorKt.Color(4280446697L);
        toneM2 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        // toneN2 and toneO2 follow the same int pattern. Adding 3422552064 to 857894633 gives
        // toneO1's 4280446697, and adding it to 860198399 gives colorO1's 4282750463.
        toneN2 = androidx.compose.ui.graphics.ColorKt.Color(857894633);
        toneO2 = androidx.compose.ui.graphics.ColorKt.Color(860198399);
        toneP2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneQ2 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        toneR2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneS2 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneT2 = androidx.compose.ui.graphics.ColorKt.Color(4285299711L);
        toneU2 = androidx.compose.ui.graphics.ColorKt.Color(4279455664L);
        toneV2 = androidx.compose.ui.graphics.ColorKt.Color(4293388263L);
        toneW2 = androidx.compose.ui.graphics.ColorKt.Color(4282664004L);
        toneX2 = androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        toneY2 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        toneZ2 = androidx.compose.ui.graphics.ColorKt.Color(4291809231L);
        colorA2 = androidx.compose.ui.graphics.ColorKt.Color(4285756275L);
        colorB2 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorC2 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        colorD2 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        colorE2 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorF2 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorG2 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        // colorH2 copies colorL1, and the three statements after it that copy colorH2, colorL2 and
        // colorR2 must keep this order, since each reads the field set by the one before.
        colorH2 = colorL1;
        colorI2 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        colorJ2 = androidx.compose.ui.graphics.ColorKt.Color(4293388263L);
        colorK2 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        colorL2 = colorH2;
        colorM2 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        colorN2 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorO2 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        colorP2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorQ2 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        colorR2 = colorL2;
        colorS2 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorT2 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorU2 = colorR2;
        colorV2 = androidx.compose.ui.graphics.ColorKt.Color(4294962759L);
        // colorW2's 3439324743 is colorV2's 4294962759 minus 855638016 (51 times 2^24), so the two
        // differ only in the top byte.
        colorW2 = androidx.compose.ui.graphics.ColorKt.Color(3439324743L);
        colorX2 = androidx.compose.ui.graphics.ColorKt.Color(4294966482L);
        colorY2 = androidx.compose.ui.graphics.ColorKt.Color(4278192929L);
        // colorZ2 and toneL3 pass the same literal, 3423690976. Subtracting 3422552064 from it
        // leaves 1138912, the int that toneM3 passes, so toneM3 matches colorZ2 in its low 24 bits
        // and has a zero top byte.
        colorZ2 = androidx.compose.ui.graphics.ColorKt.Color(3423690976L);
        toneA3 = androidx.compose.ui.graphics.ColorKt.Color(4281286575L);
        toneB3 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        toneC3 = androidx.compose.ui.graphics.ColorKt.Color(4293194239L);
        toneD3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneE3 = androidx.compose.ui.graphics.ColorKt.Color(4279117907L);
        toneF3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneG3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneH3 = androidx.compose.ui.graphics.ColorKt.Color(4289974268L);
        // toneI3's 2159267836 is toneH3's 4289974268 minus 2130706432, the same top-byte offset
        // that links toneM1 to toneE1.
        toneI3 = androidx.compose.ui.graphics.ColorKt.Color(2159267836L);
        // toneJ3 and toneM3 pass ints below 16777216 (2^24), so the top byte of each value, the
        // byte Color reads as alpha, is zero.
        toneJ3 = androidx.compose.ui.graphics.ColorKt.Color(14477821);
        toneK3 = androidx.compose.ui.graphics.ColorKt.Color(4279455664L);
        toneL3 = androidx.compose.ui.graphics.ColorKt.Color(3423690976L);
        toneM3 = androidx.compose.ui.graphics.ColorKt.Color(1138912);
        toneN3 = androidx.compose.ui.graphics.ColorKt.Color(4291090687L);
        toneO3 = androidx.compose.ui.graphics.ColorKt.Color(4278391354L);
        toneP3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneQ3 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneR3 = androidx.compose.ui.graphics.ColorKt.Color(4294411405L);
        toneS3 = androidx.compose.ui.graphics.ColorKt.Color(4294860108L);
        toneT3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneU3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneV3 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneW3 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneX3 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneY3 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneZ3 = androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        colorA3 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        colorB3 = androidx.compose.ui.graphics.ColorKt.Color(4293390332L);
        colorC3 = androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        colorD3 = androidx.compose.ui.graphics.ColorKt.Color(4279117907L);
        colorE3 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        colorF3 = androidx.compose.ui.graphics.ColorKt.Color(4287998719L);
        colorG3 = androidx.compose.ui.graphics.ColorKt.Color(4291090687L);
        colorH3 = androidx.compose.ui.graphics.ColorKt.Color(4279117907L);
        colorI3 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        colorJ3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorK3 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        colorL3 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorM3 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        colorN3 = androidx.compose.ui.graphics.ColorKt.Color(4291102998L);
        colorO3 = androidx.compose.ui.graphics.ColorKt.Color(4294860108L);
        colorP3 = androidx.compose.ui.graphics.ColorKt.Color(4293390332L);
        colorQ3 = androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        colorR3 = androidx.compose.ui.graphics.ColorKt.Color(4279117907L);
        colorS3 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        colorT3 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorU3 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        colorV3 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorW3 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        colorX3 = androidx.compose.ui.graphics.ColorKt.Color(861625179);
        colorY3 = androidx.compose.ui.graphics.ColorKt.Color(870046683);
        colorZ3 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        // toneA4's 2420854513 plus 1862270976 (111 times 2^24) gives toneA's 4283125489, and
        // toneC4's 2424015611 plus the same amount gives toneB's 4286286587. toneA4 and toneC4
        // repeat the toneA/toneB pair with a different top byte.
        toneA4 = androidx.compose.ui.graphics.ColorKt.Color(2420854513L);
        toneB4 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        toneC4 = androidx.compose.ui.graphics.ColorKt.Color(2424015611L);
        toneD4 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneE4 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneF4 = androidx.compose.ui.graphics.ColorKt.Color(4291090687L);
        toneG4 = androidx.compose.ui.graphics.ColorKt.Color(4278391354L);
        toneH4 = androidx.compose.ui.graphics.ColorKt.Color(4290367231L);
        toneI4 = androidx.compose.ui.graphics.ColorKt.Color(4278918490L);
        toneJ4 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneK4 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        // toneL4 copies colorU2 and is the last link of the copy chain, so it equals toneD. Moving
        // it above colorU2's assignment would not compile.
        toneL4 = colorU2;
        toneM4 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        toneN4 = androidx.compose.ui.graphics.ColorKt.Color(4285756275L);
        toneO4 = androidx.compose.ui.graphics.ColorKt.Color(4291809231L);
        toneP4 = androidx.compose.ui.graphics.ColorKt.Color(4287269514L);
        toneQ4 = androidx.compose.ui.graphics.ColorKt.Color(4290295992L);
        toneR4 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        toneS4 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        toneT4 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        toneU4 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        toneV4 = androidx.compose.ui.graphics.ColorKt.Color(4285756275L);
        toneW4 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneX4 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneY4 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        // toneZ4's 860573425 and colorA4's 863734523 are toneA's and toneB's literals minus
        // 3422552064: the same pair again, now as int literals with another top byte.
        toneZ4 = androidx.compose.ui.graphics.ColorKt.Color(860573425);
        colorA4 = androidx.compose.ui.graphics.ColorKt.Color(863734523);
        colorB4 = androidx.compose.ui.graphics.ColorKt.Color(4292598747L);
        colorC4 = androidx.compose.ui.graphics.ColorKt.Color(4284177243L);
        colorD4 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        colorE4 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        // colorF4 and colorG4 share an int literal, and colorH4 and colorI4 share a long one.
        // 1937797316 is below 2147483647 and compiles as an int, while 2163254690 is above it and
        // needs the L suffix, which selects the long overload.
        colorF4 = androidx.compose.ui.graphics.ColorKt.Color(1937797316);
        colorG4 = androidx.compose.ui.graphics.ColorKt.Color(1937797316);
        colorH4 = androidx.compose.ui.graphics.ColorKt.Color(2163254690L);
        colorI4 = androidx.compose.ui.graphics.ColorKt.Color(2163254690L);
        colorJ4 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        colorK4 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        colorL4 = androidx.compose.ui.graphics.ColorKt.Color(4287998719L);
        // colorM4 and colorO4 pass the same literal. colorL4 and colorN4 share 4287998719L with
        // colorT1, colorU1, colorF3 and colorV4.
        colorM4 = androidx.compose.ui.graphics.ColorKt.Color(4293916159L);
        colorN4 = androidx.compose.ui.graphics.ColorKt.Color(4287998719L);
        colorO4 = androidx.compose.ui.graphics.ColorKt.Color(4293916159L);
        colorP4 = androidx.compose.ui.graphics.ColorKt.Color(4294555324L);
        colorQ4 = androidx.compose.ui.graphics.ColorKt.Color(4294766538L);
        colorR4 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        colorS4 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        colorT4 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        colorU4 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        colorV4 = androidx.compose.ui.graphics.ColorKt.Color(4287998719L);
        colorW4 = androidx.compose.ui.graphics.ColorKt.Color(4281286575L);
        colorX4 = androidx.compose.ui.graphics.ColorKt.Color(4292536575L);
        colorY4 = androidx.compose.ui.graphics.ColorKt.Color(4278192929L);
        colorZ4 = androidx.compose.ui.graphics.ColorKt.Color(4294572537L);
        toneA5 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
        toneB5 = androidx.compose.ui.graphics.ColorKt.Color(4291809231L);
        toneC5 = androidx.compose.ui.graphics.ColorKt.Color(4285756275L);
        androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneD5 = androidx.compose.ui.graphics.ColorKt.Color(4294177779L);
        toneE5 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneF5 = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        // toneG5 and toneH5 repeat the toneA/toneB literals once more. As with every repeat, the
        // match is by value only, and each line must be edited on its own.
        toneG5 = androidx.compose.ui.graphics.ColorKt.Color(4283125489L);
        toneH5 = androidx.compose.ui.graphics.ColorKt.Color(4286286587L);
        toneI5 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneJ5 = androidx.compose.ui.graphics.ColorKt.Color(4281150765L);
        toneK5 = androidx.compose.ui.graphics.ColorKt.Color(4289643263L);
        toneL5 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        toneM5 = androidx.compose.ui.graphics.ColorKt.Color(4279839873L);
        // toneN5 passes 4279834905L, the literal also used by toneH, colorE, toneG0, toneB1,
        // toneG2, colorA3, toneA5 and others. This last assignment completes the set of blank
        // finals, and class initialization ends after it.
        toneN5 = androidx.compose.ui.graphics.ColorKt.Color(4279834905L);
    }
}
