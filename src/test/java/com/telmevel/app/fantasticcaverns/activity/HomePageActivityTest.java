/*
 * Checks that each of the home page's five buttons starts its section with the expected "fd"
 * extra, and that starting a section sets the slide_in enter animation.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.assertEachOpens;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.telmevel.app.fantasticcaverns.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's five buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

	@Test
	public void eachButtonOpensItsSectionSlidingIn() {
		Activity home = open(HomePageActivity.class);
		// Each row holds a button id, the screen it starts and its "fd" extra; null expects no
		// extra, as for the cuisine picker and the share screen.
		Object[][] buttons = {
				{ R.id.btn_home_restaurants, ListDetailsCuisineActivity.class, null },
				{ R.id.btn_home_attractions, ListDetailsActivity.class, "Attractions" },
				{ R.id.btn_home_accommodations, ListDetailsActivity.class, "Accommodations" },
				{ R.id.btn_home_special_offers, ListDetailsSpecialOfferActivity.class, "Special Offers" },
				{ R.id.btn_home_share, ShareAppLinkActivity.class, null } };

		assertEachOpens(home, buttons);
		// Read after the last click, this is the animation set when the share screen was started.
		assertEquals(R.anim.slide_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
	}
}
