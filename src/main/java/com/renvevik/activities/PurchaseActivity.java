/*
 * Lets the user link a stored Google purchase token to an account, or first register or log in to
 * do so. onCreate reads the login state, shows the matching layout and calls setButtons. The
 * register and login buttons open SettingsActivity with a fragment name and a connect flag. The
 * activate button sends the stored token either as a JSON receipt through NewSsoUtil, reporting
 * success at once, or through PurchaseTokenConnectAsyncTask. onResume closes the screen once when
 * the "productConnected" preference is set, and back presses only show a message.
 */
package com.renvevik.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.iid.InstanceID;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.controller.PurchaseTokenConnectAsyncTask;
import com.renvevik.util.NewSsoUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import org.json.JSONObject;

@Deprecated
public class PurchaseActivity extends Activity {

	/**
	 * Read once in onCreate, before the layout is inflated, and used only to choose which of the
	 * two layouts becomes visible.
	 */
	private boolean isLogin;
	/**
	 * Holds the last back-press toast so the next press can cancel it, instead of queueing a stack
	 * of identical messages.
	 */
	private Toast mToast;
	/**
	 * Created only by the activate handler; tokenConnectSuccess and tokenConnectFailure dismiss
	 * it, so calling them before that handler has run would throw a NullPointerException.
	 */
	protected ProgressDialog progressDialog;

