/*
 * Runs a customer-service contact form: name, email, a reason spinner, a subject spinner whose
 * choices depend on the reason, and free text. Text-change and focus listeners show or hide
 * per-field title and error views as the user types and moves between fields. The send button runs
 * validateForm and then submitForm, which maps the spinner positions to numeric codes from
 * resource arrays, builds a support URL and runs GetGeneralJsonAsyncTask with this fragment as its
 * listener. onSuccess swaps the form for a thank-you view holding the returned call id, while
 * failures and offline states open alert dialogs whose buttons can resubmit or close the screen.
 */
package com.renvevik.fragments.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvevik.controller.GetGeneralJsonAsyncTask;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The view fields are set in setAllControls, and the arrays and adapters in setArrayAdapters, so
 * both must run before the listeners that read them.
 */
public class CustomerServiceFragment extends BaseSettingsFragment implements INetworkListener {

    private Activity activity;
    TextView tName, tEmail, tReason, tSubject, tContent, eName, eEmail, eReason, eSubject, eContent;
    EditText iName, iEmail, iContent;
    Spinner sReason, sSubject;
    Button btnSend, btnBack;
    InputMethodManager imm;
    /**
     * Both flags start true so that the first onItemSelected callback at position 0, which a
     * Spinner fires on its own when first laid out, does not show a "nothing selected" error
     * before the user has touched the spinner.
     */
    private boolean isFirstSelectionReason = true;
    protected boolean isFirstSelectionSubject = true;
    private DialogInterface.OnClickListener dialogClickListener;
    /**
     * reason_codes_arr is indexed by the reason spinner position, and each subject codes array is
     * indexed by the subject spinner position within its reason, parallel to the matching labels
     * array.
     */
    int[] reason_codes_arr,
            registration_and_login_codes_arr,
            digital_subscription_codes_arr,
            terms_of_use_codes_arr,
            obradex_content_codes_arr,
            other_codes_arr;

    String[] registration_and_login_labels_arr,
            digital_subscription_labels_arr,
            terms_of_use_labels_arr,
            obradex_content_labels_arr,
            other_labels_arr;

    ArrayAdapter<String> registration_and_login_dropdown_adapter;
    ArrayAdapter<String> digital_subscription_dropdown_adapter;
    ArrayAdapter<String> terms_of_use_dropdown_adapter;
    ArrayAdapter<String> obradex_content_dropdown_adapter;
    ArrayAdapter<String> other_dropdown_adapter;

    /**
     * Holds no items and is put on the subject spinner while no reason is chosen, so the subject
     * then has no selectable position.
     */
    ArrayAdapter<String> empty_adapter;

    /**
     * One listener serves every dialog from setAlertDialog, so it acts on which button was
     * pressed, not on which dialog showed it.
     */
    public CustomerServiceFragment() {
        this.dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Try again resubmits the same field values without validating them again.
                        submitForm();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        if (activity != null) {
                            activity.finish();
                            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                        }
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        // Close needs no action because the dialog dismisses itself.
                        break;

                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        activity = getActivity();

        headerTitle = getResources().getString(R.string.customerservice_header);
        convertView = inflater.inflate(R.layout.fragment_customerservice, container, false);

        // Kept for keyboard handling; onSuccess looks the service up again when it hides the
        // keyboard.
        imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        // Order matters: controls must be found before adapters are attached to them, and
        // setDropDowns needs both the spinners and the adapters.
        setAllControls();
        setArrayAdapters();
        setDropDowns();
        setAllOnTextChanged();
        setAllOnFocusChanged();

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateForm()) {
                    submitForm();
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

        // The prefill runs after the text watchers are attached, so setText triggers onTextChanged
        // and shows the name and email titles just as typing would.
        Preferences prefs = Preferences.getInstance();
        if (prefs.isLoggedIn()) {
            // A logged-in user always gets both names joined with one space.
            iName.setText(prefs.getFirstName() + " " + prefs.getLastName());
            iEmail.setText(prefs.getEmail());
        }


        RelativeLayout form_inputs = (RelativeLayout) convertView.findViewById(R.id.form_inputs);
        RelativeLayout thankyou_wrapper = (RelativeLayout) convertView.findViewById(R.id.thankyou_wrapper);
        TextView  thankyou_number = (TextView) convertView.findViewById(R.id.thankyou_number);


        return convertView;
    }

