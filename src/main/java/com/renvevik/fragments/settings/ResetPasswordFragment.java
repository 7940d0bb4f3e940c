/*
 * A password-reset settings screen: it takes one email, checks it against Patterns.EMAIL_ADDRESS,
 * and posts it to an SSO reset endpoint through GetSSOAsyncTask. The reply returns through the
 * INetworkListener callbacks onSuccess and onFail, and each outcome is shown as an alert dialog.
 * The activity field is captured in onCreateView and read by displayMessage and setAlertDialog, so
 * the network callbacks rely on onCreateView having run first. The dialog buttons loop back into
 * the flow: Try Again resubmits the same email, and Exit or Confirm return to the previous screen.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvevik.activities.SettingsActivity;
import com.renvevik.controller.GetSSOAsyncTask;
import com.renvevik.controller.Preferences;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import org.json.JSONObject;

public class ResetPasswordFragment extends BaseSettingsFragment implements INetworkListener {

	private TextView tEmail;
	private TextView eEmail;
	private EditText iEmail;

	private TextView linkToRegister;

	private Button btnResetPassword;

	private InputMethodManager imm;

	/**
	 * the activity that is associated to the fragment
	 */
	private Activity activity;

	/**
	 * Shared by every dialog this fragment builds. POSITIVE exists only in configuration 1 and
	 * resubmits the current email. NEGATIVE is Exit in configuration 1 and Confirm in
	 * configuration 2, and calls goBack only when both the stored and the current activity are a
	 * SettingsActivity. The neutral Close button of configuration 3 matches no case, so the dialog
	 * just closes.
	 */
	private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
				case DialogInterface.BUTTON_POSITIVE:
					// Yes button clicked
					submitForm();
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					// No button clicked
					if(activity instanceof SettingsActivity && getActivity() instanceof SettingsActivity) {
						((SettingsActivity) getActivity()).goBack();
					}
					break;
			}
		}
	};


	/**
	 * Gaining focus shows the focus border and hides the error. Losing focus validates at once, so
	 * a bad email is flagged as soon as the user leaves the field.
	 */
	private void SetOnFocusChanged(final EditText et, final TextView tv) {
		et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_focus));
					tv.setVisibility(View.INVISIBLE);
				}
				else {
					validateEmail(et, tv);
				}
			}
		});
	}

	private void SetOnTextChanged(final EditText et, final TextView tv, final TextView err) {
		et.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged (Editable s){
			}

			public void beforeTextChanged (CharSequence s,int start, int count, int after){
			}

			// Any edit clears the error and resets the plain border. The title label is visible
			// only while the field has text; deleting the last character hides it again.
			public void onTextChanged(CharSequence s,int start, int before,int count){
				clearError(et, err);

				if (et.getText().length() > 0){
					tv.setVisibility(View.VISIBLE);
				}
				else {
					tv.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	private void clearError(EditText et, TextView tv) {
		tv.setVisibility(View.INVISIBLE);
		et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field));
	}

	/**
	 *  displays a dialog alert with varying button configurations.
	 * @param title dialog title.
	 * @param message the message to display at the body of the dialog.
	 * @param buttonsConfiguration sets the buttons of the dialog eg. 1=("Try Again", "Exit"), 2=("OK"), 3=("Close").
	 **/
	private void displayMessage(String title, String message, int buttonsConfiguration) {

		// Connectivity is checked before showing anything. When offline, the requested dialog is
		// replaced by the network-error dialog with Try Again and Exit, even for a success
		// message.
		if (!Utils.isOnline(activity.getBaseContext())) {
			onNetworkError();
		}
		else {
			setAlertDialog(title, message, buttonsConfiguration);
		}
	}

	/**
	 * @return a new instance of this fragment
	 */
	public static Fragment newInstance(){
		return new ResetPasswordFragment();
	}

	/**
	 * is executed when the network is failing
	 * @see #setAlertDialog(String, String, int)
	 */
	private void onNetworkError() {
		{
			// No dialog is built for a destroyed or finishing activity. An exception thrown while
			// showing it is caught, so the method then ends without a dialog.
			if (activity != null) {
				if (activity.isDestroyed()) {
					return;
				}
				if(activity.isFinishing()){
					return;
				}
				try {
					setAlertDialog(getString(R.string.error), getString(R.string.network_error), 1);
				} catch (Exception e) {

				}
			}
		}
	}

	/**
	 * set the alert dialog and display the relevant color
	 * @param title the title of the message
	 * @param message the body of the message
	 * @param buttonsConfiguration the type of the message according to a list see at {@link #displayMessage(String, String, int) displayMessage}
	 * @see #displayMessage(String, String, int)  displayMessage
	 */
	private void setAlertDialog(String title, String message, int buttonsConfiguration) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);

		if (title != null)
			builder.setTitle(title);

		if (message != null)
			builder.setMessage(message);

		android.app.AlertDialog alert;

		// Any value other than 1 or 2 falls back to the single Close button, the same as 3.
		switch(buttonsConfiguration){
			case 1:
				alert = builder.setPositiveButton(getString(R.string.try_again), dialogClickListener)
						.setNegativeButton(getString(R.string.exit), dialogClickListener).show();
				break;
			case 2:
				alert = builder.setNegativeButton(getString(R.string.confirm_button), dialogClickListener).show();
				break;
			case 3:
				alert = builder.setNeutralButton(getString(R.string.close_button), dialogClickListener).show();
				break;
			default:
				alert = builder.setNeutralButton(getString(R.string.close_button), dialogClickListener).show();
				break;
		}

		// The colour follows the title text: red only when the title equals the error string, blue
		// otherwise, so success dialogs are blue.
		if (title.equals(getString(R.string.error))){
			Utils.paintDialog(getContext(),activity.getResources().getColor(R.color.red_exclusive), alert);
		}else {
			Utils.paintDialog(getContext(),activity.getResources().getColor(R.color.main_blue_color), alert);
		}
	}

	private void setError(EditText et, TextView tv) {
		tv.setVisibility(View.VISIBLE);
		et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_error));
	}

	/**
	 * Sends the username to the SSO server for processing
     */
	private void submitForm() {

		boolean newServices = Preferences.getInstance().getBooleanPreference("newSsoServices", false);
		// The preference chooses the request format. When it is on, a JSON body carrying site and
		// userMail goes to the new service URL. When it is off, the email is encoded into a
		// form-style body built from a resource format string.
		if (newServices) {

			JSONObject postDataBuilder = new JSONObject();

			try {
				postDataBuilder.put("site", "85");
				postDataBuilder.put("userMail", iEmail.getText().toString());
			} catch (Exception e) {
			}

			GetSSOAsyncTask asyncTask = new GetSSOAsyncTask(this, true);
			asyncTask.execute(this.getString(R.string.reset_password_url_new_service), postDataBuilder.toString());


		}else{
			String toUrl = getString(R.string.reset_password_url);
			// The email is passed through StringUtil.urlEncode before substitution, while the JSON
			// branch puts it in raw.
			String postData = String.format(this.getString(R.string.reset_password_postdata), StringUtil.urlEncode(iEmail.getText().toString()));

			GetSSOAsyncTask asyncTask = new GetSSOAsyncTask(this, false);
			asyncTask.execute(toUrl,postData);
		}
	}

	private boolean validateEmail(EditText et, TextView tv) {
		// The whole text must match, so an empty field fails and shows the error.
		boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(et.getText()).matches();
		if (isEmail == false) {
			setError(et, tv);
		}
		else {
			clearError(et, tv);
		}

		return isEmail;
	}

	/*********************************************
	 * Overriding Methods
	 ********************************************/

	/**
	 * @see BaseSettingsFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		super.onCreateView(inflater, container, savedInstanceState);
		headerTitle = getResources().getString(R.string.reset_password_header);
		convertView = inflater.inflate(R.layout.fragment_reset_password, container, false);
		imm =  (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		// Set all View Objects
		tEmail = (TextView) convertView.findViewById(R.id.email_title);
		iEmail = (EditText) convertView.findViewById(R.id.email_input);
		eEmail = (TextView) convertView.findViewById(R.id.email_error);
		linkToRegister = (TextView) convertView.findViewById(R.id.link_to_register);
		btnResetPassword = (Button) convertView.findViewById(R.id.reset_password_button);
		SetOnTextChanged(iEmail, tEmail, eEmail);
		SetOnFocusChanged(iEmail, eEmail);
		// The activity is stored here for the dialog helpers, which read it when a network reply
		// arrives later.
		activity = getActivity();
		// Set onClick Listener for Reset Password Button
		btnResetPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request is sent only when the email passes validation, and validation also
				// refreshes the error display.
				if (validateForm()) {
					submitForm();
				}
			}
		});

		// Set onClick for the Register Link
		linkToRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment fragment = RegisterFragment.newInstance();
				// The register screen replaces this fragment under the back-stack name "settings".
				// executePendingTransactions applies the swap immediately instead of on a later
				// frame.
				getActivity().getSupportFragmentManager().beginTransaction()
						.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
								R.anim.slide_left_in,R.anim.slide_right_out)
						.replace(R.id.fragment_layout, fragment)
						.addToBackStack("settings")
						.commit();
				getActivity().getSupportFragmentManager().executePendingTransactions();
			}
			});
		return convertView;
	}

	@Override
	public void onFail(Exception ex){
		// The exception is not inspected; every failure shows the same generic error with a Close
		// button.
		displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
	}

	@Override
	public void onSuccess(Object result) {
		try {
			if (result == null) {
				displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
			}else {

				// A result that is not a JSONObject, or one without "status", throws here. The
				// catch below then routes it to onFail.
				JSONObject data = (JSONObject) result;
				String status = data.getString("status");
				String title = "";
				String message = "";
				if (status.equals("success")){

					// Success uses configuration 2, whose Confirm button is the NEGATIVE button
					// and so triggers goBack. A status other than success, error or failure shows
					// no dialog.
					title = this.getString(R.string.reset_password1);
					message = this.getString(R.string.successful_reset_password_message);
					displayMessage(title, message, 2);

				}else if(status.equals("error") || status.equals("failure")){
					title = getString(R.string.error);
					String buttonText = data.getString("message");
					displayMessage(title, buttonText, 3);
				}
			}

		} catch (Exception e) {
			onFail(e);
		}
	}

	protected boolean validateForm() {
		boolean isValid = true;
		// There is a single field, so the result equals validateEmail, which also updates that
		// field's error state.
		if (!validateEmail(iEmail, eEmail)) {
			isValid = false;
		}

		return isValid;
	}
}
