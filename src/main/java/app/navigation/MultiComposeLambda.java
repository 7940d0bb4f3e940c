/*
 * Stores three untyped arguments, a mode and changed bits. When Compose invokes it, it casts the
 * arguments to the types the mode's composable expects and calls that composable. Modes 0 to 8
 * each have their own callee among the main screen, search, ForMe, article and section
 * composables. Any other value takes the default branch with an ImageLoader, a Modifier and a
 * Painter. Only mode 4 treats changedBits differently, sending it as a separate trailing argument
 * instead of folding it into the flags.
 */
package app.navigation;

import android.content.Context;

import com.renvevik.activities.CompositeAction;
import com.renvevik.fragments.FragmentResultLambda;
import com.renvevik.fragments.main.ComposeDisposeAction;
import com.renvevik.fragments.main.SearchCallback;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.ResubscribeViewModel;
import com.renvevik.viewmodel.SearchViewModel;

import java.util.ArrayList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import graphics.painter.Painter;
import images.ImageLoader;
import androidx.compose.ui.Modifier;
import unnamed.ArticleComposables;
import unnamed.ForMeArticleRenderer;
import unnamed.MainActivityActionHandler;
import unnamed.SectionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders one of several three-argument composables, chosen by mode.
public final class MultiComposeLambda implements Function2 {
    /**
     * Nothing checks the mode against the argument types, so a mismatch throws ClassCastException
     * only when invoke runs.
     */
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changedBits;

    /**
     * Fixes mode 4 with a Modifier and two Strings, and its parameter types enforce those types at
     * compile time.
     */
    public MultiComposeLambda(Modifier arg0, String arg1, String arg2, int unused, int changedBits) {
        this.mode = 4;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedBits = changedBits;
    }

    /**
     * General form. Building mode 4 here also takes the AuthorAndDate path, so the args must then
     * be a Modifier and two Strings.
     */
    public MultiComposeLambda(int changedBits, int mode, Object arg0, Object arg1, Object arg2) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                changed.intValue();
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Mode 0: two MutableStates and a ComposeDisposeAction.
                MainScreenComposables.renderDisposeAction((MutableState) arg0, (MutableState) arg1, (ComposeDisposeAction) arg2, composer, updatedChangedFlags);
                break;
            case 1:
                changed.intValue();
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Modes 1 and 3 take the same triple of ResubscribeViewModel,
                // MainActivityActionHandler and MutableState, and differ only in the callee: the
                // section here and the dialog below. Mode 2 swaps the handler for a
                // CompositeAction.
                MainScreenComposables.renderResubscribeSection((ResubscribeViewModel) arg0, (MainActivityActionHandler) arg1, (MutableState) arg2, composer, updatedChangedFlags2);
                break;
            case 2:
                changed.intValue();
                int updatedChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                MainScreenComposables.renderCompositeAction((ResubscribeViewModel) arg0, (CompositeAction) arg1, (MutableState) arg2, composer, updatedChangedFlags3);
                break;
            case 3:
                changed.intValue();
                int updatedChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                MainScreenComposables.renderResubscribeDialog((ResubscribeViewModel) arg0, (MainActivityActionHandler) arg1, (MutableState) arg2, composer, updatedChangedFlags4);
                break;
            case 4:
                changed.intValue();
                // The flags are the constant 1 here, and changedBits goes out as the last
                // argument. With changedBits 3, the callee gets updateChangedFlags(1) and then 3.
                int updatedChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchScreenKt.AuthorAndDate((Modifier) arg0, (String) arg1, (String) arg2, composer, updatedChangedFlags5, changedBits);
                break;
            case 5:
                changed.intValue();
                int updatedChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Mode 5: the Article sits in arg1, between the state and the callback.
                SearchScreenKt.SaveArticleButton((MutableState) arg0, (Article) arg1, (SearchCallback) arg2, composer, updatedChangedFlags6);
                break;
            case 6:
                changed.intValue();
                int updatedChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Modes 6 to 8 all take a Context in arg0. Mode 7 needs an ArrayList and a
                // FragmentResultLambda, and mode 8 needs a query String and a SearchViewModel.
                ForMeArticleRenderer.renderInterestTags((Context) arg0, (Article) arg1, (MySectionViewModel) arg2, composer, updatedChangedFlags7);
                break;
            case 7:
                changed.intValue();
                int updatedChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ArticleComposables.renderFinanceList((Context) arg0, (ArrayList) arg1, (FragmentResultLambda) arg2, composer, updatedChangedFlags8);
                break;
            case 8:
                changed.intValue();
                int updatedChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SectionComposables.SearchScreen((Context) arg0, (String) arg1, (SearchViewModel) arg2, composer, updatedChangedFlags9);
                break;
            default:
                changed.intValue();
                int updatedChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Covers mode 9 and every value outside 0 to 8, including negative ones.
                com.bumptech.glide.c_2.a((ImageLoader) arg0, (Modifier) arg1, (Painter) arg2, composer, updatedChangedFlags10);
                break;
        }
        return Unit.INSTANCE;
    }
}