    /**
     * Reads the label and code arrays from resources; each subject adapter wraps its labels array,
     * so a subject's spinner position indexes the same entry in both arrays.
     */
    private void setArrayAdapters() {
        //Dropdown lables arrays
        registration_and_login_labels_arr       = getResources().getStringArray(R.array.registration_and_login_labels);
        digital_subscription_labels_arr         = getResources().getStringArray(R.array.digital_subscription_labels);
        terms_of_use_labels_arr                 = getResources().getStringArray(R.array.terms_of_use_labels);
        obradex_content_labels_arr              = getResources().getStringArray(R.array.obradex_content_labels);
        other_labels_arr                        = getResources().getStringArray(R.array.other_labels);

        //Dropdown codes arrays
        reason_codes_arr                        = getResources().getIntArray(R.array.reasons_codes);
        registration_and_login_codes_arr        = getResources().getIntArray(R.array.registration_and_login_codes);
        digital_subscription_codes_arr          = getResources().getIntArray(R.array.digital_subscription_codes);
        terms_of_use_codes_arr                  = getResources().getIntArray(R.array.terms_of_use_codes);
        obradex_content_codes_arr               = getResources().getIntArray(R.array.obradex_content_codes);
        other_codes_arr                         = getResources().getIntArray(R.array.other_codes);

        //Dropdown adapters
        empty_adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown);

