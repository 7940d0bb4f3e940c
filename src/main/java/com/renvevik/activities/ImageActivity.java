/*
 * Shows one gallery image, fetched by a URL from the launching intent, and lets the user
 * pinch-zoom and drag it. onCreate either re-parses JSON saved in the instance state or starts
 * GetImageAsyncTask with this activity as its listener. The task reports back through onSuccess or
 * onFail. onSuccess stores the JSON, loads the image with Glide, fills in a caption whose title
 * part is bold, and wires up the close, share and tap-to-toggle handlers. Touch events on the
 * wrapper layout drive dragging and are also fed to a ScaleGestureDetector. The detector's
 * listener shares the scaled and scaling flags with the drag code. Failures open a retry or exit
 * dialog, and showImage and showError route ImageMetadata results into the same path.
 */
package com.renvevik.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.curioustechizen.android.apppause.AbstractAppPauseActivity;
import com.renvevik.controller.GetImageAsyncTask;
import com.renvevik.custom.ScaleImageView;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.ImageMetadata;
import androidx.lifecycle.MutableLiveData;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * This Activity sole responsibility is presenting a Gallery Image.
 * In the beginning of this activity the image data is fetched via GetImageAsyncTask.
 * When the data is returned the method onSuccess is called:
 * The user can call a Share Menu or Close the current activity, via the top line row.
 */

public class ImageActivity extends AbstractAppPauseActivity implements INetworkListener {
    /**
     * A touch that is released less than 150 ms after it went down counts as a tap and calls
     * performClick, which runs the wrapper's click listener that toggles the top line.
     */
    private static final int MAX_CLICK_DURATION = 150;
    RelativeLayout layout_2;
    /**
     * Receives every touch event at the end of onTouch; its ScaleListener changes the image scale
     * and sets scaled and scaling.
     */
    private ScaleGestureDetector SGD;
    /**
     * Finger and image positions captured at ACTION_DOWN; each drag offset is measured from these
     * rather than from the previous move event.
     */
    private float touchStartX = 0;
    private float touchStartY = 0;
    private float imageStartX = 0;
    private float imageStartY = 0;
    /**
     * True while the scale is above 1; dragging is only allowed while this is set.
     */
    private boolean scaled = false;

    DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Screen size in pixels, read once in onCreate; used for the horizontal drag limit and the
     * pivot correction, and passed to the ScaleImageView.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Set from onScaleBegin until 50 ms after onScaleEnd, so finger movement during a pinch does
     * not also drag the image.
     */
    boolean scaling = false;

    /**
     * Built on the first share tap and reused on later taps; reset to null when building or
     * launching fails, so the next tap builds it again.
     */
    protected Intent sharingIntent;

    protected String canonicalLink;
    /**
     * Decoded caption, used as the share subject, as the media store title and as the length of
     * the bold span.
     */
    protected String title;
    /**
     * Last shown result; onSaveInstanceState stores it so that recreation can show the image again
     * without another request.
     */
    protected JSONObject jsonObject;
    protected ScaleImageView imageView;
    protected Bitmap mBitmap;


