/*
 * Returns the captured int as an Integer. Kinds 0 and 1 give the value itself; any other kind
 * gives value + 1. For example, value 4 with kind 2 yields 5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntValueSupplier implements Function0 {
    public final int kind;
    public final int value;


    /**
     * The value comes first and the kind second.
     */
    public IntValueSupplier(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.value);
            case 1:
                return Integer.valueOf(this.value);
            default:
                return Integer.valueOf(this.value + 1);
        }
    }

}
