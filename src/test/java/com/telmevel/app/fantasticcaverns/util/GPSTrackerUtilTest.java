/*
 * Sets a fixed device position through location(...) before each GPSTrackerUtil is built, then
 * checks the great-circle distance in miles to a given point.
 */
package com.telmevel.app.fantasticcaverns.util;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.location;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPSTrackerUtilTest {

	@Test
	public void greatCircleDistanceInMilesBetweenKnownPoints() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();

		location(new double[] { 40.7128, -74.0060 });
		// New York to London comes to about 3461.2 miles, checked to within 0.1.
		assertEquals(3461.2, new GPSTrackerUtil(activity).getGreatCircleDistance(51.5074, -0.1278), 0.1);

		location(new double[] { 0, 0 });
		// One degree of longitude along the equator is about 69.09 miles.
		assertEquals(69.09, new GPSTrackerUtil(activity).getGreatCircleDistance(0, 1), 0.01);
	}

	@Test
	public void withoutAPositionTheDistanceIsUnknown() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		location(null);

		// With no position the distance is the sentinel -1.
		assertEquals(-1, new GPSTrackerUtil(activity).getGreatCircleDistance(0, 1), 0);
	}
}
