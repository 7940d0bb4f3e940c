/*
 * Shows a locked article preview built from the launching Intent's extras: title, image, source
 * label, first paragraph and a state number that picks which action buttons appear. onCreate sets
 * the layout first so every later findViewById succeeds, then fills the fields and views from the
 * extras before setFrom and toggleButtons read them. The remaining steps attach back, menu, share,
 * login and call listeners. A back press closes the right-side drawer if it is open and otherwise
 * finishes with a slide-out animation. Results with request code 1001 go to PurchaseUtil.
 */
package com.renvevik.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvevik.custom.BoldHebrewButton;
import com.renvevik.custom.BookmaniaTextView;
import com.renvevik.custom.ProportionalImageView;
import com.renvevik.util.PurchaseUtil;
import com.renvevik.util.StringUtil;
import com.jalrevel.obradex.R;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

public class ClosedArticleActivity extends DrawerLayoutActivity {

	/**
	 * Sent as the share subject by openShare and shown as the headline.
	 */
	private String title;
	private String imageUrl;
	/**
	 * Source label shown in the from view; tapping it leaves the screen like the back view.
	 */
	private String from;
	/**
	 * Sent as the share text by openShare.
	 */
	private String canonicalLink;
	private String firstParagraph;
	private DrawerLayout mainView;
	/**
	 * Chooses the buttons toggleButtons reveals; Bundle.getInt yields 0 when the extra is missing,
	 * and 0 matches no case, so no button is shown.
	 */
	private int closedArticleState = 0;


