/*
 * Builds and launches a plain-text share chooser for an article. The text starts with a stored or
 * default gift message followed by a title. When the caller is an OpenArticleFragment, the link
 * comes from that fragment; the link is then re-rooted on the site URL resource and given a source
 * query made from a resource and pcode. Any failure, such as a malformed URL, silently skips the
 * share.
 */
package com.renvevik.util;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalrevel.obradex.R;
import com.renvevik.controller.UserPreferences;
import com.renvevik.fragments.OpenArticleFragment;

import java.net.URL;

import kotlin.text.StringsKt;

public abstract class ShareHelper {
    public static void shareArticle(Fragment fragment, String pcode, String articleTitle, String articleUrl) {
        try {
            String appNameUrlComponent = "?" + fragment.getString(R.string.utm_source) + pcode;
            String articleTitleWithUrl = UserPreferences.getInstance().preferences.getString("giftShareText", fragment.getString(R.string.gift_share_text));
            // For an article fragment, its share URL replaces the argument, and its share title
            // wins over its article title when non-null.
            if (fragment instanceof OpenArticleFragment) {
                articleUrl = ((OpenArticleFragment) fragment).getShareUrl() + "";
                articleTitleWithUrl = articleTitleWithUrl + "\n" + (((OpenArticleFragment) fragment).getShareTitle() != null ? ((OpenArticleFragment) fragment).getShareTitle() : ((OpenArticleFragment) fragment).getArticleTitle());
            }else {
                articleTitleWithUrl = articleTitleWithUrl + "\n" + articleTitle;
            }
            URL url;
            // URLs containing the matched host keep only their path, re-rooted on the site URL
            // resource, so any existing query is dropped.
            if (StringsKt.contains(articleUrl, "themarker.com", false)) {
                url = new URL(articleUrl);
                articleUrl = fragment.getString(R.string.themarker_site_url) + url.getPath();
            }
            // Values that are not valid URLs, such as a relative path "/a/1", get the site URL put
            // in front.
            if (!HtzAppUtils.isValidUrl(articleUrl)){
                articleUrl = fragment.getString(R.string.themarker_site_url) + articleUrl;
            }
            // The source component starts with "?", so it is added as a new query after the path.
            articleUrl = articleUrl + appNameUrlComponent;
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, articleTitleWithUrl);
            shareIntent.putExtra(Intent.EXTRA_TEXT, articleTitleWithUrl + "\n\n" + articleUrl);
            fragment.startActivity(Intent.createChooser(
                    shareIntent,
                    fragment.getResources().getString(R.string.share_article_title)));
        } catch (Exception ignored) {}
    }
}
