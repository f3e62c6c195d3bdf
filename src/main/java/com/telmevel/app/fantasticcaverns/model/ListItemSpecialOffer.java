/*
 * Extends a listing with special offer fields read from the same JSONObject. super parses the base
 * listing first, then this constructor reads the offer dates, headline, copy, code and business
 * detail. getPrettyDateRange reformats the stored begin and end timestamps for display.
 */
package com.telmevel.app.fantasticcaverns.model;

import android.util.Log;

import com.telmevel.app.fantasticcaverns.util.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List Item Special Offer encapsulates information for a Special Offer list object
 */
public class ListItemSpecialOffer extends ListItem{
	
	protected String beginDate,
					endDate,
					headline,
					copy,
					code,
					detail;
		
	//  constructor handles parsing json object
	public ListItemSpecialOffer(JSONObject jObj){
		// handle super class (ListItem) creation first
		super(jObj);
		
		// This try is separate from the base parse, so a missing base key does not stop the offer
		// fields from being read. Here a missing key stops only the remaining offer fields: an
		// absent offer_copy leaves copy, code and detail null.
		try {
			
			// then subclass fields
			this.setBeginDate(jObj.getString("offer_begin_date"));
			this.setEndDate(jObj.getString("offer_end_date"));
			
			this.setHeadline(jObj.getString("offer_headline"));
			this.setCopy(jObj.getString("offer_copy"));
			this.setCode(jObj.getString("offer_code"));
			
			this.setDetail(jObj.getString("business_detail"));

		} catch (JSONException e) {
			Log.e("ListItemSpecialOffer readJSONObject exception", e.toString());
		}
	}
	
	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String value) {
		this.beginDate = value;
	}
	
	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String value) {
		this.endDate = value;
	}
	
	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String value) {
		this.headline = value;
	}
	
	public String getCopy() {
		return copy;
	}

	public void setCopy(String value) {
		this.copy = value;
	}
	
	public String getCode() {
		return code;
	}

	public void setCode(String value) {
		this.code = value;
	}
	
	public String getDetail() {
		return detail;
	}

	public void setDetail(String value) {
		this.detail = value;
	}
	
	/**
	 * convert dates from json listing format to more readable format
	 */
	public String getPrettyDateRange(){
		String dateStr = "";

		// Both dates must be non-empty. Otherwise, or when either fails to parse, the result stays
		// the empty string.
		if(!beginDate.equals("") && !endDate.equals("")){
			// Input timestamps are read as year-month-day hours:minutes:seconds. The output
			// pattern SPECIAL_OFFER_DATE_FORMAT drops the time and puts the month first.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try{
				String bd = new SimpleDateFormat(Constants.SPECIAL_OFFER_DATE_FORMAT).format(sdf.parse(beginDate));
				String ed = new SimpleDateFormat(Constants.SPECIAL_OFFER_DATE_FORMAT).format(sdf.parse(endDate));
				dateStr = bd + " - " + ed;
			} catch (ParseException e) {
			  e.printStackTrace();
			}
		}
		
		return dateStr;
	}
}
