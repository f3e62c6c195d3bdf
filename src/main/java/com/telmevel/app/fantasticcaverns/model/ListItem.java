/*
 * Holds one listing parsed from a feed JSONObject and derives a few display values from it. The
 * constructor reads the string fields, then computes the distance from the user through
 * GeolocationUtilities when both coordinates are non-empty. It also sets the special offer flag
 * from offer_headline. Adapters read the result through getters such as getFullAddress and
 * getDistanceFromUser, and ListItemSpecialOffer runs this parse before its own.
 */
package com.telmevel.app.fantasticcaverns.model;

import android.util.Log;

import com.telmevel.app.fantasticcaverns.util.GeolocationUtilities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List Item encapsulates information for a list object
 */
public class ListItem {
	
	protected String id;
	protected String company;
	protected String address;
	protected String city;
	protected String state;
	protected String zip;
	protected String latitude;
	protected String longitude;
	protected String phone;
	protected String website;
	protected String category;
	protected String cuisine;
	/**
	 * Stays 0.0 when the feed gives empty coordinates. It is -1 when coordinates exist but
	 * GeolocationUtilities.discoverLocation has not yet been called.
	 */
	protected double distanceFromUser;
	protected boolean hasSpecialOffer;
	
	//  constructor handles parsing json object
	public ListItem(JSONObject jObj){
		// All reads share one try: the first missing key raises JSONException, which is logged,
		// and every field after it keeps its default (null, 0.0 or false). The constructor never
		// reads zip, category or cuisine; only their setters fill them.
		try {
			
			this.setID(jObj.getString("listing_id"));
			this.setCompany(jObj.getString("company"));
			this.setLatitude(jObj.getString("lat"));
			this.setLongitude(jObj.getString("long"));
			this.setPhone(jObj.getString("phone"));
			
			this.setAddress(jObj.getString("address"));
			this.setCity(jObj.getString("city"));
			this.setState(jObj.getString("state"));
			this.setWebsite(jObj.getString("website"));
			
			
			// determine distance from current location, if coordinates are given
			if(!jObj.getString("lat").equals("") && !jObj.getString("long").equals("")){
				double distance = GeolocationUtilities.distanceBetweenPlaceAndUser(jObj.getString("lat"), jObj.getString("long"));
				this.setDistanceFromUser(distance);
			}

			// special offer flag
			if(!jObj.getString("offer_headline").equals("")){
				this.setHasSpecialOffer(true);
			}
			
		} catch (JSONException e) {
			Log.e("ListItem readJSONObject exception", e.toString());
		}
	}
	
	
	public String getID() {
		return id;
	}

	public void setID(String value) {
		this.id = value;
	}
	
	public String getCompany() {
		return company;
	}

	public void setCompany(String value) {
		this.company = value;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		this.address = value;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String value) {
		this.city = value;
	}

	public String getState() {
		return state;
	}

	public void setState(String value) {
		this.state = value;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String value) {
		this.zip = value;
	}
	
	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String value) {
		this.latitude = value;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String value) {
		this.longitude = value;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String value) {
		this.phone = value;
	}
	
	public String getWebsite() {
		return website;
	}

	public void setWebsite(String value) {
		this.website = value;
	}
	
	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		this.category = value;
	}
	
	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String value) {
		this.cuisine = value;
	}
	
	public String getFullAddress() {
		// Joins the parts with a bullet and a comma: address "A", city "C" and state "S" give "A •
		// C, S". A null part appears as the text "null".
		return this.address + " \u2022 " + this.city + ", " + this.state;
	}
	
	public void setDistanceFromUser(double distance){
		this.distanceFromUser = distance;
	}
	public double getDistanceFromUser(){
		return this.distanceFromUser;
	}
	
	public void setHasSpecialOffer(boolean value){
		this.hasSpecialOffer = value;
	}
	
	public boolean getHasSpecialOffer(){
		return this.hasSpecialOffer;
	}
	
	public boolean getHasWebsite(){
		// Treats null, empty and the literal text "null" as no website, since a JSON null read
		// through getString can arrive as "null".
		return (this.getWebsite() != null && !this.getWebsite().equals("") && !this.getWebsite().equals("null"));
	}
}
