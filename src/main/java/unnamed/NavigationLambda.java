package unnamed;

import com.renvevik.activities.NewMainActivity;

import app.navigation.NavMenuContent;
import compose.ComposeUtils;
import compose.Composer2;
import compose.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 renders BreakingNews, variant 1 renderNavigation, and any other variant
 * renderNavSection. What the state holds depends on the variant.
 */
public final class NavigationLambda implements Function2 {

    public final int variant;

    public final NewMainActivity activity;

    public final MutableState2 state;

    /**
     * i is ignored, and the flag value is fixed at 9 in every branch.
     */
    public NavigationLambda(NewMainActivity newMainActivity, MutableState2 mutableState2, int i, int i2) {
        this.variant = i2;
        this.activity = newMainActivity;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity = this.activity;
                MutableState2 breakingNewsList$delegate = this.state;
                // The incoming int is discarded; the constant 9 is used instead.
                apkverify.ComposeUtils.BreakingNews(activity, breakingNewsList$delegate, composer, ComposeUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1:
                Composer2 composer2 = (Composer2) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity2 = this.activity;
                MutableState2 navigationItems$delegate = this.state;
                NavMenuContent.renderNavigation(activity2, navigationItems$delegate, composer2, ComposeUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                Composer2 composer3 = (Composer2) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity3 = this.activity;
                MutableState2 navigationSections$delegate = this.state;
                NavMenuContent.renderNavSection(activity3, navigationSections$delegate, composer3, ComposeUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
