/*
 * Gathers many unrelated one-argument callbacks into a single function type. The kind picks a
 * branch, and each branch casts p1 and captured to the types it expects, so a mismatched pair
 * throws ClassCastException. The branches cover image errors, view setup, Compose effects and
 * state, tab taps, login events, serializer descriptors, Room wiring, screen results, preference
 * writes and JSON encoding. Any kind outside 0 to 28 takes the final JSON branch. Most branches
 * return Unit; the others return the view, result, handler or string they build or call.
 */
package app.image

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.TextView
import androidx.room.RoomDatabase
import com.google.android.gms.ads.BaseAdView
import androidx.navigation.fragment.FragmentNavigator
import kotlin.jvm.functions.Function0
import app.cache.DiskCache
import app.composable.RestartableLambda
import app.constants.ConstantsHolder
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.encoding.PathHolder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.foundation.lazy.LazyListScope
import app.lazy.LazyItemContent
import app.login.LoginEventHandler
import app.login.LoginEventHandler2
import androidx.navigation.NavBackStackEntry
import app.navigation.BottomNavItem
import app.navigation.ListIndexLookup
import app.player.DisposableResult
import app.player.PlayerController
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import app.serialization.AnnotatedSerializer
import app.serialization.TripleCodec
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.serializer
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.serialization.json.JsonElement
import com.ralsalix.android.adbuilder.DMPAdBuilder
import com.renvevik.activities.ImageActivity
import com.renvevik.activities.LaunchActivity
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.AuthorConvert
import com.renvevik.objects.ImageMetadata
import com.renvevik.objects.MainPageData
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.SectionArticleUtils
import com.renvevik.viewmodel.LoginOtpUiEvent
import unnamed.LifecycleEventHandler
import unnamed.TabSelectAction
import java.io.IOException
import kotlinx.serialization.InternalSerializationApi
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet

