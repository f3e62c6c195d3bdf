/*
 * Checks the offer details screen against freshly synced data, opened with "id" and "fd" extras.
 * The first test reads offer 101's own fields and its listing's fields, then dials the listing's
 * phone. The second test checks which optional rows are hidden when an offer lacks a code, a
 * website or dates.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.installDialer;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.nextStarted;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.open;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.sync;
import static com.telmevel.app.fantasticcaverns.activity.ListDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telmevel.app.fantasticcaverns.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Offer details.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsSpecialOfferActivityTest {

	@Before
	public void synced() throws Exception {
		sync();
	}

	@Test
	public void showsTheOfferAndItsListingAndDials() {
		// Installed so that the ACTION_DIAL intent started by the phone click resolves.
		installDialer();
		Activity offer = open(DetailsSpecialOfferActivity.class, "id", "101", "fd", "Special Offers");
		View page = offer.getWindow().getDecorView();

		assertEquals("Free dessert", text(page, R.id.special_offer_offer));
		assertEquals("One free dessert with any entree.", text(page, R.id.special_offer_details));
		assertEquals("SWEET", text(page, R.id.special_offer_code));
		assertEquals("http://trattoria.example", text(page, R.id.special_offer_website));
		// The start and end dates are shown as one month-first range joined by " - ".
		assertEquals("01/01/2026 - 12/31/2030", text(page, R.id.special_offer_date_range));
		assertEquals("Luigi's Trattoria", text(page, R.id.special_offer_company));
		assertEquals("210 Park Central Sq \u2022 Springfield, MO", text(page, R.id.special_offer_address));
		assertEquals("417-555-0101", text(page, R.id.special_offer_phone));
		// The listing's company also fills the item_detail_company view, the same id the listing
		// details screen uses.
		assertEquals("Luigi's Trattoria", text(page, R.id.item_detail_company));

		// The dial goes through the item_detail_phone view, not special_offer_phone.
		offer.findViewById(R.id.item_detail_phone).performClick();
		Intent dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:417-555-0101", dial.getDataString());
	}

	@Test
	public void hidesTheCodeWebsiteAndDateRowsWhenEmpty() {
		// no code and a website of "null"
		Activity casa = open(DetailsSpecialOfferActivity.class, "id", "103", "fd", "Restaurants");
		assertEquals(View.GONE, casa.findViewById(R.id.item_detail_code).getVisibility());
		assertEquals(View.GONE, casa.findViewById(R.id.special_offer_website).getVisibility());
		// A missing code or website hides only its own row, since 103 still shows its dates.
		assertEquals(View.VISIBLE, casa.findViewById(R.id.item_detail_offer_date).getVisibility());

		// no offer dates at all
		Activity smokehouse = open(DetailsSpecialOfferActivity.class, "id", "102", "fd", "Restaurants");
		// The date row is GONE here, not INVISIBLE.
		assertEquals(View.GONE, smokehouse.findViewById(R.id.item_detail_offer_date).getVisibility());
	}
}
