package com.telmevel.app.fantasticcaverns.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.telmevel.app.fantasticcaverns.R;

/**
 * Reads the device's last known position from the GPS or network provider. Both coordinates stay
 * 0, and distances are -1 (unknown), while no provider is enabled or no position is known yet.
 */
public class GPSTrackerUtil {

	// mean radius of the Earth in miles
	protected static final double EARTH_RADIUS_MILES = 3958.8;

	public double latitude;
	public double longitude;

	protected Activity activity;
	protected boolean canGetLocation = false;
	protected boolean havePosition = false;

	public GPSTrackerUtil(Activity activity) {
		this.activity = activity;

		LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

		// the GPS fix is preferred, the network position is the fallback
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			if (locationManager.isProviderEnabled(provider)) {
				this.canGetLocation = true;

				Location location = locationManager.getLastKnownLocation(provider);
				if (location != null) {
					this.latitude = location.getLatitude();
					this.longitude = location.getLongitude();
					this.havePosition = true;
					break;
				}
			}
		}
	}

	public boolean canGetLocation() {
		return this.canGetLocation;
	}

	/**
	 * ask the user to turn location on: Settings opens the system location settings
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		alertDialog.setTitle(R.string.GPS_ALERT_TITLE);
		alertDialog.setMessage(R.string.GPS_ALERT_MSG);

		alertDialog.setPositiveButton(R.string.GPS_SETTINGS, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});

		alertDialog.setNegativeButton(R.string.GPS_CANCEL, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		alertDialog.show();
	}

	/**
	 * great-circle (haversine) distance from this position to the given place
	 * @param placeLat double latitude of place to measure
	 * @param placeLon double longitude of place to measure
	 * @return distance in miles, or -1 when this position is unknown
	 */
	public double getGreatCircleDistance(double placeLat, double placeLon) {
		if (!this.havePosition) {
			return -1;
		}

		double dLat = Math.toRadians(placeLat - this.latitude);
		double dLon = Math.toRadians(placeLon - this.longitude);

		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(this.latitude)) * Math.cos(Math.toRadians(placeLat))
				* Math.sin(dLon / 2) * Math.sin(dLon / 2);

		return (EARTH_RADIUS_MILES * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
	}
}
