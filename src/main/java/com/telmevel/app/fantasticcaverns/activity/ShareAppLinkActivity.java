/*
 * Collects a recipient email and a sender name, checks them, and sends both to a remote share
 * endpoint. On submit, the fields are validated in order (empty email, then email format, then
 * empty name), and only the first failing field is marked. When all checks pass, sendEmail builds
 * a URL-encoded GET request and hands it to AsyncTaskThreadUtilities, passing this activity as the
 * JSONCallbackInterface target. Of the callbacks, only processEmailAppShareResult acts on a
 * response, showing a success or failure alert.
 */
package com.telmevel.app.fantasticcaverns.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.util.AsyncTaskThreadUtilities;
import com.telmevel.app.fantasticcaverns.util.Constants;
import com.telmevel.app.fantasticcaverns.util.InteractionUtilities;
import com.telmevel.app.fantasticcaverns.util.NetworkUtilities;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareAppLinkActivity extends Activity implements JSONCallbackInterface, View.OnClickListener {

	protected Button btnShare;
	protected Button btnBack;
	protected TextView inputEmail;
	protected TextView inputName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView on the next line, as the framework requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_page_share);
		
		inputEmail = (TextView) findViewById(R.id.edit_email);
		inputName = (TextView) findViewById(R.id.edit_from);
		btnShare = (Button) findViewById(R.id.btn_share_submit);
		btnBack = (Button) findViewById(R.id.btn_back);
		
		btnShare.setOnClickListener(this);
		btnBack.setOnClickListener(this);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	
	/************************************************************************************
	 * handle onClick for all Buttons
	 ************************************************************************************/	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()) {
		case R.id.btn_back:
			onBackPressed();
			break;
		case R.id.btn_share_submit:
			String email = inputEmail.getText().toString().trim();
			String name = inputName.getText().toString().trim();
			
			boolean sendMail = true;
			
			// Checks stop at the first failure, so each tap shows one error; for example, an empty
			// email together with an empty name flags only the email.
			if (email.equals("")) {
				inputEmail.requestFocus();
				inputEmail.setError(getResources().getString(R.string.ERROR_SHARE_APP_TO));
				sendMail = false;
			}
			else if (!checkEmail(email)) {
				inputEmail.requestFocus();
				inputEmail.setError(getResources().getString(R.string.ERROR_SHARE_APP_TO_FORMAT));
				sendMail = false;
			}
			else if (name.equals("")) {
				inputName.requestFocus();
				inputName.setError(getResources().getString(R.string.ERROR_SHARE_APP_FROM));
				sendMail = false;
			}
			
			if (sendMail) {
				sendEmail(email, name);
			}

			break;
		}
	}
	
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    overridePendingTransition(R.anim.no_change,  R.anim.slide_out);
	}
	
	
	/************************************************************************************
	 * sendEmail() - Call threaded API call to Send "To" Email Address and "From" Name
	 ************************************************************************************/	
	protected boolean sendEmail(String to, String from) {
		// sendOK becomes false only when encoding throws; with no network connection the method
		// returns true without sending anything.
		boolean sendOK = true;
		
		if (NetworkUtilities.haveNetworkConnection(this)) {
			String urlShareAppLink = "";
			
			try {
				// URLEncoder encodes each value so spaces or an ampersand in the input can't break
				// the query string; for example, "Ann & Bo" becomes Ann+%26+Bo.
				urlShareAppLink = "http://app-backend.example/api/sendShare.php" + "?" + 
						"email" + "=" + URLEncoder.encode(to, "UTF-8") + "&" + 
						"name" + "=" + URLEncoder.encode(from, "UTF-8") + "&" + 
						"app=android";
			} catch (UnsupportedEncodingException uee) {
				uee.printStackTrace();
				sendOK = false;
			}
			
			// Runs the request through the async task, passing this activity as both context and
			// callback and tagging the request with the share-link constant.
			new AsyncTaskThreadUtilities(this, this, Constants.SEND_APP_SHARE_LINK).execute(urlShareAppLink);
		}
		
		return sendOK;
	}
	
	public boolean checkEmail(String email) {
		// matches() requires the whole trimmed string to fit the pattern, not just a part of it.
		return Constants.EMAIL_ADDRESS_PATTERN.matcher(email).matches();
	}
	
	
	/************************************************************************************
	 * Custom Callback methods for JSONCallbackInterface.java
	 ************************************************************************************/

	@Override
	public void processEmailAppShareResult(JSONObject jObj) throws JSONException, IOException {
		// Success means a "data" array whose first string is "OK", and any other first value shows
		// the failure alert. A missing or empty array throws JSONException to the caller.
		JSONArray data = jObj.getJSONArray("data");
		
		if (data.getString(0).equals("OK")) {
			InteractionUtilities.alert(this, R.string.MSG_RETURN_ALERT_GOOD_TITLE, R.string.MSG_RETURN_ALERT_GOOD_MESSAGE);
		}
		else {
			InteractionUtilities.alert(this, R.string.MSG_RETURN_ALERT_BAD_TITLE, R.string.MSG_RETURN_ALERT_BAD_MESSAGE);
		}
	}

	/**
	 * This screen issues only the share request, so this response and the two below are ignored.
	 */
	@Override
	public void processAllDataResponse(JSONObject jObj) throws JSONException, IOException {
	}

	@Override
	public void processCuisineTypesResponse(JSONObject jObj) throws JSONException, IOException {
	}
	
	@Override
	public void processSpecialOffersDetailsResponse(JSONObject jObj) throws JSONException, IOException {
	}
}
