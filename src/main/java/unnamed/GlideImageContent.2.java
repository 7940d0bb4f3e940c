package unnamed;

import android.content.Context;

import kotlin.Unit;

// Content shown inside a GlideImage: draws the image for the given position.
public final class GlideImageContent implements De.d_2 {
    public final int index;
    public final Context context;
    public final int position;

    public GlideImageContent(Context context, int position, int index) {
        this.index = index;
        this.context = context;
        this.position = position;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changed) {
        switch (index) {
            case 0:
                {
                    J.v_2 scope = (J.v_2) scopeArg;
                    Ad.f_2 state = (Ad.f_2) stateArg;
                    c0.o composer = (c0.o) composerArg;
                    if ((A1.c_2.g((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        q8.b.b(xd.b.a(a.a_2.s(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    J.v_2 scope = (J.v_2) scopeArg;
                    Ad.e_2 state = (Ad.e_2) stateArg;
                    c0.o composer = (c0.o) composerArg;
                    if ((A1.c_2.f((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        q8.b.b(xd.b.a(a.a_2.s(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    J.v_2 scope = (J.v_2) scopeArg;
                    Ad.f_2 state = (Ad.f_2) stateArg;
                    c0.o composer = (c0.o) composerArg;
                    if ((A1.c_2.g((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        q8.b.b(xd.b.a(a.a_2.s(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    J.v_2 scope = (J.v_2) scopeArg;
                    Ad.e_2 state = (Ad.e_2) stateArg;
                    c0.o composer = (c0.o) composerArg;
                    if ((A1.c_2.f((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        q8.b.b(xd.b.a(a.a_2.s(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    J.v_2 scope = (J.v_2) scopeArg;
                    Ad.f_2 state = (Ad.f_2) stateArg;
                    c0.o composer = (c0.o) composerArg;
                    if ((A1.c_2.g((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        q8.b.b(xd.b.a(a.a_2.s(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    J.v_2 scope = (J.v_2) scopeArg;
                    Ad.e_2 state = (Ad.e_2) stateArg;
                    c0.o composer = (c0.o) composerArg;
                    if ((A1.c_2.f((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        q8.b.b(xd.b.a(a.a_2.s(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
