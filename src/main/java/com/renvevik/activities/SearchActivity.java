/*
 * Runs a text search and lists the matching articles. The query is URL-encoded and sent with
 * GetContentAsyncTask, and this activity is passed in as the INetworkListener, so the outcome
 * arrives in onSuccess or onFail. onSuccess keeps the result in articleListsList, and setView
 * either binds its first list to the ListView or shows the empty view. A null result or any
 * failure calls Utils.isOnline to choose between a retry/exit network dialog and a plain error
 * dialog. A TextWatcher shows the cancel icon only while the box holds text.
 */
package com.renvevik.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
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

import com.renvevik.adapters.SearchResultsListAdapter;
import com.renvevik.controller.GetContentAsyncTask;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.ArticlesList;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class SearchActivity extends DrawerLayoutActivity implements INetworkListener {

    /**
     * Shared controller singleton; here it only supplies the font.
     */
    private MainController mainController = MainController.getInstance();

    private EditText searchTextEditBox;

    ListView listView;
    View emptyView;
    /**
     * Result of the last successful search, set in onSuccess and read by setView; only its first
     * element is ever shown.
     */
    ArrayList<ArticlesList> articleListsList;

    private ImageView magIconView, cancelIconView, backIconView;
    private Typeface font;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_search);

        font = this.mainController.getFont();
        searchTextEditBox = (EditText) findViewById(R.id.search_text);
        // The semibold typeface is cached in Preferences, so the asset is read from disk only
        // while the cache is empty; if loading throws, the box keeps its default typeface.
        Typeface tfNew = Preferences.getInstance().getBookmaniaTypeFaceSemiBold();
        if (tfNew == null)
            try {
                tfNew = Typeface.createFromAsset(this.getAssets(), "Bookmania-Semibold.otf");
                Preferences.getInstance().setBookmaniaTypeFaceSemiBold(tfNew);
            } catch (Exception e) {

            }

        if (tfNew != null)
            searchTextEditBox.setTypeface(tfNew);

        listView = (ListView) findViewById(R.id.results_view);
        emptyView = findViewById(R.id.no_results_view);

        // Searches on the IME search action, on Enter, or when no key event is supplied
        TextView.OnEditorActionListener searchListener = (v, actionId, event) -> {

            // A hardware key fires this listener for both ACTION_DOWN and ACTION_UP; ignoring
            // every non-down event stops one Enter press from starting two searches.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
            {
                return false;
            }

            // At this point any non-null event is a key-down, so only the IME search action, a
            // null event or Enter starts a search; other keys return false and get default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event == null
                    || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                onSearchExecute();
                return true;
            }

            return false;
        };


        searchTextEditBox.setOnEditorActionListener(searchListener);

        TextWatcher watcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // cancelIconView is assigned later, in setIcons, so the try absorbs a text change
                // that could arrive before it exists.
                try {
                    if (searchTextEditBox.getText().length() > 0) {
                        cancelIconView.setVisibility(View.VISIBLE);
                    } else {
                        cancelIconView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }

            }
        };

        searchTextEditBox.addTextChangedListener(watcher);


        // Must run after searchTextEditBox is bound, because the icon listeners use it.
        setIcons();


        setListListenerForOuterSharing();
    }

    private void setIcons() {

        magIconView = (ImageView) findViewById(R.id.search_page_header_mag);
        cancelIconView = (ImageView) findViewById(R.id.search_page_header_cancel);
        backIconView = (ImageView) findViewById(R.id.search_page_header_back);

        cancelIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which hides this cancel icon again.
                searchTextEditBox.setText(null);
            }
        });

        magIconView.setOnClickListener(v -> onSearchExecute());

        backIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_right_out);
            }
        });
    }

    /**
     * Shared by both error dialogs: positive retries the search with the current text, and
     * negative closes the screen. onError adds only a neutral button, and its which value matches
     * neither case, so Close just dismisses that dialog.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    onSearchExecute();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    finish();
                    overridePendingTransition(R.anim.slide_left_in,
                            R.anim.slide_right_out);
                    break;
            }
        }
    };

    private void onError() {
        // A network callback can arrive after the user has left, and showing an AlertDialog on a
        // destroyed or finishing activity fails.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.search_page_error))
                .setNeutralButton(getString(R.string.close_button), dialogClickListener)
                .show();
    }


    private void onNetworkError() {

        if (isDestroyed())

        {
            return;
        }

        if (this.isFinishing()) {
            return;
        }
        try {

            String prompt = getString(R.string.network_error);

            new AlertDialog.Builder(this)
                    .setMessage(prompt)
                    .setPositiveButton(getString(R.string.try_again),
                            dialogClickListener)
                    .setNegativeButton(getString(R.string.exit),
                            dialogClickListener).show();

        } catch (Exception e) {

        }
    }


    /**
     * Does nothing when the box is empty. For example, "tel aviv" is encoded as "tel+aviv", which
     * gives search_url + "?text=tel+aviv". UTF-8 is supported on every Java platform, so the early
     * return is not reached in practice.
     */
    private void onSearchExecute() {
        if (searchTextEditBox.getText().length() > 0) {
            String encodedQuery = null;
            try {
                encodedQuery = URLEncoder.encode(searchTextEditBox.getText().toString(),
                        "UTF-8");
            } catch (UnsupportedEncodingException e) {

                return;
            }

            // The remaining arguments are passed to GetContentAsyncTask as they are; the result
            // comes back through onSuccess or onFail on this activity.
            new GetContentAsyncTask(this, true, getString(R.string.search_loader_title)).execute(
                    getString(R.string.search_url) + "?text=" + encodedQuery, null,
                    getString(R.string.articles_json_array), false, true);
        }
    }


    @Override
    public void onFail(Exception e) {

        // Offline gets the retry/exit dialog; any other failure gets the single-button error
        // dialog.
        if (!Utils.isOnline(this.getBaseContext())) {
            onNetworkError();
        } else {
            onError();
        }
    }

    public void onMenuClick() {
        toggleDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Utils.checkOuterSharingIsOpened();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalyticsCustomParams.Param.screen_name, getString(R.string.firebase_screen_search));
        Utils.firebaseAnalytics(this, FirebaseAnalyticsCustomParams.Event.view_screen, bundle);

        Utils.analyticsRegistration(getApplicationContext(), getString(R.string.analytics_screen_search));
        Utils.chartBeatRegistration(this, getString(R.string.analytics_screen_search), getString(R.string.analytics_screen_search));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        try {

            // Hides the soft keyboard so it does not cover the results.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }

            if (result != null) {
                // Unchecked cast: a result of another type throws ClassCastException, which the
                // catch below routes to onFail.
                articleListsList = (ArrayList<ArticlesList>) result;
                setView();
            }

            else {
                // A null result is handled the same way as a failure.
                if (!Utils.isOnline(this.getBaseContext())) {

                    onNetworkError();

                } else {

                    onError();
                }
            }
        }

        catch (Exception e) {
            // Any exception while handling the result goes through the same offline/online choice
            // of dialog.
            onFail(e);
        }

    }


    private void setListListenerForOuterSharing() {
        if (listView != null) {
            // Each change of scroll state re-runs the outer-sharing check, as onResume does.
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

    private void setView() {

        // Only the first ArticlesList is displayed. An empty outer list, or a first list whose
        // getSize is 0, shows the no-results view instead.
        if (articleListsList.size() > 0 && articleListsList.get(0).getSize() > 0) {

            SearchResultsListAdapter mAdapter = new SearchResultsListAdapter(this,
                    articleListsList.get(0));

            listView.setAdapter(mAdapter);
            listView.setDivider(null);
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

        }

        else {
            noResults();
        }
    }


    private void noResults() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

    }
}
