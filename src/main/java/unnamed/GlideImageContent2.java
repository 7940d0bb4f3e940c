package unnamed;

import com.renvevik.activities.NewMainActivity;

import kotlin.Unit;

/**
 * Content lambda bound to one activity. Kind 0 casts the image state to one type and any other
 * kind to a different one. Otherwise both branches behave the same.
 */
public final class GlideImageContent2 implements De.d_2 {
    public final int kind;
    public final NewMainActivity activity;

    public GlideImageContent2(NewMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                J.v_2 boxScope = (J.v_2) obj;
                Ad.f_2 imageState = (Ad.f_2) obj2;
                c0.o composer = (c0.o) obj3;
                // When the masked flags equal 128 and composer.B() holds, nothing is drawn and
                // composer.R() is called. Otherwise the same resource id from the activity is
                // drawn.
                if ((A1.c_2.g((Number) obj4, boxScope, "$this$GlideImage", imageState, "it") & 0x281) == 128 && composer.B()) {
                    composer.R();
                } else {
                    q8.b.b(xd.b.a(a.a_2.s(this.activity, 2131231010), composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                }
                return Unit.INSTANCE;
            }
            default: {
                J.v_2 boxScope = (J.v_2) obj;
                Ad.e_2 imageState = (Ad.e_2) obj2;
                c0.o composer = (c0.o) obj3;
                if ((A1.c_2.f((Number) obj4, boxScope, "$this$GlideImage", imageState, "it") & 0x281) == 128 && composer.B()) {
                    composer.R();
                } else {
                    q8.b.b(xd.b.a(a.a_2.s(this.activity, 2131231010), composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
