/*
 * Loads a URL passed through navigation arguments into a WebView with JavaScript and DOM storage
 * on. Form data, history and cache are cleared before loading. When dark mode is on, a
 * darkMode=true query parameter is appended. The URL is then passed through ServerSetting.rewrite
 * and loaded with two extra headers. A WebViewClient intercepts navigation: mail, phone and chat
 * links open external activities, some app paths are blocked, and a "closewebview" URL closes the
 * fragment. Cookies are added again on every resume.
 */
package com.renvevik.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.navigation.fragment.navArgs
import com.renvevik.data.remote.ServerSetting
import com.renvevik.util.DarkModeUtil
import com.renvevik.util.Utils
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentWebviewBinding
import java.util.Locale

class GeneralWebViewFragment : Fragment(R.layout.fragment_webview) {

    private var _binding: FragmentWebviewBinding? = null
    private val binding get() = _binding!!

    private val args: GeneralWebViewFragmentArgs by navArgs()
    /**
     * Kept as a separate nullable reference and cleared in onDestroyView together with the
     * binding.
     */
    private var webView: WebView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first time the fragment is shown.
        Utils.addCookie(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = binding.webview
        webView?.settings?.javaScriptEnabled = true

        // Clearing before loading means each opening starts without earlier form data, back
        // history or cached content.
        webView?.clearFormData()
        webView?.clearHistory()
        webView?.clearCache(true)

        webView?.settings?.databaseEnabled = true
        webView?.settings?.domStorageEnabled = true

        val url = args.url
        val title = args.title
        // With no title argument, the toolbar keeps the title from the layout.
        if (title != null) {
            binding.topBar.toolbar.title = title
        }

        // If the url argument is null, nothing is loaded and no client is set, but the toolbar
        // back button still works.
        url?.run {
            // These headers go only with this first loadUrl request.
            val extraHeaders: MutableMap<String, String> = HashMap()
            extraHeaders["ismobileapp"] = "true"
            extraHeaders["platform"] = "app"
            
            // Apply dark mode to web content if enabled
            val finalUrl = context?.let { ctx ->
                if (DarkModeUtil.isDarkModeEnabled(ctx)) {
                    // For example, "page" becomes "page?darkMode=true" and "page?a=1" becomes
                    // "page?a=1&darkMode=true".
                    val separator = if (url.contains("?")) "&" else "?"
                    "${url}${separator}darkMode=true"
                } else {
                    url
                }
            } ?: url
            
            // The rewrite is applied after the dark mode parameter has been appended.
            webView?.loadUrl(ServerSetting.rewrite(finalUrl), extraHeaders)
            webView?.webViewClient = object : WebViewClient() {
                // Returning true cancels the load in the WebView; returning false lets the WebView
                // load the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // open email intent
                    if (url.startsWith("mailto:")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Failures, such as no app being able to handle the link, are ignored,
                            // and the load is still cancelled.
                            requireContext().startActivity(intent)
                        } catch (_: Exception) {
                        }
                        return true
                    }

                    // open whatsapp intent or phone intent
                    if (url.startsWith("tel:") || url.startsWith("whatsapp:") || url.contains("wa.me")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            this@GeneralWebViewFragment.startActivity(intent)
                        } catch (_: Exception) {
                        }
                        return true
                    }

                    // login pages are not loaded here
                    if (url.contains("login.example")) {
                        return true
                    }

                    // app-settings pages are not loaded here
                    if (url.contains("/app-settings")) {
                        return true
                    }

                    // purchase pages are not loaded here
                    if (url.contains("/app-purchase-page")) {
                        return true
                    }

                    // This check ignores case and matches anywhere in the URL, so a query such as
                    // "?action=CloseWebView" also closes the screen instead of loading a page.
                    if (url.lowercase(Locale.getDefault()).contains("closewebview")) {
                        findNavController().popBackStack()
                        return true
                    }

                    // Any other URL is loaded inside this WebView.
                    return false
                }
            }
        }

        binding.topBar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
