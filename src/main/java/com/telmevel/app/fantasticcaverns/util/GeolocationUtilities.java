package com.telmevel.app.fantasticcaverns.util;

import android.app.Activity;
import android.util.Log;

/**
 * One tracker and the last known coordinates are held in static fields, shared by the whole
 * process.
 */
public class GeolocationUtilities {
	
	// current geolocation of user
	private static double CURRENT_LAT;
	private static double CURRENT_LON;

	private static GPSTrackerUtil GPS_TRACKER = null;
	
	/**
	 * discover GPS location of current device or update current location
	 * - store position in static vars for application access
	 * @param activity calling activity
	 * @param update boolean flag to update location
	 */
	public static void discoverLocation(Activity activity, boolean update){

		// check if GPS tracking is established or if location is being updated
		if(update || GPS_TRACKER == null){
			// A new tracker replaces the old one when update is true or when none exists yet.
			GPS_TRACKER = new GPSTrackerUtil(activity);
		}

		// check if GPS enabled		
		if(GPS_TRACKER.canGetLocation()){
			
			// store current coordinates
			CURRENT_LAT = GPS_TRACKER.latitude;
			// The coordinates are refreshed only when a location is available. Otherwise the
			// previous values stay, which are 0 before the first fix.
			CURRENT_LON= GPS_TRACKER.longitude;
 
		}else{
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			GPS_TRACKER.showSettingsAlert();
		}
	}
	
	
	/**
	 * return distance of given coordinates from current user GPS on Earth surface with great circle distance method
	 * @param placeLat double latitude of place to measure
	 * @param placeLon double longitude of place to measure
	 * @return distance, or -1 if location discovery has not been done
	 */
	public static double distanceBetweenPlaceAndUser(double placeLat, double placeLon){
		// -1 means no tracker exists yet. The distance comes from the tracker's own position, not
		// from CURRENT_LAT or CURRENT_LON.
		double distance = -1;
		if(GPS_TRACKER != null){
			distance = GPS_TRACKER.getGreatCircleDistance(placeLat, placeLon);
		} else {
			Log.e("GPS","Need to call GeolocationUtilities.discoverLocation first");
		}
		return(distance);
	}
	
	/**
	 * return distance of given coordinates from current user GPS on Earth surface with great circle distance method
	 * overloaded to handle string values of doubles
	 * @param placeLat String latitude of place to measure
	 * @param placeLon String longitude of place to measure
	 * @return distance, or -1 if location discovery has not been done
	 */
	public static double distanceBetweenPlaceAndUser(String placeLat, String placeLon){
		// Empty or non-numeric text throws NumberFormatException. ListItem only calls this when
		// both strings are non-empty.
		double lat = Double.parseDouble(placeLat);
		double lon = Double.parseDouble(placeLon);
		
		return(GeolocationUtilities.distanceBetweenPlaceAndUser(lat, lon));
	}
}
