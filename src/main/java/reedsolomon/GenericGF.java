/*
 * Builds finite-field (Galois field) arithmetic. The constructor fills exponent and log tables
 * from a primitive polynomial, and multiply combines them. GenericGFPoly uses the field's logTable
 * when printing and shares its zero polynomial.
 */
package reedsolomon;

import formatting.StringFormatter;

public final class GenericGF {

    public final GenericGFPoly zero;
    public static final GenericGF field4096 = new GenericGF(0x1069, 4096, 1);
    public static final GenericGF field1024 = new GenericGF(0x409, 1024, 1);
    public static final GenericGF field64 = new GenericGF(0x43, 64, 1);
    public static final GenericGF field16 = new GenericGF(0x13, 16, 1);
    public static final GenericGF field256GenBase0 = new GenericGF(0x11D, 256, 0);
    public static final GenericGF field256 = new GenericGF(0x12D, 256, 1);
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;

    public GenericGF(int pp, int fieldSize, int b) {
        this.primitive = pp;
        this.size = fieldSize;
        this.generatorBase = b;
        this.expTable = new int[fieldSize];
        this.logTable = new int[fieldSize];
        // Build the exponent table by repeated doubling modulo the primitive polynomial
        int x = 1;
        for (int i = 0; i < fieldSize; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= fieldSize) {
                // The reduction keeps values below fieldSize. For field16 (0x13) the steps give 1,
                // 2, 4 and 8, and then 16 becomes 3.
                x = (x ^ pp) & (fieldSize - 1);
            }
        }
        // The loop stops at fieldSize - 2, so logTable[0] stays 0, the same as the log of 1; this
        // is why multiply must test for zero first.
        for (int i = 0; i < fieldSize - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        // For example, in field16 multiply(2, 8) adds logs 1 and 3 and returns expTable[4] = 3.
        return this.expTable[(logs[b] + logs[a]) % (this.size - 1)];
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return StringFormatter.appendAndBuild(sb, this.size, ')');
    }
}
