/*
 * Holds one article or teaser as a serializable data object. Most fields are strings stored
 * exactly as given; the rest are boolean flags and links to other Article objects: nextArticle,
 * mainArticle and relatedArticles. Setters only assign, and the one derived value is isOpen, which
 * reads cost. equals and hashCode use the same core set of fields, nextArticle among them, so
 * equal articles hash alike. The teaser, podcast, list and flag fields never affect either method.
 * When serialized, an instance writes out its linked articles and interests too, so every object
 * it refers to must itself be serializable.
 */
package com.renvevik.objects;

import java.io.Serializable;
import java.util.Objects;

public class Article implements Serializable {
	private String animatedGif;
	private String author;
	private String canonicalLink;
	private String color;
	private String commentsCount;
	/**
	 * Kept as text. isOpen compares it with the exact string "1", so values like " 1" or "01" do
	 * not count as open.
	 */
	private String cost;
	private String exclusive;
	private String externalWindow;
	private String firstParagraph;
	/**
	 * The only boolean that equals compares and hashCode includes.
	 */
	private boolean hideFromSectionPage;
	private String highlight;
	private String htmlLink;
	private String id;
	private String image;
	private String image1;
	private String image2;
	private String itemsCount;
	private String link;
	private String live;
	/**
	 * Another Article, which equals and hashCode follow. Comparing or hashing an article therefore
	 * walks its whole chain of next articles to the end.
	 */
	private Article nextArticle;
	private String premiumImage;
	private String publishDate;
	private String queryId;
	private String relatedJson;
	private String sectionId;
	private String sectionName;
	private String title;
	private String type;
	private String userType;

	// Teaser and section-page fields read by the article navigation and section builders: the
	// positions and BI data sent with a tap, the paywall type of static articles, the grouping of
	// related teasers (first/last/main), and whether a teaser is still to be shown.
	private String wrapperPosition;
	private String pagePosition;
	private String wrapperName;
	private String teaserId;
	private String biData;
	private String paywall;
	private String excludeListForUserTypes;
	private String subType;
	private String openHtml;
	private String noImage;
	private String excludePlatform;
	// Podcast teasers: the audio URL, the player image and the podcast app link.
	private String audio;
	private String podcastImage;
	private String podcastRegister;
	/**
	 * These flags start false, so a new article is not from recommendations, not static, and not
	 * marked first or last until a setter says so.
	 */
	private boolean fromRecommendations = false;
	/**
	 * Null until setRelatedArticles is called, not an empty list, so readers have to handle null.
	 */
	private java.util.ArrayList<Article> relatedArticles;
	private Article mainArticle;
	private boolean staticArticle = false;
	private boolean sOpenExternal = false;
	private boolean articleFirst = false;
	private boolean articleLast = false;
	/**
	 * Starts true: an article counts as shown unless setToShow(false) is called.
	 */
	private boolean toShow = true;

	/**
	 * Returns true for the same object. Returns false for anything that is not an Article, null
	 * included, since instanceof fails on null. Otherwise it is true only if every compared field
	 * matches, and Objects.equals treats two nulls as equal. Example: two articles that differ
	 * only in wrapperPosition or paywall are equal, while two that differ only in queryId are not.
	 */
	public boolean equals(Object o) {
		// Starts true and is cleared if any comparison differs; the || chain stops at the first
		// field that differs.
		boolean z = true;
		if (this == o) {
			return true;
		}
		if (!(o instanceof Article)) {
			return false;
		}
		Article article = (Article) o;
		if (isHideFromSectionPage() != article.isHideFromSectionPage() || !Objects.equals(getTitle(), article.getTitle()) || !Objects.equals(getExclusive(), article.getExclusive()) || !Objects.equals(getLink(), article.getLink()) || !Objects.equals(getCanonicalLink(), article.getCanonicalLink()) || !Objects.equals(getImage(), article.getImage()) || !Objects.equals(getImage1(), article.getImage1()) || !Objects.equals(getImage2(), article.getImage2()) || !Objects.equals(getAnimatedGif(), article.getAnimatedGif()) || !Objects.equals(getPremiumImage(), article.getPremiumImage()) || !Objects.equals(getAuthor(), article.getAuthor()) || !Objects.equals(getPublishDate(), article.getPublishDate()) || !Objects.equals(getFirstParagraph(), article.getFirstParagraph()) || !Objects.equals(getCost(), article.getCost()) || !Objects.equals(getId(), article.getId()) || !Objects.equals(getCommentsCount(), article.getCommentsCount()) || !Objects.equals(getLive(), article.getLive()) || !Objects.equals(getType(), article.getType()) || !Objects.equals(getItemsCount(), article.getItemsCount()) || !Objects.equals(getSectionId(), article.getSectionId()) || !Objects.equals(getSectionName(), article.getSectionName()) || !Objects.equals(getHtmlLink(), article.getHtmlLink()) || !Objects.equals(getHighlight(), article.getHighlight()) || !Objects.equals(getRelatedJson(), article.getRelatedJson()) || !Objects.equals(getExternalWindow(), article.getExternalWindow()) || !Objects.equals(getUserType(), article.getUserType()) || !Objects.equals(getColor(), article.getColor()) || !Objects.equals(getQueryId(), article.getQueryId()) || !Objects.equals(getNextArticle(), article.getNextArticle())) {
			z = false;
		}
		return z;
	}

