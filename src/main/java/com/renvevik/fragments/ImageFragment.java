package com.renvevik.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jalrevel.obradex.R;
import com.renvevik.objects.Image;

/**
 * One page of the image gallery: the image fills the page and can be zoomed with two fingers
 * (between the fitted size and four times it) and reset with a double tap.
 */
public class ImageFragment extends Fragment {
    private static final float MAX_SCALE = 4.0F;

    public Image image;
    public float startX;
    public float startY;
    public float startDistance;
    public float currentScale;
    public boolean isZooming;
    public DisplayMetrics displayMetrics;
    public boolean isInitialized;
    private long lastTapTime;

    public ImageFragment() {
        super();
    }

    /** A page with the given content layout id (0: the page inflates its own layout). */
    public ImageFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ImageFragment(Image image) {
        super();
        this.image = image;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image, container, false);
        ImageView imageView = root.findViewById(R.id.image);
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
        }
        displayMetrics.setTo(getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(params);
        // At the top of the page: in portrait the gallery puts the caption under the picture.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        if (image == null && savedInstanceState != null) {
            image = (Image) savedInstanceState.getSerializable("image");
        }
        if (image != null && image.getPath() != null) {
            // The picture's own size: ScaleImageView measures 0x0 until it has a drawable, so a load
            // that waited for the view's size would never start.
            Glide.with(this).load(image.getPath()).override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).into(imageView);
        }
        currentScale = 1.0F;
        isInitialized = true;
        root.setOnTouchListener((view, event) -> onTouch(imageView, event));
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("image", image);
    }

    private boolean onTouch(ImageView imageView, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                long now = event.getEventTime();
                // A second tap within 300 ms resets the zoom.
                if (now - lastTapTime < 300L) {
                    setScale(imageView, 1.0F);
                }
                lastTapTime = now;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    isZooming = startDistance > 0F;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isZooming && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    setScale(imageView, currentScale * distance / startDistance);
                    startDistance = distance;
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isZooming = false;
                return true;
            default:
                return false;
        }
    }

    private void setScale(ImageView imageView, float scale) {
        currentScale = Math.max(1.0F, Math.min(MAX_SCALE, scale));
        imageView.setScaleX(currentScale);
        imageView.setScaleY(currentScale);
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
