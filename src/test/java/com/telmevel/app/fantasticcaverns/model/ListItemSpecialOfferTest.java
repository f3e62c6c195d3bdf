/*
 * Builds offers and listings from one JSON template, overriding a single key per case, and checks
 * the pretty date range and the offer and website flags.
 */
package com.telmevel.app.fantasticcaverns.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListItemSpecialOfferTest {

	@Test
	public void dateRangeIsEmptyWhenADateIsEmptyOrUnreadable() throws Exception {
		// Dates in year-month-day form with a time come back as month/day/year joined by " - ",
		// with the time dropped.
		assertEquals("06/01/2026 - 06/30/2030", offer("2026-06-01 00:00:00", "2030-06-30 23:59:59").getPrettyDateRange());
		assertEquals("", offer("", "2030-06-30 23:59:59").getPrettyDateRange());
		// An empty date or one in another format gives an empty range rather than an error.
		assertEquals("", offer("2026-06-01 00:00:00", "June 30").getPrettyDateRange());
	}

	@Test
	public void offerAndWebsiteFlagsFollowTheFeed() throws Exception {
		assertTrue(offer("", "").getHasSpecialOffer());
		// An empty headline counts as no offer, while the template's "Deal" counts as one.
		assertFalse(new ListItem(listing().put("offer_headline", "")).getHasSpecialOffer());
		assertTrue(offer("", "").getHasWebsite());
		// Both the text "null" and an empty string count as no website.
		assertFalse(new ListItem(listing().put("website", "null")).getHasWebsite());
		assertFalse(new ListItem(listing().put("website", "")).getHasWebsite());
	}

	private static ListItemSpecialOffer offer(String begin, String end) throws Exception {
		return new ListItemSpecialOffer(listing().put("offer_begin_date", begin).put("offer_end_date", end));
	}

	private static JSONObject listing() throws Exception {
		// The template has a headline and a website, so both flags start true; put replaces a key,
		// letting each case change one field.
		return new JSONObject("{listing_id:'9',category:'Attractions',cuisine:'',company:'Co',address:'1 St',city:'C',"
				+ "state:'MO',lat:'',long:'',phone:'1',website:'http://co.example',offer_headline:'Deal',offer_copy:'',"
				+ "offer_code:'',offer_begin_date:'',offer_end_date:'',business_detail:''}");
	}
}