    /**
     * OnCreate - init params define variables, etc.(Interface updates will be done on the onSuccess method).
     * Also the call for the image data is done here, unless it is restored from the saved state.
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        imageView = (ScaleImageView) findViewById(R.id.image);
        SGD = new ScaleGestureDetector(this, new ScaleListener());
        layout_2 = (RelativeLayout) findViewById(R.id.image_wrapper);


        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        imageView.setScreenWidth(screenWidth);
        imageView.setScreenHeight(screenHeight);


        // The listener returns true for every event, so the wrapper consumes the whole gesture,
        // including the taps that reach performClick.
        layout_2.setOnTouchListener(new View.OnTouchListener() {
            private long startClickTime;

            public boolean onTouch(View v, MotionEvent event) {
                try {
                    final int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            touchStartX = event.getX();
                            touchStartY = event.getY();
                            imageStartX = imageView.getX();
                            imageStartY = imageView.getY();
                            break;
                        }

                        case MotionEvent.ACTION_UP: {
                            // Re-reading the image position on release means the next drag
                            // continues from where the image now sits.
                            touchStartX = 0;
                            touchStartY = 0;
                            imageStartX = imageView.getX();
                            imageStartY = imageView.getY();

                            // Example: down at 1000 ms and up at 1120 ms gives 120, which is below
                            // 150, so a click fires; an up at 1200 ms gives 200 and no click.
                            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            if (clickDuration < MAX_CLICK_DURATION) {
                                v.performClick();
                            }
                            break;
                        }

                        case MotionEvent.ACTION_MOVE: {
                            // Drag only while zoomed and not during a pinch or its 50 ms tail.
                            if (scaled && !scaling) {
                                float imageRealWidth = (imageView.getDisplayedImageWidth() * imageView.getScaleX());
                                float imageRealHeight = (imageView.getDisplayedImageHeight() * imageView.getScaleY());
                                // Horizontal limit is half the overflow past the screen. Example:
                                // displayed width 1080, scale 2, screen 1080 gives (2160 - 1080) /
                                // 2 = 540. The vertical limit is half the full scaled height, with
                                // nothing subtracted.
                                float maxMoveLeft = (imageRealWidth - screenWidth) / 2;
                                float maxMoveHeight = (imageRealHeight) / 2;
                                float diffX = event.getX() - touchStartX;
                                float diffY = event.getY() - touchStartY;


                                float movex = imageStartX + diffX;
                                float movey = (imageStartY) + (diffY);
                                // Offset caused by scaling about a pivot other than the screen
                                // centre. Example: screenWidth 1080, pivotX 340, scale 2 gives
                                // (540 - 340) * 1 = 200. screenWidth / 2 is integer division.
                                float reductionX = ((screenWidth / 2) - imageView.getPivotX()) * (imageView.getScaleX() - 1.0f);
                                float reductionY = ((screenHeight / 2) - imageView.getPivotY()) * (imageView.getScaleY() - 1.0f);

                                // Each axis moves only if its corrected position stays inside its
                                // limit; otherwise that axis keeps its place for this event.
                                // Vertical moves also need a scale of at least 2.
                                if (Math.abs(reductionX + movex) <= maxMoveLeft)
                                    imageView.setX(movex);
                                if (Math.abs(reductionY + movey) <= maxMoveHeight)
                                    if (imageView.getScaleY() >= 2)
                                        imageView.setY(movey);
                            }
                            break;
                        }

                        case MotionEvent.ACTION_CANCEL: {
                            touchStartX = 0;
                            touchStartY = 0;
                            imageStartX = imageView.getX();
                            imageStartY = imageView.getY();
                            break;
                        }
                    }
                    // Every event, including those handled above, goes to the detector so pinches
                    // are recognised; any exception thrown while handling is discarded and the
                    // event still counts as consumed.
                    SGD.onTouchEvent(event);
                } catch (Exception e) {
                }
                return true;
            }
        });


        // Restore path: the saved string is parsed and shown with no network call. A parse failure
        // leaves the screen without an image and starts no request.
        if (savedInstanceState != null && savedInstanceState.getString("jsonObject") != null) {
            try {
                jsonObject = new JSONObject(savedInstanceState.getString("jsonObject"));
                onSuccess(jsonObject);
            } catch (JSONException e) {
            }
        } else
            getImage();
    }

    private void getImage() {
        // The intent's url extra is the task's only argument; the task answers through
        // INetworkListener on this activity.
        Object[] images = {getIntent().getExtras().getString("url")};
        new GetImageAsyncTask(this).execute(images);
    }


    /**
     * When data is coming from the server, this method will load the image into the imageview,
     * showing the default gallery drawable as thumbnail, placeholder and on error.
     */
    private void loadImage() {
        try {
            String imageUrl = jsonObject.getString("imageUrl");
            // Replaces one string resource's text in the URL with another's before loading.
            imageUrl = imageUrl.replace(getString(R.string.image_activity_replace_from), getString(R.string.image_derivative_replace_to));

            // The default gallery drawable shows as thumbnail and placeholder while loading, and
            // stays if loading fails.
            Glide.with(this)
                    .load(imageUrl)
                    .thumbnail(Glide.with(this).load(R.drawable.default_gallery))
                    .error(R.drawable.default_gallery)
                    .placeholder(R.drawable.default_gallery)
                    .into(imageView);
        } catch (Exception e) {
            Log.e(ImageActivity.class.getName(), e.getMessage(), e);
        }
    }

