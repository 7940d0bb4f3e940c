/*
 * Delivers either one of eight article-list composables or the alerts settings screen as a
 * callback that takes a Composer and an Integer. The first constructor fills seven object slots
 * with a Context, Article, list, three strings and a fragment. The second reuses those same slots
 * for navigation, state and handler objects and fixes kind at 8. invoke casts the slots back
 * according to kind, sets the lowest bit of flags and runs it through updateChangedFlags, then
 * calls the chosen composable.
 */
package unnamed;

import android.content.Context;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.activities.LoginSettingsItemHandler;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.AlertsSettingsState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.internal.LambdaAction;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.login.LoginEventHandler2;
import app.login.SettingsComposables;
import androidx.navigation.NavController;

/**
 * Fields are typed Object so one set of slots can hold either the article-list values or the
 * settings-screen values. The field names describe only the first shape.
 */
public final class ArticleActionLambda implements Function2 {
    /**
     * Values 0 to 7 select an article-list composable. Anything else, including the 8 set by the
     * second constructor, selects the settings screen.
     */
    public final int kind;
    public final Object context;
    public final Object article;
    public final Object articles;
    public final Object sectionName;
    public final Object sectionTitle;
    public final Object sectionId;
    public final Object fragment;
    /**
     * Raw changed mask. Each branch ORs in 1 and passes the result through updateChangedFlags, so
     * flags 2 is forwarded as the result for 3.
     */
    public final int flags;

    /**
     * fragment comes before sectionId here, the reverse of the field order, and kind comes last.
     * Pass a kind from 0 to 7, because a larger or negative kind reaches the default branch, whose
     * NavController cast fails on the stored Context.
     */
    public ArticleActionLambda(Context context, Article article, ArrayList articles, String sectionName, String sectionTitle, SectionPageFragmentCompose fragment, String sectionId, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.article = article;
        this.articles = articles;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
        this.fragment = fragment;
        this.sectionId = sectionId;
        this.flags = flags;
    }

    /**
     * Fixes kind at 8, which no numbered case matches, so invoke always takes the default branch
     * for objects built here. The last int becomes flags.
     */
    public ArticleActionLambda(
            NavController navController,
            AlertsSettingsState state,
            LoginEventHandler2 handler,
            LoginActionHandler handler2,
            LambdaAction action,
            LoginSettingsItemHandler handler3,
            LoginActionHandler handler4,
            int i) {
        this.kind = 8;
        // Slots are reused by position. context holds the NavController, article the state, and
        // articles the LoginEventHandler2. sectionName and fragment hold the two
        // LoginActionHandlers, sectionTitle the LambdaAction and sectionId the
        // LoginSettingsItemHandler.
        this.context = navController;
        this.article = state;
        this.articles = handler;
        this.sectionName = handler2;
        this.sectionTitle = action;
        this.sectionId = handler3;
        this.fragment = handler4;
        this.flags = i;
    }

    /**
     * Every branch casts p1 to Composer and calls getClass on p2 after casting it to Integer. p2
     * must therefore be a non-null Integer, but its value is never read, and every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // For example, flags 4 becomes 5 before updateChangedFlags. All nine branches
                // derive the forwarded mask this way.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Casts back to the types the first constructor accepted. Only objects from that
                // constructor can reach cases 0 to 7, since the second always stores kind 8.
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                // Forwards sectionId after fragment, following the constructor's parameter order
                // rather than the field declarations. Cases 1 to 7 pass their arguments in the
                // same order.
                ArticleComposables.renderScaledArticle(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                // Cases 0 to 7 differ only in the ArticleComposables method called. A new
                // article-list kind needs its own case number below 8, or it would collide with
                // the settings path.
                ArticleComposables.renderArticleListFragmentView(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                ArticleComposables.ArticleListRow(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                ArticleComposables.ArticleListCell(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                ArticleComposables.showArticleListBlock(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                // ArticleBanner gets the full article list along with the single Article, as do
                // all other article-list kinds.
                ArticleComposables.ArticleBanner(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                ArticleComposables.ArticleListSection(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Context context = (Context) this.context;
                Article article = (Article) this.article;
                ArrayList articles = (ArrayList) this.articles;
                String sectionName = (String) this.sectionName;
                String sectionTitle = (String) this.sectionTitle;
                SectionPageFragmentCompose fragment = (SectionPageFragmentCompose) this.fragment;
                String sectionId = (String) this.sectionId;
                // Kind 7 is the last article-list case. Kind 8 is not listed, so it reaches the
                // default branch.
                ArticleComposables.renderSectionArticle(context, article, articles, sectionName, sectionTitle, fragment, sectionId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Handles kind 8 and every other kind outside 0 to 7. The casts below assume the
            // second constructor's slot layout, so a first-constructor object with such a kind
            // throws ClassCastException here.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavController navController = (NavController) this.context;
                AlertsSettingsState state = (AlertsSettingsState) this.article;
                LoginEventHandler2 loginEventHandler = (LoginEventHandler2) this.articles;
                // sectionName and fragment both hold LoginActionHandlers but are passed in
                // different positions: sectionName fourth and fragment seventh.
                LoginActionHandler actionHandler = (LoginActionHandler) this.sectionName;
                LambdaAction navigateToPrivacyPolicy = (LambdaAction) this.sectionTitle;
                LoginSettingsItemHandler login = (LoginSettingsItemHandler) this.sectionId;
                LoginActionHandler facebook = (LoginActionHandler) this.fragment;
                // Receives the seven stored objects in the second constructor's parameter order,
                // then the Composer and the derived mask.
                SettingsComposables.AlertsSettingsScreen(navController, state, loginEventHandler, actionHandler, navigateToPrivacyPolicy, login, facebook, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
