/*
 * Hilt fills the three @Inject fields during attach, before onCreateView runs. The view binding
 * exists only between onCreateView and onDestroyView, and the WebView is torn down with it. The
 * page URL comes from the navigation args and passes through ServerSetting.rewrite before loading.
 * For analytics, the fragment reports itself as an article page.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.FirebaseManager
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.ServerSetting
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentStaticArticleBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A static ("ty-article-static") article opened from a deep link or a global action: the page at
 * args.url in a WebView, with a close button that leaves the screen. Written from what reaches it:
 * NavGraphDirections.actionGlobalStaticArticleFragment, its Args and its members injector.
 */
@AndroidEntryPoint
class StaticArticleFragment : Hilt_StaticArticleFragment(R.layout.fragment_static_article),
    AnalyticsHub.PageTypeProvider {

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var preferences: NewPreferencesManager

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Resolved lazily from the fragment's arguments on first use in onViewCreated. navArgs throws
     * if the arguments bundle is missing.
     */
    private val args by navArgs<StaticArticleFragmentArgs>()

    private var _binding: FragmentStaticArticleBinding? = null

    override fun getPageType(): AnalyticsHub.PageType = AnalyticsHub.PageType.ARTICLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStaticArticleBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // Popping the back stack returns to the screen that opened the article.
        binding.close.setOnClickListener { findNavController().popBackStack() }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = WebViewClient()
        // A null url leaves the WebView blank, while the close button still works.
        args.url?.let { binding.webview.loadUrl(ServerSetting.rewrite(it)) }
    }

    override fun onDestroyView() {
        // The view can be destroyed while the fragment stays on the back stack, so the WebView is
        // destroyed here. The binding is then cleared so the old views are not held.
        _binding?.webview?.destroy()
        _binding = null
        super.onDestroyView()
    }
}
