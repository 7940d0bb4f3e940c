/*
 * Single-line TextView that scrolls its text horizontally once and notifies registered listeners
 * when the scroll ends. startScroll attaches a linear Scroller sized from the text's pixel width
 * and makes the view visible. computeScroll, which runs during drawing, detects when the Scroller
 * has finished and notifies every listener once, using m_paused as the already-notified flag. The
 * view stays invisible until the first startScroll.
 */
package com.renvevik.custom;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.renvevik.interfaces.ScrollFinishedListener;

import java.util.ArrayList;
import java.util.List;

public class ScrollTextView  extends TextView {


	List<ScrollFinishedListener> listeners = new ArrayList<ScrollFinishedListener>();

	private Scroller mSlr;
	private boolean m_paused = false;

	public ScrollTextView(Context context){
		this(context, null);
		setSingleLine();
		setEllipsize(null);
		this.setVisibility(View.INVISIBLE);
	}

	public ScrollTextView(Context context, AttributeSet attrs) {
		this (context, attrs, android.R.attr.textViewStyle);
		setSingleLine();
		setEllipsize(null);
		this.setVisibility(View.INVISIBLE);
	}

	public ScrollTextView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		setSingleLine();
		setEllipsize(null);
		this.setVisibility(View.INVISIBLE);
	}

	/**
	 * Measures the drawn bounds of the text with the current paint, which gives the scroll
	 * distance in pixels.
	 */
	private int getTextWidth(){
		TextPaint p = this.getPaint();
		Rect rect = new Rect();
		String text=this.getText().toString();
		p.getTextBounds(text, 0, text.length(), rect);
		return rect.width();
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		if(mSlr == null)
		{
			return;
		}
		// Setting m_paused before notifying stops later draw passes from notifying again until
		// startScroll clears the flag. Calling setPaused(true) suppresses the notification in the
		// same way.
		if (mSlr.isFinished() && (!m_paused)) {
			m_paused = true;
			for(ScrollFinishedListener v : listeners)
				v.onSrcollFinished();
		}
	}

	public void setPaused(boolean whether){
		m_paused = whether;
	}

	public void setScrollFinishedListener(ScrollFinishedListener listener){
		listeners.add(listener);
	}

	public void startScroll(){
		m_paused = false;
		this.setHorizontallyScrolling(true);
		mSlr = new Scroller(this.getContext(), new LinearInterpolator());
		setScroller(mSlr);
		int finalX       = getTextWidth();
		// The duration is 5 ms per pixel of text, so 400 px of text scrolls for 2000 ms.
		int duration     = finalX*5;
		
		final ViewGroup.LayoutParams params = getLayoutParams();
		// Uses an exact layout-param width when set (the view must already have layout params);
		// for MATCH_PARENT (-1) or WRAP_CONTENT (-2) the measured view width is used instead.
		int widthView2 = params.width >= 0 ? params.width : getWidth();


		this.setVisibility(View.VISIBLE);
		// Text narrower than the view does not move. The zero-distance scroll still runs for the
		// full duration, so listeners are notified when it ends. Otherwise the scroll starts at x
		// = -10 and moves finalX - widthView2 + 70 pixels. For 400 px of text in a 300 px view, it
		// ends at x = 160.
		if(finalX < widthView2){
			mSlr.startScroll(0, 0, 0, 0, duration);
		}
		else{
			mSlr.startScroll(-10, 0, finalX - widthView2 + 70, 0 , duration); // first-> +-x starting right point
		}
		this.invalidate();
	}


}//class ScrollTextView
