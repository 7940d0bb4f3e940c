/*
 * Acts as one function object with two behaviours, fixed by the mode that each secondary
 * constructor sets. The primary constructor keeps every argument in an untyped field whose meaning
 * depends on mode, and invoke casts the fields back to the types that constructor received. In
 * mode 0, invoke takes a nullable article list, attaches it to the matching sections, hands the
 * teasers to ad loading and publishes the combined result to a Compose state. In the other mode it
 * takes a NavGraphBuilder and registers the login and settings routes, each bound to its screen
 * with a shared view model, controller and handlers.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.activity.compose.ManagedActivityResultLauncher
import app.login.DAcademyRegisterScreen
import app.login.DAcademyWelcomeScreen
import app.login.DeleteAccountScreen
import app.login.EmailForPhoneConfirmationScreen
import app.login.LoginScreen
import app.login.PreLoginScreen
import app.login.PrivacyPolicyScreen
import app.login.PurchaseTermsScreen
import app.login.RegisterScreen
import app.login.SettingsAlertAccountScreen
import app.login.SettingsFontSizeAccountScreen
import app.login.SettingsHiddenScreen
import app.login.SettingsMainScreen
import app.login.SmsLoginScreen
import app.login.TermsAndConditionsScreen
import app.login.WelcomeScreen
import com.renvevik.activities.LoginActionHandler
import com.renvevik.activities.LoginSettingsItemHandler
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.SectionTeasersData
import com.renvevik.util.ArticleListUtils
import com.renvevik.util.SectionListUtils
import com.renvevik.objects.AdUnit
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.renvevik.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Field names fit mode 0. In mode 1, loadingState holds the CoroutineScope, teasersState the
 * NavHostController, fragment the main LoginActionHandler, sectionLists the LoginViewModel,
 * fragmentManager the LoginSettingsItemHandler, attributeMap the alert launcher, counterMap the
 * alert handler and sectionKey the academy handler. The primary constructor is private, so mode is
 * only ever 0 or 1.
 */
