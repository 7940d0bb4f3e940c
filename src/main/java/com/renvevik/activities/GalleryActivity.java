/*
 * Shows images full screen. onCreate checks every required child view, wraps them in a binding and
 * places the caption block by screen orientation. It then takes the gallery JSON from the
 * saved-instance bundle, or requests it over the network. populateImages turns the JSON "items"
 * array into Image objects, reverses them and sets them on the pager through an ImagePagerAdapter,
 * with a GalleryPageListener attached. showCaptionForImage draws the caption and the row of dots
 * for the current page. A null JSON shows a retry/cancel dialog instead, and itemsJson is what
 * onSaveInstanceState keeps across recreation.
 */
package com.renvevik.activities;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.pager.ImagePagerAdapter;

import dialogs.DialogClickListener;

import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;
import com.renvevik.custom.BoldHebrewCheckTextView;
import com.renvevik.custom.CustomViewPager;
import com.renvevik.objects.Image;
import com.renvevik.util.CommonUtils;
import com.renvevik.util.HtzAppUtils;
import com.renvevik.util.Utils;
import com.renvevik.util.NetworkHelper;

import com.lansano.otpublishers.headless.databinding.e_2;

import app.webclient.ClickListener;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryActivity extends BaseActivity {
    /**
     * Image objects in pager order, which is reversed from the JSON. The list is null until
     * populateImages runs, so a caption call before then throws inside its try and is ignored.
     */
    public ArrayList images = null;
    /**
     * Set together with images; the last index, imageCount - 1, is the page opened first.
     */
    public int imageCount;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The last non-null JSON given to populateImages, or the one restored from the bundle. It is
     * saved in onSaveInstanceState so a recreated activity skips the network request.
     */
    public JSONObject itemsJson;

    public e_2 binding;

    @Override
    public final void onBackPressed() {
        GalleryActivity.this.finish();
        // overridePendingTransition applies to this exit only when called right after finish(), so
        // this order replaces the default exit animation with the fade.
        overridePendingTransition(R.anim.fade_in_gallery, R.anim.fade_out_gallery);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getWindow().setFlags(1024, 1024);
        // The layout is inflated without a parent; its root must be a RelativeLayout for the cast
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_gallery, null, false);
        // id always holds the ID of the view being looked up. If a lookup returns null, the
        // exception at the end names that first missing view.
        int id = R.id.bottom_line;
        RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_line);
        if (bottomBar != null) {
            id = R.id.close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (closeButton != null) {
                id = R.id.counter_and_arrows;
                LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.counter_and_arrows);
                if (dotsLayout != null) {
                    id = R.id.galleryViewPager;
                    CustomViewPager pager = (CustomViewPager) ViewBindings.findChildViewById(view, R.id.galleryViewPager);
                    if (pager != null) {
                        id = R.id.image_caption_and_credit;
                        BoldHebrewCheckTextView captionView = (BoldHebrewCheckTextView) ViewBindings.findChildViewById(view, R.id.image_caption_and_credit);
                        if (captionView != null) {
                            id = R.id.top_line;
                            RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.top_line);
                            if (header != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new e_2(root, bottomBar, closeButton, dotsLayout, pager, captionView, header, 1);
                                setContentView(root);

                                // Push the pager and the header down on API 35 and later
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                    ((CustomViewPager) binding.f).setPadding(0, 150, 0, 0);
                                    ((RelativeLayout.LayoutParams) ((RelativeLayout) binding.h).getLayoutParams()).topMargin = 150;
                                }

                                // Placement is best effort: any exception here, such as a layout
                                // params type other than RelativeLayout.LayoutParams, leaves the
                                // inflated layout as it is.
                                try {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    Display display = getWindowManager().getDefaultDisplay();
                                    display.getMetrics(metrics);
                                    int width = metrics.widthPixels;

                                    // The scaled width is used only for the portrait top padding
                                    // below. For example, a 1080-px-wide display gives round(1080
                                    // × 0.67) = 724.
                                    float widthRatio = (float) 0.67;
                                    width = Math.round(width * widthRatio);

                                    // params belongs to the caption container and paramsText to
                                    // the caption text view; both are edited in place.
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((RelativeLayout) binding.c_3).getLayoutParams();
                                    RelativeLayout.LayoutParams paramsText = (RelativeLayout.LayoutParams) ((BoldHebrewCheckTextView) binding.g).getLayoutParams();

                                    int orientation = getResources().getConfiguration().orientation;
                                    // In landscape the caption block hangs from the bottom over a
                                    // gradient, and the text height wraps its content. In portrait
                                    // the block is pinned to the top, and its top padding pushes
                                    // the text down below the image area.
                                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                        paramsText.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                        ((RelativeLayout) binding.c_3).setBackgroundResource(R.drawable.gradient_for_image_info);
                                        ((RelativeLayout) binding.c_3).setPadding((int) HtzAppUtils.dpToPx(48, this), (int) HtzAppUtils.dpToPx(50, this), (int) HtzAppUtils.dpToPx(48, this), (int) HtzAppUtils.dpToPx(24, this));
                                    } else {
                                        paramsText.height = (int) HtzAppUtils.dpToPx(60, this);
                                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                        ((RelativeLayout) binding.c_3).setBackgroundResource(0);
                                        // The portrait top padding is the scaled width plus 220
                                        // dp: on a 1080-px display that is 724 px plus 220 dp in
                                        // pixels.
                                        int padding = (int) HtzAppUtils.dpToPx(220, this);
                                        ((RelativeLayout) binding.c_3).setPadding(0, width + padding, 0, 0);
                                    }

                                } catch (Exception e) {

                                }
                                // A saved copy of the JSON is used instead of a new fetch. A parse
                                // error here leaves the gallery empty and shows no dialog.
                                if (bundle != null && bundle.getString("jsonObject") != null) {
                                    try {
                                        itemsJson = new JSONObject(bundle.getString("jsonObject"));
                                        populateImages(itemsJson);
                                    } catch (JSONException e) {
                                    }
                                } else {
                                    // Without saved JSON, the gallery is requested from the URL in
                                    // the "url" intent extra, tagged with the FETCH_TAG string.
                                    NetworkHelper.sendJsonRequest(this, this,
                                            this.getIntent().getExtras().getString("url"), null, 0, GalleryActivity.this.getString(R.string.FETCH_TAG));
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is saved before the JSON arrives, so a recreation at that point fetches again.
        if (itemsJson != null) {
            outState.putString("jsonObject", itemsJson.toString());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the gallery from json, replacing any previous images and adapter. With null it shows
     * a retry/cancel dialog instead.
     */
    public final void populateImages(final JSONObject json) {
        if (json != null) {
            itemsJson = json;
            ArrayList imagesTemp = new ArrayList();
            try {
                // A missing "items" array, or a missing string field in any item, throws
                // JSONException. That discards every item parsed so far and leaves an empty
                // gallery.
                JSONArray imagesArray = json.getJSONArray("items");
                for (int i = 0; i < imagesArray.length(); i++) {

                    Image image = new Image();

                    try {
                        // A non-numeric "index" string becomes -1 rather than failing the whole
                        // list.
                        image.setIndex(Integer.parseInt(imagesArray.getJSONObject(i).getString("index")));
                    } catch (NumberFormatException nfe) {
                        image.setIndex(-1);
                    }
                    image.setAltText(imagesArray.getJSONObject(i).getString("altText"));
                    image.setCaption(imagesArray.getJSONObject(i).getString("caption"));
                    image.setCredit(imagesArray.getJSONObject(i).getString("credit"));
                    image.setPath(imagesArray.getJSONObject(i).getString("imageUrl"));
                    imagesTemp.add(image);

                }
            } catch (JSONException e) {
                imagesTemp = new ArrayList();
            }
            images = imagesTemp;
            // Reversing puts the first JSON item last. For example, items [A, B, C] become [C, B,
            // A], and setCurrentItem(2) below opens on A.
            Collections.reverse(images);
            imageCount = images.size();

            ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager());
            adapter.images = images;
            ((CustomViewPager) binding.f).setAdapter(adapter);
            ((CustomViewPager) binding.f).setCurrentItem(imageCount - 1);
            ((CustomViewPager) binding.f).setOffscreenPageLimit(1);
            ((CustomViewPager) binding.f).setOnPageChangeListener(new GalleryPageListener(this));
            // With no items this index is -1: images.get throws inside showCaptionForImage, so the
            // caption and dots stay blank.
            showCaptionForImage(imageCount - 1);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ((ImageView) binding.d).setOnClickListener(new ClickListener(this, 4));
        } else {
            // A null result that arrives while the activity is closing shows no dialog.
            if (isDestroyed() || isFinishing()) {
                return;
            }

            try {
                String message;
                // The message tells a lost connection apart from a fetch that failed while online.
                if (!Utils.isOnline(getBaseContext())) {
                    message = getString(R.string.OFFLINE_MESSAGE);
                } else {
                    message = getString(R.string.FETCH_FAIL);
                }

                // Both buttons share dialogClickListener. A failure while building or showing the
                // dialog is ignored.
                new AlertDialog.Builder(this).setMessage(message)
                        .setPositiveButton(getString(R.string.RETRY), dialogClickListener)
                        .setNegativeButton(getString(R.string.CANCEL), dialogClickListener)
                        .show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * index is a pager position. An out-of-range index throws at images.get, before anything
     * changes, and the exception is ignored.
     */
    public final void showCaptionForImage(int index) {
        try {
            Image image = (Image) images.get(index);
            String caption = image.getCaptionAndCredit();
            // The bold range runs from the start of the combined caption-and-credit text for the
            // caption's HTML-stripped length. For example, a 12-character caption bolds characters
            // 0 to 11.
            int captionLength = CommonUtils.stripHtml(image.getCaption()).length();
            SpannableStringBuilder sb = new SpannableStringBuilder(caption);
            StyleSpan bslFontBold = new StyleSpan(Typeface.BOLD);

            try {
                // If that length exceeds the combined text, setSpan throws and the text is shown
                // without bold.
                sb.setSpan(bslFontBold, 0, captionLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
            }

            ((BoldHebrewCheckTextView) binding.g).setText(sb);

            ((LinearLayout) binding.e).removeAllViews();
            // The dots are rebuilt from scratch after removeAllViews on each call, so their count
            // always equals images.size().
            for (int i = 0; i < images.size(); i++) {
                ImageView viewDot = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int dotId;
                if (i == index) {
                    dotId = R.drawable.ic_dot_circle_picked;
                } else {
                    dotId = R.drawable.ic_dot_circle;
                }

                viewDot.setImageDrawable(this.getDrawable(dotId));

                // The 8 dp of left padding gives the spacing between dots; the LayoutParams carry
                // no margins.
                int leftMargin = (int) HtzAppUtils.dpToPx(8, this);
                viewDot.setPadding(leftMargin, 0, 0, 0);

                ((LinearLayout) binding.e).addView(viewDot, params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Used by both buttons of the failure dialog; it is built when the field is initialised, with
     * this activity and the value 1.
     */
    public final DialogClickListener dialogClickListener = new DialogClickListener(this, 1);

}
