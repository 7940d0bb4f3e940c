/*
 * Shows the special purchase terms as a web page inside the settings screens, with the header
 * title taken from a string resource.
 */
package com.renvevik.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jalrevel.obradex.R;

public class PurchaseTermsFragment extends BaseSettingsFragment {

	// ===========================================================
	// Methods
	// ===========================================================

	public static Fragment newInstance() {

		// Takes no arguments, so the fragment needs no bundle.
		PurchaseTermsFragment fragment = new PurchaseTermsFragment();
		return fragment;

	}

	// ===========================================================
	// Overrides
	// ===========================================================

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		headerTitle = getResources().getString(R.string.purchase_special_terms_title);

		convertView = inflater.inflate(R.layout.fragment_terms, container, false);
		WebView browser = (WebView) convertView.findViewById(R.id.terms_webview);
		// The page address comes from a string resource and is loaded each time the view is
		// created.
		browser.loadUrl(getString(R.string.purchase_special_terms_url));

		return convertView;
	}
}