class LoginNavHostSetup private constructor(
    val mode: Int,
    val loadingState: Any?,
    val teasersState: Any?,
    val fragment: Any?,
    val sectionLists: Any?,
    val fragmentManager: Any?,
    val attributeMap: Any?,
    val counterMap: Any?,
    val sectionKey: Any?
) : (Any?) -> Unit {

    /**
     * Sets mode 1, so invoke must then be given the NavGraphBuilder to add routes to.
     */
    constructor(
        scope: CoroutineScope,
        navController: NavHostController,
        callback: LoginActionHandler,
        viewModel: LoginViewModel,
        settingsCallback: LoginSettingsItemHandler,
        alertSettings: ManagedActivityResultLauncher<String, Boolean>,
        alertCallback: LoginActionHandler,
        academyCallback: LoginActionHandler
    ) : this(1, scope, navController, callback, viewModel, settingsCallback, alertSettings, alertCallback, academyCallback)

    /**
     * Sets mode 0, so invoke must then be given an ArrayList<Article?> or null.
     */
    constructor(
        loadingState: MutableState<Boolean>,
        fragment: SectionPageFragmentCompose,
        sectionLists: ArrayList<ArticlesList>,
        fragmentManager: androidx.fragment.app.FragmentActivity,
        attributeMap: HashMap<String, *>,
        counterMap: HashMap<String, *>,
        sectionKey: String,
        teasersState: MutableState<SectionTeasersData?>
    ) : this(0, loadingState, teasersState, fragment, sectionLists, fragmentManager, attributeMap, counterMap, sectionKey)

    /**
     * The response type must match the mode. A mismatch throws ClassCastException, and in mode 1
     * that happens before any route is added.
     */
    override fun invoke(response: Any?) {
        when (mode) {
            0 -> {
                val loading = loadingState as MutableState<Boolean>
                val teasers = teasersState as MutableState<SectionTeasersData?>
                val h = fragment as SectionPageFragmentCompose
                val sections = sectionLists as ArrayList<ArticlesList>
                val fm = fragmentManager as androidx.fragment.app.FragmentActivity
                val hm = attributeMap as HashMap<String, AdManagerAdView>
                val counters = counterMap as HashMap<String, AdUnit>
                val key = sectionKey as String
                // The loading flag is cleared before the null check, so a null response still ends
                // loading but leaves the teasers state as it was.
                loading.value = false
                (response as ArrayList<Article?>?)?.let { articles ->
                    try {
                        // throws when the fragment is no longer attached
                        h.resources
                        // If any step from here to the end of the block throws, the catch swallows
                        // it and teasers.value is not set, so the screen keeps its previous data.
                        val listArticles = ArticleListUtils.filterArticles(articles)
                        for (section in sections) {
                            // Every section of this type gets the same list instance, and each
                            // pass overwrites the wrapper name. With two such sections titled A
                            // and B, every article ends with wrapper name B.
                            if (section.type == "htzListsAbTest") {
                                for (article in listArticles) {
                                    // The cast is to a non-null Article, so a null element throws
                                    // here and the catch ends the whole update.
                                    article as Article
                                    article.setWrapperName(section.title)
                                    article.setPersonalList(true)
                                    article.setFromRecommendations(true)
                                }
                                // This assignment is made after the flags are set, so the section
                                // holds articles that are already marked.
                                section.articles = listArticles
                            }
                        }
                        // This runs after the loop, so it sees the articles just attached to the
                        // matching sections.
                        val plainTeasers = SectionListUtils.filterArticlesLists(sections)
                        // The same hm and counters map objects go to loadAdViews and then into
                        // SectionTeasersData, so any entries loadAdViews adds are reachable from
                        // the published state.
                        PopupArticleHelper.loadAdViews(fm, plainTeasers, hm, counters as HashMap<String, Any>, key)
                        val allTeasers = SectionListUtils.buildSectionListItems(sections)
                        // Writing the MutableState makes composables that read it recompose. This
                        // step is reached only when every earlier step succeeded.
                        teasers.value = SectionTeasersData(allTeasers, plainTeasers, hm, counters)
                    } catch (_: Exception) {
                    }
                }
            }
            else -> {
                // The routes are registered in the order below. Routes without transition lambdas
                // use the NavHost defaults.
                val builder = response as NavGraphBuilder
                val callback = fragment as LoginActionHandler
                val scope = loadingState as CoroutineScope
                val navController = teasersState as NavHostController
                builder.composable("welcome") {
                    WelcomeScreen(scope, navController, callback)
                }
                // This is a nullable string argument, so pre_login can be opened without an email
                // value. The route pattern also appears as the screen_name extra in
                // LoginNavigationAction.
                val abuseEmailArgument = navArgument("abuse_email") {
                    type = NavType.StringType
                    nullable = true
                }
                val model = sectionLists as LoginViewModel
                // Forward navigation slides content left and back navigation slides it right. Only
                // pre_login and login get these transitions.
                builder.composable(
                    "pre_login/{abuse_email}",
                    arguments = listOf(abuseEmailArgument),
                    enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
                    exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
                    popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
                    popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right) }
                ) {
                    PreLoginScreen(model, navController, callback, scope)
                }
                builder.composable(
                    "login",
                    enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
                    exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
                    popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
                    popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right) }
                ) {
                    LoginScreen(model, navController, callback, scope)
                }
                // The remaining routes declare no transitions or arguments.
                builder.composable("sms_login") {
                    SmsLoginScreen(model, navController, callback, scope)
                }
                builder.composable("register") {
                    RegisterScreen(model, navController, callback, scope)
                }
                builder.composable("email_for_phone_confirmation") {
                    EmailForPhoneConfirmationScreen(model, navController, callback)
                }
                // The terms, purchase terms and privacy screens take no view model, and
                // privacy_policy takes no handler either.
                builder.composable("terms_and_conditions") {
                    TermsAndConditionsScreen(navController, callback)
                }
                builder.composable("purchase_terms") {
                    PurchaseTermsScreen(navController, callback)
                }
                builder.composable("privacy_policy") {
                    PrivacyPolicyScreen(navController)
                }
                builder.composable("delete_account") {
                    DeleteAccountScreen(model, navController, callback, scope)
                }
                // The settings handler is cast here and shared by the settings_main,
                // settings_alert_account and settings_font_size_account routes.
                val settingsCallback = fragmentManager as LoginSettingsItemHandler
                builder.composable("settings_main") {
                    SettingsMainScreen(model, navController, callback, settingsCallback)
                }
                builder.composable("settings_hidden") {
                    SettingsHiddenScreen(model, callback)
                }
                // The launcher takes a String input and returns a Boolean result. Only the alert
                // settings screen uses it.
                val alertSettings = attributeMap as ManagedActivityResultLauncher<String, Boolean>
                val alertCallback = counterMap as LoginActionHandler
                builder.composable("settings_alert_account") {
                    SettingsAlertAccountScreen(model, navController, callback, alertSettings, settingsCallback, alertCallback)
                }
                builder.composable("settings_font_size_account") {
                    SettingsFontSizeAccountScreen(model, navController, callback, settingsCallback)
                }
                // The academy handler is passed only to the academy welcome screen. The academy
                // register screen uses the main callback.
                val academyCallback = sectionKey as LoginActionHandler
                builder.composable("d_academy_welcome") {
                    DAcademyWelcomeScreen(model, navController, callback, academyCallback, scope)
                }
                builder.composable("d_academy_register") {
                    DAcademyRegisterScreen(model, navController, callback, scope)
                }
            }
        }
    }
}
