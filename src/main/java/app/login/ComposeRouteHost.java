/*
 * Adapts a content call into a Function2 taking (Composer, changed int), the shape Compose uses
 * for composable lambdas. The first constructor serves kinds 0 and 1 and stores a NavController, a
 * state object and handlers in generic Object fields. The second constructor fixes kind 2 and puts
 * the ForMe fragment, view model, section item, teaser data and a String into those same fields.
 * invoke casts the fields back according to kind, so what each field holds depends on which
 * constructor built the instance.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.fragments.ForMeComposeFragment;
import com.renvevik.objects.ForMeSectionTeasersData;
import com.renvevik.objects.SectionListItem;
import com.renvevik.viewmodel.CouponValidationState;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.RegistrationDAcademyState;
import messaging.util.MessageUtils;
import unnamed.ForMeArticleRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteHost implements Function2 {
    // kind 로 합성할 Compose 하위 트리를 고른다.
    public final int kind;
    public final Object host;
    public final boolean enabled;
    public final Object state;
    public final Object item;
    public final Object data;
    public final Object extra;
    public final int changed;

    /**
     * The caller picks kind. Kind 0 expects state to be a RegistrationDAcademyState and item a
     * LoginEventHandler. Kind 1 expects a CouponValidationState and a second LoginActionHandler in
     * extra. A mismatch only shows up as a ClassCastException when invoke runs.
     */
    public ComposeRouteHost(androidx.navigation.NavController navController, boolean z, Object obj, Function1 function1, LoginActionHandler loginActionHandler, Function0 callback, int i, int kind) {
        this.kind = kind;
        this.host = navController;
        this.enabled = z;
        this.state = obj;
        this.item = function1;
        this.data = loginActionHandler;
        this.extra = callback;
        this.changed = i;
    }

    // kind=2 (ForMe 섹션 항목) 용 생성자.
    public ComposeRouteHost(ForMeComposeFragment forMeComposeFragment, MySectionViewModel mySectionViewModel, SectionListItem sectionListItem, ForMeSectionTeasersData forMeSectionTeasersData, String str, boolean z, int i) {
        // host carries the fragment here rather than a NavController, and extra carries a String,
        // matching the casts in invoke's default branch.
        this.kind = 2;
        this.host = forMeComposeFragment;
        this.state = mySectionViewModel;
        this.item = sectionListItem;
        this.data = forMeSectionTeasersData;
        this.extra = str;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 sets the lowest bit, which Compose treats as a force flag, before
                // updateChangedFlags adjusts the stored mask. The changed value the runtime passes
                // in is read but not used.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginEventHandler loginEventHandler = (LoginEventHandler) this.item;
                LoginActionHandler loginActionHandler = (LoginActionHandler) this.data;
                // Kind 0 forwards only host, enabled, state, item and data. extra is left unused.
                MessageUtils.registrationContent((androidx.navigation.NavController) this.host, this.enabled, (RegistrationDAcademyState) this.state, loginEventHandler, loginActionHandler, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginEventHandler loginEventHandler2 = (LoginEventHandler) this.item;
                LoginActionHandler loginActionHandler2 = (LoginActionHandler) this.data;
                LoginActionHandler loginActionHandler3 = (LoginActionHandler) this.extra;
                // Kind 1 is the only branch that also forwards extra, as a second
                // LoginActionHandler after data.
                MessageUtils.couponContent((androidx.navigation.NavController) this.host, this.enabled, (CouponValidationState) this.state, loginEventHandler2, loginActionHandler2, loginActionHandler3, composer2, updatedFlags2);
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 reaches this branch, which relies on the field layout
            // set by the second constructor.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ForMeComposeFragment forMeComposeFragment = (ForMeComposeFragment) this.host;
                String str = (String) this.extra;
                boolean z = this.enabled;
                ForMeArticleRenderer.renderSectionItem(forMeComposeFragment, (MySectionViewModel) this.state, (SectionListItem) this.item, (ForMeSectionTeasersData) this.data, str, z, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
