package com.telmevel.app.fantasticcaverns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.telmevel.app.fantasticcaverns.util.FileUtilities;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.AppStart;

/**
 * Joins the app to the stand-ins as the start does, and sets the device's state for the tests.
 */
public class AppTestSupport {

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	public static File saved(String name) {
		return new File(FileUtilities.buildStoragePath(name, app().getPackageName()));
	}

	/** removes the saved files and starts the app, which syncs them; returns the screen it ends on */
	public static Intent sync() throws Exception {
		for (String name : new String[] { "all_data.json", "cuisine.json", "special_offers.json" }) {
			saved(name).delete();
		}
		return start();
	}

	/** starts the app from the manifest's launcher and runs it until it settles */
	public static Intent start() throws Exception {
		AppStart.startServers();
		AppStart.launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
		return AppStart.settle();
	}

	/** opens a screen with the extras given as name, value pairs */
	public static <T extends Activity> T open(Class<T> screen, String... extras) {
		Intent intent = new Intent(app(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	public static Intent nextStarted() {
		return shadowOf(app()).getNextStartedActivity();
	}

	/** clicks each { view id, screen class, "fd" extra } and checks the screen it opens */
	public static void assertEachOpens(Activity screen, Object[][] buttons) {
		for (Object[] button : buttons) {
			screen.findViewById((Integer) button[0]).performClick();

			Intent started = nextStarted();
			assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
			assertEquals(button[2], started.getStringExtra("fd"));
		}
	}

	/** the device's GPS position; null turns location off */
	public static void location(double[] latLon) {
		LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, latLon != null);
		if (latLon != null) {
			Location here = new Location(LocationManager.GPS_PROVIDER);
			here.setLatitude(latLon[0]);
			here.setLongitude(latLon[1]);
			shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		}
	}

	public static void networkOff() {
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** a dialer on the device, so that ACTION_DIAL resolves */
	public static void installDialer() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("tel");
		ComponentName dialer = new ComponentName("dialer", "dialer.Dial");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(dialer);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(dialer, filter);
	}

	public static int resourceOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}
}
