/*
 * Checks the header and footer shared by the list and detail screens, and that screens report
 * their start and stop to a tracker that writes to the log. The header link and back button are
 * clicked on three screen types in turn, and the footer buttons on one details screen. The
 * tracker's log messages are compared, in order, with what three screens' lifecycles should
 * produce.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.assertEachOpens;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.nextStarted;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.open;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telmevel.app.fantasticcaverns.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The header and footer, and screen tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimaryAbstractActivityTest {

	@Test
	public void headerLinkOpensTheSiteAndBackSlidesOutOnListAndDetailScreens() throws Exception {
		sync();
		// A list screen, a listing details screen and an offer details screen, all opened after
		// the same sync.
		Activity[] screens = { open(ListDetailsActivity.class, "fd", "Attractions"),
				open(DetailsItemActivity.class, "id", "202", "fd", "Attractions"),
				open(DetailsSpecialOfferActivity.class, "id", "101", "fd", "Special Offers") };

		for (Activity screen : screens) {
			screen.findViewById(R.id.hdr_website_link).performClick();
			Intent site = nextStarted();
			assertEquals(Intent.ACTION_VIEW, site.getAction());
			// All three screens expect the same site, even the offer screen opened with "Special
			// Offers".
			assertEquals("http://attraction-home.example", site.getDataString());
			// Following the header link leaves the screen open; only back finishes it, with the
			// slide_out exit animation.
			assertFalse(screen.isFinishing());

			screen.findViewById(R.id.btn_back).performClick();
			assertTrue(screen.isFinishing());
			assertEquals(R.anim.slide_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
		}
	}

	@Test
	public void footerButtonsOpenTheirSections() throws Exception {
		sync();
		Activity details = open(DetailsItemActivity.class, "id", "202", "fd", "Attractions");
		// The footer has six buttons, one more than the home page: a button back to home.
		Object[][] buttons = {
				{ R.id.btn_menu_home, HomePageActivity.class, null },
				{ R.id.btn_menu_restaurants, ListDetailsCuisineActivity.class, null },
				{ R.id.btn_menu_attractions, ListDetailsActivity.class, "Attractions" },
				{ R.id.btn_menu_accommodations, ListDetailsActivity.class, "Accommodations" },
				{ R.id.btn_menu_special_offers, ListDetailsSpecialOfferActivity.class, "Special Offers" },
				{ R.id.btn_menu_share, ShareAppLinkActivity.class, null } };

		assertEachOpens(details, buttons);
	}

	@Test
	public void everyScreensStartAndStopReachTheTracker() throws Exception {
		sync();
		// Drops the log lines of the sync, so only the screens built below are compared.
		ShadowLog.clear();
		List<String> expected = new ArrayList<String>();

		for (Class<?> screen : new Class<?>[] { HomePageActivity.class, ListDetailsCuisineActivity.class, ShareAppLinkActivity.class }) {
			// Runs each screen through create, start and resume, then pause and stop, which should
			// log one start and one stop message.
			Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().pause().stop();
			expected.add("activityStart " + screen.getSimpleName());
			expected.add("activityStop " + screen.getSimpleName());
		}

		List<String> tracked = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
			tracked.add(item.msg);
		}
		// Comparing whole lists checks both the order and that no other messages reached the
		// tracker.
		assertEquals(expected, tracked);
	}
}
