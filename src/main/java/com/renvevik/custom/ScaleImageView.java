/*
 * ImageView that sizes itself from the drawable's aspect ratio when one side of the measure spec
 * is zero. During measurement it also records the size the image appears at in displayedImageWidth
 * and displayedImageHeight. setScreenWidth and setScreenHeight must be called before measurement,
 * because the displayed size comes from comparing the image ratio with the screen ratio.
 */
package com.renvevik.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {
	
	private int screenWidth;
	private int screenHeight;

	private float displayedImageWidth;
	private float displayedImageHeight;
	
	public float getDisplayedImageHeight() {
		return displayedImageHeight;
	}

	public float getDisplayedImageWidth() {
		return displayedImageWidth;
	}
	
	public int getScreenHeight() {
		return screenHeight;
	}

	public int getScreenWidth() {
		return screenWidth;
	}
	
	

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScaleImageView(Context context) {
		super(context);
	}

	/**
	 * Makes the protected setMeasuredDimension callable from other classes.
	 */
	public void setViewMeasuredDimension(int width, int height){
		super.setMeasuredDimension(width, height);
	}
	
	// calculates the actual size of the Image
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		try {
			Drawable d = getDrawable();

			if (d == null) {
				setMeasuredDimension(0, 0);
				return;
			}

			// Only the spec sizes are read, not the modes. When one size is zero, the other comes
			// from the drawable's ratio. For example, width 1080 and height 0 for an 800x600
			// drawable gives 600 * 1080 / 800 = 810.
			int w = MeasureSpec.getSize(widthMeasureSpec);
			int h = MeasureSpec.getSize(heightMeasureSpec);

			if (h == 0 && w == 0)
				setMeasuredDimension(w, h);
			else if (h == 0)
				setMeasuredDimension(w, d.getIntrinsicHeight() * w / d.getIntrinsicWidth());
			else if (w == 0)
				setMeasuredDimension(d.getIntrinsicWidth() * h / d.getIntrinsicHeight(), h);
			else
				setMeasuredDimension(w, h);

			float height = (float) d.getIntrinsicHeight();
			float width = (float) d.getIntrinsicWidth();
			float heightRatio = height / width;

			// Float division: 1920/1080 is about 1.78. The screen size must be set before
			// measuring.
			if (heightRatio < (float) screenHeight / screenWidth) {
				displayedImageWidth = (float) w;
				displayedImageHeight = displayedImageWidth * heightRatio;
			} else {
				displayedImageHeight = (float) h;
				displayedImageWidth = displayedImageHeight * ((float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight());
			}

		} catch (Exception e) {
			// Any exception, such as an integer division by a zero intrinsic size, falls back to
			// the standard ImageView measurement. The displayed size then keeps its previous
			// values.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}
	

}//ScaleImageView
