/*
 * Stores two untyped arguments and a kind number. When Compose invokes it with a Composer and a
 * flags Integer, it casts the arguments to the types the chosen composable needs and calls that
 * composable. The kind set at construction decides both the callee and how arg0 and arg1 are read.
 * Values 0 through 8 each have a case, and any other value renders the web-view page header. Every
 * branch passes changedBits, with its low bit set, through updateChangedFlags and returns Unit.
 */
package app.navigation;

import android.content.Context;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.fragments.main.AuthorAction;
import com.renvevik.fragments.main.GeneralWebViewFragmentKt;
import com.renvevik.objects.Article;
import com.renvevik.objects.AutoCompleteItem;
import com.renvevik.objects.ForMeSectionTeasersData;
import com.renvevik.objects.SectionListItem;
import com.renvevik.viewmodel.MySectionViewModel;

import callbacks.NavigationCallback;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import app.login.SettingsComposables;
import unnamed.ForMeArticleRenderer;
import unnamed.SectionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders one of several two-argument composables, chosen by kind.
public final class ComposeRouterLambda implements Function2 {
    /**
     * Selects the callee in invoke. The constructor does not check it against the argument types,
     * so a mismatch shows up only as a ClassCastException when the lambda is invoked.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    /**
     * Flags captured at construction. invoke ORs in bit 1 before passing them on, so 0 becomes 1
     * and 6 becomes 7.
     */
    public final int changedBits;

    /**
     * The two payload objects come first and kind comes last, which differs from the field order.
     */
    public ComposeRouterLambda(Object arg0, Object arg1, int changedBits, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // The Integer from Compose is unboxed, but its value is not used; the cached
                // changedBits are used instead. A null here throws NullPointerException.
                changed.intValue();
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AuthorAction action = (AuthorAction) this.arg1;
                // Kind 0: arg0 must be a MutableState and arg1 an AuthorAction.
                MainScreenComposables.renderAuthorAction((MutableState) this.arg0, action, composer, updatedChangedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Kind 1: arg0 is a Context and arg1 holds the ForMe section teasers whose footer
                // is drawn.
                ForMeScreensKt.showFooter((Context) this.arg0, (ForMeSectionTeasersData) this.arg1, composer, updatedChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                int updatedChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AutoCompleteItem.SearchTerm searchTerm = (AutoCompleteItem.SearchTerm) this.arg1;
                // Kinds 2 and 3 both take a MutableState in arg0. They differ only in the
                // autocomplete item subtype in arg1: a search term here, an article below.
                SearchScreenKt.SearchTermSuggestion((MutableState) this.arg0, searchTerm, composer, updatedChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                int updatedChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AutoCompleteItem.Article article = (AutoCompleteItem.Article) this.arg1;
                SearchScreenKt.ArticleSuggestion((MutableState) this.arg0, article, composer, updatedChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                int updatedChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenActionLambda action2 = (ScreenActionLambda) this.arg1;
                // Kind 4 reverses the roles: the Article is arg0 and the action lambda is arg1.
                SearchScreenKt.SearchResultItem((Article) this.arg0, action2, composer, updatedChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                int updatedChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LoginActionHandler action3 = (LoginActionHandler) this.arg1;
                // Kind 5: arg0 is a MutableState and arg1 must be a LoginActionHandler.
                SettingsComposables.PermissionDialog((MutableState) this.arg0, action3, composer, updatedChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                int updatedChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Kind 6: arg0 is a NavigationCallback and arg1 a MySectionViewModel.
                ForMeArticleRenderer.renderInterestSection((NavigationCallback) this.arg0, (MySectionViewModel) this.arg1, composer, updatedChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                int updatedChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Kinds 7 and 8 both take a SectionListItem in arg1. Kind 7 needs the section page
                // fragment in arg0, and kind 8 needs a Context.
                SectionComposables.SectionPageContent((SectionPageFragmentCompose) this.arg0, (SectionListItem) this.arg1, composer, updatedChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                changed.intValue();
                int updatedChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SectionComposables.SectionBanner((Context) this.arg0, (SectionListItem) this.arg1, composer, updatedChangedFlags9);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                int updatedChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Reached for kind 9 and for any unlisted value. arg0 is cast to String and arg1
                // to Function0.
                GeneralWebViewFragmentKt.MainPageHeader((String) this.arg0, (Function0) this.arg1, composer, updatedChangedFlags10);
                return Unit.INSTANCE;
        }
    }
}
