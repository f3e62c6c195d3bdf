package com.telmevel.app.fantasticcaverns.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cuisine List Item encapsulates information for a Cuisine list object
 */
public class ListItemCuisine {
	
	protected String cuisine;
		
	//  constructor handles parsing Cuisine json object
	public ListItemCuisine(JSONObject jObj){
		// A missing "cuisine" key is only logged. cuisine stays null and the row shows empty text.
		try {
			
			this.setCuisine(jObj.getString("cuisine"));

		} catch (JSONException e) {
			Log.e("ListItemCuisine readJSONObject exception", e.toString());
		}
	}
	
	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String value) {
		this.cuisine = value;
	}
	
}
