/*
 * Drives the settings sign-in form: it binds the email and password inputs, validates them inline
 * as focus and text change, and submits them as a JSON body through NewSsoUtil, with the endpoint
 * chosen by a preference. Results arrive either as a numeric code in handleNewLoginResponse or
 * through the INetworkListener callbacks onSuccess and onFail. On success it fetches the reading
 * list, settles the product flags when the host activity asked to connect a product, links the
 * purchase token and shows a welcome dialog. Every dialog goes through displayMessage, which swaps
 * in a network-error dialog when offline. Links in the form open the registration and password
 * reset screens in place of this one.
 */
package com.renvevik.fragments.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvevik.activities.SettingsActivity;
import com.renvevik.controller.GetReadingListAsyncTask;
import com.renvevik.controller.Preferences;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.util.NewSsoUtil;
import com.renvevik.util.PurchaseUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import org.json.JSONObject;

public class LoginFragment extends BaseSettingsFragment implements INetworkListener {

	// ===========================================================
	// Fields
	// ===========================================================

	EditText iEmail, iPassword;
	TextView eEmail, ePassword, tEmail, tPassword, linkToPassword, linkToRegister;
	InputMethodManager imm;
	Button btnLogin;

	/**
	 * Shared by every dialog built in setAlertDialog. The positive button, shown only in
	 * configuration 1, resubmits the current fields without validating them again. The negative
	 * button finishes the host activity with a slide-out animation. Neutral buttons have no case
	 * here, so they only dismiss the dialog.
	 */
	private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				submitFormNew();
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				if (activity != null) {
					activity.finish();
					activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
				break;
			}
		}

	};

	/**
	 * Set at the end of onCreateView; the dialogs, the online check and the post-login steps all
	 * use it.
	 */
	private Activity activity;

	// ===========================================================
	// Methods
	// ===========================================================

	private void clearError(EditText et, TextView tv) {
		tv.setVisibility(View.INVISIBLE);
		et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field));
	}

	private void clearError(TextView tv) {
		tv.setVisibility(View.INVISIBLE);
	}

	/**
	 * Checks connectivity first: when offline, the requested dialog is replaced by the
	 * network-error dialog with retry and exit buttons, even for a success message.
	 */
	private void displayMessage(String title, String message, int buttonsConfiguration) {
		if (!Utils.isOnline(activity.getBaseContext())) {
			onNetworkError();
		} else {
			setAlertDialog(title, message, buttonsConfiguration);
		}
	}

	public static Fragment newInstance() {

		LoginFragment fragment = new LoginFragment();
		return fragment;

	}

	/**
	 * Returns without a dialog if the host activity is absent, destroyed or finishing, since a
	 * dialog cannot be shown over it; any exception while showing the dialog is ignored.
	 */
	private void onNetworkError() {
		if (activity != null) {
			if (activity.isDestroyed()) {
				return;
			}
			if (activity.isFinishing()) {
				return;
			}
			try {
				setAlertDialog(getString(R.string.error), getString(R.string.network_error), 1);
			} catch (Exception e) {

			}
		}
	}

	private void onSuccessLogin() {
		new GetReadingListAsyncTask(this, false, true).execute(getString(R.string.reading_list_url), getString(R.string.articles_json_array));

		String title = Preferences.getInstance().getFirstName() + " " + Preferences.getInstance().getLastName();
		String message;
		// The full welcome text is chosen when the user has a product or the buyBeforeLoginLock
		// flag is set, and the shorter no-product text otherwise.
		if (Preferences.getInstance().hasProduct() || Preferences.getInstance().getBooleanPreference("buyBeforeLoginLock", false)) {
			message = getString(R.string.successful_login_message);
		} else {
			message = getString(R.string.successful_login_message_no_product);
		}
		// The host must be a SettingsActivity for this cast. When it asked to connect a product,
		// the lock flag is cleared, productConnected is set and the request is reset, so this runs
		// once per request.
		if (((SettingsActivity) activity).connectProduct) {
			Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false);
			Preferences.getInstance().setBooleanPreference("productConnected", true);
			((SettingsActivity) activity).connectProduct = false;
		}
		PurchaseUtil.connectTokenToSso(activity);
		// Configuration 2 shows a single confirm button wired as the negative button, so
		// confirming the welcome closes the host activity.
		displayMessage(title, message, 2);
	}

	private void setAlertDialog(String title, String message, int buttonsConfiguration) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		if (title != null)
			builder.setTitle(title);

		if (message != null)
			builder.setMessage(message);

		AlertDialog dialog;
		// Button layouts: 1 gives retry plus exit, 2 a confirm that exits, and 3 or any other
		// value a neutral close that only dismisses.
		switch (buttonsConfiguration) {
		case 1:
			dialog = builder.setPositiveButton(getString(R.string.try_again), dialogClickListener).setNegativeButton(getString(R.string.exit), dialogClickListener).show();
			break;
		case 2:
			dialog = builder.setNegativeButton(getString(R.string.confirm_button), dialogClickListener).show();
			break;
		case 3:
			dialog = builder.setNeutralButton(getString(R.string.close_button), dialogClickListener).show();
			break;
		default:
			dialog = builder.setNeutralButton(getString(R.string.close_button), dialogClickListener).show();
			break;
		}

		// Dialogs titled with the error string are tinted red, all others blue.
		if (title.equals(getString(R.string.error))) {
			Utils.paintDialog(getContext(), activity.getResources().getColor(R.color.red_exclusive), dialog);
		} else {
			Utils.paintDialog(getContext(), activity.getResources().getColor(R.color.main_blue_color), dialog);
		}

	}

	private void setAllControls() {

		// Texts
		linkToRegister = (TextView) convertView.findViewById(R.id.link_to_register);
		linkToPassword = (TextView) convertView.findViewById(R.id.link_to_password);

		// Button
		btnLogin = (Button) convertView.findViewById(R.id.login_button);

		// E-mail
		tEmail = (TextView) convertView.findViewById(R.id.email_title);
		iEmail = (EditText) convertView.findViewById(R.id.email_input);
		eEmail = (TextView) convertView.findViewById(R.id.email_error);

		// Password
		tPassword = (TextView) convertView.findViewById(R.id.password_title);
		iPassword = (EditText) convertView.findViewById(R.id.password_input);
		ePassword = (TextView) convertView.findViewById(R.id.password_error);

	}

	private void setAllOnFocusChanged() {
		setOnFocusChanged(iEmail, eEmail);
		setOnFocusChanged(iPassword, ePassword);
	}

	private void setAllOnTextChanged() {
		setOnTextChanged(iEmail, tEmail, eEmail);
		setOnTextChanged(iPassword, tPassword, ePassword);
	}

	private void setError(EditText et, TextView tv) {
		tv.setVisibility(View.VISIBLE);
		et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_error));
	}

	private void setError(TextView tv) {
		tv.setVisibility(View.VISIBLE);
	}

	private void setOnClickListeners() {
		linkToRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment fragment = RegisterFragment.newInstance();
				FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
				fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
				// Replaces this screen in the shared container and adds the change to the back
				// stack, so Back returns to login; executePendingTransactions runs the switch at
				// once instead of on a later pass.
				fragmentTransaction.replace(R.id.fragment_layout, fragment).addToBackStack("settings").commit();
				getActivity().getSupportFragmentManager().executePendingTransactions();
			}
		});

		linkToPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment fragment = ResetPasswordFragment.newInstance();
				FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
				fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
				fragmentTransaction.replace(R.id.fragment_layout, fragment).addToBackStack("settings").commit();
				getActivity().getSupportFragmentManager().executePendingTransactions();
			}
		});

		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Submission happens only when both fields pass validation; failing fields show
				// their inline errors instead.
				if (validateForm()) {
					submitFormNew();
				}
			}
		});
	}

	private void setOnFocusChanged(final EditText et, final TextView tv) {
		et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus shows the focus border and hides the error; losing it validates
				// just that field.
				if (hasFocus) {
					et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_focus));
					tv.setVisibility(View.INVISIBLE);
				} else {
					validateField(et, tv);
				}
			}
		});
	}

	private void setOnTextChanged(final EditText et, final TextView tv, final TextView err) {
		et.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each edit clears the field's error, and the title label is visible only while
				// the field has text, e.g. it hides again when the last character is deleted.
				clearError(et, err);
				if (et.getText().length() > 0) {
					tv.setVisibility(View.VISIBLE);
				} else {
					tv.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void submitFormNew() {
		JSONObject requestBodyNew = new JSONObject();
		try {
			requestBodyNew.put("site", "85");
			requestBodyNew.put("userName", iEmail.getText().toString());
			requestBodyNew.put("password", iPassword.getText().toString());
			// If the device id cannot be read, an empty anonymousId is sent rather than dropping
			// the field.
			try {
				requestBodyNew.put("anonymousId", Utils.getAndroidId(getActivity()));
			} catch (Exception e) {
				requestBodyNew.put("anonymousId", "");
			}
			requestBodyNew.put("termsChk", "on");
			requestBodyNew.put("additionalInfo", "true");
			requestBodyNew.put("responseType", "1");
		} catch (Exception e) {
		}

		// The newSsoServices preference, false when absent, selects which login URL resource
		// receives the same body.
		if (Preferences.getInstance().getBooleanPreference("newSsoServices", false)) {
			NewSsoUtil.newSsoLogin(this, getString(R.string.login_url_new_service), requestBodyNew);
		} else {
			NewSsoUtil.newSsoLogin(this, getString(R.string.login_url_new), requestBodyNew);
		}
	}

	private boolean validateApproveTerms(CheckBox cb, TextView tv) {
		boolean isChecked = cb.isChecked();
		if (!isChecked) {
			setError(tv);
		} else {
			clearError(tv);
		}

		return isChecked;
	}

	private boolean validateEmail(EditText et, TextView tv) {
		// Uses the platform email pattern; the result also sets or clears the field's error state.
		boolean result = Patterns.EMAIL_ADDRESS.matcher(et.getText()).matches();
		if (!result) {
			setError(et, tv);
		} else {
			clearError(et, tv);
		}

		return result;
	}

	private void validateField(EditText et, TextView tv) {
		// Dispatches by view id, so only the two form inputs are validated and other ids are
		// ignored.
		int id = et.getId();
		if (id == R.id.email_input) {
			validateEmail(et, tv);
		} else if (id == R.id.password_input) {
			validatePassword(et, tv);
		}
	}

	private boolean validatePassword(EditText et, TextView tv) {
		boolean result = false;
		// Requires at least six characters, e.g. a five-character password fails and marks the
		// field.
		result = et.getText().length() >= 6;
		if (!result) {
			setError(et, tv);
		} else {
			clearError(et, tv);
		}

		return result;
	}

	public void handleNewLoginResponse(int result, String message) {
		// Codes 0, 1 and 3 count as success, 2 shows the server's message, -1 shows a general
		// error, and any other code shows nothing.
		if (result == 0) {
			onSuccessLogin();
		} else if (result == 1) {
			onSuccessLogin();
		} else if (result == 2) {
			displayMessage(getString(R.string.error), message, 3);
		} else if (result == 3) {
			onSuccessLogin();
		} else if (result == -1) {
			displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
		}
	}

	// ===========================================================
	// Overrides
	// ===========================================================

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		headerTitle = getResources().getString(R.string.login_header);

		convertView = inflater.inflate(R.layout.fragment_login, container, false);
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		setAllControls();
		setOnClickListeners();
		setAllOnTextChanged();
		setAllOnFocusChanged();

		activity = getActivity();

		return convertView;
	}

	@Override
	public void onFail(Exception e) {
		displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);

	}

	@Override
	public void onSuccess(Object result) {
		try {
			if (result != null) {
				JSONObject json = (JSONObject) result;
				// The body must be a JSONObject with a status; a missing key or a wrong type
				// throws and ends in onFail's general error.
				String status = json.getString("status");
				if (status.equals("success")) {
					new GetReadingListAsyncTask(this, false, true).execute(getString(R.string.reading_list_url), getString(R.string.articles_json_array));

					String title = Preferences.getInstance().getFirstName() + " " + Preferences.getInstance().getLastName();
					String message;
					// Repeats the success steps of onSuccessLogin, except that the full welcome
					// text depends on a Google subscription instead of the buyBeforeLoginLock
					// flag.
					if (Preferences.getInstance().hasProduct() || Preferences.getInstance().isGoogleSubscriber()) {
						message = getString(R.string.successful_login_message);
					} else {
						message = getString(R.string.successful_login_message_no_product);
					}
					if (((SettingsActivity) activity).connectProduct) {
						Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false);
						Preferences.getInstance().setBooleanPreference("productConnected", true);
						((SettingsActivity) activity).connectProduct = false;
					}
					PurchaseUtil.connectTokenToSso(activity);
					displayMessage(title, message, 2);

				} else if (status.equals("error") || status.equals("failure")) {
					// Both error and failure show the server's message; any other status shows
					// nothing.
					displayMessage(getString(R.string.error), json.getString("message"), 3);
				}
			} else {
				displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
			}

		} catch (Exception e) {
			onFail(e);
		}

	}

	protected boolean validateForm() {
		boolean valid = true;

		// Each validator is always called, without short-circuiting, so both fields show their
		// errors at once; valid can only drop to false.
		valid = validateEmail(iEmail, eEmail) ? valid : false;
		valid = validatePassword(iPassword, ePassword) ? valid : false;

		return valid;
	}
}
