/*
 * Packs many unrelated UI, login, playback, navigation, WorkManager and Room actions into one
 * no-argument function. A caseIndex fixed at construction picks which branch invoke runs. The
 * three untyped slots firstArg, secondArg and thirdArg are then cast to the types that branch
 * expects, so a wrong pairing of index and arguments fails with a cast exception at call time, not
 * at construction. Several branches launch a coroutine on a passed CoroutineScope and fire an
 * analytics event whose exceptions are swallowed. invoke returns Unit except for case 21, which
 * returns null, and case 23, which returns the opened database.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.B_2
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.jalrevel.obradex.R
import com.renvevik.activities.CompositeAction
import com.renvevik.activities.LoginActionHandler
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.LoginSettingsItemHandler
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.fragments.main.GlobalFragmentAction
import com.renvevik.objects.Article
import com.renvevik.objects.ArticleSubItem
import com.renvevik.util.Utils
import com.renvevik.util.ResourceString
import com.renvevik.util.TextHelpers
import com.renvevik.viewmodel.LoginPasswordUiEvent
import com.renvevik.viewmodel.ResubscribeViewModel
import com.renvevik.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import flow.StateFlowHolder
import kotlin.jvm.internal.I_2
import app.login.AnalyticsEvents
import app.login.CustomerServiceContinuation
import app.login.DelayResetCoroutine
import app.login.LoginButtonHandler
import login.LoginController
import app.login.LoginEventHandler
import login.LoginSettingsCoroutine
import app.login.LoginSmsSubmitEffect
import login.LoginStateCoroutine
import app.login.LoginSubmitEffect
import app.login.OtpSubmitCoroutine
import app.login.SubmitAnalyticsJob
import app.login.SwitchFontSizeAction
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import platform.ModifierHolder
import platform.OnStartCallback
import player.PlayerBase
import app.navigation.PopupArticleHelper
import androidx.work.impl.utils.WorkProgressUpdater
import routing.DimensionUtils
import state.ComposeState
import state.FontSizeState
import androidx.compose.runtime.MutableState as MutableValueState
import state.SettableState
import app.inapp.AsyncCodecAdapterFactory
import app.inapp.WorkProgress
import storage.WorkProgressInsertionAdapter
import text.BundleBuilder
import v4.SqlDriver
import v6.SqlUtils
import androidx.work.Logger
import androidx.work.Data as ResultBody
import androidx.work.WorkInfo.State as WorkState
import java.util.UUID

class MultiActionFunction : () -> Any? {
    /**
     * Branch selector for invoke: 0 to 24 have their own branches, and every other value,
     * negatives included, runs the final else branch.
     */
    @JvmField val caseIndex: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?

    constructor(entry: BackStackEntry?, firstArg: NavigatorState?, secondArg: FragmentNavigator?, thirdArg: Fragment?) {
        // Fixes the branch to 22, which completes pending navigator transitions using the
        // navigator state and fragment slots.
        this.caseIndex = 22
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(secondArg: MutableValueState<*>?, thirdArg: MutableValueState<*>?, firstArg: ExoPlayer?) {
        // Fixes the branch to 6, the video resume check; the player goes in firstArg and the two
        // states go in the other slots.
        this.caseIndex = 6
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
    }

    /**
     * This constructor and the next two differ only in parameter order and static types; each
     * stores its values into the same named slots.
     */
    constructor(secondArg: MutableValueState<*>?, firstArg: Any?, thirdArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    constructor(firstArg: Any?, thirdArg: Any?, secondArg: MutableValueState<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Copies the fields into locals once so every branch reads the same snapshot.
     */
    override fun invoke(): Any? {
        val firstArg = this.firstArg
        val secondArg = this.secondArg
        val thirdArg = this.thirdArg

        when (this.caseIndex) {
            0 -> {
                // Closes the menu first, then sets one flag true and the other false.
                PopupArticleHelper.dismissMenu(firstArg as NewMainActivity)
                val mutableState1 = secondArg as MutableValueState<Boolean>
                mutableState1.value = true

                val mutableState2 = thirdArg as MutableValueState<Boolean>
                mutableState2.value = false
            }
            1 -> {
                // Refreshes the activity's network state from Utils.isOnline before raising the
                // flag and running the callback, so the callback sees the current value.
                val fCommonActivity = firstArg as FragmentActivity
                (fCommonActivity as NewMainActivity).networkState.value = Utils.isOnline(fCommonActivity)
                val mutableState = secondArg as MutableValueState<Boolean>
                mutableState.value = true
                val function0Cast = thirdArg as kotlin.jvm.functions.Function0<Unit>
                function0Cast.invoke()
            }
            2 -> {
                // Example: sponsorAlwaysVisible true and isAdDisabled false sets isAdDisabled
                // true. In every case the state held in the I_2 field a is then set false.
                val sponsorAlwaysVisible = thirdArg as MutableValueState<Boolean>
                if (sponsorAlwaysVisible.value) {
                    val isAdDisabled = secondArg as MutableValueState<Boolean>
                    if (!isAdDisabled.value) {
                        isAdDisabled.value = true
                    }
                }
                val lastScrollY = (firstArg as I_2)
                (lastScrollY.a as MutableValueState<Boolean>).value = false
            }
            3 -> {
                val mViewModel = firstArg as ResubscribeViewModel
                // Acts only when the threat data has a resubscribe button: it runs the handler,
                // sends the BI event with false and closes the dialog; otherwise it does nothing.
                if (mViewModel.getResubscribeThreatData().resubscribeButton != null) {
                    val mainActivityActionHandler = thirdArg as MainActivityActionHandler
                    mainActivityActionHandler.invoke()
                    mViewModel.sendThreatScreenBiData(false)
                    val showDialog = secondArg as MutableValueState<Boolean>
                    showDialog.value = false
                }
            }
            4 -> {
                // Unlike case 3, this runs the action, sends the BI event and closes the dialog
                // with no precondition.
                val homeActionHandler = firstArg as CompositeAction
                homeActionHandler.invoke()
                val mViewModel = thirdArg as ResubscribeViewModel
                mViewModel.sendWhatsAppPopupBiData(false)
                val showDialog = secondArg as MutableValueState<Boolean>
                showDialog.value = false
            }
            5 -> {
                val globalFragmentAction = firstArg as GlobalFragmentAction
                globalFragmentAction.invoke()
                val sectionRows = secondArg as SettableState<ArrayList<Any>>
                sectionRows.value = arrayListOf()

                // thirdArg may be null, in which case no start callback runs; a non-null value
                // must also implement OnStartCallback.
                val onStartCallback = thirdArg as ModifierHolder?
                if (onStartCallback != null) {
                    (onStartCallback as OnStartCallback).onStart()
                }
            }
            6 -> {
                val stateIsPlaying = secondArg as MutableValueState<Boolean>
                val isPlaying = stateIsPlaying.value
                val isPlayingInVideoFullScreen = thirdArg as MutableValueState<Boolean>
                // Example: playing true and full screen false calls play; if full screen is true,
                // playback is left to the full-screen player.
                if (isPlaying && !isPlayingInVideoFullScreen.value) {
                    val videoPlayer = (firstArg as ExoPlayer) as PlayerBase
                    videoPlayer.play()
                }
            }
            7 -> {
                // Launches the login-state coroutine only while the flag is true; otherwise invoke
                // returns without side effects.
                if ((secondArg as MutableValueState<Boolean>).value) {
                    (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, LoginStateCoroutine(thirdArg as LoginController, null))
                }
            }
            // Cases 8, 9, 11, 12, 13 and 20 only launch a coroutine on the given scope with
            // default context and start mode, passing it the other two slots.
            8 -> (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, LoginButtonHandler(secondArg as LoginController, thirdArg as NavController, null))
            9 -> (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, SubmitAnalyticsJob(thirdArg as (String) -> Unit, secondArg as MutableValueState<String>, null))
            // Runs the login action synchronously, then launches the delayed reset of the flag, so
            // the reset starts after the action returns.
            10 -> {
                (firstArg as LoginActionHandler).invoke()
                (thirdArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, DelayResetCoroutine(secondArg as MutableValueState<Boolean>, null))
            }
            11 -> (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, SwitchFontSizeAction(secondArg as LoginController, thirdArg as FontSizeState, null))
            12 -> (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, CustomerServiceContinuation(secondArg as LoginController, thirdArg as LoginActionHandler, null))
            13 -> (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, LoginSettingsCoroutine(secondArg as LoginSettingsItemHandler, thirdArg as NavController, null))
            14 -> {
                (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, OtpSubmitCoroutine(secondArg as LoginController, thirdArg as ModifierHolder, null))
                // The submit coroutine is launched before analytics, so an analytics failure,
                // caught and dropped here, cannot stop it.
                try {
                    AnalyticsHub.getInstance()?.action(null, null, 117, null, null, null, null, null, "Yellow Next", "Registration Wall", "Login", "Marketing", null, null, null, null, null, "registration_wall", null, null, null, "Submit sms code", null, null, null, null)
                } catch (e: Exception) {
                    // ignore
                }
            }
            15 -> {
                // Sends the forgot-password event first; the context is used only to resolve the
                // analytics label text.
                val context = thirdArg as Context
                (firstArg as LoginEventHandler).invoke(LoginPasswordUiEvent.ForgotPasswordButton)
                try {
                    AnalyticsHub.getInstance()?.action(null, null, 62, null, null, null, null, null,
                        TextHelpers.resolveText(ResourceString(R.string.login_menu), context),
                        "Registration Wall", "Login", "Marketing", null, null, null, null, null, "registration_wall",
                        null, null, null, "Login with password", null, null, null, null)
                } catch (e: Exception) {
                    // ignore
                }
            }
            16 -> {
                (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, LoginSubmitEffect(secondArg as LoginEventHandler, thirdArg as ModifierHolder, null))
                try {
                    AnalyticsHub.getInstance()?.action(null, null, 60, null, null, null, null, null, "Yellow Next", "Registration Wall", "Login", "Marketing", null, null, null, null, null, "registration_wall", null, null, null, "Login with password", null, null, null, null)
                } catch (e: Exception) {
                    // ignore
                }
            }
            17 -> {
                (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, LoginSmsSubmitEffect(secondArg as LoginEventHandler, thirdArg as ModifierHolder, null))
                try {
                    AnalyticsHub.getInstance()?.action(null, null, 116, null, null, null, null, null, "Yellow Next", "Registration Wall", "Login", "Marketing", null, null, null, null, null, "registration_wall", null, null, null, "Login with sms", null, null, null, null)
                } catch (e: Exception) {
                    // ignore
                }
            }
            18 -> {
                val article = firstArg as Article
                val forMeComposeFragment = secondArg as ForMeComposeFragment
                try {
                    AnalyticsHub.getInstance()?.action(null, null, 14, null, null, null, null, null,
                        article.id, "Gazette Mine", "Share icon in list", "Content", null, null, null, null, null,
                        "gazette-for-me", null, forMeComposeFragment.getString(R.string.share), null, null, null, null, null, null)
                } catch (e: Exception) {
                    // ignore
                }

                // Marks the fragment as sharing before the chooser opens.
                forMeComposeFragment.isSharing = true
                val urlLink = article.link
                // The separator becomes "&" when the link already has a query part; otherwise "?"
                // starts one.
                var shareAddto = "?"
                val originalLink = article.getLink()
                if (originalLink != null && originalLink.contains("?")) {
                    shareAddto = "&"
                }

                val context = thirdArg as Context
                // Builds the shared text as the link, then the separator, then the tracking suffix
                // from resources.
                val finalLink = BundleBuilder.concat(urlLink, shareAddto, context.getString(R.string.ids_for_me_url_hash))
                val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, article.getTitle())
                    putExtra(Intent.EXTRA_TEXT, finalLink)
                }
                // Wraps the send intent in a chooser so the user picks the target app.
                context.startActivity(Intent.createChooser(sharingIntent, context.resources.getString(R.string.share_article)))
            }
            19 -> {
                val subItem = firstArg as ArticleSubItem
                val url = subItem.getUrl()
                // A null, empty or whitespace-only URL skips navigation, so an input of only
                // spaces does nothing.
                if (url != null && url.trim().isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putSerializable("pushArticleId", subItem.getUrl())
                    bundle.putSerializable("isSingle", "true")
                    bundle.putSerializable("isFromTeaserLink", true)
                    // referrerUrl may be null; the other extras mark the article as a single
                    // article opened from a teaser link.
                    bundle.putSerializable("referrerUrl", thirdArg as String?)

                    val activity = secondArg as Context
                    // secondArg must be an Activity, because the navigation controller is looked
                    // up from it.
                    DimensionUtils.navController(activity as Activity).navigate(R.id.article, bundle, null)
                }
            }
            20 -> (firstArg as CoroutineScope).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, SearchFoodSuspend(secondArg as MutableValueState<Boolean>, thirdArg as SearchViewModel, null))
            21 -> {
                // The UUID's string form is the key for the work spec lookup and the stored
                // progress row.
                val workSpecId = (secondArg as UUID).toString()
                val id = secondArg
                val data = thirdArg as ResultBody
                val fWorkProgressUpdater = firstArg as WorkProgressUpdater

                Logger.get().debug(WorkProgressUpdater.TAG, "Updating progress for $id ($data)")
                val fWorkDatabase = fWorkProgressUpdater.workDatabase
                // Outer transaction: the spec lookup and the progress write commit together or not
                // at all.
                fWorkDatabase.beginTransaction()
                try {
                    val workSpecDao = fWorkDatabase.workSpecDao()
                    val workSpecImpl = workSpecDao.getWorkSpec(workSpecId)
                    // A missing spec throws; the catch below logs it and rethrows, and the finally
                    // ends the transaction without marking it successful.
                    if (workSpecImpl == null) {
                        val exceptionString = "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                        val illegalStateException = IllegalStateException(exceptionString)
                        throw illegalStateException
                    }

                    // Progress is written only while the work is RUNNING; any other state logs a
                    // warning and still commits the empty outer transaction.
                    if (workSpecImpl.state == WorkState.RUNNING) {
                        val workProgressDao = fWorkDatabase.workProgressDao()
                        val workProgress = WorkProgress(workSpecId, data)

                        // The insert runs in its own transaction on the DAO's database, nested
                        // inside the outer one.
                        val __db = workProgressDao.database as WorkDatabase_Impl
                        __db.assertNotSuspendingTransaction()
                        __db.beginTransaction()
                        try {
                            (workProgressDao.insertionAdapter as WorkProgressInsertionAdapter).insert(workProgress)
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } else {
                        Logger.get().warning(WorkProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.")
                    }
                    fWorkDatabase.setTransactionSuccessful()
                } catch (e: Throwable) {
                    Logger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", e)
                    throw e
                } finally {
                    fWorkDatabase.endTransaction()
                }
                // This branch returns null rather than Unit.
                return null
            }
            22 -> {
                val navigatorState = firstArg as NavigatorState
                // Iterates the current value of the transitions flow and marks each entry
                // complete.
                val iterator = ((navigatorState.transitionsInProgress.flow as StateFlowHolder).value as Iterable<BackStackEntry>).iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (FragmentNavigator.isLoggingEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment ${thirdArg as Fragment} viewmodel being cleared")
                    }
                    navigatorState.markTransitionComplete(entry)
                }
            }
            23 -> {
                val openHelper = firstArg as B_2
                // Guards against re-entry: b is true only while B_2.a runs below, so a nested call
                // during it throws.
                if (openHelper.b) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. Did you try to use the database instance during initialization? " +
                                "Maybe in one of the callbacks?"
                    )
                }
                val factory = secondArg as AsyncCodecAdapterFactory
                // Opens the database through the factory's driver, with thirdArg as the name,
                // which may be null.
                val db = (factory.driver as SqlDriver).open(thirdArg as String?)
                if (!openHelper.a) {
                    try {
                        openHelper.b = true
                        B_2.a(openHelper, db)
                    } finally {
                        // Clears the flag in finally so an exception in B_2.a does not leave later
                        // opens blocked.
                        openHelper.b = false
                    }
                } else {
                    // Write-ahead logging gets synchronous NORMAL; every other journal mode gets
                    // FULL.
                    if (openHelper.c_3.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlUtils.execSql(db, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlUtils.execSql(db, "PRAGMA synchronous = FULL")
                    }
                    B_2.b(db)
                    openHelper.d.d(db)
                }
                // Returns the opened database to the caller instead of Unit.
                return db
            }
            24 -> {
                val context = firstArg as Context
                val screenName = secondArg as String
                // Analytics errors are swallowed so the login screen still opens.
                try {
                    AnalyticsHub.getInstance()?.action(null, null, 152, null, null, null, null, null,
                        context.getString(R.string.paywall_2_submit), null, "closed article vertical", "Marketing", null, null, null, null,
                        null, screenName, null, null, 239, null, null, null, null, null)
                } catch (e: Exception) {
                    // ignore
                }

                var intent = Intent(context, LoginActivity::class.java)
                val bundle = Bundle()
                // The pre-login screen object is only read here; its route is put below as a literal.
                val preLoginScreen = AnalyticsEvents.defaults
                // The screen route is passed as a fixed string, independent of preLoginScreen.
                bundle.putString("screen_name", "pre_login/{abuse_email}")
                intent.putExtras(bundle)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.slide_down, R.anim.slide_right)
                // The callback runs after the login activity starts and the transition is
                // overridden.
                thirdArg as Function0<*>
                thirdArg.invoke()
            }
            else -> {
                // Any caseIndex outside 0 to 24 lands here; the view's context must be a
                // NewMainActivity for the analytics label.
                val composeView = firstArg as ComposeView
                try {
                    AnalyticsHub.getInstance()?.actionWithBiDataObject(null, null, 169, null, null, null, null, null, null, null, null,
                        "Teaser long touch", "Content", null, null, null, null, null, "Last Read", null,
                        (composeView.getContext() as NewMainActivity).sectionName(), null, null, null, null, null, null)
                } catch (e: Exception) {
                    // ignore
                }

                val teaserArticle = secondArg as Article
                if (teaserArticle.id != null) {
                    // Stores the id and list id joined by "_", so id 42 and list id 7 give "42_7";
                    // a null id leaves the state unchanged.
                    val lastViewedArticleId = BundleBuilder.concat(teaserArticle.id, "_", teaserArticle.listId)
                    val currentArticleUrl = thirdArg as SettableState<String>
                    currentArticleUrl.value = lastViewedArticleId
                }
            }
        }
        return Unit
    }
}
