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
import com.renvevik.controller.Preferences;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.util.NewSsoUtil;
import com.renvevik.util.PurchaseUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Register Fragment -- View the Register
 */
public class RegisterFragment extends BaseSettingsFragment implements INetworkListener{

    /**
     * Each form field has three views: t* is the label shown only while the input has text, e* is
     * the error message, and i* is the input itself.
     */
    TextView tEmail, tPassword, tFirstName, tLastName, tRepeatPassword;
    TextView eEmail, ePassword, eFirstName, eLastName, eRepeatPassword;
    EditText iEmail, iPassword, iFirstName, iLastName, iRepeatPassword;

    TextView linkToLogin;
    Button btnRegister;

    InputMethodManager imm;

    /**
     * the activity that is associated to the fragment
     */
    private Activity activity;

    /**
     * Shared by every dialog. Positive (Try Again, config 1) resubmits the form. Negative (Exit in
     * config 1, and the single confirm button in config 2) finishes the activity. The neutral
     * Close button of config 3 matches no case, so it only dismisses.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    // Yes button clicked
                    submitFormNew();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    // No button clicked
                    if(activity != null ) {
                        activity.finish();
                        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    }

                    break;
            }
        }
    };

    private void clearError(EditText et, TextView tv) {
        tv.setVisibility(View.INVISIBLE);
        et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field));
    }

    private void clearError(TextView tv) {
        tv.setVisibility(View.INVISIBLE);
    }

    /**
     * Show custom dialog according by network
     * @param title - title of the dialog
     * @param message - the message of the dialog
     * @param buttonsConfiguration - the kind of the dialog
     */
    private void displayMessage(String title, String message, int buttonsConfiguration) {

        // When offline, the requested dialog is replaced by the network-error dialog, even for a
        // success message, and title, message and config are dropped. activity must already be set
        // by onCreateView or this dereference fails.
        if (!Utils.isOnline(activity.getBaseContext())) {
            onNetworkError();
        }
        else {
            setAlertDialog(title, message, buttonsConfiguration);
        }

    }

    public static Fragment newInstance(){
        return new RegisterFragment();
    }

    /**
     * is executed when the network is failing
     */
    private void onNetworkError() {
        // No dialog is built on a destroyed or finishing activity, and any exception from showing
        // it is swallowed, so the user may see nothing.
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

    private void onSuccessRegister() {
        String title = Preferences.getInstance().getFirstName() + " " + Preferences.getInstance().getLastName();
        // The buyBeforeLoginLock flag is read here, before the connectProduct branch below clears
        // it, so a pending purchase still selects the subscriber wording.
        String message = Preferences.getInstance().getBooleanPreference("buyBeforeLoginLock", false) ? this.getString(R.string.successful_registration_message_google_subscriber) : this.getString(R.string.successful_registration_message);
        // The host is assumed to be a SettingsActivity; any other host throws ClassCastException
        // here.
        if (((SettingsActivity) activity).connectProduct) {
            Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false);
            Preferences.getInstance().setBooleanPreference("productConnected", true);
            ((SettingsActivity) activity).connectProduct = false;
        }

        //Connect token from server
        PurchaseUtil.connectTokenToSso(activity);

        // Config 2 shows only the confirm button, which is wired as negative, so acknowledging
        // success finishes the activity.
        displayMessage(title, message, 2);
    }

    /**
     * Initiate the dialog of the view
     * @param title String with the dialog title
     * @param message String with the dialog message
     * @param buttonsConfiguration Int with the button configuration number
     */

