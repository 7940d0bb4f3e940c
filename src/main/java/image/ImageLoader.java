package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.images.BitmapCallback;

/** Loads the carousel's images (the SDK calls its loader "Blicasso") through Glide. */
public final class ImageLoader {

    /**
     * Loads url into target; circleCrop crops it to a circle. The callback, when given, hears of
     * the bitmap or of the failure.
     */
    public void loadImage(String url, ImageView target, boolean circleCrop, BitmapCallback callback) {
        RequestBuilder<Bitmap> request = Glide.with(target).asBitmap().load(url);
        if (circleCrop) {
            request = request.circleCrop();
        }
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                target.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onBitmapLoaded(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) {
                    callback.onMessage("Failed to load image: " + url);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