    private void onError() {
        // A dialog needs a live window, so nothing is shown once the activity is destroyed or
        // finishing.
        if (isDestroyed())
            return;
        if (isFinishing())
            return;

        try {
            // The message depends on connectivity: a network error when offline, a general error
            // otherwise.
            String msg = !Utils.isOnline(getBaseContext()) ? getString(R.string.network_error) : getString(R.string.general_error_1);
            new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(getString(R.string.try_again), dialogClickListener).setNegativeButton(getString(R.string.exit), dialogClickListener).show();
        } catch (Exception e) {
        }
    }

    /**
     * Positive re-runs the request with the same intent url; negative closes the activity without
     * the fade transition.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    getImage();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    finish();
                    break;
            }
        }
    };

    /**
     * Runs each time a result is shown, replacing the earlier listeners on the same views.
     */
    private void setClickFunctionalities() {
        ImageView closeView = (ImageView) findViewById(R.id.close);
        ImageView shareView = (ImageView) findViewById(R.id.share);
        final TextView captionAndCreditTextView = (TextView) findViewById(R.id.image_caption_and_credit);

        final RelativeLayout topLine = (RelativeLayout) findViewById(R.id.top_line);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and share act only while the top line is fully visible (alpha exactly 1),
                // so taps on the faded controls do nothing.
                if (topLine.getAlpha() == 1)
                    goBack();
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (topLine.getAlpha() == 1) {
                        // The image is inserted into the media store only once per intent; later
                        // taps share the same URI.
                        if (sharingIntent == null) {
                            sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("image/*");
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);

                            // If the drawable is not a BitmapDrawable, mBitmap keeps whatever
                            // value it held before.
                            if (imageView.getDrawable() instanceof BitmapDrawable)
                                mBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            // insertImage writes the bitmap to the media store and returns a
                            // content URI string, which becomes the shared stream.
                            String path = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, title, null);
                            Uri imageUri = Uri.parse(path);
                            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        }
                        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.article_share_title)));
                    }
                } catch (Exception e) {
                    sharingIntent = null;
                    Log.e(ImageActivity.class.getName(), e.getMessage(), e);
                }
            }
        });

        layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha exactly 0 fades the top line and caption in over 300 ms; any other value,
                // including a value partway through an animation, fades them out.
                if (topLine.getAlpha() == 0) {
                    topLine.animate().alpha(1).setDuration(300).start();
                    captionAndCreditTextView.animate().alpha(1).setDuration(300).start();

                } else {
                    topLine.animate().alpha(0).setDuration(300).start();
                    captionAndCreditTextView.animate().alpha(0).setDuration(300).start();
                }
            }
        });
    }


    @Override
    public void onSuccess(Object result) {
        // A null result from the task opens the retry dialog.
        if (result != null) {
            jsonObject = (JSONObject) result;
            loadImage();
            try {
                TextView textView = (TextView) findViewById(R.id.image_caption_and_credit);
                title = jsonObject.getString("caption");
                // The text is the caption, a space, then the credit. The title is decoded on its
                // own so its length matches the decoded caption at the start of the text. Example:
                // a caption that decodes to five characters bolds characters 0 to 5.
                String text = title + " " + jsonObject.getString("credit");
                title = StringUtil.htmlDecode(title);
                text = StringUtil.htmlDecode(text);
                textView.setText(text);
                int caplen = title.length();
                SpannableStringBuilder str = new SpannableStringBuilder(text);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                try {
                    // If the span cannot be set, the plain text set just above stays on screen.
                    str.setSpan(boldSpan, 0, caplen, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } catch (Exception e) {
                }
                textView.setText(str);

                setClickFunctionalities();
            } catch (JSONException e) {
                // A missing caption or credit key opens the retry dialog, even though loadImage
                // has already started.
                onFail(e);
            }
        } else
            onError();
    }


    @Override
    public void onFail(Exception e) {
        // Every failure, whatever the exception, ends in the same retry or exit dialog.
        onError();
    }

    /** Whether the image's metadata is still being fetched; cleared when it arrives or fails. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    /** The image's metadata could not be fetched: the same retry/exit dialog as a failed load. */
    public void showError() {
        onError();
    }

    /**
     * Shows the image, caption and credit of fetched metadata, the same way as a result of the
     * image task (missing fields read as empty text).
     */
    public void showImage(ImageMetadata metadata) {
        try {
            JSONObject result = new JSONObject();
            // Null fields become empty strings, so the getString calls in onSuccess find every
            // key.
            result.put("imageUrl", metadata.getImageUrl() != null ? metadata.getImageUrl() : "");
            result.put("caption", metadata.getCaption() != null ? metadata.getCaption() : "");
            result.put("credit", metadata.getCredit() != null ? metadata.getCredit() : "");
            onSuccess(result);
        } catch (JSONException e) {
            onFail(e);
        }
    }

    /**
     * OnBackPressed - closes the activity with a fade transition
     */
    @Override
    public void onBackPressed() {
        // Back uses the same fade exit as the close button.
        goBack();
    }

    public void goBack() {
        finish();
        // Called after finish so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved only once a result has arrived; before that, a recreated activity requests the
        // image again.
        if (jsonObject != null)
            outState.putString("jsonObject", jsonObject.toString());

        super.onSaveInstanceState(outState);
    }


    /**
     * Clamps the zoom to between 1 and 5, keeps the image position within bounds, and sets the
     * pivot and scaling flag that the drag code reads.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            try {
                scaled = true;
                // The new scale is the current scale times the detector's factor. Example: 2 * 1.1
                // = 2.2.
                float mScaleFactor = imageView.getScaleX() * detector.getScaleFactor();

                // At or below 1 the scale snaps to 1, the image returns to the origin and dragging
                // stops; above 5 it is held at 5.
                if (mScaleFactor <= 1f) {
                    scaled = false;
                    mScaleFactor = 1f;
                    imageView.setX(0);
                    imageView.setY(0);
                } else if (mScaleFactor > 5f) {
                    scaled = true;
                    mScaleFactor = 5f;
                } else {
                    scaled = true;

                }

                // Bounds use the scale from before this event, because the new scale is applied
                // only at the end. Example: displayed width 1000 at scale 3 gives (3000 - 1000) /
                // 2 = 1000, so an X outside ±1000 is pulled back to the edge.
                float imageRealWidth = (imageView.getDisplayedImageWidth() * imageView.getScaleX());
                float imageRealHeight = (imageView.getDisplayedImageHeight() * imageView.getScaleY());
                float maxMoveLeft = (imageRealWidth - imageView.getDisplayedImageWidth()) / 2;
                float maxMoveHeight = (imageRealHeight - imageView.getDisplayedImageHeight()) / 2;
                float actualX = imageView.getX();
                float actualhieght = imageView.getY();
                if (actualX > maxMoveLeft) {
                    imageView.setX(maxMoveLeft);
                } else if (actualX * -1 > maxMoveLeft) {
                    imageView.setX(maxMoveLeft * -1);
                }

                if (actualhieght > maxMoveHeight) {
                    imageView.setY(maxMoveHeight);
                } else if (actualhieght * -1 > maxMoveHeight) {
                    imageView.setY(maxMoveHeight * -1);
                }

                imageView.setScaleX(mScaleFactor);
                imageView.setScaleY(mScaleFactor);
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The pivot follows the pinch focus only when the resulting scale would be under 2; at
            // higher zoom the pivot is kept, so the image does not jump.
            float mScaleFactor = imageView.getScaleX() * detector.getScaleFactor();
            if (mScaleFactor < 2f) {
                imageView.setPivotX(detector.getFocusX());
                imageView.setPivotY(detector.getFocusY());
            }
            scaling = true;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            try {
                // scaling is cleared 50 ms later on the UI thread, so the last finger lifting
                // after a pinch is not taken as a drag. The timer cancels itself after its single
                // run.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        if (ImageActivity.this != null) {
                            ImageActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    scaling = false;
                                }
                            });
                        }
                    }
                }, 50);
            } catch (Exception e) {
            }
            super.onScaleEnd(detector);
        }
    }
}
