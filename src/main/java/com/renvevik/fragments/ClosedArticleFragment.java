/*
 * Shows a closed (paywalled) article as a pager page: the Article comes from the fragment
 * arguments, the view shows its title, image and first paragraph, and a card for registered or
 * anonymous users offers login or purchase. When the page becomes visible or resumes, sdkRegister
 * sends analytics for the view and fetches Outbrain recommendations into the page. The report flag
 * makes that happen once per visit: onPause and setUserVisibleHint set it, sdkRegister clears it.
 * onResume checks whether the user now has access; if so it dismisses the purchase popup and calls
 * resetPagerAdapter on ArticlePageActivity.
 */
package com.renvevik.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvevik.activities.ArticlePageActivity;
import com.renvevik.activities.InAppBrowserActivity;
import com.renvevik.activities.SettingsActivity;
import com.renvevik.adapters.ArticlePageAdapter;
import com.renvevik.adapters.OutbrainListAdapter;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.custom.BookmaniaTextView;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.custom.ProportionalImageView;
import com.renvevik.objects.Article;
import com.renvevik.util.PurchaseUtil;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Outbrain;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ClosedArticleFragment extends Fragment {

    private Article article;
    private String closedArticleState = "0";
    /**
     * Mirrors the last setUserVisibleHint value; onResume and setShareBar act only on the visible
     * page.
     */
    private boolean isVisible;
    /**
     * Set in onCreateView before the image load and the login listener use it.
     */
    private Context context;
    private String fromText;
    private TextView fromView;
    private View backView;
    /**
     * Share bar borrowed from ArticlePageActivity in setShareBar, slid down when this page becomes
     * visible.
     */
    private View shareBar;
    /**
     * Stays null until onCreateView, which getOutbrainRecommendations checks because
     * setUserVisibleHint can fire before the view exists.
     */
    ViewGroup rootView;
    /**
     * Gate for sdkRegister; true means the current view has not been reported yet.
     */
    private boolean report = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs before inflation so setClosedArticleViewData and setButtons see the article; on
        // failure article stays null.
        initFragmentFromBundle();

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_closed_article, container, false);

        ImageView outbrainLogo = (ImageView) rootView.findViewById(R.id.outbrain_logo);
        outbrainLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Outbrain logo opens the link from a string resource in the in-app browser.
                Intent intent = new Intent(getActivity(), InAppBrowserActivity.class);
                intent.putExtra("url", getString(R.string.outbrain_link));
                startActivity(intent);
            }
        });

        // Must be set before setClosedArticleViewData, whose Picasso.with call takes this context.
        context = this.getActivity();

        setClosedArticleViewData();

        setButtons();

        setShareBar();

        toggleCards();

        return rootView;

    }


    @Override
    public void onPause() {
        super.onPause();

        // Re-arms reporting so the next onResume or visibility change counts as a new view.
        report = true;
    }


    private void getOutbrainRecommendations() {


        if (article != null) {


            boolean shouldGetRecommendations = false;

            // Without a view there is nothing already shown, so fetching goes ahead; otherwise a
            // VISIBLE wrapper means recommendations were already added, and fetching again would
            // append a second set.
            if (rootView == null) {
                shouldGetRecommendations = true;
            } else {

                View outbrainWrapper = rootView.findViewById(R.id.outbrain_wrapper);

                if (outbrainWrapper.getVisibility() == View.GONE || outbrainWrapper.getVisibility() == View.INVISIBLE) {
                    shouldGetRecommendations = true;
                } else {
                    shouldGetRecommendations = false;
                }

            }

            if (shouldGetRecommendations) {

                try {

                    // The request pairs the article link with the widget id from string resources.
                    OBRequest request = new OBRequest(article.getLink(), getString(R.string.outbrain_closed_artilce_widget_id));

                    RecommendationsListener listener = new RecommendationsListener() {
                        @Override
                        public void onOutbrainRecommendationsSuccess(OBRecommendationsResponse obRecommendationsResponse) {

                            ArrayList<OBRecommendation> arrRecommendations =  obRecommendationsResponse.getAll();

                            // An empty response leaves the wrapper hidden, so a later call may
                            // fetch again.
                            if (arrRecommendations.size() > 0) {

                                //set visibility
                                View outbrainWrapper = rootView.findViewById(R.id.outbrain_wrapper);
                                outbrainWrapper.setVisibility(View.VISIBLE);


                                ArrayList<Article> list = new ArrayList<Article>();

                                //loop recommendations
                                for(OBRecommendation recommendation : arrRecommendations) {

                                    //create an article
                                    Article article = new Article();

                                    // Paid recommendations show their source name as author;
                                    // unpaid ones get a fixed label.
                                    if(recommendation.isPaid()) {
                                        article.setAuthor(recommendation.getSourceName());
                                    } else {
                                        article.setAuthor("Obradex");
                                    }

                                    article.setTitle(recommendation.getContent());
                                    article.setImage(recommendation.getThumbnail().getUrl());
                                    article.setCost("ob");
                                    article.setType("ob");

                                    list.add(article);

                                }

                                //set the contnet
                                LinearLayout contentView = (LinearLayout) rootView.findViewById(R.id.outbrain_content);

                                //render the recommendations
                                Context context = getContext();

                                // getContext is null once the fragment has detached, so no rows
                                // are built if the reply arrives late.
                                if (context != null) {
                                    OutbrainListAdapter adapter = new OutbrainListAdapter(context, list);

                                    View v = null;

                                    // One row per recommendation is built through the adapter and
                                    // appended; the list has one Article per recommendation, so
                                    // the index stays in range.
                                    for (int i = 0 ; i < arrRecommendations.size() ; i++) {

                                        v = adapter.getView(i, v, contentView);

                                        if (v != null) {
                                            contentView.addView(v);
                                        }

                                    }
                                }

                            }

                        }

                        @Override
                        public void onOutbrainRecommendationsFailure(Exception e) {
                            Log.e("outbrain", "Exception: " + e.getMessage());


                        }
                    };

                    // Results arrive through the listener; failures there and exceptions thrown
                    // while building the request are only logged.
                    Outbrain.fetchRecommendations(request, listener);

                } catch (Exception e) {
                    Log.e("outbrain", "Exception: " + e.getMessage());
                }


            }


        }
    }

    /**
     * init the fragment data from the bundle
     */
    private void initFragmentFromBundle() {

        try {
            // A missing arguments Bundle or a cast failure is swallowed, leaving article null.
            article = (Article) getArguments().getSerializable(ArticlePageAdapter.FRAGMENT_BUNDLE_PARAM_ARTICLE);
        } catch (Exception e) {

        }

    }

    /**
     * Set the article details
     */
    private void setClosedArticleViewData() {

        // With no article the title, image and paragraph keep their layout defaults.
        if (article != null) {

            BookmaniaTextView titleTextView = (BookmaniaTextView) rootView.findViewById(R.id.closed_article_title);
            titleTextView.setText(article.getTitle());

            // image
            ProportionalImageView imageView = (ProportionalImageView) rootView.findViewById(R.id.closed_article_image);
            // Uses the article's premium image, with the same default drawable for empty URLs,
            // placeholder and error.
            if (!StringUtils.isEmpty(article.getPremiumImage())) {
                Picasso.with(context).load(article.getPremiumImage()).placeholder(R.drawable.default_article_close).error(R.drawable.default_article_close).into(imageView);
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.default_article_close));
            }

            //set the marign of the key icon according to the image.
            ImageView keyImageView = (ImageView) rootView.findViewById(R.id.key);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) keyImageView.getLayoutParams();
            // Lifts the key icon by half its height; a 40px drawable gives a top margin of -20.
            lp.setMargins(0, (int) Math.round(-0.5 * keyImageView.getDrawable().getIntrinsicHeight()), 0, 0);

            TextView firstParagraphView = (TextView) rootView.findViewById(R.id.closed_article_first_paragraph);

            String firstParagraph = StringUtil.htmlDecode(article.getFirstParagraph());

            firstParagraphView.setText(firstParagraph);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Access is granted by an open article, a logged-in user who holds a product, or a Google
        // subscription.
        if ((article != null && article.isOpen()) || (Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || (Preferences.getInstance().isGoogleSubscriber())){

            if (getActivity() instanceof ArticlePageActivity) {

                // The popup is a static field on PurchaseUtil and is dismissed only while it is
                // actually on screen.
                if (PurchaseUtil.mPopupWindow != null && PurchaseUtil.mPopupWindow.isShowing() && PurchaseUtil.mPopupWindow.getContentView().isShown()) {

                    // Activity.isDestroyed exists only from API 17, so older devices check
                    // isFinishing alone.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!getActivity().isFinishing())
                            PurchaseUtil.mPopupWindow.dismiss();
                    } else {
                        if (!getActivity().isDestroyed() && !getActivity().isFinishing())
                            PurchaseUtil.mPopupWindow.dismiss();
                    }
                }

                ((ArticlePageActivity) getActivity()).resetPagerAdapter();


            }

        } else if(isVisible) {
            // The user type may have changed while away, for example after logging in, so the card
            // is re-chosen.
            toggleCards();

            //skip the registration once when coming back from the maavaron
            if(MainController.getInstance().afterMaavaron){
                // The afterMaavaron flag skips exactly one report and is cleared so the next
                // resume reports again.
                MainController.getInstance().afterMaavaron = false;
            }else{
                sdkRegister();
            }
        }
    }

    /**
     * toggle the user cards.
     * check if the user registered or not, and according to that inflate the right card.
     */
    private void toggleCards() {

        String userType = MainController.getInstance().getUserType();

        CardView registeredCardView = (CardView) rootView.findViewById(R.id.card_registered);
        CardView anonymousCardView = (CardView) rootView.findViewById(R.id.card_anonymous);

        // Only "registered" and "anonymous" switch cards; any other type leaves both visibilities
        // untouched.
        if (userType.equals("registered")) {

            TextView userName = (TextView) rootView.findViewById(R.id.user_name);
            // The registered card shows the stored email as the user name.
            userName.setText(Preferences.getInstance().getEmail());

            anonymousCardView.setVisibility(View.GONE);
            registeredCardView.setVisibility(View.VISIBLE);

        } else if (userType.equals("anonymous")) {

            registeredCardView.setVisibility(View.GONE);
            anonymousCardView.setVisibility(View.VISIBLE);
        }
    }

    private void setButtons() {

        //anonymous user login button
        Button loginButton = (Button) rootView.findViewById(R.id.login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, SettingsActivity.class);
                // The settings screen loads the fragment named by this fully qualified class name.
                intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
                ClosedArticleFragment.this.startActivity(intent);
                ClosedArticleFragment.this.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });

        //anonymous user buy button
        Button buyButtonAnonymous = (Button) rootView.findViewById(R.id.buy_button_anonymous);
        buyButtonAnonymous.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The purchase popup is anchored to the page's root layout; any exception it
                // throws is ignored.
                RelativeLayout mRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.closed_article_layout);

                try {
                    PurchaseUtil.purchasePopup(ClosedArticleFragment.this.getActivity(), mRelativeLayout);
                } catch (Exception e) {

                }

            }
        });

        //registered user buy button
        Button buyButtonRegistered = (Button) rootView.findViewById(R.id.buy_button_registered);
        buyButtonRegistered.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                RelativeLayout mRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.closed_article_layout);

                try {
                    PurchaseUtil.purchasePopup(ClosedArticleFragment.this.getActivity(), mRelativeLayout);
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Override to know when the fragment is selected
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            isVisible = true;

            if (this.getActivity() != null) {
                View bottomStripLayout = ((ArticlePageActivity) getActivity()).getBottomStripLayout();
                // When the activity's bottom strip is showing, this page slides the share bar down
                // and hides the strip.
                if (bottomStripLayout != null && bottomStripLayout.getVisibility() == View.VISIBLE) {
                    if (getActivity() instanceof ArticlePageActivity) {
                        ((ArticlePageActivity) getActivity()).slideToBottom(shareBar, true);
                    }
                    ((ArticlePageActivity) getActivity()).hideBottomStripLayout();
                }
            }

            try {


                // The hint can arrive before onCreateView, so the arguments are read here if that
                // has not happened yet.
                if (article == null) {
                    initFragmentFromBundle();
                }

                // Forces sdkRegister to report this selection even if an earlier report cleared
                // the flag.
                report = true;

                sdkRegister();

            } catch (Exception e) {
                // Restores the flag so a later resume can still report after a failure.
                report = true;
            }

        } else {
            isVisible = false;

        }


    }

    private void sdkRegister() {

        // Clearing the flag first means onResume and setUserVisibleHint together produce one
        // report per visit.
        if(report) {
            report = false;

            getOutbrainRecommendations();

            String articleType = "";

            //set the article state
            if (article.getCost() != null) {
                // Cost "1" maps to "free" and "2" to "premium"; any other or null cost sends an
                // empty type.
                if (article.getCost().equals("1")) {
                    articleType = "free";
                } else if (article.getCost().equals("2")) {
                    articleType = "premium";
                }
            }

            // The view_article event carries the id, title, the fixed state "closed", referral
            // "Click" and the type.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalyticsCustomParams.Param.article_id, article.getId());
            bundle.putString(FirebaseAnalyticsCustomParams.Param.article_title, article.getTitle());
            bundle.putString(FirebaseAnalyticsCustomParams.Param.article_state, "closed");
            bundle.putString(FirebaseAnalyticsCustomParams.Param.article_referral, "Click");
            bundle.putString(FirebaseAnalyticsCustomParams.Param.article_type, articleType);

            Utils.firebaseAnalytics(getContext(), FirebaseAnalyticsCustomParams.Event.view_article, bundle);
            // The other trackers receive the canonical link and, for the ChartBeat call, the id
            // and title.
            Utils.analyticsRegistration(getActivity().getApplicationContext(), article.getCanonicalLink());
            Utils.chartBeatRegistration(article.getId(),article.getTitle());
            Utils.sendBiRequest(getActivity().getApplicationContext(),  article.getCanonicalLink(), "article", "Click", "0");
        }
    }

    private void setBackListenerAndText() {

        fromView = ((ArticlePageActivity) getActivity()).getFromView();
        fromText = ((ArticlePageActivity) getActivity()).getFromText();

        backView = ((ArticlePageActivity) getActivity()).getBackBotton();

        // The from label and the back button share one listener that finishes the activity with
        // the reverse slide.
        View.OnClickListener firstDegreeListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
            }
        };

        if (fromView != null) {
            fromView.setText(fromText);
            fromView.setOnClickListener(firstDegreeListener);
        }
        if (backView != null) {
            backView.setOnClickListener(firstDegreeListener);
        }
    }

    /**
     * Set view for the bar and set visibility GONE (hide)
     */
    private void setShareBar() {

        // The share bar belongs to ArticlePageActivity; on the visible page it is hidden together
        // with the bottom strip.
        if (getActivity() instanceof ArticlePageActivity) {
            shareBar = ((ArticlePageActivity) getActivity()).getShareBar();
            if (isVisible) {
                shareBar.setVisibility(View.GONE);
                ((ArticlePageActivity) getActivity()).hideBottomStripLayout();
            }
        }
    }

}
