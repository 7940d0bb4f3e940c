/*
 * Packs up to five captured objects and an integer kind so that one no-argument callback type can
 * stand for several UI actions. invoke() switches on kind, casts the untyped fields back to the
 * types that case expects, and then either calls a helper directly or launches a suspend block in
 * a captured CoroutineScope. The constructors fill the same five fields but in different slot
 * orders, and each case reads the slots laid out by the constructor that suits it. If the objects
 * don't match the kind, a ClassCastException is thrown when the callback runs, not when it is
 * built.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.login.LoginEventHandler;
import app.login.LoginEventHandler2;
import app.login.LoginSmsSubmit;
import app.login.RegistrationAnalyticsCoroutine;
import app.navigation.LoadingFlagCoroutine;
import app.navigation.PopupArticleHelper;
import app.navigation.ResetLoadingAfterDelay;
import app.navigation.ResetRefreshAfterDelay;
import podcast.playback.FunctionObserverAdapter;
import section.NavigationCallback;

import com.renvevik.activities.MenuCallbackHandler;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Article;
import com.renvevik.objects.AutoCompleteItem;
import com.renvevik.viewmodel.DAcademyRegisterUiEvent;
import com.renvevik.viewmodel.LoginSmsRequestOtpState;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.RegistrationDAcademyState;
import com.renvevik.viewmodel.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda implements Function0 {
    /**
     * Picks the branch in invoke(). Values 0 to 8 have their own case; any other value falls to
     * the default branch, which treats owner as an AutoCompleteItem.Article.
     */
    public final int kind;
    /**
     * The five slots change meaning by kind. For example, owner is a NewMainActivity for kind 0
     * but a CoroutineScope for kinds 3, 5 and 7.
     */
    public final Object state;
    public final Object owner;
    public final Object action;
    public final Object otherState;
    public final Object extra;

    /**
     * Fixes kind 6. The Context goes into action, the callback into otherState and the section
     * state into extra, which are the slots case 6 reads.
     */
    public ActionLambda(NavigationCallback navigationCallback, Context context, androidx.compose.runtime.MutableState mutableState, c0.b0_2 sectionState, MySectionViewModel mySectionViewModel) {
        this.kind = 6;
        this.state = mutableState;
        this.owner = mySectionViewModel;
        this.action = context;
        this.otherState = navigationCallback;
        this.extra = sectionState;
    }

    /**
     * Suits kinds 1 and 2, which read the handler from action, the scope from extra, the flag to
     * clear from state, and the MutableState for the reset coroutine from otherState.
     */
    public ActionLambda(Function0 function0, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, NewMainActivity newMainActivity, androidx.compose.runtime.MutableState mutableState2, int kind) {
        this.kind = kind;
        this.action = function0;
        this.extra = coroutineScope;
        this.state = mutableState;
        this.owner = newMainActivity;
        this.otherState = mutableState2;
    }

    /**
     * Puts the scope in owner, matching the cases that launch in owner. Case 3 expects obj to be
     * the Function1 result callback; case 7 expects it to be the SearchViewModel.
     */
    public ActionLambda(CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, Object obj, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int kind) {
        this.kind = kind;
        this.owner = coroutineScope;
        this.state = mutableState;
        this.action = obj;
        this.otherState = mutableState2;
        this.extra = mutableState3;
    }

    /**
     * Puts the AutoCompleteItem in owner, the scope in action and the view model in extra. This is
     * the layout read by case 8 (a SearchTerm) and by the default branch (an Article).
     */
    public ActionLambda(AutoCompleteItem autoCompleteItem, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, SearchViewModel searchViewModel, androidx.compose.runtime.MutableState mutableState2, int kind) {
        this.kind = kind;
        this.owner = autoCompleteItem;
        this.action = coroutineScope;
        this.state = mutableState;
        this.extra = searchViewModel;
        this.otherState = mutableState2;
    }

    /**
     * Fixes kind 4. The keyboard controller may be null, and case 4 checks for that before hiding
     * it.
     */
    public ActionLambda(RegistrationDAcademyState registrationDAcademyState, LoginEventHandler loginEventHandler, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 4;
        this.owner = registrationDAcademyState;
        this.action = loginEventHandler;
        this.otherState = keyboardController;
        this.extra = coroutineScope;
        this.state = mutableState;
    }

    /**
     * Fills owner, action, state, otherState and extra in argument order. This fits kind 0
     * (activity, article, three states) and kind 5 (scope, OTP state, handler, String, Context).
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.action = obj2;
        this.state = obj3;
        this.otherState = obj4;
        this.extra = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PopupArticleHelper.showArticlePopup((NewMainActivity) owner, (Article) action, (androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.MutableState) otherState, (androidx.compose.runtime.MutableState) extra);
                return Unit.INSTANCE;
            case 1: {
                ((MainActivityActionHandler) action).invoke();
                ((androidx.compose.runtime.MutableState) state).setValue(Boolean.FALSE);
                // The handler runs and the state flag is set to false before the reset coroutine
                // is started. The UI therefore sees the flag cleared before ResetRefreshAfterDelay
                // gets the activity and the otherState MutableState.
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) otherState;
                NewMainActivity newMainActivity = (NewMainActivity) owner;
                // With EmptyCoroutineContext and CoroutineStart.DEFAULT, the job inherits the
                // scope's dispatcher and Job and is cancelled along with the scope. The Job that
                // launch returns is discarded.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) extra, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetRefreshAfterDelay(newMainActivity, mutableState, null));
                return Unit.INSTANCE;
            }
            case 2: {
                ((MenuCallbackHandler) action).invoke();
                ((androidx.compose.runtime.MutableState) state).setValue(Boolean.FALSE);
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) otherState;
                NewMainActivity newMainActivity = (NewMainActivity) owner;
                // Same order of steps as case 1, but it calls the MenuCallbackHandler and then
                // starts ResetLoadingAfterDelay.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) extra, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetLoadingAfterDelay(newMainActivity, mutableState, null));
                return Unit.INSTANCE;
            }
            case 3: {
                // The slots are unpacked into locals so that LoadingFlagCoroutine receives them in
                // its own parameter order (state, callback, otherState, extra), not in field
                // order.
                androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) extra;
                androidx.compose.runtime.MutableState loadingState = (androidx.compose.runtime.MutableState) state;
                Function1 onResult = (Function1) action;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) otherState;
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) owner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingFlagCoroutine(loadingState, onResult, secondState, flagState, null));
                return Unit.INSTANCE;
            }
            case 4:
                // While the registration state reports loading, the action does nothing at all: no
                // Submit event, no keyboard change and no analytics coroutine.
                if (!((RegistrationDAcademyState) this.owner).isLoading()) {
                    ((LoginEventHandler) this.action).invoke(DAcademyRegisterUiEvent.Submit.INSTANCE);
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) this.otherState;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) state;
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.extra, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegistrationAnalyticsCoroutine(mutableState, null));
                }
                return Unit.INSTANCE;
            case 5: {
                // Case 5 reads its handler from state and its scope from owner. All the submit
                // work goes to LoginSmsSubmit inside the launched job, not into invoke() itself.
                LoginEventHandler2 loginEventHandler = (LoginEventHandler2) this.state;
                Context context = (Context) this.extra;
                LoginSmsRequestOtpState loginSmsRequestOtpState = (LoginSmsRequestOtpState) this.action;
                String str = (String) this.otherState;
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.owner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginSmsSubmit(loginSmsRequestOtpState, loginEventHandler, str, context, null));
                return Unit.INSTANCE;
            }
            case 6: {
                // state is set to true before sendNewsletterRegister is called. otherState is cast
                // to both NavigationCallback and Fragment, so it must be both. The returned
                // LiveData is then given the fragment and an adapter around an OnChangeCallback of
                // kind 12 that holds the section state and the callback.
                Boolean boolValue = Boolean.TRUE;
                ((androidx.compose.runtime.MutableState) state).setValue(boolValue);
                Context context = (Context) this.action;
                androidx.lifecycle.LiveData registerResult = ((MySectionViewModel) this.owner).sendNewsletterRegister(context);
                NavigationCallback navigationCallback = (NavigationCallback) this.otherState;
                Fragment fragment = (Fragment) navigationCallback;
                c0.b0_2 sectionState = (c0.b0_2) this.extra;
                OnChangeCallback onChangeCallback = new OnChangeCallback(12, sectionState, navigationCallback);
                registerResult.f(fragment, new FunctionObserverAdapter(onChangeCallback));
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.MutableState textFieldValue = (androidx.compose.runtime.MutableState) this.otherState;
                androidx.compose.runtime.MutableState showClear = (androidx.compose.runtime.MutableState) this.extra;
                androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) this.state;
                SearchViewModel viewModel = (SearchViewModel) this.action;
                // ClearSearchSuspend empties the query and the text field, sets showClear to true
                // and calls clearSearch on the view model.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.owner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearSearchSuspend(query, viewModel, textFieldValue, showClear, null));
                return Unit.INSTANCE;
            }
            case 8: {
                // owner must be an AutoCompleteItem.SearchTerm. Its text is read on the calling
                // thread, before the job that applies it and runs the search is launched.
                String searchText = ((AutoCompleteItem.SearchTerm) owner).getText();
                androidx.compose.runtime.MutableState textFieldValue = (androidx.compose.runtime.MutableState) otherState;
                androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) state;
                SearchViewModel viewModel = (SearchViewModel) extra;
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.action, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetSearchTextSuspend(query, searchText, viewModel, textFieldValue, null));
                return Unit.INSTANCE;
            }
            default: {
                // Reached by any kind outside 0 to 8. When the article's title is null, nothing is
                // launched and the search state is left untouched.
                String title = ((AutoCompleteItem.Article) this.owner).getTitle();
                if (title != null) {
                    androidx.compose.runtime.MutableState textFieldValue = (androidx.compose.runtime.MutableState) otherState;
                    androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) state;
                    SearchViewModel searchViewModel = (SearchViewModel) extra;
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.action, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchFoodCoroutine(query, title, searchViewModel, textFieldValue, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
