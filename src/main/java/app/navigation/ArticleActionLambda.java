/*
 * Holds five untyped slots and a mode number, and on invoke forwards the slots, cast to the chosen
 * case's types, to one of seven composable functions along with the composer and recomputed change
 * flags. The mode is fixed at construction: the typed constructor always selects mode 5, and the
 * other two take it from the caller. What each slot means depends on the mode, so callers must
 * place values where that mode reads them. A value of the wrong type is detected only when invoke
 * casts it, as a ClassCastException.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;

import com.renvevik.activities.CompositeAction;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.fragments.main.ReadingListActionHandler;
import com.renvevik.fragments.main.ReadingListFragment;
import com.renvevik.fragments.main.ReadingListRemoveHandler;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.ResubscribeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import media.ScrollState;
import render.ReadingListRenderer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.ArticleComposables;
import unnamed.MainActivityActionHandler;

public final class ArticleActionLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 5 pick specific calls, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    /**
     * Caller-supplied change flags; invoke ORs in 1 before passing them through
     * updateChangedFlags, so for example 4 becomes 5.
     */
    public final int changed;

    /**
     * Fixes mode 5 and takes its parameters in the order renderArticleSection expects them
     * (context, article, fragment, text, list), storing them in first, third, fourth, fifth and
     * second.
     */
    public ArticleActionLambda(Context context, Article article, SectionPageFragmentCompose fragment, String text, ArrayList list, int changed) {
        this.kind = 5;
        this.first = context;
        this.third = article;
        this.fourth = fragment;
        this.fifth = text;
        this.second = list;
        this.changed = changed;
    }

    public ArticleActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Same as the generic constructor except that the two String parameters come before fourth and
     * land in fifth and third, matching modes 2 and 4, which pass fifth ahead of third.
     */
    public ArticleActionLambda(Object first, Object second, String fifth, String third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        int i = this.changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ForMeScreensKt.ExtendInterestsSection((Context) first, (ArrayList) second, (MutableState) third, (MySectionViewModel) fourth, (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MainScreenComposables.ResubscribeSection((ResubscribeViewModel) first, (MainActivityActionHandler) second, (CompositeAction) third, (MainActivityActionHandler) fourth, (MainActivityActionHandler) fifth, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ArticleViewsKt.showRelatedArticles((Activity) first, (Article) second, (String) fifth, (String) third, (MySectionViewModel) fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 3 forwards three slots as function objects; only that they implement
                // Function1 or Function2 is checked here, not their parameter types.
                ReadingListRenderer.render((ScrollState) first, (Modifier) second, (Function1) third, (Function2) fourth, (Function2) fifth, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ArticleComposables.ArticleCard((Article) first, (SectionPageFragmentCompose) second, (String) fifth, (String) third, (String) fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ArticleComposables.renderArticleSection((Context) first, (Article) third, (SectionPageFragmentCompose) fourth, (String) fifth, (ArrayList) second, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                // The default branch uses first as the receiver of alertAndDelete and passes the
                // remaining four slots as its arguments.
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i2 = ReadingListFragment.ZERO;
                ((ReadingListFragment) first).alertAndDelete((Article) second, (ReadingListRemoveHandler) third, (ReadingListActionHandler) fourth, (ReadingListActionHandler) fifth, composer7, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
