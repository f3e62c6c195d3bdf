package com.telmevel.app.fantasticcaverns.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * utility class for checking the device's network state
 */
public class NetworkUtilities {

	/**
	 * check whether the device has a connected network
	 * @param context Context used to reach the connectivity service
	 * @return true when the active network is connected
	 */
	public static boolean haveNetworkConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		return (activeNetwork != null && activeNetwork.isConnected());
	}
}