    private void setAlertDialog(String title, String message, int buttonsConfiguration) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);

        if (title != null)
            builder.setTitle(title);
        if (message != null)
            builder.setMessage(message);

        android.app.AlertDialog alert;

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

        // Colour is chosen by comparing the title text with the error string: red for error
        // dialogs, blue for everything else.
        if (title.equals(getString(R.string.error))){
            Utils.paintDialog(getContext(),activity.getResources().getColor(R.color.red_exclusive), alert);
        }else {
            Utils.paintDialog(getContext(),activity.getResources().getColor(R.color.main_blue_color), alert);
        }
    }

    /**
     * Set each variable to the relevant view of the register
     */
    private void setAllControls(){

        // convertView must already be inflated; onCreateView calls this right after inflate.
        linkToLogin = (TextView) convertView.findViewById(R.id.link_to_login);
        btnRegister = (Button) convertView.findViewById(R.id.register_button);

        tFirstName = (TextView) convertView.findViewById(R.id.firstName_title);
        iFirstName = (EditText) convertView.findViewById(R.id.firstName_input);
        eFirstName = (TextView) convertView.findViewById(R.id.firstName_error);

        tLastName = (TextView) convertView.findViewById(R.id.lastName_title);
        iLastName = (EditText) convertView.findViewById(R.id.lastName_input);
        eLastName = (TextView) convertView.findViewById(R.id.lastName_error);

        tEmail = (TextView) convertView.findViewById(R.id.email_title);
        iEmail = (EditText) convertView.findViewById(R.id.email_input);
        eEmail = (TextView) convertView.findViewById(R.id.email_error);

        tPassword = (TextView) convertView.findViewById(R.id.password_title);
        iPassword = (EditText) convertView.findViewById(R.id.password_input);
        ePassword = (TextView) convertView.findViewById(R.id.password_error);

        tRepeatPassword = (TextView) convertView.findViewById(R.id.repeatPassword_title);
        iRepeatPassword = (EditText) convertView.findViewById(R.id.repeatPassword_input);
        eRepeatPassword = (TextView) convertView.findViewById(R.id.repeatPassword_error);
    }

    /**
     * sets the onFocusChanged to all the inputs fields
     */
    private void setAllOnFocusChanged() {

        // Losing focus validates only that field, so errors appear as the user moves through the
        // form.
        setOnFocusChanged(iFirstName,eFirstName);

        setOnFocusChanged(iLastName,eLastName);

        setOnFocusChanged(iEmail,eEmail);

        setOnFocusChanged(iPassword,ePassword);

        setOnFocusChanged(iRepeatPassword,eRepeatPassword);
    }

    /**
     * sets  the onTextChanged to all the inputs fields
     */
    private void setAllOnTextChanged() {

        setOnTextChanged(iFirstName,tFirstName,eFirstName);

        setOnTextChanged(iLastName,tLastName,eLastName);

        setOnTextChanged(iEmail,tEmail,eEmail);

        setOnTextChanged(iPassword,tPassword,ePassword);

        setOnTextChanged(iRepeatPassword,tRepeatPassword,eRepeatPassword);

    }

    private void setError(EditText et, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_error));
    }

    private void setError(TextView tv) {
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * sets the click listeners of the login link and the register button
     */
    private void setOnClickListeners(){

        linkToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = LoginFragment.newInstance();
                // The login screen replaces this one and is pushed on the "settings" back stack,
                // so Back returns here. executePendingTransactions applies the swap immediately
                // instead of on the next loop.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                                R.anim.slide_left_in,R.anim.slide_right_out)
                        .replace(R.id.fragment_layout, fragment)
                        .addToBackStack("settings")
                        .commit();
                getActivity().getSupportFragmentManager().executePendingTransactions();
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every field passes.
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
                // Gaining focus hides the error and switches to the focus underline. The error
                // returns only if validation fails again on blur.
                if (hasFocus) {
                    et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_focus));
                    tv.setVisibility(View.INVISIBLE);
                }
                else {
                    validateField(et, tv);
                }
            }
        });
    }

    /**
     * set the editText of the relevant input to be a listener to text change in order to clear
     * the error message and show the title of the field while it has text.
     * @param et editText with the input value
     * @param tv TextView with the field title
     * @param err TextView with the error to clear
     */
    private void setOnTextChanged(final EditText et, final TextView tv, final TextView err) {
        et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged (Editable s){
            }

            public void beforeTextChanged (CharSequence s,int start, int count, int after){
            }

            public void onTextChanged(CharSequence s,int start, int before,int count){
                // Any edit clears the error at once. The label is visible only while the field is
                // non-empty.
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

    /** Will send the register information to the SSO server
     *
     */
    private void submitFormNew() {
        // Every field value is sent as a string. If the Android ID lookup throws, anonymousId is
        // sent as an empty string rather than left out.
        JSONObject postDataBuilder = new JSONObject();

        try {
            postDataBuilder.put("site", "85");
            postDataBuilder.put("userName", iEmail.getText().toString());
            postDataBuilder.put("password", iPassword.getText().toString());
            postDataBuilder.put("firstName", iFirstName.getText().toString());
            postDataBuilder.put("lastName", iLastName.getText().toString());
            try{
                postDataBuilder.put("anonymousId", Utils.getAndroidId(getActivity()));
            } catch (Exception e) {
                postDataBuilder.put("anonymousId", "");
            }
            postDataBuilder.put("termsChk", "on");
            postDataBuilder.put("restEntryType", "ANDROID_REG");
            postDataBuilder.put("responseType", "APP");
        } catch (Exception e) {
        }

        // The newSsoServices preference picks between two register URLs. The request body is the
        // same either way.
        boolean newServices = Preferences.getInstance().getBooleanPreference("newSsoServices", false);
        if (newServices)
            NewSsoUtil.newSsoRegister(this, this.getString(R.string.register_url_new_service), postDataBuilder);
        else
            NewSsoUtil.newSsoRegister(this, this.getString(R.string.register_url_new), postDataBuilder);
    }

    /**
     * validate if the input is in a specific format
     * @param et the editText that hold the email
     * @param tv the TextView with the error Message
     * @return boolean value if the field is matches the regex
     */
    private boolean validateEmail(EditText et, TextView tv) {
        // matches() requires the whole text to fit the pattern, so surrounding spaces make it
        // fail.
        boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(et.getText()).matches();
        if (!isEmail) {
            setError(et, tv);
        }
        else {
            clearError(et, tv);
        }
        return isEmail;
    }

    /**
     * validate the field according to type
     * @param et the editText that hold the constrains
     * @param tv the TextView with the error Message
     */
    private void validateField(EditText et, TextView tv){
        // Dispatches on view id. Ids not listed do nothing. The repeat field is always compared
        // with the current value of iPassword.
        // R's ids are not constants here, so the dispatch is an if chain rather than a switch.
        int id = et.getId();
        if (id == R.id.firstName_input || id == R.id.lastName_input) {
                validateName(et, tv);
        } else if (id == R.id.email_input) {
                validateEmail(et, tv);
        } else if (id == R.id.password_input) {
                validatePassword(et, tv);
        } else if (id == R.id.repeatPassword_input) {
                validateRepeatPassword(et, iPassword, tv);
        }
    }

    /**
     * validate the name input
     * @param et the editText that hold the name
     * @param tv the TextView with the error Message
     * @return boolean value if the field is matches the regex
     */
    private boolean validateName(EditText et, TextView tv) {
        // Allows 2 to 40 characters: Latin letters, Hebrew letters, space, hyphen and apostrophe.
        // "Anne-Marie" and "O'Neil" pass; "J" and "R2D2" fail.
        String nameRegex = "^[-' A-Za-z\u05D0-\u05EA- ]{2,40}$";
        Pattern name = Pattern.compile(nameRegex);
        boolean isValid = name.matcher(et.getText()).matches();
        if (!isValid) {
            setError(et, tv);
        }
        else {
            clearError(et, tv);
        }
        return isValid;
    }

    /**
     * validate the value of the password
     * @param et the editText that hold the password
     * @param tv the TextView with the error Message
     * @return boolean value if the field has at least 6 characters
     */
    private boolean validatePassword(EditText et, TextView tv) {
        boolean isValid = false;
        // Length is the only rule: "abcde" fails and "abcdef" passes.
        if (et.getText().length() >= 6) {
            isValid = true;
        }
        if (!isValid) {
            setError(et, tv);
        }
        else {
            clearError(et, tv);
        }
        return isValid;
    }

    /**
     * validate the repeated password
     * @param repeatEt the editText that hold the repeated password
     * @param passwordEt the editText with the right password
     * @param tv the TextView with the error Message
     * @return boolean value if the field is matches the repeat password field
     */
    private boolean validateRepeatPassword(EditText repeatEt, EditText passwordEt, TextView tv) {
        boolean isValid = false;
        // This is exact string equality, so two empty fields count as a match. In that case
        // validateForm still fails, through validatePassword.
        if (repeatEt.getText().toString().equals(passwordEt.getText().toString())) {
            isValid = true;
        }
        if (!isValid) {
            setError(repeatEt, tv);
        }
        else {
            clearError(repeatEt, tv);
        }
        return isValid;
    }

    /**
     * if the register finished the response processing
     * @param errorCode the status code from tha server
     * @param reason if code is error save the content in reason string
     */
    public void handleNewRegisterResponse(int errorCode, String reason) {
        // Code 0 means success. Any other code shows reason in a Close dialog, and a null reason
        // leaves the dialog without a message.
        if (errorCode == 0) {
            onSuccessRegister();
        }else{
            String title = getString(R.string.error);
            String buttonText = reason;
            displayMessage(title, buttonText, 3);
        }
    }

    /*********************************************
     * Overriding Methods
     ********************************************/

    /**
     * @see BaseSettingsFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the layout is inflated before the controls are looked up, and the
        // controls are found before listeners are attached.
        super.onCreateView(inflater, container, savedInstanceState);
        headerTitle  = getResources().getString(R.string.register_header);
        convertView = inflater.inflate(R.layout.fragment_register, container, false);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        setAllControls();
        setOnClickListeners();
        setAllOnTextChanged();
        setAllOnFocusChanged();
        // Cached for dialogs and callbacks; displayMessage and setAlertDialog use this field
        // rather than getActivity().
        activity = getActivity();
        return convertView;
    }

    /**
     * @see INetworkListener#onFail(Exception)
     */
    @Override
    public void onFail(Exception ex) {
        // Every failure shows the same general error; the exception is not inspected.
        displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
    }

    /**
     * the response from SSO server is processed here
     * @param result The result of the async task
     */
    @Override
    public void onSuccess(Object result) {
        // Expects a JSONObject. A missing "status" or "message" key, or a failed cast, throws and
        // is routed to onFail. A status other than success, failure or error shows nothing.
        try {
            if (result == null) {
                displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
            }else {

                JSONObject data = (JSONObject) result;
                String status = data.getString("status");
                String title = "";
                String message = "";
                if (status.equals("success")){
                    title = Preferences.getInstance().getFirstName() + " " + Preferences.getInstance().getLastName();
                    message = this.getString(R.string.successful_registration_message);
                    // On this path the subscriber wording depends on isGoogleSubscriber, not on
                    // the buyBeforeLoginLock flag used in onSuccessRegister.
                    if(Preferences.getInstance().isGoogleSubscriber()){
                        message = this.getString(R.string.successful_registration_message_google_subscriber);
                    }
                    if(((SettingsActivity) activity).connectProduct){
                        Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false);
                        Preferences.getInstance().setBooleanPreference("productConnected", true);
                        ((SettingsActivity) activity).connectProduct = false;
                    }

                    //	Connect token from server
                    PurchaseUtil.connectTokenToSso(activity);

                    displayMessage(title, message, 2);
                }else if(status.equals("failure") || status.equals("error")){
                    title = getString(R.string.error);
                    String buttonText = data.getString("message");
                    displayMessage(title, buttonText, 3);
                }
            }

        } catch (Exception e) {
            onFail(e);
        }
    }

    /**
     * validate the form fields -- if one of the fields is not valid you cant send the field to SSO service
     * @return boolean value
     */
    protected boolean validateForm() {
        // Each check runs even after an earlier one fails, so every invalid field shows its error
        // at once.
        boolean isValid = true;
        if (validateName(iFirstName, eFirstName) == false) {
            isValid = false;
        } if (validateName(iLastName, eLastName) == false) {
            isValid = false;
        } if (validateEmail(iEmail, eEmail) == false) {
            isValid = false;
        } if (validatePassword(iPassword, ePassword) == false) {
            isValid = false;
        } if (validateRepeatPassword(iRepeatPassword, iPassword, eRepeatPassword) == false) {
            isValid = false;
        }
        return isValid;
    }

}
