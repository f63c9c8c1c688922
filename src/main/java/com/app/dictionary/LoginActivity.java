/*
 * Drives a sign-in screen with two switchable panels, a login form and a registration form, plus a
 * forgot-password dialog and a banner ad. onCreate builds and styles the views in init and then
 * wires the listeners in onClick. Each form button copies field text into a fresh LoginDetails
 * through getUserData, validates it on the main thread and, when the device is online, hands it to
 * an AsyncTask that sends it to a PHP endpoint through JSONHandler. The tasks share one progress
 * dialog and two toasts. On success they write the email to the "email_id" preference, which
 * decides whether the signed-in panel or the forms panel is shown, both at startup and after
 * logout.
 */
package com.app.dictionary;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.dictionary.model.LoginDetails;
import com.app.dictionary.utils.Utility;
import com.app.dictionary.views.CustomFillToast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity {

	/**
	 * Form fields read by the getter methods below; the forgot-password field is reassigned every
	 * time that dialog is opened.
	 */
	private EditText mEdit_Email_Registration, mEdit_Password_Registration, mEdit_Phone_Registration,
			mEdit_Name_Registration, mEdit_Last_Name_Registration, mEdit_Gender_Registration, mEdit_Email_Login,
			mEdit_Password_Login, mEdit_Email_ForgotPass;
	private Button mBtn_Login, mBtn_Registration;
	private TextView mTxtLoginEmailId,mBtnLogout,mForgot_Password,mTxtSignup,mTxtLoginNow; 
	private LinearLayout mLinear_Login, mLinear_Registration, mLinearTxtSingnUp, mLinearLoginNow, mLinearLoginBack,
			mLinearUserRegLogin, mLinearUserLogin,mLinearLoginAds;
	private ProgressDialog mProgressBarDark;
	private FrameLayout mLinearTitleBar;
	private SharedPreferences mSharedPref;
	/**
	 * Target width in pixels for the login and registration panels, a percentage of the screen
	 * width chosen by orientation and screen type; onConfigurationChanged computes it again.
	 */
	private int width;
	private CustomFillToast toastFailure, toastSuccess;
	private Point mScreenSize;
	/**
	 * Holder filled by the button handlers; each click replaces it with a new instance before
	 * filling it, so no value from an earlier attempt carries over.
	 */
	private LoginDetails loginDetails;
	private Typeface typeFace;
	/**
	 * Single editor for mSharedPref; the tasks and logout write "email_id" through it and commit
	 * synchronously, so a getString right after reads the new value.
	 */
	private SharedPreferences.Editor edit;
	private ImageView mImgRegName,mImgRegLast_Name,mImgRegEmail,mImgRegPassword,mImgMobile,mImgGender,mImgLoginEmail,mImgLoginPassword;
	private Dialog mForgotPasswordDialog;
	/**
	 * Value of the screen_type string resource; the code only branches on whether it equals "1",
	 * which selects the portrait lock, smaller text sizes and wider panels.
	 */
	private String mScreenType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.profile);
		// init must run before onClick because the listeners are attached to views that init looks
		// up.
		init();
		onClick();
	}

	private void init() {

		mScreenType = getString(R.string.screen_type);
		if(mScreenType.equals("1")){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		mSharedPref = this.getSharedPreferences("MY_PREF_NAME", Context.MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();
		
		mProgressBarDark = new ProgressDialog(this);

		toastFailure = new CustomFillToast(this, getResources().getColor(R.color.toast_internet),
				R.drawable.caution, 4000);
		toastSuccess = new CustomFillToast(this);
		typeFace = Typeface.createFromAsset(getApplicationContext().getAssets(),
				mSharedPref.getString("font_style", ""));
		mScreenSize = Utility.getScreenSize(this);
		// Worked example: a 1080-pixel-wide portrait screen gives 1080*70/100 = 756 pixels, or 972
		// when screen_type is "1"; in landscape a 1920-pixel width gives 1152. Multiplying before
		// dividing keeps the integer result from losing the percentage.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			if(!mScreenType.equals("1")){
				width = (mScreenSize.x * 70) / 100;
			}else{
				width = (mScreenSize.x * 90) / 100;
			}
		}else{
			width = (mScreenSize.x * 60) / 100;
		}

		mEdit_Email_Login = (EditText) findViewById(R.id.edit_email_Login);
		mEdit_Password_Login = (EditText) findViewById(R.id.edit_password_Login);
		mEdit_Name_Registration = (EditText) findViewById(R.id.edit_name_Registration);
		mEdit_Last_Name_Registration = (EditText) findViewById(R.id.edit_last_name_Registration);
		mEdit_Email_Registration = (EditText) findViewById(R.id.edit_email_Registration);
		mEdit_Password_Registration = (EditText) findViewById(R.id.edit_password_Registration);
		mEdit_Phone_Registration = (EditText) findViewById(R.id.edit_phone_Registration);
		mEdit_Gender_Registration = (EditText) findViewById(R.id.edit_gender_Registration);
		mBtn_Login = (Button) findViewById(R.id.btn_Login);
		mBtn_Registration = (Button) findViewById(R.id.btn_Registration);
		mTxtLoginEmailId = (TextView) findViewById(R.id.mTxtLoginEmailId);
		mBtnLogout = (TextView) findViewById(R.id.btnLogout);
		mForgot_Password = (TextView) findViewById(R.id.forgot_Password);
		mTxtSignup = (TextView) findViewById(R.id.mTxtSignup);
		mTxtLoginNow = (TextView) findViewById(R.id.mTxtLoginNow);

		mTxtSignup.setTypeface(typeFace);
		mTxtLoginNow.setTypeface(typeFace);
		mEdit_Email_Login.setTypeface(typeFace);
		mEdit_Password_Login.setTypeface(typeFace);
		mForgot_Password.setTypeface(typeFace);
		mBtn_Login.setTypeface(typeFace);
		mEdit_Name_Registration.setTypeface(typeFace);
		mEdit_Last_Name_Registration.setTypeface(typeFace);
		mEdit_Email_Registration.setTypeface(typeFace);
		mEdit_Password_Registration.setTypeface(typeFace);
		mEdit_Phone_Registration.setTypeface(typeFace);
		mEdit_Gender_Registration.setTypeface(typeFace);
		mBtn_Registration.setTypeface(typeFace);
		
		if(mScreenType.equals("1")){

			mTxtSignup.setTextSize(15);
			mTxtLoginNow.setTextSize(15);
			mEdit_Email_Login.setTextSize(14);
			mEdit_Password_Login.setTextSize(14);
			mForgot_Password.setTextSize(14);
			mBtn_Login.setTextSize(15);
			mEdit_Name_Registration.setTextSize(14);
			mEdit_Last_Name_Registration.setTextSize(14);
			mEdit_Email_Registration.setTextSize(14);
			mEdit_Password_Registration.setTextSize(14);
			mEdit_Phone_Registration.setTextSize(14);
			mEdit_Gender_Registration.setTextSize(14);
			mBtn_Registration.setTextSize(15);
			mTxtLoginEmailId.setTextSize(15);
			
		}else{
			
			mTxtSignup.setTextSize(16);
			mTxtLoginNow.setTextSize(16);
			mEdit_Email_Login.setTextSize(16);
			mEdit_Password_Login.setTextSize(16);
			mForgot_Password.setTextSize(16);
			mBtn_Login.setTextSize(17);
			mEdit_Name_Registration.setTextSize(16);
			mEdit_Last_Name_Registration.setTextSize(16);
			mEdit_Email_Registration.setTextSize(16);
			mEdit_Password_Registration.setTextSize(16);
			mEdit_Phone_Registration.setTextSize(16);
			mEdit_Gender_Registration.setTextSize(16);
			mBtn_Registration.setTextSize(17);
			mTxtLoginEmailId.setTextSize(17);
			
		}
		
		mLinear_Login = (LinearLayout) findViewById(R.id.mLinear_Login);
		mLinear_Registration = (LinearLayout) findViewById(R.id.mLinear_Registration);
		mLinearTxtSingnUp = (LinearLayout) findViewById(R.id.mLinearTxtSingnUp);
		mLinearLoginNow = (LinearLayout) findViewById(R.id.mLinearLoginNow);
		mLinearLoginBack = (LinearLayout) findViewById(R.id.mLinearLoginBack);
		mLinearUserRegLogin = (LinearLayout) findViewById(R.id.mLinearUserRegLogin);
		mLinearUserLogin = (LinearLayout) findViewById(R.id.mLinearUserLogin);
		mLinearLoginAds = (LinearLayout) findViewById(R.id.mLinearLoginAds);
		
		mLinearTitleBar = (FrameLayout) findViewById(R.id.mLinearTitleBar);
		// The title bar is tinted only when a nonempty Theme_Color is stored; Color.parseColor
		// throws IllegalArgumentException if the stored string is not a valid color.
		if (!mSharedPref.getString("Theme_Color", "").equals(""))
			mLinearTitleBar.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
		
		// One LayoutParams instance is shared by both panels, centring each at the computed width
		// with its height wrapping the content.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		mLinear_Login.setLayoutParams(lp);
		mLinear_Registration.setLayoutParams(lp);
		
		mImgRegName = (ImageView) findViewById(R.id.mImgRegName);
		mImgRegName.setImageResource(R.drawable.user_account);
		mImgRegLast_Name = (ImageView) findViewById(R.id.mImgRegLast_Name);
		mImgRegLast_Name.setImageResource(R.drawable.user_account);
		mImgRegEmail = (ImageView) findViewById(R.id.mImgRegEmail);
		mImgRegEmail.setImageResource(R.drawable.email);
		// MULTIPLY with opaque black turns the icon's opaque pixels black and keeps its alpha, so
		// transparent areas stay clear.
		mImgRegEmail.setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.MULTIPLY);
		mImgRegPassword = (ImageView) findViewById(R.id.mImgRegPassword);
		mImgRegPassword.setImageResource(R.drawable.password);
		mImgRegPassword.setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.MULTIPLY);
		mImgLoginEmail = (ImageView) findViewById(R.id.mImgLoginEmail);
		mImgLoginEmail.setImageResource(R.drawable.email);
		mImgLoginEmail.setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.MULTIPLY);
		mImgLoginPassword = (ImageView) findViewById(R.id.mImgLoginPassword);
		mImgLoginPassword.setImageResource(R.drawable.password);
		mImgLoginPassword.setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.MULTIPLY);
		mImgMobile = (ImageView) findViewById(R.id.mImgMobile);
		mImgMobile.setImageResource(R.drawable.phone);
		mImgGender = (ImageView) findViewById(R.id.mImgGender);
		mImgGender.setImageResource(R.drawable.user_account);
		
		// A nonempty stored email means a user is signed in, so the panel with the email and
		// logout replaces the forms. getString returns the "" default when the key is absent, so a
		// first launch shows the forms.
		if (mSharedPref.getString("email_id", "") != null && !mSharedPref.getString("email_id", "").equals("")) {
			mLinearUserRegLogin.setVisibility(View.GONE);
			mLinearUserLogin.setVisibility(View.VISIBLE);
			mTxtLoginEmailId.setText(mSharedPref.getString("email_id", ""));
		} else {
			mLinearUserLogin.setVisibility(View.GONE);
			mLinearUserRegLogin.setVisibility(View.VISIBLE);
		}
		
		// The banner is created in code and added to the ads container; its unit id comes from the
		// ANDROID_ADMOB_ID preference, with the literal default used when that key is unset.
		AdView mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
		mLinearLoginAds.addView(mAdView);
		
        AdRequest adRequest = new AdRequest.Builder()
        .build();
        mAdView.loadAd(adRequest);
		// The ad is requested either way, but its container is shown only when Utility.isOnline
		// reports a connection at startup.
		if (Utility.isOnline(this)) 
			mLinearLoginAds.setVisibility(View.VISIBLE);
		else
			mLinearLoginAds.setVisibility(View.GONE);
	}

	private String getRegFirstName() {
		return mEdit_Name_Registration.getText().toString();
	}

	private String getRegLastName() {
		return mEdit_Last_Name_Registration.getText().toString();
	}

	private String getRegEmail() {
		return mEdit_Email_Registration.getText().toString();
	}

	private String getRegPassword() {
		return mEdit_Password_Registration.getText().toString();
	}

	private String getRegMobileNumber() {
		return mEdit_Phone_Registration.getText().toString();
	}

	private String getRegGender() {
		return mEdit_Gender_Registration.getText().toString();
	}

	private String getLoginEmail() {
		return mEdit_Email_Login.getText().toString();
	}

	private String getLoginPaasword() {
		return mEdit_Password_Login.getText().toString();
	}

	/**
	 * Registers every click handler; the two tab labels toggle which form is visible and swap
	 * their highlight colors.
	 */
	private void onClick() {
		mLinearTxtSingnUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mTxtLoginNow.setTextColor(Color.parseColor("#5882FA"));
				mTxtSignup.setTextColor(Color.parseColor("#424242"));
				mLinear_Login.setVisibility(View.GONE);
				mLinear_Registration.setVisibility(View.VISIBLE);
			}
		});
		mLinearLoginNow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mTxtLoginNow.setTextColor(Color.parseColor("#424242"));
				mTxtSignup.setTextColor(Color.parseColor("#5882FA"));
				mLinear_Registration.setVisibility(View.GONE);
				mLinear_Login.setVisibility(View.VISIBLE);
			}
		});

		mLinearLoginBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Back closes this activity and returns to whatever started it.
				finish();
			}
		});

		mBtn_Registration.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				loginDetails = new LoginDetails();
				registrationTask(loginDetails);
			}
		});

		mBtn_Login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				loginDetails = new LoginDetails();
				loginTask(loginDetails);
			}
		});
		mForgot_Password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				forgotPassword();
			}
		});
		
		mBtnLogout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Logout only switches panels and clears the stored email; the empty string
				// written here is what init treats as signed out on the next launch.
				mLinearUserLogin.setVisibility(View.GONE);
				mLinearUserRegLogin.setVisibility(View.VISIBLE);
				edit.putString("email_id", "");
				edit.commit();
			}
		});
	}

	/**
	 * Validation order: all six fields must be non-empty, then the password needs at least 5
	 * characters, then the device must be online. Emptiness is checked without trimming, so a
	 * field of only spaces passes. For example, a password "abcd" is rejected, while "abcde" goes
	 * on to JsonRegisterTask.
	 */
	private void registrationTask(LoginDetails loginDetails) {

		LoginDetails regDetails = getUserData(0, loginDetails);

		if (regDetails.getFirst_name().isEmpty() || regDetails.getLast_name().isEmpty()
				|| regDetails.getEmail().isEmpty() || regDetails.getPassword().isEmpty()
				|| regDetails.getMob_number().isEmpty() || regDetails.getGender().isEmpty())
			Toast.makeText(LoginActivity.this, "Please fill all the feilds", Toast.LENGTH_SHORT).show();
		else {
			if (regDetails.getPassword().length() < 5){
				Toast.makeText(LoginActivity.this, "Password should be minimum 5 characters", Toast.LENGTH_SHORT).show();
			}else{
				if (Utility.isOnline(LoginActivity.this)) {
					new JsonRegisterTask().execute(regDetails);
				} else
					toastFailure.show("Cannot connect to Server. Please check your Internet Connection....");
			}
		}
	}
	
	/**
	 * Fills the given holder from the form chosen by flag: 0 copies all six registration fields, 1
	 * the login email and password, and 3 the forgot-password email. Any other flag returns the
	 * holder unchanged. The same object is returned, so callers may use either reference.
	 */
	private LoginDetails getUserData(int flag, LoginDetails loginDetails) {

		if (flag == 0) {
			loginDetails.setEmail(getRegEmail());
			loginDetails.setPassword(getRegPassword());
			loginDetails.setFirst_name(getRegFirstName());
			loginDetails.setLast_name(getRegLastName());
			loginDetails.setMob_number(getRegMobileNumber());
			loginDetails.setGender(getRegGender());
		} else if (flag == 1) {
			loginDetails.setEmail(getLoginEmail());
			loginDetails.setPassword(getLoginPaasword());
		} else if (flag == 3) {
			loginDetails.setEmail(getForgotPassEmail());
		}
		return loginDetails;
	}

	/**
	 * Both login fields must be non-empty before the online check, and the task starts only when
	 * both checks pass.
	 */
	private void loginTask(LoginDetails loginDetails) { 

		LoginDetails logDetails = getUserData(1, loginDetails);

		if(logDetails.getEmail().isEmpty()||logDetails.getPassword().isEmpty())
			Toast.makeText(LoginActivity.this, "Please fill all the feilds", Toast.LENGTH_SHORT).show();
		else{
			if (Utility.isOnline(LoginActivity.this)) {
				new JsonLoginTask().execute(logDetails);
			} else
				toastFailure.show("Cannot connect to Server. Please check your Internet Connection....");
		}
		
	}

	/**
	 * Builds and shows the forgot-password dialog, sized from local width and height values rather
	 * than the width field. Example: on a 1080x1920 portrait screen the panel is 810 by 1344
	 * pixels, or 972 by 576 when screen_type is "1"; in landscape on 1920x1080 it is 1152 by 756.
	 */
	private void forgotPassword() {

		Point mScreenSize = Utility.getScreenSize(this);
		int width;
		int height;
		int screenOrientation = getResources().getConfiguration().orientation;

		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if(!mScreenType.equals("1")){
				width = (mScreenSize.x * 75) / 100;
				height = (mScreenSize.y * 70) / 100;
			}else{
				width = (mScreenSize.x * 90) / 100;
				height = (mScreenSize.y * 30) / 100;
			}
		} else {
			width = (mScreenSize.x * 60) / 100;
			height = (mScreenSize.y * 70) / 100;
		}

		// A new Dialog is built on every call. setContentView must come before the findViewById
		// calls below, which search the dialog's own layout rather than the activity's.
		mForgotPasswordDialog = new Dialog(this);
		mForgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mForgotPasswordDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		mForgotPasswordDialog.setContentView(R.layout.forgot_password);
		mForgotPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		mForgotPasswordDialog.show();
		LinearLayout mLinearForgotPassword = (LinearLayout) mForgotPasswordDialog
				.findViewById(R.id.mLinearForgotPassword);

		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width, height);
		mLinearForgotPassword.setLayoutParams(fp);

		Button mBtn_Submit = (Button) mForgotPasswordDialog.findViewById(R.id.btn_Submit);
		Button mBtn_Cancel = (Button) mForgotPasswordDialog.findViewById(R.id.btn_Cancel);

		if(mScreenType.equals("1")){
			mBtn_Submit.setTextSize(13);
			mBtn_Cancel.setTextSize(13);
		}
		
		// Kept on the activity so that getForgotPassEmail can read it after this dialog is
		// dismissed; each opening replaces it with the new dialog's field.
		mEdit_Email_ForgotPass = (EditText) mForgotPasswordDialog.findViewById(R.id.edit_email_ForgotPass);
		
		mBtn_Submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// The trimmed check rejects blank or space-only input before anything else
				// happens. The dialog is dismissed before the request starts, so the progress
				// dialog takes its place on screen.
				if (!mEdit_Email_ForgotPass.getText().toString().trim().equals("")){
					mForgotPasswordDialog.dismiss();
					loginDetails = new LoginDetails();
					forgotPassword(loginDetails);
				}else
					Toast.makeText(LoginActivity.this, "Email id cannnot be empty", Toast.LENGTH_SHORT).show();
			}
		});
		mBtn_Cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mForgotPasswordDialog != null && mForgotPasswordDialog.isShowing()) {
					mForgotPasswordDialog.dismiss();
				}
			}
		});
	}
	private String getForgotPassEmail() {
		return mEdit_Email_ForgotPass.getText().toString();
	}
	/**
	 * A second, untrimmed emptiness check on the email read through getUserData with flag 3; the
	 * email is trimmed later, when the request parameters are built.
	 */
	private void forgotPassword(LoginDetails loginDetails) {
		LoginDetails regDetails = getUserData(3, loginDetails);
		if (regDetails.getEmail().isEmpty())
			Toast.makeText(LoginActivity.this, "Email id cannnot be empty", Toast.LENGTH_SHORT).show();
		else {
			if (Utility.isOnline(LoginActivity.this)) {
				new JsonForgotPasswordTask().execute(regDetails);
			} else
				toastFailure.show("Cannot connect to Server. Please check your Internet Connection....");
		}
	}
	/**
	 * Recomputes the width field from the new screen size using the same percentages as init;
	 * Activity requires the call through to super.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		mScreenSize = Utility.getScreenSize(this);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			if(!mScreenType.equals("1")){
				width = (mScreenSize.x * 70) / 100;
			}else{
				width = (mScreenSize.x * 90) / 100;
			}
		}else{
			width = (mScreenSize.x * 60) / 100;
		}

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Registration request: onPreExecute shows the shared progress dialog on the UI thread,
	 * doInBackground sends the form and parses the reply, and onPostExecute updates the UI. The
	 * fields carry the status, message and email from the background thread to the UI thread.
	 */
	private class JsonRegisterTask extends AsyncTask<LoginDetails, Void, Boolean> {

		JSONObject js;
		String jsonStr;
		String mRegStatus, mRegMessage;
		String mRegEmail;
		JSONHandler jsonHandler = new JSONHandler();

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			try {
				// Shown only when not already visible, so overlapping requests reuse one dialog;
				// any exception from showing it is swallowed, so the request still runs.
				if (mProgressBarDark != null && !mProgressBarDark.isShowing()) {
					mProgressBarDark.setTitle("Connecting to Server... Please wait... ");
					mProgressBarDark.show();
				}
			} catch (Exception e) {
			}
		}

		@Override
		protected Boolean doInBackground(LoginDetails... params) {

			LoginDetails regDetails = params[0];

			String url = "http://api.example/bible_mob/registration.php?";
			ArrayList<NameValuePair> nvp = new ArrayList<NameValuePair>();

			// Every field except the password is trimmed; the password is sent exactly as typed,
			// so surrounding spaces become part of it.
			nvp.add(new BasicNameValuePair("first_name", "" + regDetails.getFirst_name().trim()));
			nvp.add(new BasicNameValuePair("last_name", "" + regDetails.getLast_name().trim()));
			nvp.add(new BasicNameValuePair("email", "" + regDetails.getEmail().trim()));
			nvp.add(new BasicNameValuePair("password", "" + regDetails.getPassword() + ""));
			nvp.add(new BasicNameValuePair("mob_number", "" + regDetails.getMob_number().trim()));
			nvp.add(new BasicNameValuePair("gender", "" + regDetails.getGender().trim()));
			
			// stored only once the server confirms the registration
			mRegEmail = regDetails.getEmail().trim();

			// POST sends the password in the request body, not in the url
			jsonStr = jsonHandler.makeServiceCall(url, JSONHandler.POST, nvp);
			try {
				// A null or empty reply counts as failure.
				if (jsonStr != null && !jsonStr.equalsIgnoreCase("")) {

					js = new JSONObject(jsonStr);
					// The reply must carry both "status" and "message". A missing key makes get
					// throw JSONException, which is caught below, and a JSON null equals null
					// under org.json, so either case yields false. Any status text other than
					// "false", such as "true" or "1", counts as success.
					if (js != null && !js.get("status").equals(null) && !js.get("message").equals(null)) {

						mRegStatus = js.getString("status");
						mRegMessage = js.getString("message");

						if (mRegStatus.equals("false")) {
							return false;
						} else {
							return true;
						}
					}
				} else {
					return false;
				}

			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
			// Reached only when the status or message check fails without throwing, that is, when
			// either value is JSON null.
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {

			super.onPostExecute(result);
			// On success, the trimmed email becomes the signed-in identity, the panel switches and
			// the form is cleared; on failure, the message from the reply is shown.
			if (result) {
				if (mProgressBarDark != null && mProgressBarDark.isShowing()) {
					mProgressBarDark.dismiss();
				}
				toastSuccess.show("Registered Successfully!!!");
				
				edit.putString("email_id", mRegEmail);
				edit.commit();
				
				mLinearUserRegLogin.setVisibility(View.GONE);
				mLinearUserLogin.setVisibility(View.VISIBLE);
				mTxtLoginEmailId.setText(mSharedPref.getString("email_id", ""));
				
				mEdit_Name_Registration.setText("");
				mEdit_Last_Name_Registration.setText("");
				mEdit_Email_Registration.setText("");
				mEdit_Password_Registration.setText("");
				mEdit_Phone_Registration.setText("");
				mEdit_Gender_Registration.setText("");
				
			} else {
				if (mProgressBarDark != null && mProgressBarDark.isShowing()) {
					mProgressBarDark.dismiss();
				}
				toastFailure.show(mRegMessage);
			}
		}
	}
	/**
	 * Same flow as JsonRegisterTask, with only the email and password. The nvp list is a field,
	 * and an AsyncTask instance can run only once, so each login click builds a new task with a
	 * new list.
	 */
	private class JsonLoginTask extends AsyncTask<LoginDetails, Void, Boolean> {

		JSONObject js;
		String jsonStr;
		String mLoginStatus, mLoginMessage;
		JSONHandler jsonHandler = new JSONHandler();
		LoginDetails logDetails;
		ArrayList<NameValuePair> nvp = new ArrayList<NameValuePair>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			try {
				if (mProgressBarDark != null && !mProgressBarDark.isShowing()) {
					mProgressBarDark.setTitle("Connecting to Server... Please wait... ");
					mProgressBarDark.show();
				}
			} catch (Exception e) {
			}
		}

		@Override
		protected Boolean doInBackground(LoginDetails... params) {
			logDetails = params[0];
			String url = "http://api.example/bible_mob/login.php?";

			nvp.add(new BasicNameValuePair("email", "" + logDetails.getEmail().trim()));
			nvp.add(new BasicNameValuePair("password", "" + logDetails.getPassword() + ""));

			jsonStr = jsonHandler.makeServiceCall(url, JSONHandler.POST, nvp);
			try {
				// A null reply fails at this trim and is caught by the broad catch below, so it
				// also returns false; the trim also strips whitespace around the JSON before
				// parsing.
				jsonStr = jsonStr.trim();
				
				if (jsonStr != null && !jsonStr.equalsIgnoreCase("")) {

					js = new JSONObject(jsonStr);
					if (js != null && !js.get("status").equals(null) && !js.get("message").equals(null)) {
						mLoginStatus = js.getString("status");
						mLoginMessage = js.getString("message");

						if (mLoginStatus.equals("false")) {
							return false;
						} else {
							return true;
						}
					}
				} else {
					return false;
				}

			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
				if (mProgressBarDark != null && mProgressBarDark.isShowing()) {
					mProgressBarDark.dismiss();
				}
				toastSuccess.show("Successfullly Logged in!!!");
				
				// The stored email is taken from the submitted holder and trimmed, so it matches
				// the value sent to the server.
				edit.putString("email_id", logDetails.getEmail().trim());
				edit.commit();
				
				mLinearUserRegLogin.setVisibility(View.GONE);
				mLinearUserLogin.setVisibility(View.VISIBLE);
				mTxtLoginEmailId.setText(mSharedPref.getString("email_id", ""));
				
				mEdit_Email_Login.setText("");
				mEdit_Password_Login.setText("");
				
			} else {
				if (mProgressBarDark != null && mProgressBarDark.isShowing()) {
					mProgressBarDark.dismiss();
				}
				toastFailure.show(mLoginMessage);
			}
		}
	}
	/**
	 * Thin wrapper over Apache DefaultHttpClient that returns the response body as a string; every
	 * call creates a new client.
	 */
	public class JSONHandler {

		public final static int GET = 1;
		public static final int POST = 2;
		/**
		 * Stays null when a call fails before the body is read, because it is assigned only after
		 * that; each task creates its own handler, so a failed request returns null.
		 */
		String response = null;

		/**
		 * Convenience overload that sends no parameters.
		 */
		public String makeServiceCall(String url, int method) {
			return this.makeServiceCall(url, method, null);
		}

		public String makeServiceCall(String url, int method, List<NameValuePair> params) {

			try {
				HttpClient httpClient = new DefaultHttpClient();
				HttpResponse httpResponse = null;
				// The method code chooses the request type, and POST encodes params as a form
				// body.
				if (method == POST) {
					HttpPost httpPost = new HttpPost(url);
					if (params != null) {
						httpPost.setEntity(new UrlEncodedFormEntity(params));
					}
					httpResponse = httpClient.execute(httpPost);

				} else if (method == GET) {
					// GET appends the encoded parameters to the url
					if (params != null) {
						String paramString = URLEncodedUtils.format(params, "utf-8");
						url += paramString;
					}
					HttpGet httpGet = new HttpGet(url);

					httpResponse = httpClient.execute(httpGet);
				}
				// EntityUtils.toString reads the whole body. Encoding, protocol and I/O failures
				// here or in execute are caught and printed, which leaves response unassigned.
				response = EntityUtils.toString(httpResponse.getEntity());

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return response;
		}
	}
	
	/**
	 * Same flow as the login task, but it sends only the email, by GET. On success it only reports
	 * that the password was sent and changes neither the stored email nor the panels.
	 */
	private class JsonForgotPasswordTask extends AsyncTask<LoginDetails, Void, Boolean> {

		JSONObject js;
		String jsonStr;
		String mLoginStatus, mLoginMessage;
		JSONHandler jsonHandler = new JSONHandler();
		LoginDetails logDetails;
		ArrayList<NameValuePair> nvp = new ArrayList<NameValuePair>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			try {
				if (mProgressBarDark != null && !mProgressBarDark.isShowing()) {
					mProgressBarDark.setTitle("Connecting to Server... Please wait... ");
					mProgressBarDark.show();
				}
			} catch (Exception e) {
			}
		}

		@Override
		protected Boolean doInBackground(LoginDetails... params) {
			logDetails = params[0];
			String url = "http://api.example/bible_mob/forgot_password.php?";

			nvp.add(new BasicNameValuePair("email", "" + logDetails.getEmail().trim()));

			jsonStr = jsonHandler.makeServiceCall(url, JSONHandler.GET, nvp);
			try {
				jsonStr = jsonStr.trim();
				
				if (jsonStr != null && !jsonStr.equalsIgnoreCase("")) {

					js = new JSONObject(jsonStr);
					if (js != null && !js.get("status").equals(null) && !js.get("message").equals(null)) {
						mLoginStatus = js.getString("status");
						mLoginMessage = js.getString("message");

						if (mLoginStatus.equals("false")) {
							return false;
						} else {
							return true;
						}
					}
				} else {
					return false;
				}

			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
				if (mProgressBarDark != null && mProgressBarDark.isShowing()) {
					mProgressBarDark.dismiss();
				}
				toastSuccess.show("Password has sent to your Email");
				
			} else {
				if (mProgressBarDark != null && mProgressBarDark.isShowing()) {
					mProgressBarDark.dismiss();
				}
				toastFailure.show(mLoginMessage);
			}
		}
	}

}
