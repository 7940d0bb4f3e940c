/*
 * Lets the user pick a reading text size from five steps (14, 16, 18, 20 and 24) with a 0–100
 * slider and previews it on a sample text, while a switch can lock the size to the default of 18.
 * The size, kept as a decimal string, and the switch state are both stored through the Preferences
 * singleton and read back when the view is built. onCreateView binds the views and applies the
 * stored switch state before it attaches the switch and slider listeners, so that setup does not
 * run through them.
 */
package com.renvevik.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvevik.controller.Preferences;
import com.jalrevel.obradex.R;

public class FontSizeFragment extends BaseSettingsFragment {

	// ===========================================================
	// Fields
	// ===========================================================

	SeekBar seekbar;
	Switch fontsizeSwitch;
	TextView sampleText, seekbarText, a14, a24;
	/**
	 * The default size and progress must stay paired: progress 50 falls in the 37–61 band that the
	 * slider listener maps to 18.
	 */
	int defaultFontSize = 18, defaultProgress = 50;

	// ===========================================================
	// Methods
	// ===========================================================

	private void disable() {

		// Storing the default before moving the slider means the stored size is 18 even when no
		// slider listener is attached yet.
		setFontSize(defaultFontSize);
		seekbar.setProgress(defaultProgress);
		seekbar.setEnabled(false);
		seekbar.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.thumb_off_small));
		seekbarText.setText(getString(R.string.seekbar_text_disabled));
		seekbarText.setTextColor(getResources().getColor(R.color.disabled_gray));
		sampleText.setTextColor(getResources().getColor(R.color.disabled_gray));
		a14.setTextColor(getResources().getColor(R.color.disabled_gray));
		a24.setTextColor(getResources().getColor(R.color.disabled_gray));
	}

	private void enable() {
		seekbar.setEnabled(true);
		seekbarText.setText(getString(R.string.seekbar_text_enabled));
		seekbarText.setTextColor(getResources().getColor(R.color.black));
		seekbar.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.thumb_on_small));
		// Moves the slider to the stored size's step; if the slider listener is attached, that
		// progress change stores the same size again, e.g. 14 gives progress 0, which maps back to
		// 14.
		setSampleTextAndSeekbarPosition(getFontSize());
		sampleText.setTextColor(getResources().getColor(R.color.black));
		a14.setTextColor(getResources().getColor(R.color.black));
		a24.setTextColor(getResources().getColor(R.color.black));
	}

	private int getFontSize() {
		// A missing preference falls back to 18; a stored value must be integer text for parseInt
		// to succeed.
		String fontSize = Preferences.getInstance().getStringPreference(Preferences.fontsizeValue);
		if (fontSize != null) {
			return Integer.parseInt(fontSize);
		}
		return defaultFontSize;
	}

	private void setFontSize(int fontSize) {
		Preferences.getInstance().setStringPreference(Preferences.fontsizeValue, String.valueOf(fontSize));
		setSampleText(fontSize);

	}

	/**
	 * The five known sizes get a line limit that shrinks as the text grows (5, 4 or 3 lines); any
	 * other size keeps the previous limit but is still applied, in scale-independent pixels.
	 */
	private void setSampleText(int fontSize) {
		switch (fontSize) {
		case 14:
			sampleText.setMaxLines(5);
			break;
		case 16:
			sampleText.setMaxLines(5);
			break;
		case 18:
			sampleText.setMaxLines(4);
			break;
		case 20:
			sampleText.setMaxLines(4);
			break;
		case 24:
			sampleText.setMaxLines(3);
			break;
		default:
			break;
		}

		sampleText.setTextSize(fontSize);
	}

	/**
	 * Like setSampleText, but also moves the slider to the step's progress, e.g. 20 goes to 75; an
	 * unknown size leaves the slider where it is.
	 */
	private void setSampleTextAndSeekbarPosition(int fontSize) {
		switch (fontSize) {
		case 14:
			sampleText.setMaxLines(5);
			seekbar.setProgress(0);
			break;

		case 16:
			sampleText.setMaxLines(5);
			seekbar.setProgress(25);
			break;
		case 18:
			sampleText.setMaxLines(4);
			seekbar.setProgress(50);
			break;
		case 20:
			sampleText.setMaxLines(4);
			seekbar.setProgress(75);
			break;
		case 24:
			sampleText.setMaxLines(3);
			seekbar.setProgress(100);
			break;
		default:
			break;
		}

		sampleText.setTextSize(fontSize);
	}

	private void setSliderListener() {
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				// Bands are centred on the steps: progress 40 is not below 37 but is below 62, so
				// it gives 18. fromUser is ignored, so programmatic setProgress calls also store a
				// size.
				if (seekBar.getProgress() < 12) {
					setFontSize(14);
				} else if (seekBar.getProgress() < 37) {
					setFontSize(16);
				} else if (seekBar.getProgress() < 62) {
					setFontSize(18);
				} else if (seekBar.getProgress() < 87) {
					setFontSize(20);
				} else {
					setFontSize(24);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				// On release the thumb snaps to its step, e.g. 40 to 50; that setProgress call
				// re-enters onProgressChanged, which resolves to the same size.
				if (seekBar.getProgress() < 12) {
					seekBar.setProgress(0);
				} else if (seekBar.getProgress() < 37) {
					seekBar.setProgress(25);
				} else if (seekBar.getProgress() < 62) {
					seekBar.setProgress(50);
				} else if (seekBar.getProgress() < 87) {
					seekBar.setProgress(75);
				} else {
					seekBar.setProgress(100);
				}
			}
		});
	}

	private void setSwitchListener() {
		fontsizeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Switching on stores the flag and forces the default size; switching off unlocks
				// the slider at whatever size is stored, which is 18 after a disable.
				if (isChecked) {
					Preferences.getInstance().setBooleanPreference(Preferences.fontsizeSwitch, true);
					disable();
				} else {
					Preferences.getInstance().setBooleanPreference(Preferences.fontsizeSwitch, false);
					enable();
				}
			}
		});
	}

	private void setSwitchValue() {
		boolean fontSizeSwitchValue = Preferences.getInstance().getBooleanPreference(Preferences.fontsizeSwitch, false);
		// The listener is not attached yet, so setChecked does not fire it, and the matching state
		// is applied directly below.
		fontsizeSwitch.setChecked(fontSizeSwitchValue);
		if (fontSizeSwitchValue) {
			disable();
		} else {
			enable();
		}
	}

	// ===========================================================
	// Overrides
	// ===========================================================

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		headerTitle = getResources().getString(R.string.fontsize_header);

		convertView = inflater.inflate(R.layout.fragment_fontsize, container, false);
		seekbar = (SeekBar) convertView.findViewById(R.id.seekBar);
		fontsizeSwitch = (Switch) convertView.findViewById(R.id.fontsize_switch);
		sampleText = (TextView) convertView.findViewById(R.id.sample_text);
		seekbarText = (TextView) convertView.findViewById(R.id.seekbar_text);
		a14 = (TextView) convertView.findViewById(R.id.a14);
		a24 = (TextView) convertView.findViewById(R.id.a24);

		// The thumb picked here follows the layout's initial checked state; setSwitchValue then
		// resets it from the stored preference.
		if (fontsizeSwitch.isChecked()) {
			seekbar.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.thumb_off_small));
		} else {
			seekbar.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.thumb_on_small));
		}

		setSwitchValue();
		setSwitchListener();
		setSliderListener();
		return convertView;
	}
}
