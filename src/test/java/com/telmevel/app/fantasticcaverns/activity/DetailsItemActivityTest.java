/*
 * Checks the listing details screen against freshly synced data, opening it directly with "id" and
 * "fd" extras. The first test reads listing 101's fields, its map marker and camera, then clicks
 * the phone, website and offer buttons in turn and reads each started intent through nextStarted.
 * The second test opens listings 102 and 103 to check how a missing website or offer hides its
 * view.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.installDialer;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.nextStarted;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.open;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.resourceOf;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.sync;
import static com.telmevel.app.fantasticcaverns.activity.ListDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.telmevel.app.fantasticcaverns.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Listing details with the map.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsItemActivityTest {

	/**
	 * Deleting the saved files and starting the app gives every test freshly synced listings,
	 * which the screen looks up by id.
	 */
	@Before
	public void synced() throws Exception {
		sync();
	}

	@Test
	public void showsTheListingWithItsMapAndDialsOpensTheSiteAndTheOffer() {
		// Without a matching dialer activity the ACTION_DIAL intent would not resolve, so the
		// dialer is installed before the screen opens.
		installDialer();
		Activity details = open(DetailsItemActivity.class, "id", "101", "fd", "Restaurants");
		View page = details.getWindow().getDecorView();

		assertEquals("Luigi's Trattoria", text(page, R.id.item_detail_company));
		// The street and the city are joined by a bullet character, U+2022.
		assertEquals("210 Park Central Sq \u2022 Springfield, MO", text(page, R.id.item_detail_address));
		assertEquals("417-555-0101", text(page, R.id.item_detail_phone));
		// The company's text color is chosen by the "fd" category, here the restaurants color.
		assertEquals(details.getResources().getColor(R.color.color_list_text_restaurants),
				((TextView) details.findViewById(R.id.item_detail_company)).getCurrentTextColor());
		assertEquals(View.VISIBLE, details.findViewById(R.id.item_detail_website).getVisibility());
		assertEquals(View.VISIBLE, details.findViewById(R.id.btn_special_offers).getVisibility());

		MapFragment map = (MapFragment) details.getFragmentManager().findFragmentById(R.id.item_detail_map);
		GoogleMap googleMap = map.getMap();
		// One marker at the listing's coordinates, and the camera is centered on the same point at
		// zoom 12.
		assertEquals(1, googleMap.getMarkers().size());
		LatLng marker = googleMap.getMarkers().get(0).getPosition();
		assertEquals(37.2089, marker.latitude, 1e-9);
		assertEquals(-93.2923, marker.longitude, 1e-9);
		CameraPosition camera = googleMap.getCameraPosition();
		assertEquals(37.2089, camera.target.latitude, 1e-9);
		assertEquals(-93.2923, camera.target.longitude, 1e-9);
		assertEquals(12f, camera.zoom, 0f);
		// The map's frame is the stroke drawable of the category.
		assertEquals(R.drawable.stroke_restaurants, resourceOf(map.getView().getBackground()));

		details.findViewById(R.id.item_detail_phone).performClick();
		Intent dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// Dialing uses the shown phone number with the "tel:" scheme.
		assertEquals("tel:417-555-0101", dial.getDataString());

		details.findViewById(R.id.item_detail_website).performClick();
		assertEquals("http://trattoria.example", nextStarted().getDataString());

		// The offer button passes on the same listing id and category.
		details.findViewById(R.id.btn_special_offers).performClick();
		Intent offer = nextStarted();
		assertEquals(DetailsSpecialOfferActivity.class.getName(), offer.getComponent().getClassName());
		assertEquals("101", offer.getStringExtra("id"));
		assertEquals("Restaurants", offer.getStringExtra("fd"));
	}

	@Test
	public void hidesTheWebsiteWhenNoneOrNullAndTheOfferButtonWhenNoOffer() {
		Activity smokehouse = open(DetailsItemActivity.class, "id", "102", "fd", "Restaurants");
		// 102 has no website, so the website view is INVISIBLE and keeps its space, while the
		// offer button, with no offer, is GONE.
		assertEquals(View.INVISIBLE, smokehouse.findViewById(R.id.item_detail_website).getVisibility());
		assertEquals(View.GONE, smokehouse.findViewById(R.id.btn_special_offers).getVisibility());

		// 103's website is the string "null", which must be treated like no website.
		Activity casa = open(DetailsItemActivity.class, "id", "103", "fd", "Restaurants");
		assertEquals(View.INVISIBLE, casa.findViewById(R.id.item_detail_website).getVisibility());
	}
}
