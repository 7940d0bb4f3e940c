/*
 * Gives text a Bookmania font loaded from the app's assets: the semibold face when exactly the
 * BOLD style is requested, and the regular face otherwise. Loaded faces are stored on the
 * Preferences singleton, so later views reuse them instead of reading the assets again. Each
 * constructor requests BOLD, so new views start semibold.
 */
package com.renvevik.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import com.google.android.material.textview.MaterialTextView;

import com.renvevik.controller.Preferences;

/**
 * Bookmania Text View
 * 
 * Special text view that uses the Bookmania typeface to display bold and
 * non-bold text.
 */
public class BookmaniaTextView extends MaterialTextView {

	public BookmaniaTextView(Context context) {
		super(context);
		setTypeface(null, Typeface.BOLD);
	}

	public BookmaniaTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(null, Typeface.BOLD);
	}

	public BookmaniaTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(null, Typeface.BOLD);
	}

	/**
	 * The tf argument is ignored and only style picks the font; BOLD_ITALIC, for example, gets the
	 * regular face.
	 */
	@Override
	public void setTypeface(Typeface tf, int style) {
		// Load Bookmania Regular
		Typeface bookmaniaRegular = Preferences.getInstance()
				.getBookmaniaTypeFaceNormal();
		Typeface bookmaniaSemiBold = Preferences.getInstance()
				.getBookmaniaTypeFaceSemiBold();
		if (bookmaniaRegular == null) {
			// A failed load is swallowed and leaves the cache empty, so the next call tries again.
			try {
				bookmaniaRegular = Typeface.createFromAsset(getContext()
						.getAssets(), "Bookmania.otf");
				Preferences.getInstance().setBookmaniaTypeFaceNormal(
						bookmaniaRegular);
			} catch (Exception e) {
			}
		}
		// Load Bookmania Semibold
		if (bookmaniaSemiBold == null) {
			try {
				bookmaniaSemiBold = Typeface.createFromAsset(getContext()
						.getAssets(), "Bookmania-Semibold.otf");
				Preferences.getInstance().setBookmaniaTypeFaceSemiBold(
						bookmaniaSemiBold);
			} catch (Exception e) {
			}
		}
		// Set the typeface to the apropriate font
		if (style == Typeface.BOLD) {
			// If the face is unavailable, the view keeps its previous typeface.
			if (bookmaniaSemiBold != null) {
				super.setTypeface(bookmaniaSemiBold);
			}
		} else {
			if (bookmaniaRegular != null) {
				super.setTypeface(bookmaniaRegular);
			}
		}
	}
}