	/**
	 * Override the create method and initialize all the variables
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_closed_article);
		mainView = (DrawerLayout) findViewById(R.id.drawer_layout);

		// init the data from the intent "bundle"
		initDataFromIntent();

		setBuyText();

		setBack();
		
		setMenu();
		
		setFrom();
		
		setShare();

		setButtons();

		// Runs last because it reads closedArticleState, which initDataFromIntent fills.
		toggleButtons();

	}

	private void toggleButtons() {

		
		// 1 reveals the buy button and its text, 2 reveals call_button and 3 reveals call_button1;
		// any other value changes no visibility.
		switch (closedArticleState) {
			
			case 1:
				BoldHebrewButton btn = (BoldHebrewButton) this.findViewById(R.id.buy_button);
				BookmaniaTextView textView = (BookmaniaTextView) this.findViewById(R.id.buy_text);
				btn.setVisibility(View.VISIBLE);
				textView.setVisibility(View.VISIBLE);

				break;
			case 2:
				BoldHebrewButton btn2 = (BoldHebrewButton) this.findViewById(R.id.call_button);
				btn2.setVisibility(View.VISIBLE);

				break;
			case 3:
				BoldHebrewButton btn3 = (BoldHebrewButton) this.findViewById(R.id.call_button1);
				btn3.setVisibility(View.VISIBLE);

				break;
		}
	}

	private void setButtons() {

		//login button
		BoldHebrewButton loginButton = (BoldHebrewButton) findViewById(R.id.login_button);
		loginButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent = new Intent(ClosedArticleActivity.this, SettingsActivity.class);
				// SettingsActivity receives the fully qualified class name of the fragment to
				// load, so renaming or moving LoginFragment must be matched here.
				intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
				ClosedArticleActivity.this.startActivity(intent);
				// Called right after startActivity so the new screen slides in from the right.
				ClosedArticleActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			}
		});

		// buy button
		BoldHebrewButton buyButton = (BoldHebrewButton) findViewById(R.id.buy_button);
		buyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});

		// call buttons
		BoldHebrewButton callButton = (BoldHebrewButton) findViewById(R.id.call_button);
		// Both call buttons lead to the same dialTelemarketing handler.
		callButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				dialTelemarketing();

			}
		});

		BoldHebrewButton callButton1 = (BoldHebrewButton) findViewById(R.id.call_button1);
		callButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				dialTelemarketing();

			}
		});

	}

	private void dialTelemarketing() {

	}

	private void setBuyText() {
		
		String buyText = "";
		
		String buyPrice = "";
		// buyPrice must occur in buyText: indexOf returns -1 otherwise, and setSpan rejects a
		// negative start.
		int startIndex = buyText.indexOf(buyPrice);		
		int endIndex = startIndex + buyPrice.length();
		
		SpannableStringBuilder sb = new SpannableStringBuilder(buyText);
		final StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); 
		// INCLUSIVE_INCLUSIVE lets the bold style also cover text inserted at either edge of the
		// price.
		sb.setSpan(bss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE); 
		
		BookmaniaTextView buyTextTextView = (BookmaniaTextView) findViewById(R.id.buy_text);
		buyTextTextView.setText(sb);
	}

		
	private void setBack() {
		// get the back view to set its click listener
		View backView = findViewById(R.id.back);
		backView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// finish comes before overridePendingTransition so the reverse slide applies to
				// this exit.
				ClosedArticleActivity.this.finish();
				ClosedArticleActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

			}
		});
	}
	
	private void setFrom() {
	
		TextView fromView = (TextView) findViewById(R.id.from);
		fromView.setText(from);
		fromView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClosedArticleActivity.this.finish();
				ClosedArticleActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	}
	
	private void setMenu() {

		View menuIconView = findViewById(R.id.menu_icon);
		menuIconView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// toggleDrawer is inherited from DrawerLayoutActivity.
				toggleDrawer();
			}
		});

	}

	private void setShare() {

		ImageView shareView = (ImageView) findViewById(R.id.share);
		View.OnClickListener shareListener = new View.OnClickListener() {
			public void onClick(View v) {
				openShare();
			}
		};
		shareView.setOnClickListener(shareListener);

	}
	
	private void openShare() {
		// A plain-text SEND intent carries the title as subject and the link as body; the chooser
		// is titled from a string resource.
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareLink = canonicalLink;
		String shareTitle = title;
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareTitle);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareLink);
		startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.article_share_title)));
	
	}

	/**
	 * Method to load the data from intent
	 */
	private void initDataFromIntent() {

		// getString returns null for any missing key, so absent extras leave the fields null.
		title = this.getIntent().getExtras().getString("title");
		imageUrl = this.getIntent().getExtras().getString("imageUrl");
		from = this.getIntent().getExtras().getString("from");
		canonicalLink = this.getIntent().getExtras().getString("canonicalLink");
		firstParagraph = StringUtil.htmlDecode(this.getIntent().getExtras().getString("firstParagraph"));
		closedArticleState = this.getIntent().getExtras().getInt("closedArticleState");

		BookmaniaTextView titleTextView = (BookmaniaTextView) this.findViewById(R.id.closed_article_title);
		titleTextView.setText(title);

		// image
		ProportionalImageView imageView = (ProportionalImageView) this.findViewById(R.id.closed_article_image);
		// isEmpty is true for null and empty URLs, which both fall back to the default image;
		// Picasso also uses it while loading and on failure.
		if (!StringUtils.isEmpty(imageUrl)) {

			Picasso.get().load(imageUrl).placeholder(R.drawable.default_article_close).error(R.drawable.default_article_close).into(imageView);

		} else {

			imageView.setImageDrawable(this.getResources().getDrawable(R.drawable.default_article_close));

		}

		//set the marign of the key icon according to the image.
		ImageView keyImageView = (ImageView) this.findViewById(R.id.key);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) keyImageView.getLayoutParams();		
		// Pulls the key icon up by half its drawable height so it overlaps the image edge; a 41px
		// icon gives Math.round(-20.5) = -20.
		lp.setMargins(0, (int) Math.round(-0.5 * keyImageView.getDrawable().getIntrinsicHeight()), 0, 0);
		
		TextView firstParagraphView = (TextView) this.findViewById(R.id.closed_article_first_paragraph);
		firstParagraphView.setText(firstParagraph);		

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 1001)
			PurchaseUtil.onPurchaseResult(this, resultCode, data);

	}

	@Override
	public void onBackPressed() {
		
		// The menu drawer sits on the right edge, so back only closes it when open.
		if(mainView.isDrawerOpen(Gravity.RIGHT)){
			mainView.closeDrawer(Gravity.RIGHT);
		}else{
			finish();
			this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		}		 
	}

}
