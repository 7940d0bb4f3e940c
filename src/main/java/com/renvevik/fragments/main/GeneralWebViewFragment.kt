/*
 * Shows a url in a full-screen WebView built with Compose, under a header with a back button, and
 * overlays a spinner while the page loads. onCreateView reads url and title from the navigation
 * arguments and passes them to composeContent, whose back callback pops the navigation back stack.
 * The chrome client feeds load progress into a remembered state flag that drives the spinner, and
 * it sends page file pickers to the hosting NewMainActivity. Cookies are synced each time the
 * fragment resumes.
 */
package com.renvevik.fragments.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvevik.activities.NewMainActivity
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.syncCookies
import unnamed.progressColors
import unnamed.themeColors

class GeneralWebViewFragment : GlobalFragment() {

    private val args: GeneralWebViewFragmentArgs by navArgs()

    /**
     * Reports page load progress (0 to 100) to an optional callback and sends file-input requests
     * from the page to the activity's picker.
     */
    inner class MyWebChromeClient(private val progressCallback: ((Int) -> Unit)?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressCallback?.invoke(newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning false when the host is not NewMainActivity tells the WebView that the
            // chooser was not handled, so the request is cancelled.
            val activity = activity as? NewMainActivity ?: return false
            // An earlier pending callback is given null first so that page stops waiting, and then
            // the new callback is stored on the activity, where the picker result must be
            // delivered.
            activity.fileChooserCallback?.onReceiveValue(null)
            activity.fileChooserCallback = filePathCallback

            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // The picker accepts any MIME type from any openable source.
                type = "*/*"
            }
            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 20)
            return true
        }
    }

    @Composable
    fun composeContent(
        url: String?,
        title: String?,
        onBackClick: () -> Unit,
        activity: FragmentActivity,
        webChromeClient: MyWebChromeClient
    ) {
        val context = LocalContext.current
        // Starts true so the spinner shows before the first progress report; for example, progress
        // 60 keeps it shown and 100 hides it.
        val showProgress = remember { mutableStateOf(true) }
        // Hides the loading indicator once the page has finished loading
        val client = remember { MyWebChromeClient { progress -> showProgress.value = progress < 100 } }

        BackHandler { onBackClick() }
        // The status bar height is converted from px to dp so the column starts below the status
        // bar.
        val topPadding = HtzAppUtils.pxToDp(Utils.getStatusBarHeight(context), context)

        Column(modifier = Modifier
            .fillMaxSize()
            .background(themeColors(context) {}.background)
            .padding(top = topPadding.dp)
        ) {
            MainPageHeader(
                title = title,
                onBackClick = { onBackClick() }
            )
            Box(modifier = Modifier.fillMaxSize()) {
                AndroidView(
                    factory = {
                        WebView(context).apply {
                            setWebChromeClient(client)
                            if (url != null) loadUrl(url)
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
                if (showProgress.value) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(40.dp),
                        color = progressColors(context) {}.indicator
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                composeContent(
                    url = args.url,
                    title = args.title,
                    onBackClick = { this@GeneralWebViewFragment.findNavController().popBackStack() },
                    activity = requireActivity(),
                    webChromeClient = MyWebChromeClient(null)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes lifecycleScope so any work started for the sync is bound to this fragment's
        // lifecycle.
        syncCookies(requireContext(), lifecycleScope)
    }
}
