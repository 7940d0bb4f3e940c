/*
 * Returns, as a boxed Integer, one of two numbers read through the shared L.A_2: variant 0 reads
 * via d.c, any other variant via d.b_2, the same value ToolbarColorCollector compares with 0.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

public final class ValueSelector implements Function0 {
    public final int variant;
    public final L.A_2 scope;

    public ValueSelector(L.A_2 scope2, int i) {
        this.variant = i;
        this.scope = scope2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        L.A_2 scope2 = this.scope;
        switch (i) {
            case 0:
                return Integer.valueOf(((c0.b0_2) scope2.d.c).f());
            default:
                return Integer.valueOf(((c0.b0_2) scope2.d.b_2).f());
        }
    }
}