	public String getAnimatedGif() {
		return this.animatedGif;
	}

	public String getAuthor() {
		return this.author;
	}

	public String getCanonicalLink() {
		return this.canonicalLink;
	}

	public String getColor() {
		return this.color;
	}

	public String getCommentsCount() {
		return this.commentsCount;
	}

	public String getCost() {
		return this.cost;
	}

	public String getExclusive() {
		return this.exclusive;
	}

	public String getExternalWindow() {
		return this.externalWindow;
	}

	public String getFirstParagraph() {
		return this.firstParagraph;
	}

	public String getHighlight() {
		return this.highlight;
	}

	public String getHtmlLink() {
		return this.htmlLink;
	}

	public String getId() {
		return this.id;
	}

	public String getImage() {
		return this.image;
	}

	/** The picture of the article's row in the touch menu and the recently-read list. */
	private String touchMenuImage;

	public String getTouchMenuImage() {
		return this.touchMenuImage;
	}

	public String getImage1() {
		return this.image1;
	}

	public String getImage2() {
		return this.image2;
	}

	public String getItemsCount() {
		return this.itemsCount;
	}

	public String getLink() {
		return this.link;
	}

	public String getLive() {
		return this.live;
	}

	public Article getNextArticle() {
		return this.nextArticle;
	}

	public String getPremiumImage() {
		return this.premiumImage;
	}

	public String getPublishDate() {
		return this.publishDate;
	}

	public String getQueryId() {
		return this.queryId;
	}

	public String getRelatedJson() {
		return this.relatedJson;
	}

	public String getSectionId() {
		return this.sectionId;
	}

	public String getSectionName() {
		return this.sectionName;
	}

	public String getTitle() {
		return this.title;
	}

	public String getType() {
		return this.type;
	}

