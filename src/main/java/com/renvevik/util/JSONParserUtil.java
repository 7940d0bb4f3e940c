/*
 * Turns the server's JSON responses into the app's model objects: configuration, navigation items,
 * article lists, flashes, images and flat string maps. getJSONData performs the HTTP GET. Most
 * other methods take either a URL to fetch or the raw JSON text. getObjectFromJson is the main
 * entry point: it reads the banner URL and configuration, builds navigation, and walks a named
 * array of article containers into ArticlesList objects, filtering each article through
 * showArticle. Parsing errors are mostly swallowed, so callers get empty maps, partial objects,
 * null or 0 rather than exceptions. The exception is getJSONData, which propagates I/O failures.
 */
package com.renvevik.util;

import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvevik.controller.Preferences;
import com.renvevik.objects.Article;
import com.renvevik.objects.ArticlesList;
import com.renvevik.objects.Configuration;
import com.renvevik.objects.Flash;
import com.renvevik.objects.Image;
import com.renvevik.objects.NavigationItem;
import com.renvevik.objects.PushTag;
import com.jalrevel.obradex.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParserUtil {


    /**
     * Expects a JSON array whose first element holds config.version. Each field is read with
     * getString, which throws for a missing key. The first missing field therefore skips every
     * setter after it, and the partly filled Configuration is still returned.
     */
    public static Configuration getConfigurationFromJson(String json) {
        Configuration conf = new Configuration();
        try {
            JSONArray confs = new JSONArray(json);
            conf.setMaavaron(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("maavaron"));
            conf.setMinVersion(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("androidMinVersion"));
            conf.setMinVersionMessage(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("androidMinVersionMessage"));
            conf.setGooglePlayURL(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("googlePlayURL"));
            conf.setErrorPage(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("errorPage"));
            conf.setClosedArticleState(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("closedArticleState"));
            conf.setProductsString(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("androidProducts"));
            conf.setTopAdSize(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("topAdSize"));
            conf.setPaywall(confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getString("paywall"));

            // Push tags have their own try, so a missing or malformed "pushTags" array only leaves
            // the tags unset and keeps the version fields already read.
            try {
                ArrayList<PushTag> popularTags = new ArrayList<PushTag>();
                JSONArray tagsJson = confs.getJSONObject(0).getJSONObject("config").getJSONObject("version").getJSONArray("pushTags");
                if (tagsJson != null) {
                    for (int i = 0; i < tagsJson.length(); i++) {
                        PushTag tmpTag = new PushTag();
                        tmpTag.setTag(tagsJson.getJSONObject(i).getString("tag"));
                        tmpTag.setName(tagsJson.getJSONObject(i).getString("name"));
                        // A tag starts enabled only when its "default" value is "yes", in any
                        // letter case.
                        tmpTag.setEnable(tagsJson.getJSONObject(i).getString("default") != null && tagsJson.getJSONObject(i).getString("default").equalsIgnoreCase("yes"));
                        popularTags.add(tmpTag);
                    }
                }
                conf.setPushTags(popularTags);
            } catch (Exception e) {
                Log.e("config", "Exception in config");
            }
        } catch (Exception e) {
        }
        return conf;
    }

    /**
     * Entries that are not JSON objects are skipped. Missing fields become "" through optString,
     * so a flash is never dropped for lacking a field.
     */
    private static ArrayList<Flash> getFlashesList(JSONArray tempJSONArray) {
        ArrayList<Flash> flashList = new ArrayList<Flash>();
        for (int i = 0; i < tempJSONArray.length(); i++) {
            Flash f = new Flash();
            try {
                if (tempJSONArray.get(i) != null && tempJSONArray.get(i) instanceof JSONObject) {
                    JSONObject article = tempJSONArray.getJSONObject(i);
                    f.setTitle(article.optString("title"));
                    f.setIndex(article.optString("index"));
                    f.setPublishDate(article.optString("date"));
                    f.setLink(article.optString("link"));
                    f.setType(article.optString("type"));
                    flashList.add(f);
                }
            } catch (Exception e) {
            }
        }
        return flashList;
    }

    /**
     * Fetches the URL given as method. For each requested array name, it merges the keys of all
     * that array's objects into one map. With "a":[{"x":"1"},{"x":"2","y":"3"}], the result for
     * "a" is x=2, y=3, because later objects overwrite earlier keys.
     */
    public static Map<String, Map<String, String>> getFromJson(final String method, final List<String> arrays) {
        Map<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
        try {
            JSONObject json = new JSONObject(getJSONData(method));
            for (String array : arrays) {
                Map<String, String> arrayResult = new HashMap<String, String>();
                JSONArray arrayObj = json.getJSONArray(array);
                for (int i = 0; i < arrayObj.length(); i++) {
                    JSONObject keyval = arrayObj.getJSONObject(i);

                    for (Iterator it = keyval.keys(); it.hasNext(); ) {
                        String key = (String) it.next();
                        // A non-string value fails the String cast. The resulting exception ends
                        // the whole loop, so the map holds only the arrays completed before it.
                        arrayResult.put(key, (String) keyval.get(key));
                    }
                }
                result.put(array, arrayResult);
            }
        } catch (Exception E) {
        }
        return result;
    }


    public static ArrayList<Image> getImagesArray(JSONObject imgObject) {
        ArrayList<Image> imagesArray = new ArrayList<Image>();
        try {
            JSONArray tempJSONArray = imgObject.getJSONArray("items");
            for (int i = 0; i < tempJSONArray.length(); i++) {
                Image image = new Image();
                try {
                    // A numeric string gives the index, and a non-numeric one gives -1. A missing
                    // "index" throws JSONException instead, which is not caught here.
                    image.setIndex(Integer.parseInt(tempJSONArray.getJSONObject(i).getString("index")));
                } catch (NumberFormatException e) {
                    image.setIndex(-1);
                }
                // These four fields are required. A single image missing any of them makes the
                // whole method return null, not a shorter list.
                image.setAltText(tempJSONArray.getJSONObject(i).getString("altText"));
                image.setCaption(tempJSONArray.getJSONObject(i).getString("caption"));
                image.setCredit(tempJSONArray.getJSONObject(i).getString("credit"));
                image.setPath(tempJSONArray.getJSONObject(i).getString("path"));
                imagesArray.add(image);
            }
        } catch (JSONException e) {
            return null;
        }

        return imagesArray;
    }

    /**
     * The URL is first passed through ServerSetting.rewrite, and the connection is wrapped by
     * Firebase Performance monitoring. Read and connect timeouts are 10 s and 13 s. An HTTP error
     * status makes getInputStream throw, and that exception, like other I/O failures, propagates
     * to the caller.
     */
    public static String getJSONData(String urlStr) throws Exception {
        URL object = new URL(com.renvevik.data.remote.ServerSetting.rewrite(urlStr));
        HttpURLConnection con = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(object.openConnection());
        con.setReadTimeout(10000);
        con.setConnectTimeout(13000);
        con.setRequestMethod("GET");
        con.setDoInput(true);
        con.connect();
        InputStream is = con.getInputStream();
        try {
            String retStr = StringUtil.convertStreamToString(is);
            return retStr;
        } finally {
            is.close();
            con.disconnect();
        }
    }

    /**
     * Reads configuration[0].config.version.maavaron as an int. Any parse failure, missing key or
     * non-numeric value yields 0.
     */
    public static int getMaavaronValue(String str) {
        int ret = 0;
        try {
            JSONObject json = new JSONObject(str);
            ret = Integer.parseInt(json.getJSONArray("configuration").getJSONObject(0)
                    .getJSONObject("config").getJSONObject("version").getString("maavaron"));
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Flattens only the top level into key to string value. Any parse failure returns null rather
     * than an empty map.
     */
    public static HashMap<String, String> getMapFromJson(String str) {
        HashMap<String, String> result = new HashMap<String, String>();
        try {
            JSONObject jsonObj = new JSONObject(str);
            for (Iterator it = jsonObj.keys(); it.hasNext(); ) {
                String keyStr = (String) it.next();
                result.put(keyStr, jsonObj.getString(keyStr));
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    /**
     * Produces numbered pairs from the object named by methodName, counting from 1 in the parser's
     * key order. For example, {"m":{"a":"x","b":"y"}} with methodName "m" gives key1=a, val1=x,
     * key2=b, val2=y. A null methodName or any error returns null.
     */
    public static HashMap<String, String> getMapFromJson(String str, String methodName) {
        HashMap<String, String> result = new HashMap<String, String>();
        try {
            JSONObject jsonObj = new JSONObject(str);
            int i = 1;
            if (methodName != null) {
                JSONObject objToCheck = jsonObj.getJSONObject(methodName);
                for (Iterator it = objToCheck.keys(); it.hasNext(); ) {
                    String k = (String) it.next();
                    result.put("key" + i, k);
                    String v = objToCheck.getString(k);
                    // The post-increment advances i only after the value is stored, so each keyN
                    // and valN share the same number.
                    result.put("val" + i++, v);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    /**
     * Reads header[0].navigation. If that path is missing, the method returns an empty list,
     * because the lookup happens before the default item is added.
     */
    private static ArrayList<NavigationItem> getNavItemsList(Resources mResources, JSONObject jsonMainObj) {
        ArrayList<NavigationItem> navigationItemsList = new ArrayList<NavigationItem>();
        try {
            //navigation
            JSONArray navArr = jsonMainObj.getJSONArray("header").getJSONObject(0).getJSONArray("navigation");
            //setting first default item:
            NavigationItem defaultItem = new NavigationItem();
            defaultItem.setName(mResources.getString(R.string.main_page_main_title));
            defaultItem.setUrl(mResources.getString(R.string.homepage_url));
            // The home page item always takes position 1, and navigation entries follow from 2.
            defaultItem.setPosition(1);
            navigationItemsList.add(defaultItem);
            for (int i = 0; i < navArr.length(); i++) {
                NavigationItem navItem = new NavigationItem();
                try {
                    if (navArr.get(i) != null && navArr.get(i) instanceof JSONObject) {
                        JSONObject article = navArr.getJSONObject(i);
                        navItem.setName(article.optString("name"));
                        navItem.setUrl(article.optString("url"));
                        // Positions follow the array index, not the count of added items. If entry
                        // 1 is not an object, the items still get positions 2 and 4.
                        navItem.setPosition(i + 2);
                        navigationItemsList.add(navItem);
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
        return navigationItemsList;
    }

    /**
     * The method argument is a URL to fetch when fromURL is true, and otherwise the JSON text
     * itself. When isMain is true, navigation, configuration, banner URL, flashes and articles go
     * into one map. Otherwise only the banner URL and articles go into a separate map. A failure
     * to obtain or parse the top-level JSON returns the matching map empty.
     */
    public static Object getObjectFromJson(Resources mResources, String method, String arrayName, boolean isMain, boolean fromURL) {
        boolean error = false;
        ArrayList<ArticlesList> featuredList = new ArrayList<ArticlesList>();
        HashMap<String, Object> dataHashMap = new HashMap<String, Object>();
        HashMap<String, Object> advData = new HashMap<String, Object>();
        try {
            JSONObject jsonMainObj = null;
            if (fromURL) {
                jsonMainObj = new JSONObject(getJSONData(method));
            } else {
                jsonMainObj = new JSONObject(method);
            }
            String url = null;
            try {
                // The "configuration" field is parsed as an array, and only the first entry with a
                // "banner" object supplies the URL. Any failure here just leaves url null.
                JSONArray configsJson = new JSONArray(jsonMainObj.getString("configuration"));
                for (int i = 0; i < configsJson.length(); i++) {
                    JSONObject tempJSONObj = configsJson.getJSONObject(i);
                    if (tempJSONObj.has("banner")) {
                        url = tempJSONObj.getJSONObject("banner").getString("url");
                        break;
                    }
                }
            } catch (Exception e) {
            }
            try {
                if (isMain) {
                    dataHashMap.put(mResources.getString(R.string.main_page_data_map_navigation), getNavItemsList(mResources, jsonMainObj));
                    // Navigation and configuration are stored before the article array is read.
                    // They therefore survive even when a later failure prevents the articles from
                    // being stored.
                    dataHashMap.put(mResources.getString(R.string.main_page_data_map_configurations), getConfigurationFromJson(jsonMainObj.getString("configuration")));
                    if (url != null && !url.trim().equals("")) {
                        dataHashMap.put(mResources.getString(R.string.banner_json_field), url);
                    }
                } else {
                    if (url != null && !url.trim().equals("")) {
                        advData.put(mResources.getString(R.string.banner_json_field), url);
                    }
                }

                // A missing arrayName throws here. That sets error, so no articles entry is stored
                // at all.
                JSONArray tempJSONArray = jsonMainObj.getJSONArray(arrayName);

                for (int i = 0; i < tempJSONArray.length(); i++) {

                    JSONObject articlesContainer = tempJSONArray.getJSONObject(i);

                    ArticlesList articlesList = new ArticlesList();
                    String g = articlesContainer.optString("title");
                    String desc = articlesContainer.optString("description");
                    String type = articlesContainer.optString("type");
                    // A container without "items" keeps this empty array and ends up as a list
                    // with no articles, which is not added to featuredList.
                    JSONArray tempJSONArr = new JSONArray();
                    try {
                        tempJSONArr = articlesContainer.getJSONArray("items");
                    } catch (Exception e) {
                    }

                    // check if this is flash
                    if (isMain && g != null && g.equals(mResources.getString(R.string.flash_title))) {
                        dataHashMap.put(mResources.getString(R.string.main_page_data_map_flashes), getFlashesList(tempJSONArr));
                        // A flash container replaces any earlier flashes entry in the map and is
                        // never added to featuredList.
                        continue;
                    }

                    articlesList.setTitle(g);
                    articlesList.setDescription(desc);
                    articlesList.setType(type);

                    for (int j = 0; j < tempJSONArr.length(); j++) {
                        Article article = new Article();
                        try {
                            if (tempJSONArr.get(j) != null && tempJSONArr.get(j) instanceof JSONObject) {
                                JSONObject article_json = tempJSONArr.getJSONObject(j);
                                article.setTitle(article_json.optString("title"));
                                article.setAuthor(article_json.optString("author"));
                                article.setExclusive(article_json.optString("exclusive"));
                                article.setLink(article_json.optString("link"));
                                article.setCanonicalLink(article_json.optString("canonicalLink"));
                                article.setImage(article_json.optString("image"));
                                article.setImage1(article_json.optString("image1"));
                                article.setImage2(article_json.optString("image2"));
                                article.setPremiumImage(article_json.optString("premiumImage"));
                                article.setAnimatedGif(article_json.optString("animatedGif"));
                                article.setPublishDate(article_json.optString("date"));
                                article.setFirstParagraph(article_json.optString("firstParagraph"));
                                article.setCost(article_json.optString("cost"));
                                article.setId(article_json.optString("id"));
                                article.setType(article_json.optString("type"));
                                article.setLive(article_json.optString("live"));
                                article.setCommentsCount(article_json.optString("commentsCount"));
                                article.setItemsCount(article_json.optString("itemsCount"));
                                article.setSectionId(article_json.optString("sectionId"));
                                article.setSectionName(article_json.optString("sectionName"));
                                article.setHtmlLink(article_json.optString("htmlLink"));
                                article.setHighlight(article_json.optString("highlight"));
                                article.setRelatedJson(article_json.optString("related"));
                                article.setExternalWindow(article_json.optString("externalWindow"));
                                article.setUserType(article_json.optString("userType"));

                                // Inside a container of type "special" (matched in any letter
                                // case), articles of type "95" are retyped to "97".
                                if (articlesList.getType() != null && articlesList.getType().equalsIgnoreCase("special")) {
                                    if (article.getType() != null && article.getType().equals("95")) {
                                        article.setType("97");
                                    }
                                }

                                // Filtering happens before the retyping to "210" below, so the
                                // audience check sees the article's original type.
                                if (showArticle(article))
                                    articlesList.addArticle(article);
                                // type 210 articles get their related items inserted right after them
                                if (article.getType() != null && article.getType().equals("10") && article.getImage1() != null && !article.getImage1().trim().equals("")) {
                                    article.setType("210");
                                }

                                // The array is rebuilt as items 0..j, then the related items, then
                                // the rest. For items [A,B,C] where B (j = 1) has related [R1,R2],
                                // the result is [A,B,R1,R2,C]. The loop bound is re-read each
                                // pass, so the next passes parse R1 and R2 as ordinary articles.
                                if (article.getType() != null && article.getType().equals("210") && article.getRelatedJson() != null && !article.getRelatedJson().trim().equals("")) {
                                    JSONArray related = new JSONArray(article.getRelatedJson());
                                    JSONArray newList = new JSONArray();
                                    int cpos = 0;
                                    for (; cpos <= j; cpos++) {
                                        newList.put(cpos, tempJSONArr.get(cpos));
                                    }
                                    for (int k = 0; k < related.length(); k++) {
                                        // A related entry that is not a JSON object fails the
                                        // cast. The exception is swallowed for this article and
                                        // tempJSONArr keeps its old content.
                                        newList.put(cpos++, (JSONObject) related.get(k));
                                    }
                                    for (int k = j + 1; k < tempJSONArr.length(); k++) {
                                        newList.put(tempJSONArr.get(k));
                                    }
                                    tempJSONArr = newList;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Only containers that kept at least one article after filtering are returned.
                    if (articlesList.getArticles() != null && articlesList.getArticles().size() > 0)
                        featuredList.add(articlesList);
                }
            } catch (Exception e) {
                error = true;
            }
            if (!error) {
                if (isMain) {
                    dataHashMap.put(mResources.getString(R.string.main_page_data_map_articles), featuredList);
                } else {
                    advData.put(mResources.getString(R.string.main_page_data_map_articles), featuredList);
                }
            }
        } catch (Exception e) {
        }
        if (isMain) {
            return dataHashMap;
        }
        return advData;
    }

    /**
     * Parses the method argument as JSON text. It returns the string under key, either at the top
     * level or inside the object named methodName. Any missing object or key returns null.
     */
    public static String getValueFromJson(String method, String methodName, String key) {
        try {
            JSONObject jsonObj = new JSONObject(method);
            if (methodName != null) {
                JSONObject tempJSONObj = jsonObj.getJSONObject(methodName);
                return tempJSONObj.getString(key);
            } else {
                return jsonObj.getString(key);
            }

        } catch (Exception e) {
        }
        return null;
    }

    /**
     * userType is matched with contains, so one value may name several audiences. An article is
     * shown when any named audience matches the current login and product state. For example,
     * "anonymous,payer" is shown to a logged-in user who has a product through the payer branch.
     * Without a userType, or when the checks throw, the article is shown. Otherwise it is hidden.
     */
    private static boolean showArticle(Article article) {
        try {

            String userType = article.getUserType();

            if (userType == null || userType.trim().equals(""))
                return true;

            if (userType.contains("anonymous")) {
                if (!Preferences.getInstance().isLoggedIn() && !Preferences.getInstance().isGoogleSubscriber())
                    return true;
            }

            if (userType.contains("registered")) {
                if (Preferences.getInstance().isLoggedIn() && !Preferences.getInstance().hasProduct())
                    return true;
            }

            if (userType.contains("payer")) {
                // The subscriber flag alone is enough for payer articles, even when the user is
                // not logged in.
                if ((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || Preferences.getInstance().isGoogleSubscriber())
                    return true;
            }

        } catch (Exception e) {
            return true;
        }
        return false;
    }

}
