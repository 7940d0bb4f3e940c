package navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.renvevik.util.NavUtil

/** The activity's navigation controller, found as NavUtil finds it (the main nav host). */
object NavigationLookup {
    @JvmStatic
    fun findNavController(activity: Activity): NavController =
        with(NavUtil) { (activity as FragmentActivity).findNavController() }

    @JvmStatic
    fun navController(activity: Activity): NavController = findNavController(activity)
}
