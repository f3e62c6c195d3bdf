package com.telmevel.app.fantasticcaverns.util;

import java.util.regex.Pattern;

/**
 * constants for configuring general application behaviors
 */
public class Constants {
	
/***********************************************************************************/
	
	/* APPLICATION CONSTANTS ***********************************************/
	
	// support screen rotation
	public static final boolean ALLOW_SCREEN_ROTATION = false;
	
	// owner information
	public static final String URL_APP_OWNER = "http://owner.example";
	
	// hours interval to refresh the JSON listing data
	public static final double REFRESH_DATA_HOURS_INTERVAL = 20.0;
	
	// time out value for all connections
	public static final int TIMEOUT_VALUE = 50000;
	
	// special offer date formatting
	public static final String SPECIAL_OFFER_DATE_FORMAT = "MM/dd/yyyy";
	
	// regex for email validation
	public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern
		        .compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
		                 "\\@" +
		                 "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
		                 "(" +
		                 "\\." +
		                 "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
		                 ")+");
	
	/**
	 * SimpleDateFormat pattern used for the last-loaded date. It gives abbreviated day and month
	 * names, the day without padding, and the full year.
	 */
	public static final String DATA_LAST_LOADED_DATE_FORMAT = "EEE, MMM d yyyy";
	
	/* AsyncTaskLoader Caller Confirgurations ***********************************************/
	
	public static final int GET_ALL_DATA_INFO  = 0,
							GET_CUISINE_TYPES_INFO  = 1,
							GET_SPECIAL_OFFERS_DETAIL_INFO = 2,
							SEND_APP_SHARE_LINK = 3;
	
	/* Storage directory ***********************************************/
	
	// JSON storage file
	public static final String FILE_JSON_ALL_DATA         = "all_data.json";
	
	/**
	 * These names are joined to /data/data/<package>/ by FileUtilities.buildStoragePath, so they
	 * must be plain file names with no directory part.
	 */
	public static final String FILE_JSON_CUISINE_TYPES    = "cuisine.json";
	
	public static final String FILE_JSON_SPECIAL_OFFERS    = "special_offers.json";

	/* Web Service or service content*************************************************/

	// administration of services
	protected static final String URL_FEED_BASE = "http://feeds.example/api/";
	/**
	 * All three feeds use the same get.php. The type query selects offers or cuisine; without it
	 * the full listing is returned.
	 */
	public static final String URL_FEED_ALL_DATA = URL_FEED_BASE+"2014/get.php";
	public static final String URL_FEED_SPECIAL_OFFERS = URL_FEED_BASE+"2014/get.php?type=offers";
	public static final String URL_FEED_CUISINE_TYPES = URL_FEED_BASE+"2014/get.php?type=cuisine";
	/**
	 * The share endpoint is at the base path, outside the 2014 directory.
	 */
	public static final String URL_SEND_APP_SHARE = URL_FEED_BASE+"sendShare.php";

	// parameters used by the web service/AsyncTaskThread callbacks
	public static final String	DETAIL_ACTIVITY_ID      		= "id",
	        					DETAIL_ACTIVITY_COMPANY    		= "company",
														
	        					DETAIL_ACTIVITY_ADDRESS      	= "address",
	        					DETAIL_ACTIVITY_SPECIAL_OFFER   = "spo",
	        					DETAIL_ACTIVITY_SPECIAL_OFFER_DETAILS   = "spoc",
	        					DETAIL_ACTIVITY_SPECIAL_OFFER_CODE   = "spod",
	        					
	        					DETAIL_ACTIVITY_WEBSITE    		= "website",
	        					DETAIL_ACTIVITY_PHONE    		= "phone",
	        					DETAIL_ACTIVITY_LATITUDE 		= "lat",
	    						DETAIL_ACTIVITY_LONGITUDE 		= "lon";

	// filter type for JSON feed data
	public static final String 	FEED_CATEGORY_ATTRACTIONS      = "Attractions",
								FEED_CATEGORY_RESTAURANTS      = "Restaurants",
								FEED_CATEGORY_SPECIAL_OFFERS      = "Special Offers",
								FEED_CATEGORY_ACCOMMODATIONS     = "Accommodations";
	
	// tell AsyncTaskLoader which JSON feed to build and return information
	public static final String	FILTER_FEED_VIEW_DETAILS      	= "fd", // used to get detail info for individual attractions on ListView
								FILTER_FEED_VIEW_CUISINE      	= "fc"; // used to get specific cuisine info for individual restaurants using the filter

	// normal list of JSON objects
	public static final String JSON_DETAILS_ARRAY_KEY  = "detailsArray";

/***********************************************************************************/

}
