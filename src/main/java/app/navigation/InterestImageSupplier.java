/*
 * Supplier that returns the image of the stored interest; the kind value is kept, but the one
 * return path is interest.getImage().
 */
package app.navigation;

import com.renvevik.objects.Interest;

import kotlin.jvm.functions.Function0;

public final class InterestImageSupplier implements Function0 {
    public final int kind;
    public final Interest interest;

    public InterestImageSupplier(Interest interest, int i) {
        this.kind = i;
        this.interest = interest;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        }
        return this.interest.getImage();
    }
}
