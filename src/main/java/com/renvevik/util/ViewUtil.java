/*
 * Fills news-feed card views of many layout types from Article data, sizing images from the screen
 * metrics and wiring taps, long presses, banner ads, embedded web pages and a push-subscription
 * toggle. Most public setupItemViewTypeN methods find their views, may size the main image through
 * setWideImageSize, and then call setupGlobalItemValues. That method fills the title, the date or
 * live badge, the credit, the image or looping video and the exclusive label, and last installs
 * the long-press sharing overlay. The two-card layouts go through setupGlobaDoublelItemsValues,
 * which runs setupGlobalItemValues once per card and then gives both cards the same height. The
 * setup methods store the views they find in the shared ViewHolder fields, so a later call on the
 * same holder replaces the references an earlier call left there.
 */
package com.renvevik.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.reflect.TypeToken;
import com.renvevik.activities.ArticlePageActivity;
import com.renvevik.activities.MainActivity;
import com.renvevik.activities.SectionActivity;
import com.renvevik.adapters.SectionPagetAdapter;
import com.renvevik.adapters.SectionPagetAdapter.ViewHolder;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.objects.Article;
import com.renvevik.objects.NavigationItem;
import com.renvevik.objects.PushTag;
import com.jalrevel.obradex.R;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationSettings;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * All members are static and work directly on views, listeners and activity starts, so callers
 * must be on the main thread, as Android requires for any view change.
 */
public class ViewUtil {
    /**
     * The two card margins are in dp but are turned into pixels with metrics.xdpi / 160 rather
     * than the display density. OUTER_SHARING_ICON_WIDTH is also in dp and is converted with
     * TypedValue.applyDimension, which does use the density.
     */
    static int CARD_SIDE_MARGIN_DP = 7;
    static int FULL_SIZECARD_MARGIN_DP = 7;
    static int OUTER_SHARING_ICON_WIDTH = 40;

    /**
     * Each ratio is width divided by height, and a layout height is always derived as width /
     * ratio. For example, TYPE_10_IMAGE_RATIO gives a 1080 px wide image Math.round(1080 / 1.333)
     * = 810 px of height. The TYPE_50 width percents are fractions of the card width, not of the
     * screen width.
     */
    static float TYPE_10_IMAGE_RATIO = 1.333f;
    static float TYPE_15_IMAGE_RATIO = 1.750f;
    static float TYPE_20_IMAGE_RATIO = 1.727f;
    static float TYPE_210_IMAGE_RATIO = 1.0f;
    static float TYPE_30_IMAGE_RATIO = 1.0f;
    static float TYPE_31_IMAGE_RATIO = 2.323f;
    static float TYPE_41_IMAGE_RATIO = 1.725f;
    static float TYPE_50_LARGE_IMAGE_RATIO = 1.082f;
    static float TYPE_50_LARGE_IMAGE_WIDTH_PERCENT = 0.593f;
    static float TYPE_50_SMALL_IMAGE_RATIO = 1.475f;
    static float TYPE_50_SMALL_IMAGE_WIDTH_PERCENT = 0.396f;
    static float TYPE_500_IMAGE_RATIO = 2.302f;
    static float TYPE_600_IMAGE_RATIO = 2.302f;
    static boolean isFirstView13 = true;

    public static final void setUpItemViewNativeAd(Context context, final Article itemFeed, final View v, final SectionPagetAdapter.ViewHolder viewHolder,
                                                   final HashMap<String, SectionPagetAdapter.AdUnit> adViewsKeyword, String Keyword) {
    }

    /**
     * Loads url into iv with Glide, showing def_img_id both while loading and when the load fails.
     * An empty or null url, or an exception thrown while setting up the request, sets the default
     * drawable straight away, so the image view never keeps a previous card's picture through
     * these paths. The View parameter is not read.
     */
    private static void setImageValue(Context context, View v, ImageView iv, String url, int def_img_id) {
        if (!StringUtils.isEmpty(url)) {
            try {
                Glide.with(context)
                        .load(url)
                        .placeholder(def_img_id)
                        .error(def_img_id)
                        .into(iv);
            } catch (Exception e) {
                iv.setImageDrawable(context.getResources().getDrawable(def_img_id));
            }
        } else {
            iv.setImageDrawable(context.getResources().getDrawable(def_img_id));
        }
    }

