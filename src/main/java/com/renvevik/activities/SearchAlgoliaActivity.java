/*
 * Runs a full-text article search against the Algolia "articles" index and shows the hits in a
 * list, or a no-results view when there are none. onCreate wires the search box, the magnifier
 * icon and the keyboard search action to onSearchExecute, which calls runAlgoliaSearch only when
 * the box has text. The asynchronous callback turns each hit into an Article, collects them in the
 * shared articleList field and calls setView to pick between the list and the empty view. Failures
 * go through onFail, which picks a network or a general error dialog by connectivity, and the
 * dialogs' buttons can rerun the search or close the screen.
 */
package com.renvevik.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.renvevik.adapters.SearchResultsListAdapter;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.ArticlesList;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchAlgoliaActivity extends DrawerLayoutActivity implements INetworkListener {

    /**
     * Shared singleton; only its font is read here.
     */
    private MainController mainController = MainController.getInstance();

    private Typeface font;
    /**
     * Set only by onSuccess; setView does not read it.
     */
    ArrayList<ArticlesList> articleListsList;
    /**
     * Results of the most recent completed search, replaced on each callback and read by setView.
     */
    ArticlesList articleList;
    ListView listView;
    View emptyView;
    private EditText searchTextEditBox;
    private ImageView magIconView;
    private ImageView cancelIconView;
    private ImageView backIconView;

    /**
     * Passed as hits per page, so a search shows at most 20 results.
     */
    private static int SEARCH_RESULTS_NUMBER = 20;
    /**
     * Type value stamped on every search-result Article.
     */
    private static String SEARCH_TEASER_TYPE = "12";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        font = mainController.getFont();
        searchTextEditBox = (EditText) findViewById(R.id.search_text);

        // The semibold typeface is cached in Preferences, so the asset is read only on the first
        // visit; later screens reuse the stored instance.
        Typeface bookmaniaTypeFaceSemiBold = Preferences.getInstance().getBookmaniaTypeFaceSemiBold();
        if (bookmaniaTypeFaceSemiBold == null) {

            Typeface tf = null;

            // If loading fails, the typeface stays null and the box keeps its default font.
            try {
                tf = Typeface.createFromAsset(getAssets(), "Bookmania-Semibold.otf");
                bookmaniaTypeFaceSemiBold = tf;
                Preferences.getInstance().setBookmaniaTypeFaceSemiBold(bookmaniaTypeFaceSemiBold);

            } catch (Exception e) {

            }
        }

        if (bookmaniaTypeFaceSemiBold != null) {
            searchTextEditBox.setTypeface(bookmaniaTypeFaceSemiBold);
        }
        listView = (ListView) findViewById(R.id.results_view);

        emptyView = findViewById(R.id.no_results_view);
        TextView.OnEditorActionListener SearchEditorActionListener =
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Soft keyboards often send a null event, so null counts as a trigger; for
                        // a hardware Enter only the key-down passes, so the matching key-up
                        // returns false and the search does not run twice.
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (actionId == EditorInfo.IME_ACTION_SEARCH || event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                                onSearchExecute();

                                return true;
                            }
                        }
                        return false;
                    }
                };

        searchTextEditBox.setOnEditorActionListener(SearchEditorActionListener);

        TextWatcher searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {

                    // cancelIconView is assigned in setIcons, which runs after this watcher is
                    // added; the try absorbs a change that would arrive before that.
                    if (searchTextEditBox.getText().length()>0) {
                        cancelIconView.setVisibility(View.VISIBLE);
                    } else {
                        cancelIconView.setVisibility(View.GONE);
                    }

                } catch (Exception e) {

                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        searchTextEditBox.addTextChangedListener(searchTextWatcher);
        setIcons();

        setListListenerForOuterSharing();
    }

    private void onNetworkError() {
        // isDestroyed exists only from API 17, so older devices skip straight to the finishing
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) {
                return;
            }
        }

        // Showing a dialog on a finishing activity can throw, so the dialog is skipped then.
        if (isFinishing()) {
            return;
        }
        try {
            String message = getString(R.string.network_error);
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.try_again), dialogClickListener)
                    .setNegativeButton(getString(R.string.exit), dialogClickListener)
                    .show();

        } catch (Exception e) {

        }

    }

    /**
     * Reached when the device is online but the search failed or returned no content; the neutral
     * button has no case in dialogClickListener, so it only dismisses the dialog.
     */
    private void onError() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.search_page_error))
                .setNeutralButton(getString(R.string.close_button), dialogClickListener)
                .show();

    }

    /**
     * Shared by both error dialogs: retry reruns the search with the current box text, exit closes
     * the screen with the same slide animation as the back icon.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // If search edit box is not empty then execute the search.
                    onSearchExecute();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    // Close the search screen
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    break;
            }
        }
    };

    /**
     * An empty box does nothing, so retry from the network dialog is a no-op after the user
     * cleared the text.
     */
    private void onSearchExecute() {
        String searchQueryString;

        // If search edit box is not empty then execute the search.
        if (searchTextEditBox.getText().length() > 0) {
            searchQueryString = searchTextEditBox.getText().toString();

            runAlgoliaSearch(searchQueryString);
        }
    }

    /**
     * Shown when a search succeeds with zero hits, leaving the previous list hidden.
     */
    private void noResults() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    private void setIcons() {


        magIconView = (ImageView) findViewById(R.id.search_page_header_mag);
        cancelIconView = (ImageView) findViewById(R.id.search_page_header_cancel);
        backIconView = (ImageView) findViewById(R.id.search_page_header_back);


        cancelIconView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clearing the text also fires the watcher, which hides this cancel icon again.
                searchTextEditBox.setText(null);

            }
        });

        magIconView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onSearchExecute();
            }
        });

        backIconView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

    }

    /**
     * Every scroll state change (start, fling, stop) calls the outer-sharing check; the null test
     * guards a layout without the results list.
     */
    private void setListListenerForOuterSharing() {
        // Setting the Listener for the list view scroll
        if (listView != null) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    Utils.checkOuterSharingIsOpened();
                }
            });
        }
    }

    @Override
    public void onFail(Exception httpResponseStatus) {
        if (!Utils.isOnline(getBaseContext())) {
            onNetworkError();

        } else {
            onError();
        }
    }

    /**
     * A new Client is built for every search from the app id and key string resources.
     */
    private void runAlgoliaSearch (String searchQueryString) {

        try {

            final String indexName = "articles";

            Client client = new Client(getString(R.string.algolia_app_id), getString(R.string.algolia_api_key));
            Index index = client.getIndex(indexName);

            // Only the seven attributes read below are fetched; clickAnalytics makes the response
            // carry a queryID, which is copied onto every article.
            Query query = new Query(searchQueryString).setAttributesToRetrieve("title", "objectID", "image", "authors", "isPremium", "url","publishDate").set("clickAnalytics", true).setHitsPerPage(SEARCH_RESULTS_NUMBER);

            index.searchAsync(query, new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    try {

                        // The keyboard is hidden before parsing, so it closes whether the search
                        // succeeded or failed.
                        View view = SearchAlgoliaActivity.this.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }

                        // When content is null, nothing is built, the current list or empty view
                        // stays on screen and the error dialog is shown.
                        if (content != null) {
                            // A response without "hits" throws here and the outer catch ends the
                            // callback without updating the view.
                            JSONArray resultsArray = content.getJSONArray("hits");

                            String queryId = null;

                            try {

                                if (content.has("queryID")) {
                                    queryId = content.getString("queryID");
                                }
                            } catch (Exception e) {

                            }

                            // The list is rebuilt from scratch, so results never accumulate across
                            // searches.
                            articleList = new ArticlesList();

                            for (int i = 0; i < resultsArray.length(); i++) {
                                try {

                                    // A hit missing objectID, title or url throws in this block
                                    // and is dropped by the surrounding catch.
                                    JSONObject resultObject = (JSONObject) resultsArray.get(i);

                                    com.renvevik.objects.Article articleObject = new com.renvevik.objects.Article();

                                    articleObject.setId(resultObject.getString("objectID"));
                                    articleObject.setTitle(resultObject.getString("title"));

                                    articleObject.setType(SEARCH_TEASER_TYPE);

                                    // For an objectID of "abc" the link becomes the homepage URL
                                    // followed by "/abc".
                                    articleObject.setLink(getString(R.string.homepage_url) + "/" + resultObject.getString("objectID"));
                                    articleObject.setCanonicalLink(resultObject.getString("url"));
                                    articleObject.setQueryId(queryId);

                                    JSONObject image;
                                    try {
                                        // A missing, null or empty image object leaves the article
                                        // without an image, which is not an error.
                                        if (resultObject.has("image")) {

                                            if (!resultObject.isNull("image")) {
                                                image = resultObject.getJSONObject("image");

                                                if (image != null) {
                                                    if (image.length() > 0) {
                                                        if (image.has("url")) {
                                                            articleObject.setImage(image.getString("url"));
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Skip results with a malformed image
                                        continue;
                                    }

                                    try {
                                        if (resultObject.has("authors")) {
                                            if (!resultObject.isNull("authors")) {
                                                JSONArray authorsArray = resultObject.getJSONArray("authors");
                                                JSONObject authorObj;
                                                if (authorsArray != null) {
                                                    if (authorsArray.length() > 0) {
                                                        // Only the first author's name is kept, even when
                                                        // the hit lists several.
                                                        authorObj = authorsArray.getJSONObject(0);
                                                        if (authorObj != null) {
                                                            if (authorObj.has("name")) {
                                                                articleObject.setAuthor(authorObj.getString("name"));
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Skip results with malformed authors
                                        continue;
                                    }
                                    try {

                                        // getString returns a JSON boolean true as "true", so it
                                        // maps to "2" and any other value maps to "1"; without the
                                        // key no cost is set.
                                        if (resultObject.has("isPremium")) {
                                            String premiumStatus = "1";
                                            if (resultObject.getString("isPremium") != null) {

                                                if (resultObject.getString("isPremium").equals("true")) {
                                                    premiumStatus = "2";
                                                } else {
                                                    premiumStatus = "1";
                                                }
                                            }

                                            articleObject.setCost(premiumStatus);

                                        }
                                    } catch (Exception e) {
                                        // Skip results with a malformed premium flag
                                        continue;
                                    }

                                    try {
                                        if (resultObject.has("publishDate")) {
                                            try {
                                                SimpleDateFormat thsDateFormat = new SimpleDateFormat("dd.MM.yyyy");
                                                // The value is taken as seconds and multiplied to
                                                // milliseconds, so 60 becomes 60000; it is formatted
                                                // as day.month.year in the device's default time
                                                // zone.
                                                long publishDateLongValue = Long.parseLong(resultObject.getString("publishDate")) * 1000;
                                                try {
                                                    // A publishDate that is not a plain number fails the
                                                    // parse and leaves the date unset without dropping
                                                    // the hit.
                                                    articleObject.setPublishDate(thsDateFormat.format(new Date(publishDateLongValue)));

                                                } catch (Exception e) {

                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                    } catch (Exception e) {

                                    }

                                    try {
                                        // If external teaser
                                        if (articleObject.getCanonicalLink() != null) {
                                            // A canonical URL containing "EXT-" replaces the
                                            // homepage link and is marked to open externally;
                                            // other hits keep the homepage link.
                                            if (articleObject.getCanonicalLink().contains("EXT-")) {
                                                // Set ExternalWindow to yes for external teasers
                                                articleObject.setExternalWindow("yes");
                                                articleObject.setLink(articleObject.getCanonicalLink());
                                            }
                                        }

                                        articleList.addArticle(articleObject);



                                    } catch (Exception e) {

                                    }
                                } catch (Exception e) {

                                }
                            }

                            // Runs even when every hit was dropped, so an all-invalid response
                            // shows the no-results view.
                            setView();

                        } else {
                            onFail(error);
                        }

                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }


        /**
         * A new adapter is created on each call, so the list always reflects only the latest
         * articleList.
         */
        private void setView () {

            // A null or empty list shows the no-results view instead of the list.
            if (articleList != null && articleList.getSize() > 0) {
                SearchResultsListAdapter adapter = new SearchResultsListAdapter(this, articleList);
                listView.setAdapter(adapter);
                listView.setDivider(null);
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);

            } else {
                noResults();
            }
        }


        /**
         * Opens or closes the navigation drawer supplied by DrawerLayoutActivity.
         */
        public void onMenuClick () {
        toggleDrawer();
    }

        @Override
        public void onSuccess (Object httpResponseString){

            try {
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }


                if (httpResponseString != null) {

                    // An unchecked cast; a response of another type throws ClassCastException,
                    // which the catch passes to onFail.
                    articleListsList = (ArrayList<ArticlesList>) httpResponseString;

                    setView();


                } else {
                    if (!Utils.isOnline(getBaseContext())) {
                        onNetworkError();

                    } else {
                        onError();
                    }

                }
            } catch (Exception e) {
                onFail(e);
            }
        }

        @Override
        protected void onResume () {
        super.onResume();
        // The same outer-sharing check runs on every return to this screen, not only on scroll.
        Utils.checkOuterSharingIsOpened();

        // The screen view is reported through Firebase Analytics under the search screen name,
        // then registered with two other analytics helpers using the same string.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalyticsCustomParams.Param.screen_name, getString(R.string.firebase_screen_search));
        Utils.firebaseAnalytics(this,FirebaseAnalyticsCustomParams.Event.view_screen, bundle);
        Utils.analyticsRegistration(getApplicationContext(),getString(R.string.analytics_screen_search));
        Utils.chartBeatRegistration(SearchAlgoliaActivity.this,getString(R.string.analytics_screen_search), getString(R.string.analytics_screen_search));

    }
}