@OptIn(InternalSerializationApi::class)
class DispatchLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Stores the throwable as the target's error; ImageLoadCoroutine builds kind 0 around its
        // target for its load listener.
        0 -> {
            (captured as ImageTarget).error = p1 as Throwable
            Unit
        }
        1 -> {
            p1 as Context
            // The Context is ignored, and the same captured ad view is returned on every call.
            captured as BaseAdView
        }
        // Appends each string to the captured list, duplicates included.
        2 -> {
            (captured as ArrayList<String>).add(p1 as String)
            Unit
        }
        3 -> {
            p1 as DisposableEffectScope
            val controller = captured as PlayerController
            // attach runs when the effect starts, and the controller is then wrapped in a
            // DisposableResult tagged 0 as the effect's result.
            controller.attach()
            DisposableResult(controller, 0)
        }
        4 -> {
            (p1 as TextView).text = captured as Spanned
            Unit
        }
        5 -> {
            p1 as DisposableEffectScope
            DisposableResult(captured as SnapshotStateObserver, 2)
        }
        6 -> {
            val item = p1 as BottomNavItem
            // The preference key is the tab's buttonPosition followed by BadgeTimerStart; for
            // example, position home gives homeBadgeTimerStart.
            val tabSavedTimePreference = item.buttonPosition + "BadgeTimerStart"
            // Restart the badge timer once it is due and it is past noon
            if (HtzAppUtils.needsTimerReset(tabSavedTimePreference) && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12) {
                // Stores the current time in milliseconds under that key; the tab action still
                // runs whether or not this write happens.
                UserPreferences.getInstance().putLong(Date().time, tabSavedTimePreference)
            }
            (captured as TabSelectAction).invoke(item)
            Unit
        }
        7 -> {
            // The Int argument is ignored, and the captured function runs with no arguments.
            p1 as Int
            (captured as () -> Any?).invoke()
            Unit
        }
        // Loads a fixed policy page, passing the captured map as extra HTTP request headers.
        8 -> {
            (p1 as WebView).loadUrl("https://www.news.example/misc/privacy-policy", captured as HashMap<String, String>)
            Unit
        }
        9 -> {
            val value = p1 as Boolean
            (captured as LoginEventHandler2).invoke(value)
            Unit
        }
        // Writes each new float into the captured state.
        10 -> {
            (captured as MutableFloatState).floatValue = p1 as Float
            Unit
        }
        // Wraps the entered text in an Otp event before handing it to the login handler.
        11 -> {
            (captured as LoginEventHandler).invoke(LoginOtpUiEvent.Otp(p1 as String))
            Unit
        }
        // Delegates view creation to the captured factory and casts its result to View, so a
        // factory that returns anything else throws.
        12 -> {
            (captured as (Context) -> Any?).invoke(p1 as Context) as View
        }
        13 -> {
            p1 as Context
            val view: View = captured as WebView
            // Detach the web view from its old parent before handing it out again
            val parent: ViewParent? = view.parent
            // A null parent, or one that is not a ViewGroup, leaves the view as it is.
            val group = parent as? ViewGroup
            // A view can have only one parent; adding it to a new container while it is still
            // attached throws IllegalStateException.
            group?.removeView(view)
            view
        }
        14 -> {
            val scope = p1 as LazyListScope
            val list = captured as List<*>
            // Adds one lazy item per list element with no key function, and both the index lookup
            // and the item content get the same list.
            scope.items(list.size, null, ListIndexLookup(3, list), RestartableLambda(LazyItemContent(list, 1), true, -632812321))
            Unit
        }
        15 -> {
            p1 as DisposableEffectScope
            // Wraps the captured function in a DisposableResult tagged 8.
            DisposableResult(captured as Function0<*>, 8)
        }
        16 -> {
            val entry = p1 as NavBackStackEntry
            // Builds a LifecycleEventHandler tagged 1 for this back stack entry and the captured
            // navigator.
            LifecycleEventHandler(1, captured as FragmentNavigator, entry)
        }
        17 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            String.serializer()
            // Describes the value as a type string plus a contextual descriptor named after the
            // base class; for example, base class Shape gives
            // kotlinx.serialization.Polymorphic<Shape>.
            builder.element("type", String.serializer().descriptor)
            val holder = captured as ConstantsHolder
            builder.element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + holder.baseClass.simpleName + ">", SerialKind.CONTEXTUAL, *emptyArray<SerialDescriptor>())
            )
            // The annotations come from the same holder as the base class.
            builder.annotations = holder.annotations
            Unit
        }
        18 -> {
            // The connection is ignored; the result is whatever the captured Callable returns, and
            // any exception it throws passes through.
            p1 as SQLiteConnection
            (captured as Callable<*>).call()
        }
        19 -> {
            // getDeclaredField finds only fields declared on the captured object's own class, not
            // inherited ones, and throws NoSuchFieldException if supportDatabase is absent there.
            captured!!.javaClass.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(captured, p1 as SupportSQLiteDatabase)
            Unit
        }
        20 -> {
            // Calls createOpenHelper reflectively on the captured database with the given
            // configuration and returns its result.
            androidx.room.RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", androidx.room.DatabaseConfiguration::class.java).apply { isAccessible = true }.invoke(captured, p1 as androidx.room.DatabaseConfiguration)
        }
        21 -> {
            val index = p1 as Int
            val descriptor = captured as SerialDescriptor
            // Formats an element as name and serial name; for example, index 0 named id with an
            // Int descriptor gives id: kotlin.Int.
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        22 -> {
            val metadata = p1 as ImageMetadata?
            val activity = captured as ImageActivity
            // Loading is cleared before either outcome, so it also stops on a null result.
            activity.isLoading.value = false
            // A null result goes to showError, and any metadata goes to showImage.
            if (metadata == null) {
                activity.showError()
            } else {
                activity.showImage(metadata)
            }
            Unit
        }
        23 -> {
            val data = p1 as MainPageData?
            val activity = captured as LaunchActivity
            if (data == null) {
                activity.showDataFailedDialog()
            } else {
                // Any exception on this path, including a null launchTrace, falls back to
                // showDataFailedDialog; steps done before the throw are not undone.
                try {
                    val trace = activity.launchTrace
                    val controller: AppState = activity.appState
                    trace!!.incrementMetric("Data_Success", 1L)
                    activity.launchTrace!!.stop()
                    // The navigation and swipe items are rebuilt on data, with false and true as
                    // the last argument respectively, before data is handed to the app state.
                    data.navigationItems = SectionArticleUtils.buildNavigationItems(activity.resources, data.navigationItems, false)
                    data.swipeItems = SectionArticleUtils.buildNavigationItems(activity.resources, data.swipeItems, true)
                    controller.setMainPageData(data)
                    activity.goToMainScreen(1)
                    activity.handlePushIntent(activity.intent, false)
                    // The logged-in start handling runs only for a logged-in user.
                    if (UserPreferences.getInstance().isLoggedIn()) {
                        HtzAppUtils.handleLoggedInStart(activity)
                    }
                    controller.adBuilder = DMPAdBuilder(activity, activity.applicationContext.getString(com.jalrevel.obradex.R.string.idx_provider_id), "YOUR_DMP_APP_ID", "5.0.12")
                    HtzAppUtils.onDataLoaded()
                    // Each successful load raises ratingDialogCounter by one (an absent counter
                    // reads as 0, so it becomes 1) and resets ratingDialogArticlesCounter to 0.
                    val count = UserPreferences.getInstance().prefs.getInt("ratingDialogCounter", 0)
                    UserPreferences.getInstance().putInt(count + 1, "ratingDialogCounter")
                    UserPreferences.getInstance().putInt(0, "ratingDialogArticlesCounter")
                } catch (e: Exception) {
                    activity.showDataFailedDialog()
                }
            }
            Unit
        }
        24 -> {
            val authors = p1 as List<AuthorConvert>?
            if (authors != null) {
                val set = HashSet<String>()
                for (convert in authors) {
                    // Each author is stored as contentId##name; for example, contentId 12 and name
                    // X give 12##X.
                    set.add("${convert.contentId}##${convert.name}")
                }
                // Stores the union of these entries and the captured set, so duplicates collapse;
                // a null list writes nothing.
                UserPreferences.getInstance().putStringSet("pushAuthors", set + (captured as HashSet<String>))
            }
            Unit
        }
        25 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Only the annotations are copied; no elements are added.
            builder.annotations = (captured as AnnotatedSerializer).annotations
            Unit
        }
        26 -> {
            val index = p1 as Int
            val descriptor = captured as SerialDescriptor
            // Uses the same name and serial-name format as kind 21.
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        27 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            val codec = captured as TripleCodec
            // The elements are named first, second and third, in the order of the codec's three
            // serializers.
            builder.element("first", codec.firstSerializer.descriptor)
            builder.element("second", codec.secondSerializer.descriptor)
            builder.element("third", codec.thirdSerializer.descriptor)
            Unit
        }
        28 -> {
            // The exception itself is dropped; only the cache's hasErrors flag records it.
            p1 as IOException
            (captured as DiskCache).hasErrors = true
            Unit
        }
        else -> {
            val node = p1 as JsonElement
            val encoder = captured as PathHolder
            // Stores the element under the top of tagStack; last() throws NoSuchElementException
            // when the stack is empty.
            encoder.putElement(encoder.tagStack.last(), node)
            Unit
        }
    }
}
