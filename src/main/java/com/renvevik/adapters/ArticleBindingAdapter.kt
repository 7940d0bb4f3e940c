package com.renvevik.adapters

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.renvevik.activities.GalleryActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UrlHandler
import com.renvevik.data.remote.dto.Article
import com.renvevik.data.remote.dto.ArticlePageData
import com.renvevik.data.remote.dto.ArticleSubItem
import com.renvevik.fragments.ArticlePagerFragment
import com.renvevik.fragments.BreakingNewsFragment
import com.renvevik.fragments.dialog.PodcastPlayer
import com.renvevik.objects.FeedItem
import com.renvevik.objects.Section
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.WebUtil
import javax.inject.Inject

/**
 * Binding adapters of the teaser, section and author layouts: images and videos, titles with an
 * exclusive prefix or a highlight, related-article rows, and the clicks that open articles,
 * galleries, sections and podcasts. Supplied to the bindings by DataBindingComponent.
 */
class ArticleBindingAdapter @Inject constructor(
    private val urlHandler: UrlHandler,
    private val analytics: AnalyticsHub
) {

    /**
     * Loads the image unless the url is a video, which bindVideo shows on the sibling video view.
     */
    @BindingAdapter("app:imageUrl")
    fun ImageView.bindImage(url: String?) {
        if (isVideo(url)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        Glide.with(context.applicationContext).load(url).into(this)
    }

    /**
     * Plays the url muted and looping when it is a video; any other url hides the view.
     */
    @BindingAdapter("app:videoUrl")
    fun VideoView.bindVideo(url: String?) {
        if (!isVideo(url)) {
            stopPlayback()
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setOnPreparedListener { player ->
            player.isLooping = true
            player.setVolume(0f, 0f)
        }
        setVideoURI(Uri.parse(url))
        start()
    }

    @BindingAdapter("app:circleImageUrl")
    fun ImageView.bindCircleImage(url: String?) {
        Glide.with(context.applicationContext)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }

    @BindingAdapter("app:urlImage")
    fun ImageView.bindUrlImage(url: String?) {
        Glide.with(context.applicationContext).load(url).into(this)
    }

    /**
     * The push teaser's image; the title becomes its content description.
     */
    @BindingAdapter("app:pushTitle", "app:pushImage")
    fun ImageView.bindImageForPush(title: String?, image: String?) {
        contentDescription = title
        if (image.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        Glide.with(context.applicationContext).load(image).into(this)
    }

    /**
     * Sizes the image by the ratio (width / height) named in the article's link, then loads it.
     */
    @BindingAdapter("app:imageWithRatio")
    fun ImageView.bindImageWithRatio(article: Article?) {
        article ?: return
        val ratio = article.imageRatio?.toFloatOrNull()
        if (ratio != null && ratio > 0f) {
            post {
                if (width > 0) {
                    updateLayoutParams<ViewGroup.LayoutParams> { height = (width / ratio).toInt() }
                }
            }
        }
        Glide.with(context.applicationContext).load(article.image).into(this)
    }

    /**
     * A click on the second image opens the article's gallery when its main media has images.
     */
    @BindingAdapter("app:galleryArticle", "app:galleryPageData", "app:fragmentManager", requireAll = false)
    fun ImageView.bindImageGallery(article: Article?, pageData: ArticlePageData?, fragmentManager: FragmentManager?) {
        val images = pageData?.articlePageMainMedia?.images
        if (article?.link == null || images.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
            return
        }
        setOnClickListener { openGallery(this, article) }
    }

    @BindingAdapter("app:galleryOnClick")
    fun View.bindGalleryOnClick(article: Article?) {
        setOnClickListener {
            if (article?.link != null) {
                openGallery(this, article)
                analytics.actionJson(article.biData, with(AnalyticsUtil) { getSectionPath() }, with(AnalyticsUtil) { getPageType() })
            }
        }
    }

    /**
     * Opens the article in the pager, over the feed's teasers so the reader can swipe on.
     */
    @BindingAdapter("app:articleOnClick", "app:feedItems", requireAll = false)
    fun View.bindArticleOnClick(article: Article?, feedItems: List<FeedItem>?) {
        setOnClickListener {
            article ?: return@setOnClickListener
            val articles = feedItems?.filterIsInstance<FeedItem.Teaser>()?.map { it.articleInfo }
                ?.takeIf { it.contains(article) } ?: listOf(article)
            openArticle(this, article, articles)
            analytics.actionJson(article.biData, with(AnalyticsUtil) { getSectionPath() }, with(AnalyticsUtil) { getPageType() })
        }
    }

    /**
     * A section title row opens its section; the arrow shows only when there is one to open.
     */
    @BindingAdapter("app:titleOnClick", "app:titleArrow", requireAll = false)
    fun View.bindTitleOnClick(title: FeedItem.Title?, arrow: ImageButton?) {
        val path = title?.sectionPath
        arrow?.visibility = if (path.isNullOrBlank()) View.GONE else View.VISIBLE
        val open = View.OnClickListener {
            if (title != null && !path.isNullOrBlank()) openSection(this, Section(title.title, path))
        }
        setOnClickListener(open)
        arrow?.setOnClickListener(open)
    }

    /**
     * A section teaser opens the section that its title and link name.
     */
    @BindingAdapter("app:titleOnClick")
    fun View.bindTitleOnClick(article: Article?) {
        setOnClickListener {
            if (article?.link != null) openSection(this, Section(article.title, article.link))
        }
    }

    /**
     * Shows the prefix (exclusive, date...) in bold and the given color before the title.
     */
    @BindingAdapter("app:title", "app:exclusive", "app:exclusiveColor", requireAll = false)
    fun TextView.bindTitleWithExclusive(title: String?, exclusive: String?, color: Int?) {
        if (exclusive.isNullOrBlank()) {
            text = title
            return
        }
        val prefix = exclusive.trimEnd() + " "
        val builder = SpannableStringBuilder(prefix).append(title ?: "")
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (color != null) {
            builder.setSpan(ForegroundColorSpan(color), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = builder
    }

    /**
     * Marks the title with a highlight behind the text; without a color the title is plain.
     */
    @BindingAdapter("app:highlightedTitle", "app:highlightColor", requireAll = false)
    fun TextView.bindHighlightedTitle(title: String?, color: Int?) {
        if (title == null || color == null) {
            text = title
            return
        }
        val builder = SpannableStringBuilder(title)
        builder.setSpan(BackgroundColorSpan(color), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }

    /**
     * Fills the container with one row per related article, in the row layout of the teaser type;
     * a row opens its article in the pager over the related list.
     */
    @BindingAdapter("app:relatedItems", "app:relatedType", "app:sectionUrl", requireAll = false)
    fun LinearLayout.bindRelatedItems(articles: List<Article>?, type: String?, url: String?) {
        removeAllViews()
        if (articles.isNullOrEmpty()) return
        val layout = when (type?.trim()) {
            "210" -> R.layout.item_related_210
            "410" -> R.layout.item_related_410
            "710" -> R.layout.item_related_710
            else -> R.layout.item_related_212
        }
        val inflater = LayoutInflater.from(context)
        for (article in articles) {
            val row = inflater.inflate(layout, this, false)
            row.findViewById<TextView>(R.id.teaser_title)?.text = article.title
            row.setOnClickListener {
                openArticle(this, article, articles)
                analytics.actionJson(article.biData, url, with(AnalyticsUtil) { getPageType() })
            }
            addView(row)
        }
    }

    /**
     * Fills the container with the article's sub-items: question and answer rows for type 116,
     * title rows that open the item's link otherwise.
     */
    @BindingAdapter("app:subItems", "app:subItemsType", "app:sectionUrl", requireAll = false)
    fun LinearLayout.bindSubItems(items: ArrayList<ArticleSubItem>?, type: String?, url: String?) {
        removeAllViews()
        if (items.isNullOrEmpty()) return
        val inflater = LayoutInflater.from(context)
        for (item in items) {
            if (type?.trim() == "116") {
                val row = inflater.inflate(R.layout.item_related_116, this, false)
                row.findViewById<TextView>(R.id.teaser_question)?.text = item.question
                row.findViewById<TextView>(R.id.teaser_answer)?.text = item.answer
                addView(row)
            } else {
                val row = inflater.inflate(R.layout.item_related_212, this, false)
                row.findViewById<TextView>(R.id.teaser_title)?.text = item.title
                row.setOnClickListener {
                    val link = item.url ?: return@setOnClickListener
                    val article = Article.getArticleFromLink(link)
                    if (article != null) openArticle(this, article, listOf(article))
                    else WebUtil.openBrowser(context, link)
                }
                addView(row)
            }
        }
    }

    /**
     * The top-news header opens the first of its articles, with the rest to swipe through.
     */
    @BindingAdapter("app:catchUpUrl", "app:catchUpArticles", requireAll = false)
    fun View.bindCatchUpOnClick(url: String?, articles: List<Article>?) {
        setOnClickListener {
            val first = articles?.firstOrNull() ?: return@setOnClickListener
            openArticle(this, first, articles)
        }
    }

    /**
     * Opens the daily brief at the given link; without one the button has no action.
     */
    @BindingAdapter("app:dailyBriefOnClick")
    fun View.bindDailyBriefOnClick(url: String?) {
        if (url.isNullOrBlank()) {
            setOnClickListener(null)
            return
        }
        setOnClickListener {
            findNavController().navigate(NavGraphDirections.actionGlobalWebviewFragment(url))
        }
    }

    @BindingAdapter("app:shareTitle", "app:shareUrl", requireAll = false)
    fun View.bindShareOnClick(title: String?, url: String?) {
        setOnClickListener {
            if (url == null) return@setOnClickListener
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, if (title != null) "$title\n$url" else url)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)))
        }
    }

    /**
     * A podcast teaser opens the podcast player over the screen.
     */
    @BindingAdapter("app:podcastOnClick", "app:fragmentManager", requireAll = false)
    fun View.bindPodcastTeaserOnClick(article: Article?, fragmentManager: FragmentManager?) {
        setOnClickListener {
            if (article == null || fragmentManager == null) return@setOnClickListener
            PodcastPlayer.newInstance(article).show(fragmentManager, PodcastPlayer.TAG)
        }
    }

    /**
     * The subscribe button opens the podcast's link; without a link the button is hidden.
     */
    @BindingAdapter("app:podcastSubscribeUrl")
    fun Button.bindPodcastSubscribeOnClick(url: String?) {
        if (url.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setOnClickListener { WebUtil.openBrowser(context, url) }
    }

    /**
     * A breaking-news teaser opens the breaking-news list over the screen.
     */
    @BindingAdapter("app:breakingNewsOnClick")
    fun View.bindBreakingNewsItemOnClick(fragmentManager: FragmentManager?) {
        setOnClickListener {
            fragmentManager ?: return@setOnClickListener
            fragmentManager.beginTransaction()
                .add(android.R.id.content, BreakingNewsFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Shows the article's HTML embed in a web view kept in the cache under the article's id, so a
     * rebind does not load it again; links inside it go through the app's URL handling.
     */
    @BindingAdapter("app:webViewArticle", "app:webViewCache", "app:fragmentManager", requireAll = false)
    fun FrameLayout.bindWebView(article: Article?, cache: HashMap<String, WebView>?, fragmentManager: FragmentManager?) {
        article ?: return
        val html = article.openHtml ?: article.htmlLink ?: return
        val key = article.id ?: html
        val webView = cache?.get(key) ?: WebView(context).also { view ->
            view.settings.javaScriptEnabled = true
            view.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    urlHandler.overrideUrl(context as? FragmentActivity, view, request.url.toString(), article)
            }
            if (html.startsWith("http")) view.loadUrl(html)
            else view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            cache?.put(key, view)
        }
        (webView.parent as? ViewGroup)?.removeView(webView)
        removeAllViews()
        addView(webView)
    }

    @BindingAdapter("app:htmlString")
    fun WebView.authorHtmlString(html: String?) {
        loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
    }

    /**
     * Sets a background color written as a string ("#RRGGBB"); an unreadable color is ignored.
     */
    @BindingAdapter("app:backgroundStringColor")
    fun View.setBackgroundStringColor(color: String?) {
        if (color.isNullOrBlank()) return
        try {
            setBackgroundColor(Color.parseColor(color.trim()))
        } catch (ignore: IllegalArgumentException) { }
    }

    @BindingAdapter("app:bottomMargin")
    fun View.setBottomMargin(margin: Float) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = margin.toInt()
        layoutParams = params
    }

    private fun isVideo(url: String?) = url?.substringBefore('?')?.endsWith(".mp4", ignoreCase = true) == true

    private fun openArticle(view: View, article: Article, articles: List<Article>) {
        try {
            with(ArticlePagerFragment) { view.findNavController().openArticle(article, articles) }
        } catch (ignore: Exception) { }
    }

    private fun openSection(view: View, section: Section) {
        try {
            view.findNavController().navigate(NavGraphDirections.actionGlobalSectionPagerFragment(arrayOf(section)))
        } catch (ignore: Exception) { }
    }

    private fun openGallery(view: View, article: Article) {
        val intent = Intent(view.context, GalleryActivity::class.java)
        intent.putExtra("url", article.link)
        view.context.startActivity(intent)
    }
}