	public String getUserType() {
		return this.userType;
	}

	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal articles always give equal hashes.
		// The boolean is boxed to fit the Object array, and passing the array explicitly works the
		// same as the varargs call. nextArticle adds its own hashCode, recursively down the chain.
		return Objects.hash(new Object[]{getTitle(), getExclusive(), getLink(), getCanonicalLink(), getImage(), getImage1(), getImage2(), getAnimatedGif(), getPremiumImage(), getAuthor(), getPublishDate(), getFirstParagraph(), getCost(), getId(), getCommentsCount(), getLive(), getType(), getItemsCount(), getSectionId(), getSectionName(), Boolean.valueOf(isHideFromSectionPage()), getHtmlLink(), getHighlight(), getRelatedJson(), getExternalWindow(), getUserType(), getColor(), getQueryId(), getNextArticle()});
	}

	public boolean isHideFromSectionPage() {
		return this.hideFromSectionPage;
	}

	/**
	 * Example: cost "1" gives true. A null cost gives false without a NullPointerException, since
	 * the null check comes first, and "0" gives false.
	 */
	public boolean isOpen() {
		return this.cost != null && this.cost.equals("1");
	}

	public void setAnimatedGif(String sUrl) {
		this.animatedGif = sUrl;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCanonicalLink(String cononical_link) {
		this.canonicalLink = cononical_link;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCommentsCount(String commentsCount) {
		this.commentsCount = commentsCount;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public void setExclusive(String exclusive) {
		this.exclusive = exclusive;
	}

	public void setExternalWindow(String externalWindow) {
		this.externalWindow = externalWindow;
	}

	public void setFirstParagraph(String firstParagraph) {
		this.firstParagraph = firstParagraph;
	}

	public void setHideFromSectionPage(boolean hideFromSectionPage) {
		this.hideFromSectionPage = hideFromSectionPage;
	}

	public void setHighlight(String highlight) {
		this.highlight = highlight;
	}

	public void setHtmlLink(String htmlLink) {
		this.htmlLink = htmlLink;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImage1(String image1) {
		this.image1 = image1;
	}

	public void setImage2(String image2) {
		this.image2 = image2;
	}

	public void setItemsCount(String itemsCount) {
		this.itemsCount = itemsCount;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLive(String live) {
		this.live = live;
	}

	/**
	 * equals and hashCode include this link. Changing it while the article is a HashMap key or in
	 * a HashSet leaves it under a stale hash.
	 */
	public void setNextArticle(Article nextArticle) {
		this.nextArticle = nextArticle;
	}

	public void setPremiumImage(String premiumImage) {
		this.premiumImage = premiumImage;
	}

	public void setPublishDate(String pub_date) {
		this.publishDate = pub_date;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public void setRelatedJson(String relatedJson) {
		this.relatedJson = relatedJson;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getWrapperPosition() {
		return wrapperPosition;
	}

	public void setWrapperPosition(String wrapperPosition) {
		this.wrapperPosition = wrapperPosition;
	}

	public String getPagePosition() {
		return pagePosition;
	}

	public void setPagePosition(String pagePosition) {
		this.pagePosition = pagePosition;
	}

	public String getWrapperName() {
		return wrapperName;
	}

	public void setWrapperName(String wrapperName) {
		this.wrapperName = wrapperName;
	}

	public String getTeaserId() {
		return teaserId;
	}

	public void setTeaserId(String teaserId) {
		this.teaserId = teaserId;
	}

	public String getBiData() {
		return biData;
	}

	public void setBiData(String biData) {
		this.biData = biData;
	}

	public String getPaywall() {
		return paywall;
	}

	public void setPaywall(String paywall) {
		this.paywall = paywall;
	}

	public String getExcludeListForUserTypes() {
		return excludeListForUserTypes;
	}

	public void setExcludeListForUserTypes(String excludeListForUserTypes) {
		this.excludeListForUserTypes = excludeListForUserTypes;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getOpenHtml() {
		return openHtml;
	}

	public void setOpenHtml(String openHtml) {
		this.openHtml = openHtml;
	}

	public String getNoImage() {
		return noImage;
	}

	public void setNoImage(String noImage) {
		this.noImage = noImage;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes show up in this
	 * article.
	 */
	public java.util.ArrayList<Article> getRelatedArticles() {
		return relatedArticles;
	}

	/**
	 * Stores the caller's list by reference; later changes to that list are seen here.
	 */
	public void setRelatedArticles(java.util.ArrayList<Article> relatedArticles) {
		this.relatedArticles = relatedArticles;
	}

	public Article getMainArticle() {
		return mainArticle;
	}

	public void setMainArticle(Article mainArticle) {
		this.mainArticle = mainArticle;
	}

	public boolean isStaticArticle() {
		return staticArticle;
	}

	public void setStaticArticle(boolean staticArticle) {
		this.staticArticle = staticArticle;
	}

	/**
	 * A separate boolean from the externalWindow string; neither is set from the other in this
	 * class.
	 */
	public boolean isSOpenExternal() {
		return sOpenExternal;
	}

	public void setSOpenExternal(boolean sOpenExternal) {
		this.sOpenExternal = sOpenExternal;
	}

	public boolean getArticleFirst() {
		return articleFirst;
	}

	public void setArticleFirst(boolean articleFirst) {
		this.articleFirst = articleFirst;
	}

	public boolean getArticleLast() {
		return articleLast;
	}

	public void setArticleLast(boolean articleLast) {
		this.articleLast = articleLast;
	}

	public boolean getToShow() {
		return toShow;
	}

	public void setToShow(boolean toShow) {
		this.toShow = toShow;
	}

	public String getExcludePlatform() {
		return excludePlatform;
	}

	public void setExcludePlatform(String excludePlatform) {
		this.excludePlatform = excludePlatform;
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public String getPodcastImage() {
		return podcastImage;
	}

	public void setPodcastImage(String podcastImage) {
		this.podcastImage = podcastImage;
	}

	public String getPodcastRegister() {
		return podcastRegister;
	}

	public void setPodcastRegister(String podcastRegister) {
		this.podcastRegister = podcastRegister;
	}

	public boolean isFromRecommendations() {
		return fromRecommendations;
	}

	public void setFromRecommendations(boolean fromRecommendations) {
		this.fromRecommendations = fromRecommendations;
	}

	/** Set on the articles of a personal-list section ("htzListsAbTest"). */
	private boolean personalList;

	public boolean isPersonalList() {
		return personalList;
	}

	public void setPersonalList(boolean personalList) {
		this.personalList = personalList;
	}

	// For Me and section teasers: the interests (tags and authors) an interest-tags teaser offers to
	// follow, whether a premium article is open to all readers, and the id of the list the teaser
	// sits in (the share overlay is keyed "<id>_<listId>").
	private java.util.ArrayList<Interest> interests;
	private boolean forAll = false;
	private String listId;

	/**
	 * Null until set, and returned without copying, like relatedArticles.
	 */
	public java.util.ArrayList<Interest> getInterests() {
		return interests;
	}

	public void setInterests(java.util.ArrayList<Interest> interests) {
		this.interests = interests;
	}

	public boolean isForAll() {
		return forAll;
	}

	public void setForAll(boolean forAll) {
		this.forAll = forAll;
	}

	public String getListId() {
		return listId;
	}

	public void setListId(String listId) {
		this.listId = listId;
	}
}