    /**
     * Builds the click handler for a card. The article is looked up in artList at click time, so
     * the listener follows whatever the list holds then. Callers pass either the full feed list
     * with the card's index or a one-item list with index 0; this decides whether the article page
     * can page through neighbours.
     */
    private static OnClickListener getOnClickListenerForDoubleTeaser(final Activity activity, final ArrayList<Article> artList, final int pos, final String from) {

        return new OnClickListener() {
            public void onClick(View v) {
                Article a = artList.get(pos);
                // An article with a non-empty section id acts as a link to a section. Its link and
                // section name go to goToSection instead of opening the article page.
                if ((a.getSectionId() != null) && (!a.getSectionId().equals(""))) {
                    ViewUtil.goToSection(activity, a.getLink(), a.getSectionName());
                } else {
                    Intent intent = new Intent(activity, ArticlePageActivity.class);
                    // The whole list plus the index is passed, so the article page receives all
                    // articles in artList and opens at pos. With a one-item list only that article
                    // is reachable.
                    intent.putExtra("articles", artList);
                    intent.putExtra("position", pos);
                    intent.putExtra("from", from);
                    activity.startActivity(intent);
                    // Article pages slide in from the right. goToSection uses slide_left_in for a
                    // new SectionActivity, which gives the opposite direction.
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
            }
        };
    }

    // Opens the section in the main pager when it is a navigation item, otherwise in its own activity
    private static void goToSection(Context context, String url, String title) {
        // Any exception below, such as a failed cast of context to Activity or a null section URL,
        // is caught and ignored. Whatever ran before it, including an activity start, stays in
        // effect.
        try {
            int position = -1;
            // The first navigation item whose non-empty URL matches url, ignoring case, gives the
            // position. If none matches, position stays -1 and the section counts as a standalone
            // page.
            for (NavigationItem subItem : MainController.getInstance().getNavigationItems(context.getResources())) {
                if (!StringUtils.isEmpty(subItem.getUrl()) && subItem.getUrl().equalsIgnoreCase(url)) {
                    position = subItem.getPosition();
                    break;
                }
            }

            if (position == -1) {
                // If the current screen is already a SectionActivity for the same URL, the tap
                // does nothing, so a second copy of that section is not pushed on the stack.
                if (context instanceof SectionActivity && ((SectionActivity) context).getSecUrl().equals(url)) {
                    return;
                }
                Intent intent = new Intent(context, SectionActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("NAME", title);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                return;
            }

            if (context instanceof MainActivity) {
                ViewPager vp = (ViewPager) ((Activity) context).findViewById(R.id.mainPageViewPager);
                // Navigation positions are one greater than pager page indexes, so a navigation
                // item with position 3 selects page 2. The switch happens without a scroll
                // animation.
                vp.setCurrentItem(position - 1, false);
                return;
            }

            Intent intent = new Intent(context, MainActivity.class);
            // The same position - 1 conversion is used as for the pager, so MainActivity gets a
            // page index in its "position" extra, not the navigation position.
            intent.putExtra("position", position - 1);
            // CLEAR_TOP brings back an existing MainActivity above which everything is cleared.
            // The caller is then finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } catch (Exception e) {
        }
    }

    /**
     * Installs the long-press sharing overlay on v only when article is non-null; with a null
     * article any listener installed earlier stays on v. innerView supplies the height the overlay
     * must cover. fromDouble chooses between a two-by-two icon spread for half-width cards and a
     * single row for full-width cards. The viewHolder parameter is not used.
     */
    public static void setOuterSharingLayout(final Context context, final View v, final ViewHolder viewHolder, final View innerView, final boolean fromDouble, final Article article) {
        if (article != null) {
            v.setOnLongClickListener(new OnLongClickListener() {
                public boolean onLongClick(final View v) {
                    try {
                        // Runs before this card's overlay is shown. MainController keeps a single
                        // outer sharing view, set at the end of this handler and cleared when the
                        // overlay is tapped or fails.
                        Utils.checkOuterSharingIsOpened();
                        final View sharingLayout = v.findViewById(R.id.outer_sharing_layout);
                        // Tapping anywhere on the overlay outside the share buttons hides it again
                        // and clears the shared reference, so the next long press on any card
                        // starts from a closed state.
                        sharingLayout.setOnClickListener(new OnClickListener() {
                            public void onClick(View iv) {
                                sharingLayout.setVisibility(View.GONE);
                                MainController.getInstance().setOuterSharingView(null);
                            }
                        });
                        setSharingActions(context, sharingLayout, article);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sharingLayout.getLayoutParams();
                        // The overlay height is the inner view's height minus its bottom padding.
                        // Both double cards get the same inner height in
                        // setupGlobaDoublelItemsValues, so their overlays match too.
                        lp.height = innerView.getHeight() - innerView.getPaddingBottom();
                        sharingLayout.setVisibility(View.VISIBLE);
                        Resources r = context.getResources();
                        // fPixels is the icon width in pixels; at density 2.625 the 40 dp become
                        // 105 px. The row spacing below is based on v's current width, so the long
                        // press must come after layout.
                        float fPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OUTER_SHARING_ICON_WIDTH, r.getDisplayMetrics());
                        int screenWidth = v.getWidth();
                        // Four icons leave freeSpace for five equal gaps. On a 1080 px card with
                        // 105 px icons, freeSpace = 1080 - 420 = 660 and each gap (fragments) is
                        // 132 px.
                        float freeSpace = screenWidth - (4 * fPixels);
                        float fragments = freeSpace / 5f;
                        AnimatorSet set = new AnimatorSet();
                        set.setDuration(300);
                        // Half-width cards move each icon one icon width along both axes into a
                        // different corner: mail down-right, twitter down-left, facebook up-left
                        // and whatsapp up-right. Every animation starts from 0, so repeated long
                        // presses replay the same movement rather than adding to it.
                        if (fromDouble) {
                            ObjectAnimator oa1 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.mail_btn), "translationX", 0, fPixels);
                            ObjectAnimator oa2 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.mail_btn), "translationY", 0, fPixels);
                            ObjectAnimator oa3 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.twitter_btn), "translationX", 0, -fPixels);
                            ObjectAnimator oa4 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.twitter_btn), "translationY", 0, fPixels);
                            ObjectAnimator oa5 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.facebook_btn), "translationX", 0, -fPixels);
                            ObjectAnimator oa6 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.facebook_btn), "translationY", 0, -fPixels);
                            ObjectAnimator oa7 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.wtsp_btn), "translationX", 0, fPixels);
                            ObjectAnimator oa8 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.wtsp_btn), "translationY", 0, -fPixels);
                            set.playTogether(oa1, oa2, oa3, oa4, oa5, oa6, oa7, oa8);
                        } else {
                            // Full-width cards spread the icons in a row, 1.5 and 0.5 steps to
                            // each side, where one step is a gap plus an icon width. With the
                            // numbers above a step is 237 px, so mail moves +355.5, twitter
                            // +118.5, whatsapp -118.5 and facebook -355.5. The outermost icons
                            // then sit one gap from the card edges.
                            ObjectAnimator oa1 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.mail_btn), "translationX", 0, (fragments * 1.5f) + (fPixels * 1.5f));
                            ObjectAnimator oa2 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.twitter_btn), "translationX", 0, (fragments * 0.5f) + (fPixels * 0.5f));
                            ObjectAnimator oa3 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.facebook_btn), "translationX", 0, -((fragments * 1.5f) + (fPixels * 1.5f)));
                            ObjectAnimator oa4 = ObjectAnimator.ofFloat(sharingLayout.findViewById(R.id.wtsp_btn), "translationX", 0, -((fragments * 0.5f) + (fPixels * 0.5f)));
                            set.playTogether(oa1, oa2, oa3, oa4);
                        }
                        set.start();
                        // The open card is recorded only after the animation has started. If
                        // anything above throws, the catch block hides this card's overlay and
                        // clears the reference instead.
                        MainController.getInstance().setOuterSharingView(v);
                    } catch (Exception e) {
                        if ((v != null) && (v.findViewById(R.id.outer_sharing_layout) != null)) {
                            v.findViewById(R.id.outer_sharing_layout).setVisibility(View.GONE);
                            MainController.getInstance().setOuterSharingView(null);
                        }
                    }
                    // Returning true consumes the long press, so Android does not deliver a normal
                    // click to the card afterwards.
                    return true;
                }
            });
        }
    }

    /**
     * Binds the four share buttons inside the overlay to the matching Utils share helpers. Each
     * handler sends the article's canonical link, and all except the Facebook one also send its
     * title. The Facebook handler casts context to Activity, so it needs an activity context.
     */
    private static void setSharingActions(final Context context, View layout, final Article article) {
        OnClickListener OnClickListenerfacebook = new OnClickListener() {
            public void onClick(View v) {
                Utils.facebookShare((Activity) context, article.getCanonicalLink());
            }
        };
        layout.findViewById(R.id.facebook_btn).setOnClickListener(OnClickListenerfacebook);

        OnClickListener OnClickListenerwhatsapp = new OnClickListener() {
            public void onClick(View v) {
                Utils.whatsappShare(context, article.getTitle(), article.getCanonicalLink());
            }
        };
        layout.findViewById(R.id.wtsp_btn).setOnClickListener(OnClickListenerwhatsapp);

        OnClickListener OnClickListenertwitter = new OnClickListener() {
            public void onClick(View v) {
                Utils.twitterShare(context, article.getTitle(), article.getCanonicalLink());
            }
        };
        layout.findViewById(R.id.twitter_btn).setOnClickListener(OnClickListenertwitter);

        OnClickListener OnClickListenermail = new OnClickListener() {
            public void onClick(View v) {
                Utils.emailShare(context, article.getTitle(), article.getCanonicalLink());
            }
        };
        layout.findViewById(R.id.mail_btn).setOnClickListener(OnClickListenermail);
    }

    public static void setSettingsTitleTextView(View v, String val) {
        ((TextView) v.findViewById(R.id.main_title)).setText(val);
    }

    /**
     * Sets imageView to the full screen width, or to the width less 7 dp on each side for cards,
     * and derives the height from imgRatio. With widthPixels 1080, xdpi 480 and isCard true, the
     * margin is round(3 * 7) = 21 px per side, giving 1038 x round(1038 / 1.333) = 1038 x 779. The
     * same LayoutParams object is then given to videoView, so both always have equal sizes.
     */
    private static void setWideImageSize(Context context, ImageView imageView, VideoView videoView, float imgRatio, boolean isCard) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        int width = metrics.widthPixels;
        if (isCard) {
            layoutParams.width = width - Math.round((metrics.xdpi / 160f) * CARD_SIDE_MARGIN_DP) * 2;
        } else {
            layoutParams.width = width;
        }
        layoutParams.height = Math.round((float) layoutParams.width / imgRatio);
        imageView.setLayoutParams(layoutParams);
        if (videoView != null) {
            videoView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Lays out two half-width cards in one row, each with its own article. displayOriginal decides
     * whether taps open the article inside the full feed list (pos and pos + 1) or alone.
     * img_ratio sizes the card images from the card width. The method ends by setting both cards'
     * inner layouts to one common height.
     */
    private static final void setupGlobaDoublelItemsValues(Context context, Article firstItem, Article secondItem, View v,
                                                           boolean exclusiveInTitle, boolean showImage, boolean showLive, boolean show_date,
                                                           int first_layout_id, int second_layout_id, float img_ratio, ArrayList<Article> artList, int pos, String from, int def_img_id, ViewHolder viewHolder, boolean displayOriginal) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // An 8 dp margin converted with xdpi. With widthPixels 1080 and xdpi 480, margin = 24 and
        // each card width = 1080 / 2 - 24 = 516 px. The division is integer division, so the
        // Math.round around it changes nothing.
        int margin = Math.round((metrics.xdpi / 160f) * 8);

        viewHolder.firstCardView = v.findViewById(first_layout_id);
        RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) viewHolder.firstCardView.getLayoutParams();
        cardLayoutParams.width = Math.round((float) (width / 2)) - margin;
        viewHolder.firstCardView.setLayoutParams(cardLayoutParams);
        // With displayOriginal the first card opens artList at pos and the second at pos + 1, so
        // both must be valid indexes when tapped. Otherwise each card gets a fresh one-item list
        // and index 0.
        if (displayOriginal) {
            viewHolder.firstCardView.setOnClickListener(getOnClickListenerForDoubleTeaser((Activity) context, artList, pos, from));
        } else {
            ArrayList<Article> arrList = new ArrayList<Article>(1);
            arrList.add(firstItem);
            viewHolder.firstCardView.setOnClickListener(getOnClickListenerForDoubleTeaser((Activity) context, arrList, 0, from));
        }
        viewHolder.secondCardView = v.findViewById(second_layout_id);
        RelativeLayout.LayoutParams cardLayoutParamsSecond = (RelativeLayout.LayoutParams) viewHolder.secondCardView.getLayoutParams();
        cardLayoutParamsSecond.width = Math.round((float) (width / 2)) - margin;
        viewHolder.secondCardView.setLayoutParams(cardLayoutParamsSecond);
        if (displayOriginal) {
            viewHolder.secondCardView.setOnClickListener(getOnClickListenerForDoubleTeaser((Activity) context, artList, pos + 1, from));
        } else if (secondItem != null) {
            ArrayList<Article> arrList = new ArrayList<Article>(1);
            arrList.add(secondItem);
            viewHolder.secondCardView.setOnClickListener(getOnClickListenerForDoubleTeaser((Activity) context, arrList, 0, from));
        } else {
            // Clears a listener left by an earlier binding of this reused row, so a card without
            // an article cannot open an old one.
            viewHolder.secondCardView.setOnClickListener(null);
        }

        if (showImage) {
            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) viewHolder.firstCardView.findViewById(R.id.main_image).getLayoutParams();
            // Image height comes from the card width. With the 516 px card above and ratio 1.7735,
            // the height is round(290.95) = 291 px. The optional VideoView gets the same params
            // object.
            imageLayoutParams.height = Math.round(cardLayoutParams.width / img_ratio);
            viewHolder.firstCardView.findViewById(R.id.main_image).setLayoutParams(imageLayoutParams);
            if (viewHolder.firstCardView.findViewById(R.id.VideoView) != null) {
                viewHolder.firstCardView.findViewById(R.id.VideoView).setLayoutParams(imageLayoutParams);
            }
        }

        // The first card is filled before the highlight step below, because that step restyles the
        // title text just set by setupGlobalItemValues. isDouble true makes the sharing overlay
        // use the corner layout.
        setupGlobalItemValues(context, firstItem, viewHolder.firstCardView, exclusiveInTitle, showImage, showLive, show_date, def_img_id, viewHolder, viewHolder.firstCardView.findViewById(R.id.type_double_inner_layout), true);
        viewHolder.textWrapper = viewHolder.firstCardView.findViewById(R.id.text_wrapper);
        if (viewHolder.textWrapper != null) {
            viewHolder.title = (TextView) viewHolder.firstCardView.findViewById(R.id.main_title);
            // Only the first card gets the highlight treatment. When its highlight field is "true"
            // in any case, the text area and inner layout get the highlight background and the
            // title is wrapped in a colour span: white normally, or the read-articles grey once
            // the article has been read.
            if (firstItem.getHighlight() != null && firstItem.getHighlight().equalsIgnoreCase("true")) {
                viewHolder.textWrapper.setBackgroundColor(Utils.getColor(context, R.color.highlight_background));
                viewHolder.firstCardView.findViewById(R.id.type_double_inner_layout).setBackgroundColor(Utils.getColor(context, R.color.highlight_background));
                if (viewHolder.title != null) {
                    Spannable wordtoSpan = new SpannableString(viewHolder.title.getText());
                    if (Utils.isArticleOnReadArticles(firstItem.getId())) {
                        wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(context, R.color.read_articles_gray)), 0, viewHolder.title.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(context, R.color.white)), 0, viewHolder.title.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    viewHolder.title.setText(wordtoSpan);
                }
            } else {
                // The transparent backgrounds reset colours that a highlighted article may have
                // left on this reused view.
                viewHolder.textWrapper.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.firstCardView.findViewById(R.id.type_double_inner_layout).setBackgroundColor(Color.TRANSPARENT);
                if (viewHolder.title != null) {
                    if (Utils.isArticleOnReadArticles(firstItem.getId())) {
                        viewHolder.title.setTextColor(Utils.getColor(context, R.color.read_articles_gray));
                    } else {
                        viewHolder.title.setTextColor(Utils.getColor(context, R.color.title_gray));
                    }
                }
            }
        }

        // With no second item, the second card keeps its width (and, with displayOriginal, its
        // click listener), but no content is bound and its visibility is not changed.
        if (secondItem != null) {
            if (showImage) {
                RelativeLayout.LayoutParams imageLayoutParamsSecond = (RelativeLayout.LayoutParams) viewHolder.secondCardView.findViewById(R.id.main_image).getLayoutParams();
                imageLayoutParamsSecond.height = Math.round(cardLayoutParams.width / img_ratio);
                viewHolder.secondCardView.findViewById(R.id.main_image).setLayoutParams(imageLayoutParamsSecond);
                if (viewHolder.secondCardView.findViewById(R.id.VideoView) != null) {
                    viewHolder.secondCardView.findViewById(R.id.VideoView).setLayoutParams(imageLayoutParamsSecond);
                }
            }
            setupGlobalItemValues(context, secondItem, viewHolder.secondCardView, exclusiveInTitle, showImage, showLive, show_date, def_img_id, viewHolder, viewHolder.secondCardView.findViewById(R.id.type_double_inner_layout), true);
            viewHolder.secondCardView.setVisibility(View.VISIBLE);
            // Measuring with 0 and 0 uses an unspecified measure spec, so v reports the height its
            // content wants with the current text and image sizes. Both inner layouts are then set
            // to that height minus the first card's vertical padding, which makes the two cards
            // equally tall. A measured height of 0 leaves them unchanged.
            v.measure(0, 0);
            int height = v.getMeasuredHeight();
            int verticalPaddings = viewHolder.firstCardView.getPaddingTop() + viewHolder.firstCardView.getPaddingBottom();
            if (height > 0) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewHolder.firstCardView.findViewById(R.id.type_double_inner_layout).getLayoutParams();
                lp.height = height - verticalPaddings;
                viewHolder.firstCardView.findViewById(R.id.type_double_inner_layout).setLayoutParams(lp);
                FrameLayout.LayoutParams lpSecond = (FrameLayout.LayoutParams) viewHolder.secondCardView.findViewById(R.id.type_double_inner_layout).getLayoutParams();
                lpSecond.height = height - verticalPaddings;
                viewHolder.secondCardView.findViewById(R.id.type_double_inner_layout).setLayoutParams(lpSecond);
            }
        }
    }

    /**
     * Fills every standard part of a card that exists in v; views not found in the layout are
     * skipped through the null checks. The boolean flags pick what is shown: exclusive in the
     * title, image, live badge, date. def_img_id is the placeholder and error image, container is
     * the view the sharing overlay must cover, and isDouble picks the overlay layout. The found
     * views are stored in viewHolder, where callers read them afterwards.
     */
    private static final void setupGlobalItemValues(Context context, Article item, View v,
                                                    boolean exclusiveInTitle, boolean showImage, boolean showLive, boolean publishDate, int def_img_id, ViewHolder viewHolder, View container, boolean isDouble) {

        String exclusive = item.getExclusive();

        viewHolder.title = (TextView) v.findViewById(R.id.main_title);
        if (viewHolder.title != null) {
            String title = item.getTitle();
            if (viewHolder.title instanceof TextView) {
                viewHolder.title.setTypeface(null, Typeface.BOLD);
            }
            if (exclusiveInTitle && !StringUtils.isEmpty(exclusive)) {
                Spannable wordtoSpan = new SpannableString(exclusive + " | " + title);
                // The exclusive label becomes a prefix of the title, and the red span covers the
                // label plus the two characters after it. With exclusive "ABC" the text is "ABC |
                // title" and characters 0 to 5, "ABC |", are red. The colour string is parsed on
                // every call, so a malformed red_exclusive resource throws here.
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor(context.getString(R.string.red_exclusive))), 0, exclusive.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.title.setText(wordtoSpan);
            } else {
                viewHolder.title.setText(title);
            }

            // A read article is always greyed, even for the types that otherwise get white titles.
            // The types "95", "97", "30", "210" and "211" get white text; any other or null type
            // gets the normal title grey.
            if (Utils.isArticleOnReadArticles(item.getId())) {
                viewHolder.title.setTextColor(Utils.getColor(context, R.color.read_articles_gray));
            } else if (item.getType() != null && (item.getType().equals("95") || item.getType().equals("97")
                    || item.getType().equals("30") || item.getType().equals("210") || item.getType().equals("211"))) {
                viewHolder.title.setTextColor(Utils.getColor(context, R.color.white));
            } else {
                viewHolder.title.setTextColor(Utils.getColor(context, R.color.title_gray));
            }
        }

        viewHolder.date = (TextView) v.findViewById(R.id.main_date);
        viewHolder.clock = (ImageView) v.findViewById(R.id.clock);
        if (viewHolder.date != null) {
            // Only when the date view exists and showLive is set can an item whose live field is
            // "yes", ignoring case, replace the date and clock with the live layout. The
            // main_live_image and main_live_layout views must then exist, or this throws.
            if (showLive && item.getLive() != null && item.getLive().equalsIgnoreCase("yes")) {
                viewHolder.liveImage = (ImageView) v.findViewById(R.id.main_live_image);
                // The alpha runs from fully shown to hidden and back, reversing forever, so the
                // live badge fades out and in again once per second.
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(500); //You can manage the blinking time with this parameter
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                viewHolder.liveImage.startAnimation(anim);
                viewHolder.date.setVisibility(View.GONE);
                if (viewHolder.clock != null) {
                    viewHolder.clock.setVisibility(View.GONE);
                }
                // The live layout is hidden again for non-live items, because a reused view may
                // have shown a live article before.
                viewHolder.liveLayout = v.findViewById(R.id.main_live_layout);
                viewHolder.liveLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.liveLayout = v.findViewById(R.id.main_live_layout);
                viewHolder.liveLayout.setVisibility(View.GONE);
                // publishDate controls both the date and the clock icon. Type "12" shows the raw
                // publish date; every other type prefixes it with the "updated" string and a
                // space.
                viewHolder.date.setVisibility(publishDate ? View.VISIBLE : View.GONE);
                if (viewHolder.clock != null) {
                    viewHolder.clock.setVisibility(publishDate ? View.VISIBLE : View.GONE);
                }
                if (item.getType() != null && (item.getType().equals("12"))) {
                    viewHolder.date.setText(item.getPublishDate());
                } else {
                    viewHolder.date.setText(context.getString(R.string.updated) + " " + item.getPublishDate());
                }
            }
        }

        viewHolder.credit = (TextView) v.findViewById(R.id.main_credit);
        if (viewHolder.credit != null) {
            viewHolder.credit.setText(item.getAuthor());
            // The pipe separator between credit and date is only ever made visible here, never
            // hidden. A reused view keeps a pipe shown by an earlier binding even when publishDate
            // is false.
            if (publishDate) {
                viewHolder.pipe = (TextView) v.findViewById(R.id.pipe);
                if (viewHolder.pipe != null) {
                    viewHolder.pipe.setVisibility(View.VISIBLE);
                }
            }
        }
        if (showImage) {
            viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
            viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
            if (viewHolder.imageView != null) {
                // The animated-media branch needs a non-empty animated GIF URL and a non-null type
                // other than "210"; type 210 cards and cards without a type always show the static
                // image. A URL containing "_mp4" plays in the VideoView when the layout has one,
                // and any other URL is loaded by Glide as an animated image.
                if ((!StringUtils.isEmpty(item.getAnimatedGif())) && (item.getType() != null && !item.getType().equals("210"))) {
                    if (item.getAnimatedGif().contains("_mp4") && viewHolder.videoView != null) {
                        try {
                            viewHolder.imageView.setVisibility(View.INVISIBLE);
                            viewHolder.videoView.setVisibility(View.VISIBLE);

                            // The prepared listener turns looping on once the media has loaded, so
                            // the clip repeats without stopping. The image view is made invisible
                            // rather than gone, so it still takes up space next to the video.
                            viewHolder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.setLooping(true);
                                }
                            });

                            viewHolder.videoView.setVideoPath(item.getAnimatedGif());
                            viewHolder.videoView.start();
                        } catch (Exception e) {
                            // If starting the video throws, the same URL is loaded through Glide
                            // into the image view, with the default drawable as a thumbnail. The
                            // image view stays invisible in this case, because it was hidden
                            // before the failure.
                            Glide.with(context)
                                    .load(item.getAnimatedGif())
                                    .thumbnail(Glide.with(context).load(def_img_id))
                                    .into(viewHolder.imageView);
                        }
                    } else {
                        // Shows the image view and hides any video left from an earlier binding of
                        // this view. Glide then loads the animated URL with the default drawable
                        // as a thumbnail request.
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                        if (viewHolder.videoView != null) {
                            viewHolder.videoView.setVisibility(View.GONE);
                        }
                        Glide.with(context)
                                .load(item.getAnimatedGif())
                                .thumbnail(Glide.with(context).load(def_img_id))
                                .into(viewHolder.imageView);
                    }

                } else {
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    if (viewHolder.videoView != null) {
                        viewHolder.videoView.setVisibility(View.GONE);
                    }
                    // Static images fall back to def_img_id as placeholder, as error image, when
                    // the URL is empty, and when setting up the request throws.
                    if (!StringUtils.isEmpty(item.getImage())) {
                        try {
                            Glide.with(context)
                                    .load(item.getImage())
                                    .placeholder(def_img_id)
                                    .error(def_img_id)
                                    .into(viewHolder.imageView);
                        } catch (Exception e) {
                            viewHolder.imageView.setImageDrawable(context.getResources().getDrawable(def_img_id));
                        }
                    } else {
                        viewHolder.imageView.setImageDrawable(context.getResources().getDrawable(def_img_id));
                    }
                }
            }
        }

        viewHolder.exclusive = (TextView) v.findViewById(R.id.exclusive);
        // The separate exclusive label is filled only when the exclusive is not already in the
        // title. Its visibility is not changed here; the type-specific methods make it visible
        // where needed.
        if ((viewHolder.exclusive != null) && !exclusiveInTitle && !StringUtils.isEmpty(exclusive)) {
            viewHolder.exclusive.setText(exclusive);
        }

        // The sharing overlay is set up last, after title and image are filled, and it is skipped
        // for a null item.
        setOuterSharingLayout(context, v, viewHolder, container, isDouble, item);
    }

    /**
     * Adds a banner ad to v, which must be a LinearLayout, for users who do not count as paying,
     * or for any item whose exclusive field is "payer". A new ad view is built and added to v on
     * each call that passes the check.
     */
    public static final void setupItemView83(Context context, final View v, final ViewHolder viewHolder, Article itemFeed, String section) {
        String adUnitId = itemFeed.getLink().replace("http:/", "").replace("https:/", "");
        // Java groups this as (not a Google subscriber and (not logged in or no product)) or
        // exclusive equals "payer". So a "payer" item gets an ad even for subscribers and
        // logged-in buyers.
        if (!Preferences.getInstance().isGoogleSubscriber() && (!Preferences.getInstance().isLoggedIn() || !Preferences.getInstance().hasProduct()) || (itemFeed.getExclusive() != null && itemFeed.getExclusive().trim().equalsIgnoreCase("payer"))) {
            viewHolder.mAdView = new AdManagerAdView(context);
            // The ad stays hidden until it loads. onAdLoaded then shows both the ad and v, so a
            // failed or empty request leaves nothing visible from the ad.
            viewHolder.mAdView.setVisibility(View.GONE);
            viewHolder.mAdView.setAdSizes(AdSize.SMART_BANNER);
            viewHolder.mAdView.setAdUnitId(adUnitId);
            LinearLayout.LayoutParams paramsAD = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            viewHolder.mAdView.setLayoutParams(paramsAD);
            ((LinearLayout) v).addView(viewHolder.mAdView);
            viewHolder.mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    viewHolder.mAdView.setVisibility(View.VISIBLE);
                    v.setVisibility(View.VISIBLE);
                }
            });

            AdManagerAdRequest adRequest = Utils.getPublisherAdRequest(context, section);
            viewHolder.mAdView.loadAd(adRequest);
        }
    }

    /**
     * Same flow, condition and unit-id rule as setupItemView83; only the requested ad size
     * differs.
     */
    public static final void setupItemViewDfp(Context context, final View v, final ViewHolder viewHolder, Article itemFeed, String section) {
        String adUnitId = itemFeed.getLink().replace("http:/", "").replace("https:/", "");
        if (!Preferences.getInstance().isGoogleSubscriber() && (!Preferences.getInstance().isLoggedIn() || !Preferences.getInstance().hasProduct()) || (itemFeed.getExclusive() != null && itemFeed.getExclusive().trim().equalsIgnoreCase("payer"))) {
            viewHolder.mAdView = new AdManagerAdView(context);
            viewHolder.mAdView.setVisibility(View.GONE);
            viewHolder.mAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            viewHolder.mAdView.setAdUnitId(adUnitId);
            LinearLayout.LayoutParams paramsAD = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            viewHolder.mAdView.setLayoutParams(paramsAD);
            ((LinearLayout) v).addView(viewHolder.mAdView);
            viewHolder.mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    viewHolder.mAdView.setVisibility(View.VISIBLE);
                    v.setVisibility(View.VISIBLE);
                }
            });

            AdManagerAdRequest adRequest = Utils.getPublisherAdRequest(context, section);
            viewHolder.mAdView.loadAd(adRequest);
        }
    }

    /**
     * Binds two sponsored recommendation cards through the double-card path, with an image but no
     * date, live badge or exclusive prefix. displayOriginal is false, so each card opens only its
     * own article. isFirstPaid and isSecondPaid reveal a paid label pinned to the bottom of the
     * matching card's image.
     */
    public static final void setupItemViewOutbrain(Context context, Article firstItem, Article secondItem, View v, ArrayList<Article> artList, int pos, String from, ViewHolder viewHolder, boolean isFirstPaid, boolean isSecondPaid) {
        setupGlobaDoublelItemsValues(context, firstItem, secondItem, v, false, true, false, false,
                R.id.outbrain_first_card_layout, R.id.outbrain_second_card_layout, 1.3319f, artList, pos, from, R.drawable.default_type_10, viewHolder, false);
        if (isFirstPaid) {
            viewHolder.firstCardView = v.findViewById(R.id.outbrain_first_card_layout);
            TextView paidLabel = (TextView) viewHolder.firstCardView.findViewById(R.id.outbrain_paid_label);
            paidLabel.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) paidLabel.getLayoutParams();
            // The bottom alignment uses the main image's view id, so that image needs an id in the
            // layout. The label is only ever made visible here, not hidden.
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, viewHolder.firstCardView.findViewById(R.id.main_image).getId());
            paidLabel.setLayoutParams(lp);
        }
        if (isSecondPaid) {
            viewHolder.secondCardView = v.findViewById(R.id.outbrain_second_card_layout);
            TextView paidLabel = (TextView) viewHolder.secondCardView.findViewById(R.id.outbrain_paid_label);
            paidLabel.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) paidLabel.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, viewHolder.secondCardView.findViewById(R.id.main_image).getId());
            paidLabel.setLayoutParams(lp);
        }
    }

    /**
     * Full-width card with an image at ratio 1.333, live badge and date. A non-empty exclusive is
     * shown in its own label, which this method makes visible. An empty exclusive leaves the
     * label's visibility as the layout or an earlier binding set it.
     */
    public static final void setupItemViewType10(Context context, Article item, final View v, final ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_10_IMAGE_RATIO, false);
        setupGlobalItemValues(context, item, v, false, true, true, true, R.drawable.default_type_10, viewHolder, v, false);
        String exclusive = item.getExclusive();
        if (!StringUtils.isEmpty(exclusive)) {
            viewHolder.exclusive = (TextView) v.findViewById(R.id.exclusive);
            viewHolder.exclusive.setText(exclusive);
            viewHolder.exclusive.setVisibility(View.VISIBLE);
        }
    }

    public static final void setupItemViewType11(Context context, Article item, View v, ViewHolder viewHolder) {
        // Text-only card with the exclusive in the title. Because showImage is false, the 0 passed
        // as default image is never used.
        setupGlobalItemValues(context, item, v, true, false, false, false, 0, viewHolder, v, false);
    }

    /**
     * Only rewrites the title as "H:mm title", for example "9:05 title" for a publish time of
     * 09:05, with the time bold and in the exclusive red. maxPreviewItems is not read.
     */
    public static final void setupItemViewType65(Context context, Article item, View v, int maxPreviewItems, ViewHolder viewHolder) {
        viewHolder.title = (TextView) v.findViewById(R.id.title);

        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
        SimpleDateFormat df1 = new SimpleDateFormat("H:mm", Locale.US);
        if (viewHolder.title instanceof TextView) {
            try {
                // The publish date must match "yyyy/MM/dd HH:mm". When parsing fails with
                // ParseException, the title view keeps whatever text it had before.
                Date date = df.parse(item.getPublishDate());
                String outputDate = df1.format(date);
                Spannable wordtoSpan = new SpannableString(outputDate + " " + item.getTitle());
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor(context.getString(R.string.red_exclusive))), 0, outputDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, outputDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.title.setText(wordtoSpan);
            } catch (ParseException pe) {

            }
        }
    }

    /**
     * Shows an embedded web page sized from the query string of the item's HTML link. The card
     * width is the screen width less 7 dp on each side, converted with xdpi; the height comes from
     * the "fixed" or "height" and "width" parameters.
     */
    public static final void setupItemViewType900(Context context, Article item, View v, ViewHolder viewHolder) {
        String htmlLink = item.getHtmlLink();
        v.setClickable(true);
        // The query is parsed into a Bundle of strings. Values missing or not numeric in the
        // branch taken below throw out of this method before the WebView is sized.
        Bundle bundle = Utils.parseUrlQueryString(Uri.parse(htmlLink).getQuery());
        viewHolder.webview = (WebView) v.findViewById(R.id.webview);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int finalWidth = metrics.widthPixels - Math.round((metrics.xdpi / 160f) * FULL_SIZECARD_MARGIN_DP) * 2;
        int finalHeight = 0;
        // A fixed height is given in dp, otherwise the height follows the given height/width ratio
        if (bundle.containsKey("fixed")) {
            String height = bundle.getString("fixed");
            // "fixed" is in dp and is multiplied by the display density. With fixed=250 and
            // density 2.625 the height is round(656.25) = 656 px.
            finalHeight = Math.round(metrics.density * Integer.parseInt(height));
        } else {
            String height = bundle.getString("height");
            String width = bundle.getString("width");
            // The page's own height/width ratio is scaled to the card width. With height=250,
            // width=300 and a 1038 px card, the height is round(0.8333 * 1038) = 865 px.
            finalHeight = Math.round(((Float.parseFloat(height) / Float.parseFloat(width)) * finalWidth));
        }

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(finalWidth, finalHeight);
        viewHolder.webview.setLayoutParams(linearParams);
        setWebView(viewHolder.webview, v);
        viewHolder.webview.loadUrl(item.getHtmlLink());
    }

    /**
     * Configures the card's WebView for display inside a list. JavaScript and DOM storage are on,
     * zoom and pop-up windows are off, and the page is fitted to the view's width.
     */
    private static void setWebView(final WebView webView, final View parentView) {
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch listener returns true for every event, so the WebView itself gets no
                // touches and cannot scroll or follow taps. Each finger lift is passed on as a
                // click on the parent card instead.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    parentView.performClick();
                }
                return true;
            }
        });
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(2);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMinimumFontSize(1);
        webView.getSettings().setMinimumLogicalFontSize(1);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every navigation itself instead of sending
                // it to another app.
                return false;
            }
        });
    }

    /**
     * Like type 10 but square, with white date text and a white clock icon to suit the white title
     * that type "210" gets. The animated-media branch skips type "210", so these cards always show
     * a static image.
     */
    public static final void setupItemViewType210(Context context, Article item, final View v, final ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        // Overwrites the article's main image with image1 before binding, so the Article object
        // passed in is changed for every later reader of it.
        item.setImage(item.getImage1());
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_210_IMAGE_RATIO, false);
        setupGlobalItemValues(context, item, v, false, true, true, true, R.drawable.default_type_10, viewHolder, v, false);
        String exclusive = item.getExclusive();
        if (!StringUtils.isEmpty(exclusive)) {
            viewHolder.exclusive = (TextView) v.findViewById(R.id.exclusive);
            viewHolder.exclusive.setText(exclusive);
            viewHolder.exclusive.setVisibility(View.VISIBLE);
        }

        if (viewHolder.date != null) {
            viewHolder.date.setTextColor(Utils.getColor(context, R.color.white));
        }

        if (viewHolder.clock != null) {
            viewHolder.clock.setImageResource(R.drawable.clock_white);
        }
    }

    /**
     * Standard card with image, live badge and date, whose title is set back to normal weight
     * afterwards.
     */
    public static final void setupItemViewType211(Context context, Article item, final View v, final ViewHolder viewHolder) {
        setupGlobalItemValues(context, item, v, false, true, true, true, R.drawable.default_type_10, viewHolder, v, false);

        // Must run after setupGlobalItemValues, which always sets the title to bold.
        if (viewHolder.title instanceof TextView) {
            viewHolder.title.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Square full-width image card without date or live badge.
     */
    public static final void setupItemViewType30(Context context, Article item, View v, ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_30_IMAGE_RATIO, false);
        setupGlobalItemValues(context, item, v, false, true, false, false, R.drawable.default_type_30, viewHolder, v, false);
        String exclusive = item.getExclusive();
        if (!StringUtils.isEmpty(exclusive)) {
            // When an exclusive exists, the title is replaced with the plain text "exclusive |
            // title", without the red span, and the title view is also stored as the holder's
            // exclusive view.
            viewHolder.exclusive = (TextView) v.findViewById(R.id.main_title);
            viewHolder.exclusive.setText(exclusive + " | " + item.getTitle());
        }
    }

    /**
     * Card whose background and exclusive text colour can come from the item's color field. The
     * white background and blue exclusive text are set first, so they stay whenever the field is
     * empty or unusable.
     */
    public static final void setupItemViewType302(Context context, Article item, View v, ViewHolder viewHolder) {
        setupGlobalItemValues(context, item, v, false, true, false, false, R.drawable.default_type_12, viewHolder, v.findViewById(R.id.type_302_layout), false);
        v.findViewById(R.id.type_302_layout).setBackgroundColor(Utils.getColor(context, R.color.white));
        if (viewHolder.exclusive != null) {
            viewHolder.exclusive.setTextColor(Utils.getColor(context, R.color.main_blue_color));
        }
        if ((item.getColor() != null) && (!item.getColor().trim().equals(""))) {
            try {
                // The field is read as "background,text", for example "#112233, #445566". Each
                // part is used only if it contains '#', and is trimmed before parsing. A part that
                // fails to parse throws into the empty catch, so any colour applied before it
                // stays.
                String[] colors = item.getColor().split(",");
                if (colors.length > 0) {
                    String color1 = colors[0];
                    if (color1 != null) {
                        if (color1.contains("#")) {
                            v.findViewById(R.id.type_302_layout).setBackgroundColor(Color.parseColor(colors[0].trim()));
                        }
                    }
                }
                if (colors.length > 1) {
                    String color2 = colors[1];
                    if (color2 != null) {
                        if (color2.contains("#")) {
                            if (viewHolder.exclusive != null) {
                                viewHolder.exclusive.setTextColor(Color.parseColor(colors[1].trim()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Full-width card inside side margins with a wide image, exclusive in the title and no date.
     * The sharing overlay covers type_31_layout instead of the whole row.
     */
    public static final void setupItemViewType31(Context context, Article item, View v, ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_31_IMAGE_RATIO, true);
        setupGlobalItemValues(context, item, v, true, true, false, false, R.drawable.default_type_31, viewHolder, v.findViewById(R.id.type_31_layout), false);
    }

    /**
     * Full-width image card at ratio 1.727 with live badge and date. A non-empty exclusive is
     * shown in its own label, which is made visible.
     */
    public static final void setupItemViewType20(Context context, Article item, View v, ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_20_IMAGE_RATIO, false);
        setupGlobalItemValues(context, item, v, false, true, true, true, R.drawable.default_type_20, viewHolder, v, false);

        String exclusive = item.getExclusive();
        if (!StringUtils.isEmpty(exclusive)) {
            viewHolder.exclusive = (TextView) v.findViewById(R.id.exclusive);
            viewHolder.exclusive.setText(exclusive);
            viewHolder.exclusive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Card with image and live badge but no date. The font parameter is not read.
     */
    public static final void setupItemViewType40(Context context, Article item, View v, Typeface font, ViewHolder viewHolder) {
        setupGlobalItemValues(context, item, v, false, true, true, false, R.drawable.default_type_12, viewHolder, v, false);
    }

    /**
     * Cartoon card with a wide image inside the card margins. The caricature title is set before
     * setupGlobalItemValues, which fills main_title separately.
     */
    public static final void setupItemViewType41(Context context, Article item, View v, ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_41_IMAGE_RATIO, true);
        viewHolder.caricatureTitle = (TextView) v.findViewById(R.id.main_caricature_title);
        if (viewHolder.caricatureTitle != null) {
            // A non-empty title is shown as is. Otherwise the caricature resource text and the
            // publish date are joined with " | ", and only the resource text is bold.
            if (item.getTitle() != null && !item.getTitle().equals("")) {
                viewHolder.caricatureTitle.setText(item.getTitle());
            } else {
                String caricature = context.getString(R.string.caricature_title);
                Spannable wordtoSpan = new SpannableString(caricature + " | " + item.getPublishDate());
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, caricature.length(), 0);
                viewHolder.caricatureTitle.setText(wordtoSpan);
            }

        }
        setupGlobalItemValues(context, item, v, false, true, false, false, R.drawable.default_type_20, viewHolder, v.findViewById(R.id.type_41_layout), false);
    }

    /**
     * Gallery card with one large image and two small ones stacked beside it, all sized from the
     * card width. With widthPixels 1080 and xdpi 480, cardWidth = 1080 - 2 * 21 = 1038. The large
     * image is then round(0.593 * 1038) = 616 px wide and round(616 / 1.082) = 569 px high, and
     * each small one is round(0.396 * 1038) = 411 px wide and round(411 / 1.475) = 279 px high.
     */
    public static final void setupItemViewType50(Context context, Article item, View v, Typeface font, ViewHolder viewHolder) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int SideMargin = Math.round((metrics.xdpi / 160f) * CARD_SIDE_MARGIN_DP);
        int cardWidth = metrics.widthPixels - SideMargin * 2;

        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
        layoutParams.width = Math.round(TYPE_50_LARGE_IMAGE_WIDTH_PERCENT * (float) cardWidth);
        layoutParams.height = Math.round((float) layoutParams.width / TYPE_50_LARGE_IMAGE_RATIO);
        viewHolder.imageView.setLayoutParams(layoutParams);

        viewHolder.imageViewTopSmall = (ImageView) v.findViewById(R.id.top_small_image);
        RelativeLayout.LayoutParams layoutParamsTopSmall = (RelativeLayout.LayoutParams) viewHolder.imageViewTopSmall.getLayoutParams();
        layoutParamsTopSmall.width = Math.round(TYPE_50_SMALL_IMAGE_WIDTH_PERCENT * (float) cardWidth);
        layoutParamsTopSmall.height = Math.round((float) layoutParamsTopSmall.width / TYPE_50_SMALL_IMAGE_RATIO);
        viewHolder.imageViewTopSmall.setLayoutParams(layoutParamsTopSmall);

        viewHolder.imageViewBottomSmall = (ImageView) v.findViewById(R.id.bottom_small_image);
        RelativeLayout.LayoutParams layoutParamsBottomSmall = (RelativeLayout.LayoutParams) viewHolder.imageViewBottomSmall.getLayoutParams();
        layoutParamsBottomSmall.width = Math.round(TYPE_50_SMALL_IMAGE_WIDTH_PERCENT * (float) cardWidth);
        layoutParamsBottomSmall.height = Math.round((float) layoutParamsTopSmall.width / TYPE_50_SMALL_IMAGE_RATIO);
        viewHolder.imageViewBottomSmall.setLayoutParams(layoutParamsBottomSmall);

        // The shared setup loads the main image into the large view. The two small views are then
        // filled from image1 and image2, with the default drawable when either is empty.
        setupGlobalItemValues(context, item, v, false, true, false, false, R.drawable.default_type_12, viewHolder, v.findViewById(R.id.type_50_layout_inner), false);

        setImageValue(context, v, viewHolder.imageViewTopSmall, item.getImage1(), R.drawable.default_type_12);
        setImageValue(context, v, viewHolder.imageViewBottomSmall, item.getImage2(), R.drawable.default_type_12);

        // Shows the item count followed by the photos string. The photos_number view must exist in
        // this layout.
        viewHolder.photosNumber = (TextView) v.findViewById(R.id.photos_number);
        viewHolder.photosNumber.setText(item.getItemsCount() + " " + context.getString(R.string.photos));

    }

    /**
     * Wide image card inside the card margins, without date or live badge.
     */
    public static final void setupItemViewType500(final Context context, Article item, View v, final ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_500_IMAGE_RATIO, true);
        setupGlobalItemValues(context, item, v, false, true, false, false, R.drawable.default_type_12, viewHolder, v, false);
    }

    /**
     * Card that invites the user to re-enable a push topic; the card and its inner view are shown
     * only when subscribing would change something. The item's title is used as the push tag name
     * that is compared against stored tags.
     */
    public static final void setupItemViewType600(final Context context, Article item, View v, final ViewHolder viewHolder) {
        final String itemId = item.getTitle();
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_600_IMAGE_RATIO, true);
        setWideImageSize(context, viewHolder.imageView2, viewHolder.videoView, TYPE_600_IMAGE_RATIO, true);
        setupGlobalItemValues(context, item, v, false, true, false, false, R.drawable.default_type_12, viewHolder, v, false);
        // The second image shows the state after subscribing. It is loaded here while hidden, so
        // it is ready when the click handler swaps the two images.
        if (viewHolder.imageView2 != null) {
            if (!StringUtils.isEmpty(item.getImage2())) {
                Glide.with(context)
                        .load(item.getImage2())
                        .placeholder(R.drawable.default_type_12)
                        .error(R.drawable.default_type_12)
                        .into(viewHolder.imageView2);
            } else {
                viewHolder.imageView2.setImageDrawable(context.getResources().getDrawable(R.drawable.default_type_12));
            }
        }
        // Shown when push alerts are off or the push tag of this item is disabled
        boolean showSubscribe = false;
        try {
            Type mapType = new TypeToken<HashSet<Map<String, String>>>() {
            }.getType();
            // Push tags are stored through Gson as a set of string maps with "tag" and "enable"
            // keys. pushAlerts defaults to true when it was never saved.
            HashSet<Map<String, String>> pushTags = (HashSet<Map<String, String>>) Preferences.getInstance().getObjectPreference("pushTags", mapType);
            boolean pushAlerts = Preferences.getInstance().getBooleanPreference("pushAlerts", true);

            // The loop runs only for a non-empty stored set, so with no stored tags the card stays
            // hidden even when push alerts are off. With alerts off, the first non-null entry
            // already sets showSubscribe. With alerts on, it takes an entry whose tag equals the
            // title, ignoring case, and whose enable is "false".
            if (pushTags != null && pushTags.size() > 0) {
                for (Map<String, String> pushTag : pushTags) {
                    if (!pushAlerts || (pushTag != null && pushTag.get("tag") != null
                            && pushTag.get("tag").equalsIgnoreCase(itemId)
                            && pushTag.get("enable").equalsIgnoreCase("false"))) {
                        showSubscribe = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        // On tap, the clicked view's tag names the push topic to enable. Nothing changes unless a
        // stored entry with that tag exists.
        OnClickListener OnClickListener = new OnClickListener() {
            public void onClick(View v) {
                try {
                    String pushItemId = (String) v.getTag();
                    Type mapType = new TypeToken<HashSet<Map<String, String>>>() {
                    }.getType();
                    HashSet<Map<String, String>> pushTags = (HashSet<Map<String, String>>) Preferences.getInstance().getObjectPreference("pushTags", mapType);
                    if (pushTags != null && pushTags.size() > 0) {
                        boolean found = false;
                        for (Map<String, String> pushTag : pushTags) {
                            if (pushTag != null && pushTag.get("tag") != null && pushItemId != null && pushTag.get("tag").equalsIgnoreCase(pushItemId)) {
                                pushTag.put("enable", "true");
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            return;
                        }
                        // After an entry is set to enable "true", the whole set is written back,
                        // and the device is registered again with all stored tags and the stored
                        // push authors. Global push alerts are then switched on, so a subscribe
                        // from this card also turns alerts back on.
                        Preferences.getInstance().removeVal("pushTags");
                        Preferences.getInstance().setObjectPreference("pushTags", pushTags, mapType);
                        Pushwoosh instance = Pushwoosh.getInstance();
                        PushwooshNotificationSettings.setMultiNotificationMode(true);

                        Set<String> pushAuthors = Preferences.getInstance().getStringSetPreference("pushAuthors");
                        Utils.pushwooshRegister(instance, context.getApplicationContext(), pushTags, pushAuthors);
                        if (!Preferences.getInstance().getBooleanPreference("pushAlerts", true)) {
                            Preferences.getInstance().setBooleanPreference("pushAlerts", true);
                        }

                        // The in-memory list in MainController is updated as well, so screens
                        // reading it agree with the saved preferences without reloading them.
                        MainController instanceMain = MainController.getInstance();
                        if ((instanceMain.pushTagsList != null) && (instanceMain.pushTagsList.size() > 0)) {
                            for (PushTag pushTag : instanceMain.pushTagsList) {
                                if (pushTag != null && pushTag.getTag() != null && pushTag.getTag().equalsIgnoreCase(pushItemId)) {
                                    pushTag.setEnable(true);
                                    break;
                                }
                            }
                        }

                        // Swaps to the second image to show that the subscription is active. Any
                        // exception in the handler is swallowed, leaving whatever was already
                        // saved in place.
                        viewHolder.imageView.setVisibility(View.GONE);
                        viewHolder.imageView2.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        };

        // The click handler is attached only when the card is shown. Reused hidden rows keep any
        // earlier handler, but they are not visible to tap.
        if (showSubscribe) {
            v.setVisibility(View.VISIBLE);
            viewHolder.innerView.setVisibility(View.VISIBLE);
            viewHolder.innerView.setOnClickListener(OnClickListener);
        } else {
            v.setVisibility(View.GONE);
            viewHolder.innerView.setVisibility(View.GONE);
        }
    }

    /**
     * Numbered list card: pos is shown as given in the image-number view, then the standard fields
     * are filled with the exclusive in the title and date shown.
     */
    public static final void setupItemViewType110(Context context, Article item, View v, int pos, ViewHolder viewHolder) {
        viewHolder.imageNumber = (TextView) v.findViewById(R.id.main_image_number);
        if (viewHolder.imageNumber != null) {
            viewHolder.imageNumber.setText(Integer.toString(pos));
        }
        setupGlobalItemValues(context, item, v, true, true, true, true, R.drawable.default_type_12, viewHolder, v, false);
    }

    /**
     * Standard image card with the exclusive in the title and live badge, where the caller decides
     * whether the date is shown.
     */
    public static final void setupItemViewType12(Context context, Article item, View v, ViewHolder viewHolder, boolean showDate) {
        setupGlobalItemValues(context, item, v, true, true, true, showDate, R.drawable.default_type_12, viewHolder, v, false);
    }

    /**
     * Pair of text-only half cards with the exclusive in the title. Taps open the full feed list
     * at pos and pos + 1.
     */
    public static final void setupItemViewType13(Context context, Article firstItem,
                                                 Article secondItem, View v, ArrayList<Article> artList, int pos, String from, ViewHolder viewHolder) {
        setupGlobaDoublelItemsValues(context, firstItem, secondItem, v, true, false, false, false,
                R.id.type_13_first_card_layout, R.id.type_13_second_card_layout, 1.7735f, artList, pos, from, R.drawable.default_type_14, viewHolder, true);
    }

    /**
     * Same pair layout as type 13, but with images at ratio 1.7735 and live badges; taps open the
     * full feed list at pos and pos + 1.
     */
    public static final void setupItemViewType14(Context context, Article firstItem, Article secondItem, View v, ArrayList<Article> artList, int pos, String from, ViewHolder viewHolder) {
        setupGlobaDoublelItemsValues(context, firstItem, secondItem, v, true, true, true, false,
                R.id.type_14_first_card_layout, R.id.type_14_second_card_layout, 1.7735f, artList, pos, from, R.drawable.default_type_14, viewHolder, true);
    }

    /**
     * Wide image card inside the card margins, with the exclusive in the title and live badge but
     * no date.
     */
    public static final void setupItemViewType15(Context context, Article item, View v, ViewHolder viewHolder) {
        viewHolder.imageView = (ImageView) v.findViewById(R.id.main_image);
        viewHolder.videoView = (VideoView) v.findViewById(R.id.VideoView);
        setWideImageSize(context, viewHolder.imageView, viewHolder.videoView, TYPE_15_IMAGE_RATIO, true);
        setupGlobalItemValues(context, item, v, true, true, true, false, R.drawable.default_type_15, viewHolder, v.findViewById(R.id.type_15_layout), false);
    }

    /**
     * Standard image card with the exclusive in the title, live badge and date.
     */
    public static final void setupItemViewType16(Context context, Article item, View v, ViewHolder viewHolder) {
        setupGlobalItemValues(context, item, v, true, true, true, true, R.drawable.default_type_12, viewHolder, v, false);
    }

    /**
     * Section teaser with no image. Tapping it opens the section named by the item link, using
     * navItems instead of MainController's navigation list.
     */
    public static final void setupItemViewType95(final Context context, final Article item, View v, final ArrayList<NavigationItem> navItems, final ViewHolder viewHolder) {
        setupGlobalItemValues(context, item, v, false, false, false, false, R.drawable.default_type_12, viewHolder, v, false);
        viewHolder.innerView = v.findViewById(R.id.type_95_inner_layout);
        // The link is stored as the inner view's tag, and the click handler reads it back from
        // there at click time.
        viewHolder.innerView.setTag(item.getLink());
        OnClickListener OnClickListener = new OnClickListener() {
            public void onClick(View v) {
                String itemUrl = (String) v.getTag();

                int position = -1;
                // First navigation item whose non-empty URL matches the link, ignoring case. No
                // match leaves position at -1.
                for (NavigationItem subItem : navItems) {
                    if ((!StringUtils.isEmpty(subItem.getUrl()) && subItem.getUrl().equalsIgnoreCase(itemUrl))) {
                        position = subItem.getPosition();
                        break;
                    }
                }

                if (position == -1) {
                    Intent intent = new Intent(context, SectionActivity.class);
                    intent.putExtra("URL", itemUrl);
                    // A section not in the navigation opens in its own SectionActivity, titled
                    // with the item's exclusive text.
                    intent.putExtra("NAME", item.getExclusive());
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                } else {
                    // A navigation section switches the main pager to page position - 1, but only
                    // inside MainActivity. From any other screen a matching section does nothing.
                    if (context instanceof MainActivity) {
                        ViewPager vp;
                        vp = (ViewPager) ((Activity) context).findViewById(R.id.mainPageViewPager);
                        vp.setCurrentItem(position - 1, false);
                    }
                }
            }
        };
        viewHolder.innerView.setOnClickListener(OnClickListener);
    }
}
