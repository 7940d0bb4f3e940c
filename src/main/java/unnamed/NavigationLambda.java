/*
 * Composable lambda that passes the captured activity and one MutableState to a navigation-area
 * composable chosen by variant. Variant 0 renders BreakingNews, 1 renderNavigation and any other
 * value renderNavSection, each with the incoming Composer.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;

import app.navigation.NavMenuContent;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {

    public final int variant;

    public final NewMainActivity activity;

    /**
     * This one field serves as the breaking-news list, the navigation items or the navigation
     * sections, depending on variant; its value type is not checked here.
     */
    public final MutableState state;

    public NavigationLambda(NewMainActivity newMainActivity, MutableState mutableState2, int i, int i2) {
        this.variant = i2;
        this.activity = newMainActivity;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity = this.activity;
                MutableState breakingNewsList$delegate = this.state;
                // All three branches pass updateChangedFlags(9), a fixed value that depends on
                // neither the constructor arguments nor the second invoke argument.
                apkverify.ComposeUtils.BreakingNews(activity, breakingNewsList$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity2 = this.activity;
                MutableState navigationItems$delegate = this.state;
                NavMenuContent.renderNavigation(activity2, navigationItems$delegate, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity3 = this.activity;
                MutableState navigationSections$delegate = this.state;
                NavMenuContent.renderNavSection(activity3, navigationSections$delegate, composer3, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