        registration_and_login_dropdown_adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown,  registration_and_login_labels_arr);
        registration_and_login_dropdown_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        digital_subscription_dropdown_adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, digital_subscription_labels_arr);
        digital_subscription_dropdown_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        terms_of_use_dropdown_adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, terms_of_use_labels_arr);
        terms_of_use_dropdown_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        obradex_content_dropdown_adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, obradex_content_labels_arr);
        obradex_content_dropdown_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        other_dropdown_adapter = new ArrayAdapter<>(activity, R.layout.spinner_dropdown, other_labels_arr);
        other_dropdown_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    }

    private void setDropDowns() {
        // Each reason change resets the subject state: the subject title is shown again, its error
        // is hidden and isFirstSelectionSubject is set back to true, so the callback at position 0
        // that follows the new adapter does not flag an error.
        sReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                isFirstSelectionSubject = true;
                tSubject.setVisibility(View.VISIBLE);
                eSubject.setVisibility(View.INVISIBLE);

                switch (position) {
                    // Position 0 means no reason is chosen, so its title is hidden and its error
                    // is shown only after the first callback; positions 1 to 5 each attach their
                    // own subject adapter.
                    case 0:
                        tReason.setVisibility(View.INVISIBLE);
                        if (!isFirstSelectionReason){eReason.setVisibility(View.VISIBLE);}
                        sSubject.setAdapter(empty_adapter);
                        break;
                    case 1:
                        tReason.setVisibility(View.VISIBLE);
                        eReason.setVisibility(View.INVISIBLE);
                        sSubject.setAdapter(registration_and_login_dropdown_adapter);
                        break;
                    case 2:
                        tReason.setVisibility(View.VISIBLE);
                        eReason.setVisibility(View.INVISIBLE);
                        sSubject.setAdapter(digital_subscription_dropdown_adapter);
                        break;
                    case 3:
                        tReason.setVisibility(View.VISIBLE);
                        eReason.setVisibility(View.INVISIBLE);
                        sSubject.setAdapter(terms_of_use_dropdown_adapter);
                        break;
                    case 4:
                        tReason.setVisibility(View.VISIBLE);
                        eReason.setVisibility(View.INVISIBLE);
                        sSubject.setAdapter(obradex_content_dropdown_adapter);
                        break;
                    case 5:
                        tReason.setVisibility(View.VISIBLE);
                        eReason.setVisibility(View.INVISIBLE);
                        sSubject.setAdapter(other_dropdown_adapter);
                        break;
                }



                // Cleared after the switch so only the very first callback is treated as the
                // automatic one.
                isFirstSelectionReason = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // As with the reason spinner, position 0 counts as no subject chosen.
                if (position == 0) {
                    tSubject.setVisibility(View.INVISIBLE);
                    if (!isFirstSelectionSubject){eSubject.setVisibility(View.VISIBLE);}
                } else {
                    tSubject.setVisibility(View.VISIBLE);
                    eSubject.setVisibility(View.INVISIBLE);

                }


                isFirstSelectionSubject = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setAllControls() {
        tName = (TextView) convertView.findViewById(R.id.name_title);
        iName = (EditText) convertView.findViewById(R.id.name_input);
        eName = (TextView) convertView.findViewById(R.id.name_error);

        tEmail = (TextView) convertView.findViewById(R.id.email_title);
        iEmail = (EditText) convertView.findViewById(R.id.email_input);
        eEmail = (TextView) convertView.findViewById(R.id.email_error);

        tReason = (TextView) convertView.findViewById(R.id.reason_title);
        sReason = (Spinner) convertView.findViewById(R.id.reason);
        eReason = (TextView) convertView.findViewById(R.id.reason_error);

        tSubject = (TextView) convertView.findViewById(R.id.subject_title);
        sSubject = (Spinner) convertView.findViewById(R.id.subject);
        eSubject = (TextView) convertView.findViewById(R.id.subject_error);

        tContent = (TextView) convertView.findViewById(R.id.content_title);
        iContent = (EditText) convertView.findViewById(R.id.content_input);
        eContent = (TextView) convertView.findViewById(R.id.content_error);

        btnSend = (Button) convertView.findViewById(R.id.send_button);
        btnBack = (Button) convertView.findViewById(R.id.back_button);
    }

    private void setAllOnTextChanged() {
        setOnTextChanged(iName, tName, eName);
        setOnTextChanged(iEmail, tEmail, eEmail);
        setOnTextChanged(iContent, tContent, eContent);
    }

    private void setAllOnFocusChanged() {
        setOnFocusChanged(iName, eName);
        setOnFocusChanged(iEmail, eEmail);
        setOnFocusChanged(iContent, eContent);
    }

    /**
     * TextWatcher that clears the field's error as soon as its text changes and shows the title
     * view only while the field holds text.
     */
    private void setOnTextChanged(final EditText et, final TextView tv, final TextView err) {
        et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // getResources needs the fragment to be attached, so changes made while it is
                    // detached are ignored, and any exception from them is swallowed.
                    if (isAdded()) {
                        clearError(et, err);
                        // clearError has just set the plain background, so a focused field gets
                        // the focus background back.
                        if (et.hasFocus()) {
                            et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_focus));
                        }
                        if (et.getText().length() > 0) {
                            tv.setVisibility(View.VISIBLE);
                        } else {
                            tv.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e){

                }
            }
        });

    }

    /**
     * Gaining focus hides the error and shows the focus background; losing focus validates only
     * that field, so errors appear as the user leaves each field.
     */
    private void setOnFocusChanged(final EditText et, final TextView tv) {
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_focus));
                    tv.setVisibility(View.INVISIBLE);
                } else {
                    validateField(et, tv);
                }

            }
        });

    }

    /**
     * Chooses a validator by view id; a view with any other id is not checked.
     */
    private void validateField(EditText et, TextView tv) {
        int id = et.getId();
        if (id == R.id.name_input) {
            validateNonEmpty(et, tv);
        } else if (id == R.id.email_input) {
            validateEmail(et, tv);
        } else if (id == R.id.content_input) {
            validateNonEmpty(et, tv);
        }
    }

    /**
     * Text made only of whitespace counts as empty because it is trimmed first.
     */
    private boolean validateNonEmpty(EditText et, TextView tv) {
        boolean ok = et.getText().toString().trim().length() > 0;
        if (!ok) {
            setError(et, tv);
        } else {
            clearError(et, tv);
        }
        return ok;
    }

    private boolean validateEmail(EditText et, TextView tv){
        // The trimmed text must fully match Android's EMAIL_ADDRESS pattern, so empty input fails
        // as well.
        boolean ok = Patterns.EMAIL_ADDRESS.matcher(et.getText().toString().trim()).matches();
        if (!ok) {
            setError(et, tv);
        } else {
            clearError(et, tv);
        }
        return ok;
    }

    private boolean validateSelected(Spinner sp, TextView tv){
        // Position 0 is the placeholder, and an empty adapter reports position -1
        // (INVALID_POSITION), so a subject cannot pass until a reason has been chosen.
        boolean ok = sp.getSelectedItemPosition() > 0;
        if (!ok){
            setError(tv);
        } else {
            clearError(tv);
        }
        return ok;
    }

    /**
     * Spinner versions only toggle the error view, since a spinner has no input-field background
     * to repaint.
     */
    private void setError(TextView tv) {
        tv.setVisibility(View.VISIBLE);
    }

    private void clearError(TextView tv) {
        tv.setVisibility(View.INVISIBLE);
    }

    private void setError(EditText et, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field_error));
    }

    private void clearError(EditText et, TextView tv) {
        tv.setVisibility(View.INVISIBLE);
        et.setBackground(getResources().getDrawable(R.drawable.border_bottom_input_field));
    }

    /**
     * Every validator is called before && looks at the running result, so all five run and all
     * failing fields show their errors at once instead of stopping at the first failure.
     */
    protected boolean validateForm() {
        boolean isValidForm = true;


            isValidForm = validateNonEmpty(iName, eName) && isValidForm;
            isValidForm = validateEmail(iEmail, eEmail) && isValidForm;
            isValidForm = validateSelected(sReason, eReason) && isValidForm;
            isValidForm = validateSelected(sSubject, eSubject) && isValidForm;
            isValidForm = validateNonEmpty(iContent, eContent) && isValidForm;


        return isValidForm;
    }

    /**
     * Builds and sends the request from the current field values; the same method also serves the
     * dialog's try again button.
     */
    private void submitForm() {
        int position_r = sReason.getSelectedItemPosition();
        int position_s = sSubject.getSelectedItemPosition();

        int reason_code = getReasonCode(position_r);
        int subject_code = getSubjectCode(position_r, position_s);

        PackageManager manager = activity.getPackageManager();
        // Falls back to an empty version string if the package lookup fails, so the request is
        // still sent.
        String version_code = "";
        try {
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            version_code = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
        }

        // The app version, OS release and device maker and model are prepended to the message
        // text, so they reach the server inside the content parameter and not as separate fields.
        String infoStr = String.format(getString(R.string.infoString), version_code, Build.VERSION.RELEASE, Build.MANUFACTURER + " " + Build.MODEL);
        // The support_url pattern is filled with six values: the URL-encoded trimmed name and
        // email, the reason and subject codes as decimal strings, the encoded info plus the
        // untrimmed content, and the user type from MainController.
        String full_url = String.format(getString(R.string.support_url),
                StringUtil.urlEncode(iName.getText().toString().trim()),
                StringUtil.urlEncode(iEmail.getText().toString().trim()),
                String.valueOf(reason_code),
                String.valueOf(subject_code),
                StringUtil.urlEncode(infoStr + " " + iContent.getText().toString()),
                MainController.getInstance().getUserType());

        // The task gets this fragment as its INetworkListener, so the response comes back through
        // onSuccess or onFail.
        new GetGeneralJsonAsyncTask(this, getString(R.string.sso_updating_message)).execute(full_url);

    }

    /**
     * The reason spinner position indexes reason_codes_arr directly, including position 0.
     */
    private int getReasonCode(int reason) {
        return reason_codes_arr[reason];
    }

    /**
     * Looks up the codes array for the chosen reason and indexes it by subject position; for
     * example, reason 2 with subject 3 returns digital_subscription_codes_arr[3], while reason 0
     * or any other unknown reason returns -1.
     */
    private int getSubjectCode(int reason_index, int subject_index) {
        switch (reason_index) {
            case 1:
                return registration_and_login_codes_arr[subject_index];
            case 2:
                return digital_subscription_codes_arr[subject_index];
            case 3:
                return terms_of_use_codes_arr[subject_index];
            case 4:
                return obradex_content_codes_arr[subject_index];
            case 5:
                return other_codes_arr[subject_index];
            default:
                return -1;
        }
    }

    @Override
    public void onSuccess(Object result) {
        try {
            if (result == null) {
                displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
            } else {
                JSONObject callJSON = (JSONObject) result;
                // Lowercased with Locale.ENGLISH so that values such as "SUCCESS" still match and
                // the result does not depend on the device locale.
                String status = callJSON.getString("status").toLowerCase(Locale.ENGLISH);
                if (status.equals("success")) {
                    if (activity != null) {
                        // Hides the soft keyboard from whichever view holds focus, because the
                        // form fields it was typing into are about to be hidden.
                        View view = activity.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager inputMethodManager =
                                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }

                    String call_id = callJSON.getString("callId");

                    RelativeLayout form_inputs = (RelativeLayout) convertView.findViewById(R.id.form_inputs);
                    RelativeLayout thankyou_wrapper = (RelativeLayout) convertView.findViewById(R.id.thankyou_wrapper);
                    TextView  thankyou_number = (TextView) convertView.findViewById(R.id.thankyou_number);

                    // GONE removes the form from layout entirely, leaving only the thank-you
                    // block, which shows the server's callId.
                    form_inputs.setVisibility(View.GONE);
                    thankyou_wrapper.setVisibility(View.VISIBLE);

                    thankyou_number.setText(call_id);

                    headerTitle = getResources().getString(R.string.customerservice_header_sent_header);

                } else if (status.equals("failure") || status.equals("error") || status.equals("failed")) {
                    displayMessage(getString(R.string.error), callJSON.getString("message"), 3);

                }
            }
        } catch (Exception ex){
            onFail(ex);
        }
    }



    @Override
    public void onFail(Exception e) {
        // getString needs an attached fragment, so a failure that arrives after detach is dropped.
        if (!isAdded()) {
            return;
        }
        displayMessage(getString(R.string.error), getResources().getString(R.string.general_error), 3);
    }

    /**
     * When the device is offline, the network error dialog with try again and exit replaces the
     * given title and message.
     */
    private void displayMessage(String title, String message, int buttonsConfiguration) {
        if (!Utils.isOnline(activity.getBaseContext())) {
            onNetworkError();
        } else {
            setAlertDialog(title, message, buttonsConfiguration);
        }
    }

    private void onNetworkError() {
        if (activity != null) {
            // A dialog cannot be shown on a destroyed or finishing activity, so the error is
            // dropped in those states.
            if(activity.isDestroyed()){
                return;
            }

            if(activity.isFinishing()){
                return;
            }
            try {
                setAlertDialog(getString(R.string.error), getString(R.string.network_error), 1);
            } catch (Exception ex){

            }

        }
    }

    // buttonsConfiguration: 1 = try again / exit, 2 = confirm, anything else = close
    private void setAlertDialog(String title, String message, int buttonsConfiguration) {
        // The dialog is built on the activity, not the fragment, and each button routes to
        // dialogClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        AlertDialog dialog = null;
        switch (buttonsConfiguration) {
            case 1:
                dialog = builder.setPositiveButton(getString(R.string.try_again), dialogClickListener)
                        .setNegativeButton(getString(R.string.exit), dialogClickListener).show();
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

        // Colors the dialog by its title: red when the title equals the error string, otherwise
        // the main blue.
        if (title.equals(getString(R.string.error))) {
            Utils.paintDialog(getContext(), activity.getResources().getColor(R.color.red_exclusive), dialog);
        } else {
            Utils.paintDialog(getContext(), activity.getResources().getColor(R.color.main_blue_color), dialog);
        }
    }

}
