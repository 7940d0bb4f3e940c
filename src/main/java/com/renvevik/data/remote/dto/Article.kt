/*
 * Holds one article record decoded from JSON with kotlinx.serialization, with Gson annotations on
 * a few fields, and lets it move between Android components as a Parcelable. writeToParcel
 * flattens every field in declaration order. The nested Creator reads them back in exactly that
 * order and then calls the primary constructor positionally, so the property list, the writer and
 * the reader must stay in step. Related articles are written and read recursively through the same
 * pair. The companion holds numeric type codes and a factory that builds a bare article from a
 * URL, while toLegacyArticle and the computed properties derive values from the stored strings.
 */
package com.renvevik.data.remote.dto

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.renvevik.objects.JsonAsStringSerializer
import com.renvevik.util.WebUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks any key still decodes; SerialName maps
 * snake_case keys such as "image_new" or "alert" onto the Kotlin names.
 */
@Serializable
data class Article (
	@SerialName("apple_podcast") val applePodcast: String? = null,
	val articleContent: String? = null,
	val articlePageData: ArticlePageData? = null,
	val audio: String? = null,
	var author: String? = null,
	val canonicalLink: String? = null,
	val canonicalTitle: String? = null,
	val sectionName: String? = null,
	val color: String? = null,
	val commentsCount: String? = null,
	val contentId: String? = null,
	var cost: String? = null,
	var date: String? = null,
	val exclusive: String? = null,
	val externalWindow: String? = null,
	val firstParagraph: String? = null,
	val fullScreen: String? = null,
	@SerialName("google_podcast") val googlePodcast: String? = null,
	@SerialName("alert") val hasAlert: Boolean = false,
	val htmlLink: String? = null,
	var id: String? = null,
	var image: String? = null,
	val image1: String? = null,
	val image2: String? = null,
	var animatedGif: String? = null,
	@SerialName("image_new") val imageNew: String? = null,
	@SerialName("image_new1") val imageNew1: String? = null,
	@SerialName("image_new2") val imageNew2: String? = null,
	val index: Int?= null,
	val itemsCount: Int?= null,
	var link: String? = null,
	val links: List<Link>? = null,
	val listId: String? = null,
	val live: String? = null,
	val openHtml: String? = null,
	val pagePosition: Int? = null,
	@SerialName("podcast_image") val podcastImage: String? = null,
	@SerialName("podcast_name") val podcastName: String? = null,
	val premiumImage: String? = null,
	@SerialName("related") val relatedArticles: List<Article>? = null,
	val reviewStars: String? = null,
	val specialWhite: String? = null,
	val subtitle: String? = null,
	val subType: String? = null,
	val text: String? = null,
	var title: String? = null,
	var type: String? = null,
	val userType: String? = null,
	val wrapperId: String? = null,
	val wrapperName: String? = null,
	val wrapperPosition: Int? = null,
	val wrapperStart: String? = null,
	val wrapperEnd: String? = null,
	val articleCount: Int? = null,
	var excludeListForUserTypes: String? = null,
	@JsonAdapter(Xyz::class)
	@SerializedName("bi_data")
	@SerialName("bi_data")
	@Serializable(with = JsonAsStringSerializer::class)
	var biData: String? = null,
	@SerializedName(value="items")
	var items: ArrayList<ArticleSubItem>? = null,
): java.io.Serializable, Parcelable {

	// Any field added, removed or reordered here must change the same way in
	// Creator.createFromParcel, because a Parcel stores no field names and a shift misreads every
	// field after it.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(applePodcast)
		parcel.writeString(articleContent)
		parcel.writeSerializable(articlePageData)
		parcel.writeString(audio)
		parcel.writeString(author)
		parcel.writeString(canonicalLink)
		parcel.writeString(canonicalTitle)
		parcel.writeString(sectionName)
		parcel.writeString(color)
		parcel.writeString(commentsCount)
		parcel.writeString(contentId)
		parcel.writeString(cost)
		parcel.writeString(date)
		parcel.writeString(exclusive)
		parcel.writeString(externalWindow)
		parcel.writeString(firstParagraph)
		parcel.writeString(fullScreen)
		parcel.writeString(googlePodcast)
		// The boolean is written as an int, 1 for true and 0 for false, and is read back as true
		// when non-zero.
		parcel.writeInt(if (hasAlert) 1 else 0)
		parcel.writeString(htmlLink)
		parcel.writeString(id)
		parcel.writeString(image)
		parcel.writeString(image1)
		parcel.writeString(image2)
		parcel.writeString(animatedGif)
		parcel.writeString(imageNew)
		parcel.writeString(imageNew1)
		parcel.writeString(imageNew2)
		// Nullable Int fields use a presence flag: null writes just 0, while index = 5 writes 1
		// and then 5, so the reader consumes one or two ints.
		if (index == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(index)
		}
		if (itemsCount == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(itemsCount)
		}
		parcel.writeString(link)
		// Lists write a presence flag, then the size, then each element, so the reader can
		// preallocate and loop exactly size times; an empty list writes 1 and 0 and comes back
		// empty rather than null.
		if (links == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(links.size)
			links.forEach{
				parcel.writeSerializable(it)
			}
		}
		parcel.writeString(listId)
		parcel.writeString(live)
		parcel.writeString(openHtml)
		if (pagePosition == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(pagePosition)
		}
		parcel.writeString(podcastImage)
		parcel.writeString(podcastName)
		parcel.writeString(premiumImage)
		// Related articles are written inline by recursion, so each nested article's whole field
		// sequence sits between its parent's premiumImage and reviewStars entries.
		if(relatedArticles == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(relatedArticles.size)
			relatedArticles.forEach{
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(reviewStars)
		parcel.writeString(specialWhite)
		parcel.writeString(subtitle)
		parcel.writeString(subType)
		parcel.writeString(text)
		parcel.writeString(title)
		parcel.writeString(type)
		parcel.writeString(userType)
		parcel.writeString(wrapperId)
		parcel.writeString(wrapperName)
		if(wrapperPosition == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(wrapperPosition)
		}
		parcel.writeString(wrapperStart)
		parcel.writeString(wrapperEnd)
		if (articleCount == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(articleCount)
		}
		parcel.writeString(excludeListForUserTypes)
		parcel.writeString(biData)
		if(items == null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			// items is a var, so Kotlin cannot smart-cast it after the null check and needs the
			// non-null assertion.
			parcel.writeInt(items!!.size)
			items!!.forEach {
				parcel.writeSerializable(it)
			}
		}
	}

	// Returns 0 because no field carries a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	// The ad and gallery lists are private and reach callers only through excludedSwipeTypes.
	companion object {
		const val TYPE_DEEP_DIVE = 94
		const val TYPE_BREAKING_NEWS = 65
		const val TYPE_TOP_NEWS = 212
		private val typesAd = listOf(80, 86)
		private val typesGallery = listOf(50)
		val typesPromotion = listOf(500)
		/**
		 * Evaluates to 41, 65, 212, 900, 80, 86 and 50, in that order.
		 */
		val excludedSwipeTypes: List<Int> = listOf(41, TYPE_BREAKING_NEWS, TYPE_TOP_NEWS, 900) + typesAd + typesGallery

		const val typeSearchResult = 12
		const val typeWeekendHorizontal = 193

		val typesHorizontal = listOf(14, typeWeekendHorizontal)
		val typesFullImage = listOf(10, 14, 15, 17, 20, 30, 41, 50, 151+1360, 210)

		/**
		 * Android looks up a static field named CREATOR to unparcel the class; JvmField exposes it
		 * as a plain static field rather than through a companion getter.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<Article> = Creator()

		/**
		 * Returns null when WebUtil finds no id in the URL; otherwise the article carries only the
		 * id, with link and canonicalLink both set to the given URL.
		 */
		fun getArticleFromLink(url: String): Article? {
			val id = WebUtil.run { url.getIdFromBsLink() }
			if (id != null) {
				return Article(canonicalLink = url, id = id, link = url)
			}
			return null
		}
	}

	class Creator : Parcelable.Creator<Article> {
		override fun createFromParcel(parcel: Parcel): Article {
			val applePodcast = parcel.readString()
			val articleContent = parcel.readString()
			// The cast to a nullable type lets a null written by writeSerializable come back
			// without throwing.
			val articlePageData = parcel.readSerializable() as ArticlePageData?
			val audio = parcel.readString()
			val author = parcel.readString()
			val canonicalLink = parcel.readString()
			val canonicalTitle = parcel.readString()
			val sectionName = parcel.readString()
			val color = parcel.readString()
			val commentsCount = parcel.readString()
			val contentId = parcel.readString()
			val cost = parcel.readString()
			val date = parcel.readString()
			val exclusive = parcel.readString()
			val externalWindow = parcel.readString()
			val firstParagraph = parcel.readString()
			val fullScreen = parcel.readString()
			val googlePodcast = parcel.readString()
			val hasAlert = parcel.readInt() != 0
			val htmlLink = parcel.readString()
			val id = parcel.readString()
			val image = parcel.readString()
			val image1 = parcel.readString()
			val image2 = parcel.readString()
			val animatedGif = parcel.readString()
			val imageNew = parcel.readString()
			val imageNew1 = parcel.readString()
			val imageNew2 = parcel.readString()
			// The flag int is read first because the if condition runs before its branch, which
			// matches the 0, or 1-then-value, layout written above.
			val index = if (parcel.readInt()==0) null else parcel.readInt()
			val itemsCount = if (parcel.readInt()==0) null else parcel.readInt()
			val link = parcel.readString()
			val links: List<Link>? = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Link>(size).also { list -> repeat(size) { list.add(parcel.readSerializable() as Link) } }
			}
			val listId = parcel.readString()
			val live = parcel.readString()
			val openHtml = parcel.readString()
			val pagePosition = if(parcel.readInt()==0) null else parcel.readInt()
			val podcastImage = parcel.readString()
			val podcastName = parcel.readString()
			val premiumImage = parcel.readString()
			val relatedArticles: List<Article>? = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				// Nested articles are rebuilt through the same CREATOR, consuming their inline
				// fields before the parent goes on to reviewStars.
				ArrayList<Article>(size).also { list -> repeat(size) { list.add(Article.CREATOR.createFromParcel(parcel)) } }
			}
			val reviewStars = parcel.readString()
			val specialWhite = parcel.readString()
			val subtitle = parcel.readString()
			val subType = parcel.readString()
			val text = parcel.readString()
			val title = parcel.readString()
			val type = parcel.readString()
			val userType = parcel.readString()
			val wrapperId = parcel.readString()
			val wrapperName = parcel.readString()
			val wrapperPosition = if(parcel.readInt() == 0) null else parcel.readInt()
			val wrapperStart = parcel.readString()
			val wrapperEnd = parcel.readString()
			val articleCount = if (parcel.readInt() == 0) null else parcel.readInt()
			val excludeListForUserTypes = parcel.readString()
			val biData = parcel.readString()
			val items: ArrayList<ArticleSubItem>? = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<ArticleSubItem>(size).also { list -> repeat(size) { list.add(parcel.readSerializable() as ArticleSubItem) } }
			}

			// The arguments are positional, so their order must match the constructor's property
			// order; matching local names alone is not enough.
			return Article(applePodcast, articleContent, articlePageData, audio, author, canonicalLink, canonicalTitle, sectionName, color, commentsCount,
						contentId, cost, date, exclusive, externalWindow, firstParagraph, fullScreen, googlePodcast, hasAlert, htmlLink,
						id, image, image1, image2, animatedGif, imageNew, imageNew1, imageNew2, index, itemsCount, link, links, listId, live,
						openHtml, pagePosition, podcastImage, podcastName, premiumImage, relatedArticles, reviewStars, specialWhite, subtitle,
						subType, text, title, type, userType, wrapperId, wrapperName, wrapperPosition, wrapperStart, wrapperEnd, articleCount,
						excludeListForUserTypes, biData, items )
		}

		override fun newArray(size: Int): Array<Article?> {
			return arrayOfNulls(size)
		}
	}

	// Copies only a subset of fields into the legacy object: audio, links, relatedArticles and
	// items, among others, are dropped, and date goes to setPublishDate.
	fun toLegacyArticle(): com.renvevik.objects.Article {
		val article = com.renvevik.objects.Article()
		article.setCommentsCount(commentsCount)
		article.setLive(live)
		article.setPremiumImage(premiumImage)
		article.setType(type)
		article.setTitle(title)
		article.setExclusive(exclusive)
		article.setLink(link)
		article.setCanonicalLink(canonicalLink)
		article.setImage(image)
		article.setAuthor(author)
		article.setPublishDate(date)
		article.setFirstParagraph(firstParagraph)
		article.setCost(cost)
		article.setId(id)
		article.setImage1(image1)
		article.setImage2(image2)
		// itemsCount becomes its decimal string, and a null count passes null.
		article.setItemsCount(itemsCount?.toString())
		article.setHtmlLink(htmlLink)
		article.setExternalWindow(externalWindow)
		article.setUserType(userType)
		article.setColor(color)

		return article
	}

	// Feeder type is the trimmed type followed by the subtype, when one is set.
	val feederType: Int? get() {
		// For type " 94 " and subType "1" the string is "941", giving 941. A null type renders as
		// "null", so the result is null. A subType with spaces or letters also fails to parse and
		// yields null.
		return "${type?.trim()}${
			if (!subType.isNullOrBlank()) subType else ""
		}".toIntOrNull()
	}

	val imageRatio: String? get() {
		return link?.let { Uri.parse(it.replace("&", "?")).getQueryParameter("ratio") }
	}

	// A null link or a null externalWindow makes its own half false, and either half alone marks
	// the link external; for example, externalWindow " YES " matches after the trim.
	val isExternalLink get() = (link?.contains("-ext/", ignoreCase = true) ?: false)
			|| (externalWindow?.trim()?.equals("yes", ignoreCase = true) ?: false)

	// Compares the raw string exactly, so a cost of " 1", "01" or null is not open.
	val isOpen get() = cost == "1"
}
