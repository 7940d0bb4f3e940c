/*
 * Runs one of many small actions, picked by an integer kind, against a single untyped target, so
 * one function class can serve many callback sites. invoke casts target to the type that its kind
 * expects. It then either runs the target and returns Unit, or reads or builds a value from it and
 * returns that. The cast depends only on kind, so pairing a kind with a target of another type, or
 * a null target for any kind but 18, throws when invoked. Any kind outside 0 to 28 falls to the
 * last branch.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build

import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkDatabase_Impl

import com.renvevik.fragments.FragmentCallback
import com.renvevik.fragments.FragmentNavigationCallback
import com.renvevik.fragments.main.MainCallback
import com.renvevik.fragments.main.MainNavigationCallback
import com.renvevik.objects.Author
import com.renvevik.objects.AutoCompleteItem
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.SectionListItem

import screens.ItemHolder
import screens.NavigationState

/**
 * Both values are set once; kind chooses the branch on every invoke.
 */
class TaskDispatcher(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            // Kinds 0 to 3 and 11 to 13 all run target as a plain () -> Unit and return Unit; they
            // differ only in number.
            0 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            1 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            2 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            3 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            // Kinds 4, 5, 8, 9 and 15 invoke a callback object of the cast type and return Unit; 8
            // and 9 behave the same.
            4 -> {
                (target as MainCallback).invoke()
                Unit
            }
            5 -> {
                (target as MainNavigationCallback).invoke()
                Unit
            }
            // This branch, like every other branch without a trailing Unit, returns a value taken
            // from or built from target rather than Unit.
            6 -> (target as Author).imagePath
            7 -> (target as ItemHolder).value
            8 -> {
                (target as FragmentCallback).invoke()
                Unit
            }
            9 -> {
                (target as FragmentCallback).invoke()
                Unit
            }
            // Kind 10 shows every sibling under the parent and then hides the item itself. If item
            // is one of parentItem.subItems, the later write wins and it ends hidden. With no
            // parent, only the item is hidden.
            10 -> {
                val item = target as NavigationItem
                val parentItem = item.parentItem
                if (parentItem != null) {
                    for (subItem in parentItem.subItems) {
                        subItem.isShown = true
                    }
                }
                item.isShown = false
                // Reset the list first so observers see the change
                val itemsState = NavigationState.itemsState
                itemsState.setValue(ArrayList<NavigationItem>())
                itemsState.setValue(NavigationState.navigationItems)
                Unit
            }
            11 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            12 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            13 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            14 -> (target as AutoCompleteItem.Author).image
            15 -> {
                (target as FragmentNavigationCallback).invoke()
                Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Long, Any?>).invoke(0L)
                Unit
            }
            17 -> (target as androidx.compose.foundation.pager.PagerState).j()
            // Kind 18 returns target unchanged; with no cast, null is passed through as well.
            18 -> target
            19 -> {
                val workManager = target as O4.o
                Y4.b.a(workManager)
                Unit
            }
            20 -> {
                val workManager = target as O4.s_2
                val context = workManager.a
                // On SDK 34 and above an extra cancelAll() runs before the JobScheduler pass; on
                // older releases that step is skipped.
                if (Build.VERSION.SDK_INT >= 34) {
                    S4.a_2.b(context).cancelAll()
                }
                // getSystemService may return null, so jobScheduler stays nullable and is passed
                // on as is. A null or empty job list skips the loop; otherwise each job's id goes
                // to S4.d_2.a.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                @Suppress("UNCHECKED_CAST")
                val jobs = S4.d_2.e(context, jobScheduler) as ArrayList<JobInfo>?
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        S4.d_2.a(jobScheduler, info.id)
                    }
                }
                val workDatabase = workManager.c
                val workSpecDao = workDatabase.f()
                val database = workSpecDao.a as WorkDatabase_Impl
                // The statement runs inside a transaction. If n() throws, setTransactionSuccessful
                // is skipped and endTransaction rolls the work back. The outer finally releases
                // the acquired statement on every path.
                database.assertNotSuspendingTransaction()
                val statement = workSpecDao.m as X4.h_2
                val sqliteStatement = statement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        sqliteStatement.n()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(sqliteStatement)
                }
                // Reached only when the transaction committed, since any exception above leaves
                // the branch before this call.
                O4.i_2.b(workManager.b_2, workDatabase, workManager.e)
                Unit
            }
            21 -> {
                // Kind 21 checks the entry in order (not yet added, then destroyed) and throws the
                // matching IllegalStateException before the saved-state value is read.
                val entryState = (target as S3.n).v
                if (!entryState.b) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if ((entryState.k as androidx.lifecycle.LifecycleRegistry).currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                val savedStateHandle = (entryState.n_2 as qe.x_2).getValue() as androidx.lifecycle.s0_2
                (o8.a_2.x(entryState.c as S3.n, savedStateHandle, 4).b(a4.b::class) as a4.b).a
            }
            // Yields null when props is null.
            22 -> (target as SectionListItem).props?.imageUrl
            23 -> {
                // Kind 23 returns the builder itself, not its destination, after pointing the
                // builder at DefaultProgressFragment and setting the destination's fields.
                val fragmentNavigator = target as X3.b
                val destinationBuilder = X3.a_2(fragmentNavigator)
                destinationBuilder.i = DefaultProgressFragment::class.java.name
                val destination = destinationBuilder.b
                // Raw resource id of the progress destination
                destination.b = 2131362196
                destination.a = null
                destinationBuilder
            }
            // Kind 24 needs an attached fragment: a null context throws before any controller is
            // built.
            24 -> {
                val fragment = target as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = androidx.navigation.NavController(context)
                navController.h(fragment)
                val viewModelStore = fragment.viewModelStore
                navController.i(viewModelStore)
                fragment.i(navController)
                // The restored bundle is consumed before the provider for the same key is
                // registered. The last saved state is applied once, and later saves come from the
                // new provider.
                val navState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    navController.f(navState)
                }
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", P0.x0_2(navController, 1))
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.c_3 = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", P0.x0_2(fragment, 2))
                // A graph id restored from saved state wins over the arguments, and 0 means none.
                // Example: restored 0 and argument 5 sets graph 5 with startDestinationArgs.
                // Restored 5 sets it with null arguments. 0 in both leaves the graph unset.
                val graphId = fragment.c_3
                val graph = navController.h
                val controllerState = navController.b_2
                if (graphId != 0) {
                    controllerState.t((graph.getValue() as S3.G_2).b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    var argumentGraphId = 0
                    if (arguments != null) {
                        argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        controllerState.t((graph.getValue() as S3.G_2).b(argumentGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            25 -> {
                // Kind 25 builds a descriptor named kotlinx.serialization.Polymorphic with an
                // empty type-parameter array and returns the result of bf.b for it and
                // serializer.a.
                val kind = bf.c_2.b
                val typeParameters = arrayOf<bf.g_2>()
                val serializer = target as Ze.d_2
                val descriptor = r8.d_2.l("kotlinx.serialization.Polymorphic", kind, typeParameters, Ad.q_2(serializer, 17))
                bf.b(descriptor, serializer.a)
            }
            26 -> {
                (target as S3.p_2).invoke()
                Unit
            }
            27 -> {
                (target as androidx.lifecycle.i_2).m = null
                Unit
            }
            // Kind 28 and the fallback return the result of a call on the cast target. The
            // fallback is taken by every other kind, negatives included.
            28 -> androidx.lifecycle.k0_2.i(target as androidx.lifecycle.w0_2)
            else -> (target as androidx.room.U_2).a()
        }
    }
}
