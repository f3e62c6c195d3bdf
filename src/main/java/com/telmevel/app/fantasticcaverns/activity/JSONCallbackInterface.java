/*
 * Callbacks receiving each feed's JSON reply; FirstActivity implements all four, chaining the
 * first three requests from them and leaving the share-result callback empty.
 */
package com.telmevel.app.fantasticcaverns.activity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public interface JSONCallbackInterface {

	public void processAllDataResponse(JSONObject o) throws JSONException, IOException;

	public void processCuisineTypesResponse(JSONObject o) throws JSONException, IOException;

	public void processSpecialOffersDetailsResponse(JSONObject o) throws JSONException, IOException;

	public void processEmailAppShareResult(JSONObject o) throws JSONException, IOException;
	
	
}