	/**
	 * Wires the buttons of both layouts, whichever one is visible. It must run after
	 * setContentView, or findViewById returns null.
	 */
	private void setButtons() {

		Button anonymousSignup = (Button) findViewById(R.id.anonymous_signup);
		Button anonymousLogin = (Button) findViewById(R.id.anonymous_login);
		Button loggedInActivate = (Button) findViewById(R.id.logged_in_activate);
		Button loggedInSignup = (Button) findViewById(R.id.logged_in_signup);
		TextView loggedinChange = (TextView) findViewById(R.id.logged_in_change_account_button);

		anonymousSignup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(PurchaseActivity.this, SettingsActivity.class);
					// SettingsActivity is told which fragment to load by its class name.
					// connectProduct is sent as the string "true", not a boolean, so a receiver
					// must read it as a string extra.
					i.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.RegisterFragment");
					i.putExtra("connectProduct", "true");
					startActivity(i);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				} catch (Exception ignored) {
				}
			}
		});

		anonymousLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(PurchaseActivity.this, SettingsActivity.class);
					i.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
					i.putExtra("connectProduct", "true");
					startActivity(i);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				} catch (Exception ignored) {
				}
			}
		});

		loggedInSignup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(PurchaseActivity.this, SettingsActivity.class);
					i.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.RegisterFragment");
					i.putExtra("connectProduct", "true");
					startActivity(i);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				} catch (Exception ignored) {
				}
			}
		});

		loggedInActivate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Activation needs a token saved earlier; without one the handler just closes the
				// screen.
				if (Preferences.getInstance().getStringPreference("googleToken") != null) {
					progressDialog = new ProgressDialog(PurchaseActivity.this);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setTitle(getResources().getString(R.string.sso_updating_message));
					// Not cancelable, so the user cannot dismiss the spinner while the token is
					// being linked; only tokenConnectSuccess or tokenConnectFailure close it.
					progressDialog.setCancelable(false);
					progressDialog.setIndeterminate(true);
					progressDialog.setMax(100);
					progressDialog.setProgress(0);
					progressDialog.show();
					Utils.paintDialog(
							PurchaseActivity.this,
							getResources().getColor(R.color.main_blue_color),
							progressDialog);

					InstanceID instanceID = InstanceID.getInstance(PurchaseActivity.this);
					// Stays empty if fetching the GCM token throws, and the request is still sent
					// with "" as the push token.
					String pushToken = "";
					try {
						pushToken = instanceID.getToken(getString(R.string.gcm_defaultSenderId), "GCM", null);
					} catch (Exception e) {
					}

					// The "newSsoServices" preference chooses the request path: a JSON body sent
					// through NewSsoUtil, or positional arguments to
					// PurchaseTokenConnectAsyncTask.
					if (Preferences.getInstance().getBooleanPreference("newSsoServices", false)) {
						try {
							JSONObject body = new JSONObject();
							body.put("ssoId", Preferences.getInstance().getUserId());
							body.put("productId", 239);
							body.put("receipt", Preferences.getInstance().getStringPreference("googleToken"));
							body.put("platform", "ANDROID");
							body.put("packageName", "com.jalrevel.obradex");
							body.put("productName", Preferences.getInstance().getStringPreference("productName"));
							body.put("pushToken", pushToken);
							body.put("deviceId", Utils.getAndroidId(PurchaseActivity.this));
							body.put("orderId", Preferences.getInstance().getStringPreference("orderId"));
							// Unlike the other stored values, the ticket falls back to an empty
							// string when it was never saved.
							body.put("ticketId", Preferences.getInstance().getStringPreference("ticket", ""));
							NewSsoUtil.sendSsoReceiptRequest(getString(R.string.add_subscription_url_new_service),body);
						}catch (Exception ignored){

						}
						// These steps run after the try block whether or not it threw.
						// productConnected stays true until a later onResume of this activity
						// clears it.
						Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false);
						Preferences.getInstance().setBooleanPreference("productConnected", true);
						tokenConnectSuccess();
					}
					else {
						// The varargs are positional: URL, user id, token, push token, device id,
						// product name, order id. THREAD_POOL_EXECUTOR runs the task beside other
						// AsyncTasks instead of waiting on the default serial executor.
						new PurchaseTokenConnectAsyncTask(PurchaseActivity.this)
								.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
										getString(R.string.add_subscription_url),
										Preferences.getInstance().getUserId(),
										Preferences.getInstance().getStringPreference("googleToken"),
										pushToken,
										Utils.getAndroidId(PurchaseActivity.this),
										Preferences.getInstance().getStringPreference("productName"),
										Preferences.getInstance().getStringPreference("orderId"));
					}


				} else {
					goBack();
				}

			}
		});

		loggedinChange.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(PurchaseActivity.this, SettingsActivity.class);
					i.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
					i.putExtra("connectProduct", "true");
					startActivity(i);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				} catch (Exception ignored) {
				}
			}
		});
	}

	/**
	 * Closes the screen with the reverse of the slide animation used when opening
	 * SettingsActivity.
	 */
	public void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onBackPressed() {
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(getApplicationContext(), getString(R.string.purchase_page_back_message), Toast.LENGTH_SHORT);
		mToast.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLogin = Preferences.getInstance().isLoggedIn();
		setContentView(R.layout.activity_purchase);
		RelativeLayout anonomousLayout = (RelativeLayout) findViewById(R.id.purchase_page_anonymous);
		RelativeLayout loggedinLayout = (RelativeLayout) findViewById(R.id.purchase_page_logged_in);
		TextView htzIcon = (TextView) findViewById(R.id.purchase_main_htz_icon);
		htzIcon.setTypeface(MainController.getInstance().getFont());
		// Only the layout for the current login state is made visible here; the other keeps
		// whatever visibility the layout file gives it.
		if (isLogin) {
			loggedinLayout.setVisibility(View.VISIBLE);
			TextView email = (TextView) findViewById(R.id.logged_in_email);
			email.setText(Preferences.getInstance().getEmail());
		} else {
			anonomousLayout.setVisibility(View.VISIBLE);
		}
		setButtons();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (Preferences.getInstance().getBooleanPreference("productConnected", false)) {
			// The flag is cleared before finishing, so a later visit to this screen is not closed
			// by the same flag.
			Preferences.getInstance().setBooleanPreference("productConnected", false);
			finish();
		}

	}

	public void tokenConnectFailure() {
		progressDialog.dismiss();
		Toast.makeText(getApplicationContext(),getString(R.string.account_activated_failure),Toast.LENGTH_LONG).show();
	}

	public void tokenConnectSuccess() {
		progressDialog.dismiss();
		Toast.makeText(getApplicationContext(),getString(R.string.account_activated_success),Toast.LENGTH_LONG).show();
		goBack();
	}
}
