/*
 * Fetches one JSON feed off the UI thread and hands the result to a JSONCallbackInterface. Call
 * execute with the feed URL as the first argument. onPreExecute shows a loading dialog and
 * doInBackground loads the URL through JSONFeedUtilities. onPostExecute then picks one callback
 * method by the callerActivity code and dismisses the dialog.
 */
package com.telmevel.app.fantasticcaverns.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.telmevel.app.fantasticcaverns.activity.JSONCallbackInterface;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * utility AsyncThread helper class
 */
public class AsyncTaskThreadUtilities extends AsyncTask<String, Void, JSONObject>{

	public JSONCallbackInterface callbackDelegate = null;
	
	protected JSONFeedUtilities jsFeedLoadUtility = null;
	/**
	 * Null until onPreExecute runs, so getShowingProgressDialog returns null before the task
	 * starts.
	 */
	protected LoadingProgressUtilities progressDialog = null;
	protected Context context;
	protected JSONObject jsonObject = null;
	protected Activity activity;
	protected int callerActivity;	
	
    /**
     * callerActivity must be one of the Constants codes GET_ALL_DATA_INFO through
     * SEND_APP_SHARE_LINK. It picks the callback in onPostExecute.
     */
    public AsyncTaskThreadUtilities(Context context, JSONCallbackInterface feedInterface, int callerActivity) {
        super();
        this.jsFeedLoadUtility = new JSONFeedUtilities();
        this.context = context;
        callbackDelegate = feedInterface;
        this.callerActivity = callerActivity;
    }
    
    public LoadingProgressUtilities getShowingProgressDialog(){
    	return(progressDialog);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = LoadingProgressUtilities.show(context, "", "");
    }   

    @Override
    protected JSONObject doInBackground(String... params) {
    	try {
			// Seeded with an empty object so that, when invokeJSONFeed throws IOException or
			// JSONException, the callback receives {} instead of null.
			this.jsonObject = new JSONObject();

			// Only params[0] is read; any further arguments are ignored.
			this.jsonObject = this.jsFeedLoadUtility.invokeJSONFeed(params[0]);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        return this.jsonObject;
    }   

    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);

        // Dispatches by callerActivity. A code that matches none of the four Constants calls no
        // callback, yet the dialog is still dismissed below.
        try {
        	// send json object data back to appropriate callbacks
        	if(this.callerActivity == Constants.GET_ALL_DATA_INFO){
        		callbackDelegate.processAllDataResponse(result);
        	} else if(this.callerActivity == Constants.GET_CUISINE_TYPES_INFO){
        		callbackDelegate.processCuisineTypesResponse(result);
        	} else if(this.callerActivity == Constants.GET_SPECIAL_OFFERS_DETAIL_INFO){
        		callbackDelegate.processSpecialOffersDetailsResponse(result);
        	} else if(this.callerActivity == Constants.SEND_APP_SHARE_LINK){
        		callbackDelegate.processEmailAppShareResult(result);
        	}
        	
        	// The dialog is dismissed here on success and in both catch branches, so a callback
        	// that throws JSONException or IOException still closes it.
        	progressDialog.dismiss();
		} catch (JSONException e) {
			progressDialog.dismiss();
    		e.printStackTrace();
		} catch (IOException e) {
			progressDialog.dismiss();
			e.printStackTrace();
		} 
        	
        
    }
}
