/*
 * Restart lambda for a set of composable calls. Each instance captures four arguments, the
 * caller's changed flags and a kind, and invoke() re-calls the composable that kind selects,
 * passing those arguments and the Composer. The Integer that Compose passes as the second argument
 * is unboxed or class-checked, but its value is not used; the flags are rebuilt from the captured
 * changed value with bit 0 set, through updateChangedFlags. The slots are untyped, so objects that
 * don't suit the kind fail with a ClassCastException only when recomposition runs the lambda.
 */
package unnamed;

import android.content.Context;

import account.DeleteAccountScreenKt;
import app.login.LoginEventHandler;
import app.login.LoginEventHandler2;
import app.login.LoginSmsScreenKt;
import app.navigation.BottomNavigationKt;
import app.navigation.MenuActionRunner;
import app.navigation.PurchaseUi;
import screens.CommonComposables;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.fragments.main.ReadingListActionHandler;
import com.renvevik.fragments.main.ReadingListFragment;
import com.renvevik.objects.Article;
import com.renvevik.objects.BiData;
import com.renvevik.objects.Interest;
import com.renvevik.viewmodel.DeleteAccountState;
import com.renvevik.viewmodel.LoginSmsRequestOtpState;
import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Values 0 to 9 have their own case. Kind 10 from the reading-list constructor, and any other
     * value, runs the reading-list item in the default branch.
     */
    public final int kind;
    /**
     * The four slots hold different types per kind. For example, first is a NewMainActivity for
     * kind 0, a List of tabs for kind 1, and a NavController for kinds 3 and 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The original call's changed flags; each branch ORs in 1 before updateChangedFlags.
     */
    public final int changed;

    /**
     * Fixes kind 2 and stores context, title, description and BiData in first to fourth, the order
     * in which case 2 passes them to PurchaseUi.showBanner.
     */
    public ComposableLambdaWrapper(Context context, String title, String description, BiData biData, MenuActionRunner onDismiss, int changed) {
        this.kind = 2;
        this.first = context;
        this.second = title;
        this.third = description;
        this.fourth = biData;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        int changed = this.changed;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // ArticlePopup gets the activity, the article and two MutableStates.
                CommonComposables.ArticlePopup((NewMainActivity) first, (Article) second, (androidx.compose.runtime.MutableState) third, (androidx.compose.runtime.MutableState) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) third;
                androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) fourth;
                // renderTabs takes the tab list and the Function1 from the first two slots,
                // followed by the two states from third and fourth.
                BottomNavigationKt.renderTabs((List) first, (Function1) second, selectedState, pendingState, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Context context = (Context) first;
                String description = (String) third;
                BiData biData = (BiData) fourth;
                PurchaseUi.showBanner(context, (String) second, description, biData, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LoginEventHandler loginEventHandler = (LoginEventHandler) third;
                LoginActionHandler actionHandler = (LoginActionHandler) fourth;
                // Kind 3 layout: NavController, DeleteAccountState, event handler, action handler.
                // Kind 4 uses the same layout for the SMS login screen, but with a Function0 in
                // fourth.
                DeleteAccountScreenKt.DeleteAccountScreen((androidx.navigation.NavController) first, (DeleteAccountState) second, loginEventHandler, actionHandler, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LoginEventHandler2 loginEventHandler = (LoginEventHandler2) third;
                Function0 function0 = (Function0) fourth;
                LoginSmsScreenKt.LoginSmsScreen((androidx.navigation.NavController) first, (LoginSmsRequestOtpState) second, loginEventHandler, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Article article = (Article) second;
                MySectionViewModel mySectionViewModel = (MySectionViewModel) third;
                String str = (String) fourth;
                // Kinds 5 to 8 all call MySectionItemsKt, but the view model sits in different
                // slots: third for kinds 5 and 8, first for kind 6, and absent for kind 7.
                MySectionItemsKt.renderArticleCaption((Context) first, article, mySectionViewModel, str, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Article article = (Article) second;
                String str = (String) third;
                String str2 = (String) fourth;
                MySectionItemsKt.sendImpressions((MySectionViewModel) first, article, str, str2, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Article article = (Article) second;
                ArrayList list = (ArrayList) third;
                String str = (String) fourth;
                // third must be an ArrayList, not just any List, because of the cast.
                MySectionItemsKt.renderRelatedArticles((Context) first, article, list, str, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // For this kind, second holds an Interest rather than an Article.
                MySectionItemsKt.renderInterestChip((Context) first, (Interest) second, (MySectionViewModel) third, (String) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Article article = (Article) second;
                String str = (String) third;
                String str2 = (String) fourth;
                // Kind 9 passes the fragment itself first, then the article and two Strings.
                SectionPageComposablesKt.ArticleComposeSection((SectionPageFragmentCompose) first, article, str, str2, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int stable = ReadingListFragment.$stable;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Calls readingListItem on the fragment in first. The item state from third comes
                // before the article from second, following that method's parameter order.
                ReadingListActionHandler actionHandler = (ReadingListActionHandler) fourth;
                ((ReadingListFragment) first).readingListItem((androidx.compose.runtime.MutableState) third, (Article) second, actionHandler, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 10 and stores the item state in third and the article in second, the slots the
     * default branch reads.
     */
    public ComposableLambdaWrapper(ReadingListFragment readingListFragment, androidx.compose.runtime.MutableState itemState, Article article, ReadingListActionHandler readingListActionHandler, int changed) {
        this.kind = 10;
        this.first = readingListFragment;
        this.third = itemState;
        this.second = article;
        this.fourth = readingListActionHandler;
        this.changed = changed;
    }

    /**
     * Stores its arguments in slot order; the kind passed in must match how that kind's case casts
     * first to fourth.
     */
    public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
