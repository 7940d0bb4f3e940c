/*
 * Decides at creation which fragment fills the single fragment container: a class named in the
 * launching intent's extras, built by reflection, or a default FinanceDataFragment set up from
 * resources. Both paths use the same argument keys and commit synchronously, so the fragment is
 * attached when onCreate returns. Later navigation comes through the FragmentLoader callback,
 * which replaces the current fragment and pushes the change onto the back stack. Back presses pop
 * that stack first and leave the activity only when it is empty.
 */
package com.renvevik.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvevik.fragments.FinanceDataFragment
import interfaces.FragmentLoader
import app.webclient.ClickListener
import com.jalrevel.obradex.R

class FinanceMainActivity : BaseActivity(), FragmentLoader {

    /**
     * Set only on the default path in onCreate; it stays null when the intent names its own
     * fragment class.
     */
    private var financeFragment: FinanceDataFragment? = null

    internal var titleView: TextView? = null

    override fun onBackPressed() {
        // If there is nothing to pop, the activity finishes and slides out to the right.
        if (!supportFragmentManager.popBackStackImmediate()) {
            super.onBackPressed()
            finish()
            // Called after finish so the activity leaves with the slide-out-to-right pair instead
            // of the default transition.
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.finance_main_activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            findViewById<View>(R.id.page_container).setOnApplyWindowInsetsListener(SystemBarsPaddingListener(0))
        }

        findViewById<ImageView>(R.id.close_button).setOnClickListener(ClickListener(this, 10))

        titleView = findViewById(R.id.app_header_title)!!

        val extras: Bundle? = intent?.extras
        // The reflective path needs a non-null loadFragmentClassName; an absent key, or absent
        // extras, falls through to the default finance fragment.
        val hasSectionFragment = extras != null && extras.getString("loadFragmentClassName") != null
        if (hasSectionFragment) {
            val loadFragmentClassName = extras!!.getString("loadFragmentClassName")
            val loadFragmentName = extras.getString("name")
            // getInt returns 0 for a missing key, so an intent without these ids passes 0 to the
            // fragment.
            val loadFragmentFinObjectArrayId = extras.getInt("finObjectsArrayId")
            val loadFragmentFeedUrlId = extras.getInt("feedUrlId")
            val loadFragmentQuoteId = extras.getString("quoteId")

            try {
                // forName needs a fully qualified name and newInstance a public no-argument
                // constructor. A class that is not a Fragment is created but never added, and any
                // exception ends the branch with the container left empty.
                val sectionFragmentClass: Class<*> = Class.forName(loadFragmentClassName!!)
                val sectionFragment: Any = sectionFragmentClass.newInstance()
                if (sectionFragment is Fragment) {
                    val bundle = Bundle()
                    bundle.putString("name", loadFragmentName)
                    bundle.putInt("finObjectsArrayId", loadFragmentFinObjectArrayId)
                    bundle.putInt("feedUrlId", loadFragmentFeedUrlId)
                    bundle.putString("quoteId", loadFragmentQuoteId)
                    sectionFragment.setArguments(bundle)
                    val fragmentManager = supportFragmentManager
                    fragmentManager.beginTransaction()
                            .add(R.id.fragment_container, sectionFragment, null)
                            .commit()
                    // Runs the commit immediately instead of on a later main-thread pass.
                    fragmentManager.executePendingTransactions()
                }
            } catch (e: Exception) {
            }


        }
        else {
            financeFragment = FinanceDataFragment()
            val bundle = Bundle()
            bundle.putString("name", "Finance")
            bundle.putInt("finObjectsArrayId", R.array.fin_objects_finance_main)
            bundle.putInt("feedUrlId", R.string.feedUrl_finance)
            financeFragment?.setArguments(bundle)
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, financeFragment!!, null)
                    .commit()
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * Always loads FinanceDataFragment. Both Int arguments are forced non-null, so a null title or
     * fallback text throws inside the try and nothing loads.
     */
    override fun onFragmentLoad(fragmentEntryType: String?, fragmentEntryTitle: Int?, fragmentEntryFallbackText: Int?, fragmentQuoteId: String?, fragmentName: String?) {
        try {
            loadFragment(FinanceDataFragment::class.java, fragmentEntryType, fragmentEntryTitle!!, fragmentEntryFallbackText!!, fragmentQuoteId, fragmentName)
        } catch (e: Exception) {
        }
    }

    /**
     * Reuses the onCreate argument keys: fragmentEntryTitle goes into finObjectsArrayId,
     * fragmentEntryFallbackText into feedUrlId, and fragmentName into an extra section key. The
     * replace is pushed under the name settings, which is what onBackPressed pops. The four
     * animations are enter, exit, pop-enter and pop-exit.
     */
    fun loadFragment(fragClass: Class<*>, fragmentEntryType: String?, fragmentEntryTitle: Int, fragmentEntryFallbackText: Int, fragmentQuoteId: String?, fragmentName: String?) {
        try {
            val fragment = fragClass.newInstance()
            if (fragment is Fragment) {
                val bundle = Bundle()
                bundle.putString("name", fragmentEntryType)
                bundle.putInt("finObjectsArrayId", fragmentEntryTitle)
                bundle.putInt("feedUrlId", fragmentEntryFallbackText)
                bundle.putString("quoteId", fragmentQuoteId)
                bundle.putString("section", fragmentName)
                fragment.arguments = bundle
                val fragmentManager = supportFragmentManager
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.slide_in_from_right, R.anim.slide_out_to_right)
                        .replace(R.id.fragment_container, fragment, null)
                        .addToBackStack("settings")
                        .commit()
                fragmentManager.executePendingTransactions()
            }
        } catch (e: Exception) {
        }
    }

    companion object {

        const val DEFAULT_ID = 0
    }
}
