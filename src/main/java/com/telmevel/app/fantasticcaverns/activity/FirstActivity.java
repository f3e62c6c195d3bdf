/*
 * Start screen that decides whether the cached feed data needs refreshing and then opens
 * HomePageActivity. When a refresh is due and the network is up, three feeds load in a chain: all
 * data, then cuisine types, then special offers. Each reply arrives in its process...Response
 * callback, is saved to its own file, and triggers the next request. A null or empty reply, or no
 * network, ends the chain by opening the home page; the last step opens it whatever the reply.
 */
package com.telmevel.app.fantasticcaverns.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.util.AsyncTaskThreadUtilities;
import com.telmevel.app.fantasticcaverns.util.Constants;
import com.telmevel.app.fantasticcaverns.util.DateUtilities;
import com.telmevel.app.fantasticcaverns.util.FileUtilities;
import com.telmevel.app.fantasticcaverns.util.NetworkUtilities;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SdCardPath")
public class FirstActivity extends Activity implements JSONCallbackInterface {

	/**
	 * Read once in onCreate; later requests reuse it rather than checking again.
	 */
	boolean haveNetworkConnection = false;
	/**
	 * True when all_data.json is missing or older than Constants.REFRESH_DATA_HOURS_INTERVAL
	 * hours; only the first request checks it.
	 */
	boolean loadData = false;
	AsyncTaskThreadUtilities jsonFeedThread;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_page_first);

		this.haveNetworkConnection = NetworkUtilities
				.haveNetworkConnection(this);

		long lastDataLoad = FileUtilities.getJsonDataLastLoaded(
				"all_data.json", this);

		// The age test is strictly greater, so a file exactly
		// Constants.REFRESH_DATA_HOURS_INTERVAL hours old is kept.
		if (lastDataLoad == 0) {
			// File does not exist. Go ahead and load the data
			this.loadData = true;
		} else if (DateUtilities.timeDifferenceInHoursFromNow(lastDataLoad) > Constants.REFRESH_DATA_HOURS_INTERVAL) {
			// File is older than 20 hours, lets reload the data
			this.loadData = true;
		}

		callAllDataJSONFeedAPI();

	}

	protected void callAllDataJSONFeedAPI() {

		String feedURL = "https://feeds.example/api/2014/get.php";

		// Both flags must hold; otherwise the home page opens on whatever is already cached, which
		// may be no file at all.
		if (this.loadData && this.haveNetworkConnection) {

			// The third argument names the feed, and so the callback that gets its reply.
			jsonFeedThread = new AsyncTaskThreadUtilities(this, this, Constants.GET_ALL_DATA_INFO);
			jsonFeedThread.execute(feedURL);
		} else {
			Intent i = new Intent(this, HomePageActivity.class);
			startActivity(i);
		}

	}

	protected void callCuisineTypesJSONFeedAPI() {

		String feedURL = "https://feeds.example/api/2014/get.php?type=cuisine";

		// Only the network is checked: this request is reached only after the all-data reply was
		// saved.
		if (this.haveNetworkConnection) {

			jsonFeedThread = new AsyncTaskThreadUtilities(this, this, Constants.GET_CUISINE_TYPES_INFO);
			jsonFeedThread.execute(feedURL);

		} else {
			Intent i = new Intent(this, HomePageActivity.class);
			startActivity(i);
		}

	}
	
	protected void callSpecialOffersJSONFeedAPI() {

		String feedURL = "https://feeds.example/api/2014/get.php?type=offers";

		if (this.haveNetworkConnection) {

			jsonFeedThread = new AsyncTaskThreadUtilities(this, this, Constants.GET_SPECIAL_OFFERS_DETAIL_INFO);
			jsonFeedThread.execute(feedURL);

		} else {
			Intent i = new Intent(this, HomePageActivity.class);
			startActivity(i);
		}

	}

	@Override
	public void processAllDataResponse(JSONObject jsonObject)
			throws JSONException, IOException {

		// A null or empty reply leaves the cached all_data.json untouched and skips the cuisine
		// and offers requests.
		if (jsonObject != null && jsonObject.length() != 0) {
			// Success response from server.

			FileUtilities.saveJsonData("all_data.json",
					jsonObject.toString(), this);

			this.callCuisineTypesJSONFeedAPI();

		} else {
			// Failure Response from server.
			Intent i = new Intent(this, HomePageActivity.class);
			startActivity(i);

		}
	}
	
	@Override
	public void processCuisineTypesResponse(JSONObject jsonObject)
			throws JSONException, IOException {

		if (jsonObject != null && jsonObject.length() != 0) {
			// Success response from server.

			FileUtilities.saveJsonData("cuisine.json",
					jsonObject.toString(), this);

			this.callSpecialOffersJSONFeedAPI();

		} else {
			// Failure Response from server.
			Intent i = new Intent(this, HomePageActivity.class);
			startActivity(i);

		}
	}

	@Override
	public void processSpecialOffersDetailsResponse(JSONObject jsonObject)
			throws JSONException, IOException {

		// Saved only when non-empty, but unlike the earlier steps the home page opens either way.
		if (jsonObject != null && jsonObject.length() != 0) {
			FileUtilities.saveJsonData("special_offers.json",
					jsonObject.toString(), this);
		}

		// we should now be ready to start the homepage activity
		Intent i = new Intent(this, HomePageActivity.class);
		startActivity(i);

	}

	/**
	 * Left empty: this screen never requests the share feed.
	 */
	@Override
	public void processEmailAppShareResult(JSONObject jsonObject)
			throws JSONException, IOException {

	}

}
